/*
 * Passes each action check to the injected ActionManager and returns the manager's event flow
 * unchanged. The context variant also hands over the FragmentContextHolder given at construction,
 * so every call on one instance uses the same holder.
 */
package com.telvedex.app.android.action;

import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.action.model.ActionEvent;
import com.telvedex.app.android.core.framework.FragmentContextHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ActionExecutorImpl implements ActionExecutor {
    private final ActionManager actionManager;
    private final FragmentContextHolder contextHolder;

    public ActionExecutorImpl(ActionManager actionManager, FragmentContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(actionManager, "actionManager");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        this.actionManager = actionManager;
        this.contextHolder = contextHolder;
    }

    @Override // com.telvedex.app.android.action.ActionExecutor
    public Flow<ActionEvent> execute(ActionCheck actionCheck) {
        // A null action throws here, before the manager is reached.
        Intrinsics.checkNotNullParameter(actionCheck, "action");
        return getActionManager().execute(actionCheck);
    }

    @Override // com.telvedex.app.android.action.ActionExecutor
    public Flow<ActionEvent> executeWithContext(ActionCheck actionCheck) {
        Intrinsics.checkNotNullParameter(actionCheck, "action");
        // The holder is not checked again here because the constructor already rejected null.
        return getActionManager().executeWithContext(actionCheck, this.contextHolder);
    }

    @Override // com.telvedex.app.android.action.ActionExecutor
    public ActionManager getActionManager() {
        return this.actionManager;
    }
}
