/*
 * Shows a confirmation dialog for deleting offline content, with an empty title and localized
 * description and button strings. The singleton's showOfflineDeleteDialog takes three callbacks.
 * The static defaults method first swaps each callback flagged in its bitmask for a no-op action,
 * then delegates to it. Callbacks reach the dialog in the order dismiss, confirm, cancel.
 */
package com.telvedex.app.android.extensions;

import android.content.Context;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.dialog.DeleteConfirmationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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

    public static void showOfflineDeleteDialogDefaults(final OfflineDialogs offlineDialogs, final FragmentContextHolder fragmentContextHolder,
        Function1 onDismiss, Function1 onConfirm, Function1 onCancel, int n, final Object o) {
        // Bit 0x2 defaults onDismiss, 0x4 defaults onConfirm and 0x8 defaults onCancel. Example: n
        // = 0xC keeps the caller's onDismiss and replaces the other two with no-op actions.
        if ((n & 0x2) != 0x0) {
            onDismiss = (Function1)OfflineDialogsDismissAction.INSTANCE;
        }
        if ((n & 0x4) != 0x0) {
            onConfirm = (Function1)OfflineDialogsConfirmAction.INSTANCE;
        }
        if ((n & 0x8) != 0x0) {
            onCancel = (Function1)OfflineDialogsCancelAction.INSTANCE;
        }
        offlineDialogs.showOfflineDeleteDialog(fragmentContextHolder, onDismiss, onConfirm, onCancel);
    }

    public final void showOfflineDeleteDialog(final FragmentContextHolder fragmentContextHolder, final Function1<? super DeleteConfirmationDialog, Unit> onDismiss, final Function1<? super DeleteConfirmationDialog, Unit> onConfirm, final Function1<? super DeleteConfirmationDialog, Unit> onCancel) {
        // Every callback must be non-null by this point, so callers wanting defaults go through
        // the static method.
        Intrinsics.checkNotNullParameter(fragmentContextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter((Object) onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter((Object) onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter((Object) onCancel, "onCancel");
        // All three dialog strings are read from the holder's context.
        final Context context = fragmentContextHolder.getContext();
        final DeleteConfirmationDialog deleteConfirmationDialog = new DeleteConfirmationDialog(fragmentContextHolder, "", context.getString(R.string.offline_delete_item_description), context.getString(R.string.offline_delete_item_positive_button), context.getString(R.string.offline_delete_item_negative_button), false);
        deleteConfirmationDialog.showWithCallbacks(onDismiss, onConfirm, onCancel);
    }
}
