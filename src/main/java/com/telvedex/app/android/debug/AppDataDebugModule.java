/*
 * Debug-drawer module with no behavior of its own beyond the adapter defaults; the constructor
 * only rejects a null AppData and keeps neither argument.
 */
package com.telvedex.app.android.debug;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public final class AppDataDebugModule extends DebugModuleAdapter {
  public AppDataDebugModule(AppData appData, BaseActivity baseActivity) {
    super();
    Intrinsics.checkNotNullParameter(appData, "appData");
  }
}
