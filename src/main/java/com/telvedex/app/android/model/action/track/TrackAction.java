/*
 * Limits a model action to tracks. Most overrides reject null model, context-holder and app-data
 * arguments through Kotlin's parameter checks, then hand the call to the ModelAction interface
 * default of the same name. isEligible is the exception: it answers on its own from the item's
 * runtime type. getActionRef always yields this instance. Subclasses inherit these guards, so
 * bind, call and the validity checks run the interface logic unchanged.
 */
package com.telvedex.app.android.model.action.track;

import android.view.View;

import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.model.ModelAction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for actions that only apply to tracks.
 */
public abstract class TrackAction implements ModelAction {
    @Override
    public EventLiveData<Resource<ActionData>> bind(View itemView, DiffableItem item, FragmentContextHolder contextHolder, AppData appData, Listener listener, Object arg, Boolean selected) {
        // A null item, contextHolder or appData throws here, before the interface default runs;
        // itemView, listener, arg and selected are passed through unchecked and may be null.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(appData, "appData");
        return ModelAction.super.bind(itemView, item, contextHolder, appData, listener, arg, selected);
    }

    @Override
    public void call(View itemView, DiffableItem model, FragmentContextHolder contextHolder, Listener listener, AppData appData, Object arg) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(appData, "appData");
        ModelAction.super.call(itemView, model, contextHolder, listener, appData, arg);
    }

    @Override
    public ModelAction getActionRef() {
        // The interface default is still invoked, but its result is dropped and this instance is
        // returned as the reference.
        ModelAction.super.getActionRef();
        return this;
    }

    @Override
    public boolean isEligible(DiffableItem model, AppData appData, FragmentContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        // Only the model's runtime type decides eligibility; appData and contextHolder are
        // null-checked but not otherwise read, so every Track (or subclass) is eligible and every
        // other DiffableItem is not.
        return model instanceof Track;
    }

    @Override
    public EventLiveData<Pair<ModelAction, Boolean>> isEligibleAndValid(DiffableItem model, FragmentContextHolder contextHolder, AppData appData, Boolean selected) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(appData, "appData");
        return ModelAction.super.isEligibleAndValid(model, contextHolder, appData, selected);
    }

    @Override
    public boolean isSameItemAs(DiffableItem otherModel) {
        Intrinsics.checkNotNullParameter(otherModel, "otherModel");
        return ModelAction.super.isSameItemAs(otherModel);
    }

    @Override
    public EventLiveData<Pair<ModelAction, Boolean>> isValid(DiffableItem model, AppData appData, FragmentContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        return ModelAction.super.isValid(model, appData, contextHolder);
    }

    @Override
    public ModelAction.ActionDisplay toDisplay(boolean active, int resId, boolean isShowName) {
        // No null checks are needed here, since all three arguments are primitives.
        return ModelAction.super.toDisplay(active, resId, isShowName);
    }
}
