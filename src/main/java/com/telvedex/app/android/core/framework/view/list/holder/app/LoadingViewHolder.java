/*
 * Shows the list's loading-indicator row and defines LoadingItemModel, the marker model for it.
 * The marker has no fields and reports the APP_LOADING type. Any two markers are the same item by
 * isSameItemAs. The holder only hands its binding's root view and collaborators to
 * BaseItemViewHolder.
 */
package com.telvedex.app.android.core.framework.view.list.holder.app;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.databinding.ListLoadingIndicatorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewHolder extends BaseItemViewHolder {

    public static final class LoadingItemModel implements DiffableItem, BaseItem.TypeAdapter {

        @Override
        public BaseItem.Type getType() {
            return BaseItem.Type.APP_LOADING;
        }

        @Override
        public boolean isSameItemAs(DiffableItem diffableItem) {
            Intrinsics.checkNotNullParameter(diffableItem, "otherModel");
            // Only the class matters, since the marker carries no state; equals is not overridden,
            // so two separate instances are still unequal by reference.
            return diffableItem instanceof LoadingItemModel;
        }
    }

    public LoadingViewHolder(ListLoadingIndicatorBinding listLoadingIndicatorBinding, ConfigurableListView configurableListView, AppData appData, FragmentContextHolder fragmentContextHolder) {
        // Runs before the null checks below, so a null binding throws at getRoot() rather than at
        // the named check.
        super(listLoadingIndicatorBinding.getRoot(), configurableListView, appData, fragmentContextHolder);
        Intrinsics.checkNotNullParameter(listLoadingIndicatorBinding, "binding");
        Intrinsics.checkNotNullParameter(configurableListView, "listView");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(fragmentContextHolder, "contextHolder");
    }
}
