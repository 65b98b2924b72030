package com.telvedex.app.android.extensions;

import com.telvedex.app.android.core.framework.dialog.DeleteConfirmationDialog;

import k.c0;
import k.j0.c.l_2;
import k.j0.d.m_2;
import k.j0.d.n_2;

/**
 * Default onDismiss handler for the offline delete dialog. It does nothing with the dialog.
 */
final class OfflineDialogsDismissAction extends n_2 implements l_2 {

    public static final OfflineDialogsDismissAction INSTANCE;
    static {
        INSTANCE = new OfflineDialogsDismissAction();
    }

    @Override
    public Object invoke(Object o) {
        invoke((DeleteConfirmationDialog) o);
        return c0.a;
    }

    /**
     * Only the dialog argument is checked. No action is taken.
     */
    public final void invoke(DeleteConfirmationDialog it) {
        m_2.f(it, "it");
    }

    OfflineDialogsDismissAction() {
        super(1);
    }
}
