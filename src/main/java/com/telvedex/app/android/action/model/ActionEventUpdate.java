/*
 * Pairs an action check with one event it produced, as a value object. Both parts are required,
 * and equality, hashing and the string form use both.
 */
package com.telvedex.app.android.action.model;

import kotlin.jvm.internal.Intrinsics;

public final class ActionEventUpdate {
    private final ActionCheck action;
    private final ActionEvent event;

    public ActionEventUpdate(ActionCheck actionCheck, ActionEvent actionEvent) {
        Intrinsics.checkNotNullParameter(actionCheck, "action");
        Intrinsics.checkNotNullParameter(actionEvent, "event");
        this.action = actionCheck;
        this.event = actionEvent;
    }

    public final ActionCheck getAction() {
        return this.action;
    }

    public final ActionEvent getEvent() {
        return this.event;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionEventUpdate) {
                ActionEventUpdate actionEventUpdate = (ActionEventUpdate) obj;
                // Equal only when both action and event are equal. Event equality follows each
                // ActionEvent subclass's own equals, so updates holding separate identical
                // ActionError throwables differ.
                if (!Intrinsics.areEqual(this.action, actionEventUpdate.action) || !Intrinsics.areEqual(this.event, actionEventUpdate.event)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ActionCheck actionCheck = this.action;
        int eventHash = 0;
        // Action hash times 31 plus event hash, for example 3 and 4 give 97.
        int hashCode = (actionCheck != null ? actionCheck.hashCode() : 0) * 31;
        ActionEvent actionEvent = this.event;
        if (actionEvent != null) {
            eventHash = actionEvent.hashCode();
        }
        return hashCode + eventHash;
    }

    public String toString() {
        return "ActionEventUpdate(action=" + this.action + ", event=" + this.event + ")";
    }
}
