package com.telvedex.app.android.action;

import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.action.model.ActionEvent;
import com.telvedex.app.android.action.model.ActionEventUpdate;
import com.telvedex.app.android.core.framework.FragmentContextHolder;

import kotlinx.coroutines.m3.d;
import kotlinx.coroutines.m3.w;

public interface ActionManager {
    /**
     * Each update pairs an action with the event it produced; see ActionEventUpdate.
     */
    w<ActionEventUpdate> getUpdates();

    d<ActionEvent> execute(ActionCheck actionCheck);

    /**
     * Same as execute, but also given the fragment context holder.
     */
    d<ActionEvent> executeWithContext(ActionCheck actionCheck, FragmentContextHolder fragmentContextHolder);
}
