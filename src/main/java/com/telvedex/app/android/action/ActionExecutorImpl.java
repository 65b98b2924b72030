package com.telvedex.app.android.action;

import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.action.model.ActionEvent;
import com.telvedex.app.android.core.framework.FragmentContextHolder;

import k.j0.d.Intrinsics;
import kotlinx.coroutines.m3.d;

/**
 * Binds one FragmentContextHolder at construction, so callers of executeWithContext never pass
 * one. Every call reuses that same holder.
 */
public final class ActionExecutorImpl implements ActionExecutor {
    private final ActionManager actionManager;
    private final FragmentContextHolder contextHolder;

    public ActionExecutorImpl(ActionManager actionManager, FragmentContextHolder contextHolder) {
        Intrinsics.f(actionManager, "actionManager");
        Intrinsics.f(contextHolder, "contextHolder");
        this.actionManager = actionManager;
        this.contextHolder = contextHolder;
    }

    @Override // com.telvedex.app.android.action.ActionExecutor
    public d<ActionEvent> execute(ActionCheck actionCheck) {
        Intrinsics.f(actionCheck, "action");
        return getActionManager().execute(actionCheck);
    }

    @Override // com.telvedex.app.android.action.ActionExecutor
    public d<ActionEvent> executeWithContext(ActionCheck actionCheck) {
        Intrinsics.f(actionCheck, "action");
        return getActionManager().executeWithContext(actionCheck, this.contextHolder);
    }

    @Override // com.telvedex.app.android.action.ActionExecutor
    public ActionManager getActionManager() {
        return this.actionManager;
    }
}
