/*
 * Shows an alert with an optional icon, title, message and confirm label, and reports its own
 * instance to a callback when it closes. The five-argument constructor stores the values and
 * installs a do-nothing callback; the mask constructor fills in defaults first and then delegates
 * to it. createContentView, called by BaseDialog.onCreate, hides empty parts and wires the confirm
 * button to dismiss. showWithDismissListener replaces the callback before show, so the new
 * callback is in place when the dismiss listener fires.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.databinding.ConfirmationItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialog extends BaseDialog {
    private final CharSequence confirmText;
    private final CharSequence message;
    private Function1<? super ErrorDialog, Unit> onDismiss;
    private final boolean showIcon;
    private final CharSequence title;

    // Each set bit of the mask replaces the matching argument with its default value.
    public ErrorDialog(FragmentContextHolder contextHolder, CharSequence title, CharSequence message, CharSequence confirmText, boolean showIcon, int mask, DefaultConstructorMarker marker) {
        // Bit 0x1 is unused because contextHolder has no default. Example: mask 0x12 gives a null
        // title and showIcon false, and keeps the message and confirm text that were passed in.
        this(contextHolder, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message,
                (mask & 8) != 0 ? null : confirmText, (mask & 0x10) != 0 ? false : showIcon);
    }

    public ErrorDialog(FragmentContextHolder contextHolder, CharSequence title, CharSequence message, CharSequence confirmText, boolean showIcon){
        super(contextHolder);
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.showIcon = showIcon;
        this.onDismiss = (Function1)(DefaultDismissListener.INSTANCE);
    }

    @Override
    public View createContentView() {
        ConfirmationItemBinding binding = (ConfirmationItemBinding) DataBindingUtil.inflate(this.getInflater(), R.layout.dialog_alert_error, (ViewGroup)null, false);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }

        window = this.getWindow();
        if (window != null) {
            // 0.0 leaves the content behind the dialog undimmed.
            window.setDimAmount(0.0F);
        }

        View icon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        icon.setVisibility(this.showIcon ? View.VISIBLE : View.GONE);
        TextView title = binding.title;
        title.setText(this.title);
        CharSequence titleText = this.title;
        // A null or empty title is set to GONE, so it takes no space; the message below follows
        // the same rule.
        title.setVisibility(titleText != null && titleText.length() != 0 ? View.VISIBLE : View.GONE);
        TextView description = binding.description;
        description.setText(this.message);
        CharSequence messageText = this.message;
        description.setVisibility(messageText != null && messageText.length() != 0 ? View.VISIBLE : View.GONE);
        // With no confirm text, the button keeps whatever label the layout gives it.
        if (this.confirmText != null) {
            Button confirmButton = binding.confirmButton;
            Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.confirmButton");
            confirmButton.setText(this.confirmText);
        }

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ErrorDialog.this.dismiss();
            }
        });
        // Runs for every dismissal, whether from the confirm button or any other route, and passes
        // this dialog to the callback.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface it) {
                ErrorDialog.this.onDismiss.invoke(ErrorDialog.this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Use this rather than show to receive the dismissal; the callback stays set for any later
     * showing.
     */
    public final void showWithDismissListener(Function1<? super ErrorDialog, Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.onDismiss = onDismiss;
        this.show();
    }
}
