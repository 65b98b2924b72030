/*
 * A concrete PaginatedListViewModel that adds no behaviour of its own. It only passes the
 * pagination processor, trackers, menu provider and application through to the base class.
 */
package com.telvedex.app.android.feature.lists.pagination;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.menu.action.MenuProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPaginatedListViewModel extends PaginatedListViewModel {
   public DefaultPaginatedListViewModel(PaginationProcessor interactor, TrackingModule trackers, MenuProvider<BaseItem> menuFactory, BaseApplication baseApplication) {
      super(interactor, trackers, menuFactory, baseApplication);
      // These checks run after the super call, so the base constructor has already received the
      // arguments by the time a null is reported.
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      Intrinsics.checkNotNullParameter(menuFactory, "menuFactory");
      Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
   }
}
