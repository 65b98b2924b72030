/*
 * Supplies the library's paginated list view model by handing the pagination processor, trackers,
 * menu provider and application straight to PaginatedListViewModel, which holds all of the
 * behaviour.
 */
package com.telvedex.app.android.feature.library.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryPaginatedListViewModel extends PaginatedListViewModel {
    public LibraryPaginatedListViewModel(PaginationProcessor paginationProcessor, TrackingModule trackingModule, MenuProvider<BaseItem> menuProvider, BaseApplication baseApplication) {
        super(paginationProcessor, trackingModule, menuProvider, baseApplication);
        // These null checks run after the super call, so a null argument has already reached the
        // superclass constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(paginationProcessor, "interactor");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(menuProvider, "menuFactory");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
    }
}
