/*
 * Contract for getting an AppInfo snapshot; DefaultAppInfoProvider implements it.
 */
package com.telvedex.app.android.appinfo;

import com.telvedex.app.android.appinfo.model.AppInfo;

public interface AppInfoProvider {
    AppInfo getAppInfo();
}
