/*
 * Singleton ActionCheck whose isAvailable always returns true. EmptyActionEvent uses it as its
 * action.
 */
package com.telvedex.app.android.action.model;

public final class EnabledActionCheck implements ActionCheck {
    private static final boolean ENABLED = true;
    public static final EnabledActionCheck INSTANCE = new EnabledActionCheck();

    private EnabledActionCheck() {
    }

    @Override // com.telvedex.app.android.action.model.ActionCheck
    public boolean isAvailable() {
        return ENABLED;
    }
}
