package com.telvedex.app.android.action;

import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.action.model.ActionEvent;

import kotlinx.coroutines.m3.d;

/**
 * Wraps an ActionManager. executeWithContext takes no context because implementations supply their
 * own.
 */
public interface ActionExecutor {
    d<ActionEvent> execute(ActionCheck actionCheck);

    d<ActionEvent> executeWithContext(ActionCheck actionCheck);

    ActionManager getActionManager();
}
