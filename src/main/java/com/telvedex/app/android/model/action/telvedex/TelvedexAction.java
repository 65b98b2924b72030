/*
 * Base for actions on Telvedex models. isEligible accepts a model only when it is a Telvedex, and
 * the remaining shown methods forward unchanged to the ModelAction defaults through
 * ModelAction.super. This class keeps no per-instance state, so every call works only from its own
 * arguments. Subclasses inherit the type test and override individual methods to change behaviour.
 */
package com.telvedex.app.android.model.action.telvedex;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.model.ModelAction;

import kotlin.Pair;

public abstract class TelvedexAction implements ModelAction {

    /**
     * The tag is fixed to this base's simple name, so it reads TelvedexAction even when a subclass
     * is running.
     */
    @NonNull
    private static final String S_TAG = TelvedexAction.class.getSimpleName();

    @Override
    public EventLiveData<Resource<ModelAction.ActionData>> bind(final View view,
                                                                @NonNull final DiffableItem item,
                                                                @NonNull final FragmentContextHolder contextHolder,
                                                                @NonNull final AppData appData,
                                                                final ModelAction.Listener listener,
                                                                final Object extra,
                                                                final Boolean option) {
        // The nullable view, listener, extra and option are handed on exactly as received.
        return ModelAction.super.bind(view, item, contextHolder, appData, listener, extra, option);
    }

    @Override
    public void call(final View view,
                     @NonNull final DiffableItem model,
                     @NonNull final FragmentContextHolder contextHolder,
                     final ModelAction.Listener listener,
                     @NonNull final AppData appData,
                     final Object extra) {
        // Nothing is returned here, so any outcome reaches the caller only through the listener
        // argument or the default's own work.
        ModelAction.super.call(view, model, contextHolder, listener, appData, extra);
    }

    @Override
    public boolean isEligible(@NonNull final DiffableItem model,
                              @NonNull final AppData appData,
                              @NonNull final FragmentContextHolder contextHolder) {
        // Only the runtime type counts, and appData and contextHolder are not read. A Telvedex or
        // any subclass gives true, and any other DiffableItem gives false, as would a null model
        // despite @NonNull.
        return model instanceof Telvedex;
    }

    @Override
    public EventLiveData<Pair<ModelAction, Boolean>> isEligibleAndValid(@NonNull final DiffableItem model,
                                                                        @NonNull final FragmentContextHolder contextHolder,
                                                                        @NonNull final AppData appData,
                                                                        final Boolean option) {
        return ModelAction.super.isEligibleAndValid(model, contextHolder, appData, option);
    }

    @Override
    public boolean isSameItemAs(@NonNull final DiffableItem otherModel) {
        // Item identity is left wholly to the default, since no fields exist here to compare.
        return ModelAction.super.isSameItemAs(otherModel);
    }

    @Override
    public EventLiveData<Pair<ModelAction, Boolean>> isValid(@NonNull final DiffableItem model,
                                                             @NonNull final AppData appData,
                                                             @NonNull final FragmentContextHolder contextHolder) {
        // appData precedes contextHolder in this signature, unlike isEligibleAndValid, and the
        // forward keeps that order.
        return ModelAction.super.isValid(model, appData, contextHolder);
    }

    @Override
    public ModelAction.ActionDisplay toDisplay(final boolean active, final int value, final boolean enabled) {
        // active, value and enabled reach the default unchanged, and the ActionDisplay it builds
        // is returned as is.
        return ModelAction.super.toDisplay(active, value, enabled);
    }

}
