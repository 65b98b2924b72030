/*
 * Two-button dialog that reports the user's choice through two callbacks supplied at construction.
 * createContentView inflates the layout and wires each button to run its callback with this dialog
 * and then dismiss it, so a callback always runs while the dialog is still showing. The
 * constructor that takes a mask fills in defaults: bit 2 nulls the title, bit 4 nulls the message,
 * and bit 16 swaps onCancel for NoOpDialogAction. onConfirm has no default, and both callbacks are
 * null-checked before they are stored.
 */
package com.telvedex.app.android.feature.settings.account;

import android.view.View;
import android.view.ViewGroup;

import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.dialog.BaseDialog;
import com.telvedex.app.android.databinding.CancelSubscriptionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancelSubscriptionDialog extends BaseDialog {
    /**
     * Run by the primary button; it is NoOpDialogAction when the caller sets bit 16 of the mask.
     */
    private final Function1<CancelSubscriptionDialog, Unit> onCancel;
    private final Function1<CancelSubscriptionDialog, Unit> onConfirm;

    public CancelSubscriptionDialog(FragmentContextHolder fragmentContextHolder, CharSequence title, CharSequence message, Function1 onConfirm, Function1 onCancel, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 sets bits 2 and 4, so the title and message become null. Bit 16 is
        // clear, so the caller's onCancel is kept.
        this(fragmentContextHolder, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message, onConfirm, (mask & 16) != 0 ? NoOpDialogAction.INSTANCE : onCancel);
    }

    public CancelSubscriptionDialog(FragmentContextHolder contextHolder, CharSequence title, CharSequence message, Function1<? super CancelSubscriptionDialog, Unit> onConfirm, Function1<? super CancelSubscriptionDialog, Unit> onCancel) {
        super(contextHolder);
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.onConfirm = (Function1<CancelSubscriptionDialog, Unit>)onConfirm;
        this.onCancel = (Function1<CancelSubscriptionDialog, Unit>)onCancel;
    }

    @Override
    public View createContentView() {
        CancelSubscriptionBinding inflate = CancelSubscriptionBinding.inflate(getInflater(), (ViewGroup) null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogCancelSubscription\u2026te(inflater, null, false)");
        // The secondary button confirms. Its callback runs before dismiss(), so the callback still
        // sees a live dialog.
        inflate.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getOnConfirm().invoke(CancelSubscriptionDialog.this);
                CancelSubscriptionDialog.this.dismiss();
            }
        });
        // The primary button cancels, following the same order as the confirm path: callback
        // first, then dismiss.
        inflate.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getOnCancel().invoke(CancelSubscriptionDialog.this);
                CancelSubscriptionDialog.this.dismiss();
            }
        });
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    public final Function1<CancelSubscriptionDialog, Unit> getOnCancel() {
        return onCancel;
    }


    public final Function1<CancelSubscriptionDialog, Unit> getOnConfirm() {
        return onConfirm;
    }
}
