package com.telvedex.app.android.model.action.track;

import android.view.View;

import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.common.reactive.stream.ResultStream;
import com.telvedex.app.android.common.value.OptionalValue;
import com.telvedex.app.android.core.framework.ContextHolder;
import com.telvedex.app.android.core.framework.Model;
import com.telvedex.app.android.model.ModelAction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for actions that only apply to tracks.
 */
public abstract class TrackAction implements ModelAction {
    /**
     * Only item, contextHolder and appData are checked for null, and a null one throws before any
     * delegation. itemView, listener, arg and selected may be null and are passed on unchanged.
     */
    @Override
    public ResultStream<OptionalValue<ActionData>> bind(View itemView, Model item, ContextHolder contextHolder, AppData appData, Listener listener, Object arg, Boolean selected) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(appData, "appData");
        return ModelAction.DefaultImpls.bind(this, itemView, item, contextHolder, appData, listener, arg, selected);
    }

    @Override
    public void call(View itemView, Model model, ContextHolder contextHolder, Listener listener, AppData appData, Object arg) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(appData, "appData");
        ModelAction.DefaultImpls.call(this, itemView, model, contextHolder, listener, appData, arg);
    }

    @Override
    public ModelAction getActionRef() {
        // The default's result is discarded, so this always returns this instance.
        ModelAction.DefaultImpls.getActionRef(this);
        return this;
    }

    @Override
    public boolean isEligible(Model model, AppData appData, ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        // Eligibility depends only on the model's type: only Track models qualify. appData and
        // contextHolder are checked for null but otherwise ignored.
        return model instanceof Track;
    }

    @Override
    public ResultStream<Pair<ModelAction, Boolean>> isEligibleAndValid(Model model, ContextHolder contextHolder, AppData appData, Boolean selected) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(appData, "appData");
        return ModelAction.DefaultImpls.isEligibleAndValid(this, model, contextHolder, appData, selected);
    }

    @Override
    public boolean isSameItemAs(Model otherModel) {
        Intrinsics.checkNotNullParameter(otherModel, "otherModel");
        return ModelAction.DefaultImpls.isSameItemAs(this, otherModel);
    }

    @Override
    public ResultStream<Pair<ModelAction, Boolean>> isValid(Model model, AppData appData, ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        return ModelAction.DefaultImpls.isValid(this, model, appData, contextHolder);
    }

    /**
     * No null checks are needed here because every parameter is a primitive.
     */
    @Override
    public ModelAction.ActionDisplay toDisplay(boolean active, int resId, boolean isShowName) {
        return ModelAction.DefaultImpls.toDisplay(this, active, resId, isShowName);
    }
}
