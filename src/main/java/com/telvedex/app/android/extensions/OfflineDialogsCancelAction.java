package com.telvedex.app.android.extensions;

import com.telvedex.app.android.core.framework.dialog.DeleteConfirmationDialog;

import k.c0;
import k.j0.c.l_2;
import k.j0.d.m_2;
import k.j0.d.n_2;

/**
 * Default onCancel handler for the offline delete dialog. It does nothing with the dialog.
 */
final class OfflineDialogsCancelAction extends n_2 implements l_2 {

    public static final OfflineDialogsCancelAction INSTANCE;
    static {
        INSTANCE = new OfflineDialogsCancelAction();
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

    OfflineDialogsCancelAction() {
        super(1);
    }
}
