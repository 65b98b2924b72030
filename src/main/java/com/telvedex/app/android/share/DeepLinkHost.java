/*
 * Contract for an AppData-injectable component that can share an item. The nested static helpers
 * supply the shared logic: getContext asks the AppData injectable providers for a Context for the
 * host, and register hands AppData to those providers. ShareDeepLinkManager calls both helpers.
 */
package com.telvedex.app.android.share;

import android.app.Activity;
import android.content.Context;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.appdata.AppData;

import kotlin.jvm.internal.Intrinsics;

// Inherit from AppDataInjectable
public interface DeepLinkHost extends AppData.AppDataInjectable {
  
  /**
   * Builds a link for item and starts sharing it from activity.
   */
  public abstract void share(BaseItem item, Activity activity);

  public final class DeepLinkHostDefaults {
    public static Context getContext(DeepLinkHost deepLinkHost) {
      return AppData.AppDataInjectable.AppDataInjectableProviders.provideContext(deepLinkHost);
    }
    public static void register(DeepLinkHost deepLinkHost, AppData appData) {
      // Rejects a null AppData before the providers see it.
      Intrinsics.checkNotNullParameter(appData, "appData");
      AppData.AppDataInjectable.AppDataInjectableProviders.injectAppData(deepLinkHost, appData);
    }
  }
  
}
