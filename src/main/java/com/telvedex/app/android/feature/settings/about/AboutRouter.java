/*
 * Navigation actions from the About screen: privacy, terms and licenses.
 */
package com.telvedex.app.android.feature.settings.about;

public interface AboutRouter {
    void showPrivacy();
    void showTerms();
    void showLicenses();
}
