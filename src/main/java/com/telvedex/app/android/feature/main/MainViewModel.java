/*
 * View model for the main screen whose screen name is fixed at construction to "Front Page" for
 * every instance. It holds no other state.
 */
package com.telvedex.app.android.feature.main;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
    private final String title;

    public MainViewModel(BaseApplication baseApplication) {
        super(baseApplication);
        this.title = "Front Page";
    }

    @Override
    public String getScreenName() {
        return this.title;
    }
}
