/*
 * Turns ItemResult values into quick-mood list items, and every item it builds shares the one
 * click callback. createItem accepts only results whose model is a Telvedex. buildItem copies the
 * title and cover URL into a QuickMoodViewModel, using empty strings in place of nulls, and pairs
 * that with the result's tracking data.
 */
package com.telvedex.app.android.core.framework.view.list.quickmoods;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuickMoodItemFactory {
    private final Function1<ListItem, Unit> onItemClick;

    public QuickMoodItemFactory(Function1<? super ListItem, Unit> l_2Var) {
        Intrinsics.checkNotNullParameter(l_2Var, "onItemClick");
        this.onItemClick = (Function1<ListItem, Unit>) l_2Var;
    }

    private final QuickMoodItem buildItem(Telvedex telvedex, ItemResult itemResult) {
        String str;
        String coverUrl;
        // A null title or cover URL becomes "", so the view model never receives null for either.
        QuickMoodViewModel quickMoodViewModel = new QuickMoodViewModel(itemResult, (str = telvedex.getTitle()) == null ? "" : str, (coverUrl = telvedex.getCoverUrl()) != null ? coverUrl : "");
        // Each item gets the same onItemClick instance, so the callback part of
        // QuickMoodItem.equals matches for all items from one factory.
        return new QuickMoodItem(quickMoodViewModel, itemResult.getTrackingMeta(), this.onItemClick);
    }

    public BindableItem createItem(ItemResult itemResult) {
        Intrinsics.checkNotNullParameter(itemResult, "itemResult");
        BaseItem model = itemResult.getModel();
        // Only Telvedex models are supported, and any other type throws IllegalStateException
        // naming its class. A null model fails earlier, with a NullPointerException at getClass().
        if (model instanceof Telvedex) {
            BindableItem buildItem = buildItem((Telvedex) model, itemResult);
            return buildItem;
        }
        throw new IllegalStateException(("Item type not supported " + model.getClass().getSimpleName()).toString());
    }
}
