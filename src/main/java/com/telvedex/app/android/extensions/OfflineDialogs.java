package com.telvedex.app.android.extensions;

import android.content.Context;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.dialog.DeleteConfirmationDialog;

import k.c0;
import k.j0.c.l_2;
import k.j0.d.m_2;

/**
 * Offline dialogs
 */
public final class OfflineDialogs {

    public static final OfflineDialogs INSTANCE;
    static {
        INSTANCE = new OfflineDialogs();
    }

    private OfflineDialogs() {
    }

    /**
     * Bits 0x2, 0x4 and 0x8 of n pick the do-nothing default for onDismiss, onConfirm and
     * onCancel. Callbacks whose bit is clear are used as passed, and o is ignored.
     */
    public static void showOfflineDeleteDialogDefaults(final OfflineDialogs offlineDialogs, final FragmentContextHolder fragmentContextHolder,
        l_2 onDismiss, l_2 onConfirm, l_2 onCancel, int n, final Object o) {
        if ((n & 0x2) != 0x0) {
            onDismiss = (l_2)OfflineDialogsDismissAction.INSTANCE;
        }
        if ((n & 0x4) != 0x0) {
            onConfirm = (l_2)OfflineDialogsConfirmAction.INSTANCE;
        }
        if ((n & 0x8) != 0x0) {
            onCancel = (l_2)OfflineDialogsCancelAction.INSTANCE;
        }
        offlineDialogs.showOfflineDeleteDialog(fragmentContextHolder, onDismiss, onConfirm, onCancel);
    }

    /**
     * All three callbacks are required. Use the defaults variant to get do-nothing handlers.
     */
    public final void showOfflineDeleteDialog(final FragmentContextHolder fragmentContextHolder, final l_2<? super DeleteConfirmationDialog, c0> onDismiss, final l_2<? super DeleteConfirmationDialog, c0> onConfirm, final l_2<? super DeleteConfirmationDialog, c0> onCancel) {
        m_2.f(fragmentContextHolder, "contextHolder");
        m_2.f((Object) onDismiss, "onDismiss");
        m_2.f((Object) onConfirm, "onConfirm");
        m_2.f((Object) onCancel, "onCancel");
        // The context is fetched first, because the description and both button labels are read
        // from its string resources.
        final Context context = fragmentContextHolder.requireContext();
        final DeleteConfirmationDialog deleteConfirmationDialog = new DeleteConfirmationDialog(fragmentContextHolder, "", context.getString(R.string.offline_delete_item_description), context.getString(R.string.offline_delete_item_positive_button), context.getString(R.string.offline_delete_item_negative_button), false);
        deleteConfirmationDialog.showWithCallbacks(onDismiss, onConfirm, onCancel);
    }
}
