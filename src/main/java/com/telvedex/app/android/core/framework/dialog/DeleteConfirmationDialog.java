/*
 * Builds a delete-confirmation dialog with a confirm button and a cancel button, and routes the
 * outcome to three caller callbacks. showWithCallbacks stores onDismiss, onConfirm and onCancel
 * and then shows the dialog. createContentView fills the views and sets up the buttons and the
 * dismiss listener. Each button records a ButtonResult and dismisses. The dismiss listener uses
 * that result to decide whether to run onCancel before onDismiss. All callbacks default to no-ops,
 * and result starts as NONE.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvedex.app.android.R;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.databinding.ActionCardBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteConfirmationDialog extends BaseDialog {
   private final CharSequence title;
   private final CharSequence message;
   private final CharSequence confirmText;
   private final CharSequence cancelText;
   private final boolean showIcon;
   private Function1<? super DeleteConfirmationDialog, Unit> onDismiss;
   private Function1<? super DeleteConfirmationDialog, Unit> onConfirm;
   private Function1<? super DeleteConfirmationDialog, Unit> onCancel;
   private DeleteConfirmationDialog.ButtonResult result;

   // Applies the default arguments selected by the bit mask
   public DeleteConfirmationDialog(FragmentContextHolder contextHolder, CharSequence title, CharSequence message, CharSequence confirmText, CharSequence cancelText, boolean showIcon, int defaultsMask, DefaultConstructorMarker marker) {
      // Bits 2, 4, 8 and 16 null out title, message, confirmText and cancelText, and bit 32 turns
      // showIcon off. For example, mask 48 keeps title, message and confirmText but passes a null
      // cancelText and showIcon false.
      this(contextHolder, (defaultsMask & 2) != 0 ? null : title, (defaultsMask & 4) != 0 ? null : message, (defaultsMask & 8) != 0 ? null : confirmText, (defaultsMask & 16) == 0 ? cancelText : null, (defaultsMask & 32) != 0 ? false : showIcon);
   }

   // Replaces the callbacks selected by the bit mask with no-op defaults
   public static void showWithCallbacksDefaults(DeleteConfirmationDialog dialog, Function1<? super DeleteConfirmationDialog, Unit> onDismiss, Function1<? super DeleteConfirmationDialog, Unit> onConfirm, Function1<? super DeleteConfirmationDialog, Unit> onCancel, int defaultsMask, Object marker) {
      // Bit 1 covers onDismiss, bit 2 onConfirm and bit 4 onCancel. For example, mask 5 keeps only
      // the given onConfirm and turns the other two into no-ops.
      dialog.showWithCallbacks((defaultsMask & 1) != 0 ? it -> Unit.INSTANCE : onDismiss, (defaultsMask & 2) != 0 ? it -> Unit.INSTANCE : onConfirm, (defaultsMask & 4) != 0 ? it -> Unit.INSTANCE : onCancel);
   }

   @Override
   public View createContentView() {
      final ActionCardBinding2 binding = (ActionCardBinding2)DataBindingUtil.inflate(this.getInflater(), R.layout.dialog_alert_delete, null, false);
      Window window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawableResource(17170445);
      }

      window = this.getWindow();
      if (window != null) {
         window.setDimAmount(0.0F);
      }

      View icon = binding.icon;
      byte iconVisibility;
      // Visibility 0 shows the icon, and 8 (GONE) removes it from the layout.
      if (this.showIcon) {
         iconVisibility = 0;
      } else {
         iconVisibility = 8;
      }

      icon.setVisibility(iconVisibility);
      // The title is written into the subtitleText view and hidden unless it is non-null and
      // non-empty.
      TextView textView = binding.subtitleText;
      textView.setText(this.title);
      CharSequence text = this.title;
      boolean emptyDefault = true;
      boolean condition = true;
      if (text == null || text.length() == 0) {
         condition = false;
      }

      byte titleVisibility;
      if (condition) {
         titleVisibility = 0;
      } else {
         titleVisibility = 8;
      }

      textView.setVisibility(titleVisibility);
      textView = binding.titleText;
      textView.setText(this.message);
      text = this.message;
      // For the message, condition is true when it is null or empty, which makes the view GONE.
      // Only a non-empty message is shown, in the titleText view.
      condition = emptyDefault;
      if (text != null) {
         if (text.length() == 0) {
            condition = emptyDefault;
         } else {
            condition = false;
         }
      }

      byte messageVisibility;
      if (condition) {
         messageVisibility = 8;
      } else {
         messageVisibility = 0;
      }

      textView.setVisibility(messageVisibility);
      final Button confirmButton = binding.secondaryButton;
      NullSafeKt.also(this.confirmText, it -> {
         confirmButton.setText(DeleteConfirmationDialog.this.getConfirmText());
         return Unit.INSTANCE;
      });
      confirmButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Confirm runs onConfirm before dismiss(). Because result is already POSITIVE, the
            // dismiss listener skips onCancel, so the order is onConfirm, then onDismiss.
            DeleteConfirmationDialog.this.result = ButtonResult.POSITIVE;
            DeleteConfirmationDialog.this.onConfirm.invoke(DeleteConfirmationDialog.this);
            DeleteConfirmationDialog.this.dismiss();
         }
      });
      final Button cancelButton = binding.primaryButton;
      NullSafeKt.also(this.cancelText, it -> {
         cancelButton.setText(DeleteConfirmationDialog.this.getCancelText());
         return Unit.INSTANCE;
      });
      cancelButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Cancel only sets NEGATIVE and dismisses. onCancel runs from the dismiss listener,
            // which gives onCancel, then onDismiss.
            DeleteConfirmationDialog.this.result = ButtonResult.NEGATIVE;
            DeleteConfirmationDialog.this.dismiss();
         }
      });
      this.setOnDismissListener(new DialogInterface.OnDismissListener() {
         @Override
         public final void onDismiss(DialogInterface it) {
            // Dismissing without confirming counts as a cancel
            if (DeleteConfirmationDialog.this.getResult() == ButtonResult.NEGATIVE || DeleteConfirmationDialog.this.getResult() == ButtonResult.NONE) {
               DeleteConfirmationDialog.this.onCancel.invoke(DeleteConfirmationDialog.this);
            }

            // onDismiss runs on every dismissal, after onCancel when that applies.
            DeleteConfirmationDialog.this.onDismiss.invoke(DeleteConfirmationDialog.this);
         }
      });
      View root = binding.getRoot();
      return root;
   }

   public final CharSequence getCancelText() {
      return this.cancelText;
   }

   public final CharSequence getConfirmText() {
      return this.confirmText;
   }

   public final DeleteConfirmationDialog.ButtonResult getResult() {
      return this.result;
   }

   /**
    * The fields are set before show(), so the listeners already see the caller's callbacks; they
    * read these fields when a button is pressed or the dialog is dismissed.
    */
   public final void showWithCallbacks(Function1<? super DeleteConfirmationDialog, Unit> onDismiss, Function1<? super DeleteConfirmationDialog, Unit> onConfirm, Function1<? super DeleteConfirmationDialog, Unit> onCancel) {
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.show();
   }

   public DeleteConfirmationDialog(FragmentContextHolder contextHolder, CharSequence title, CharSequence message) {
      // A shorthand with no button texts and no icon.
      this(contextHolder, title, message, null, null, false);
   }

   public DeleteConfirmationDialog(FragmentContextHolder contextHolder, CharSequence title, CharSequence message, CharSequence confirmText, CharSequence cancelText, boolean showIcon) {
      super(contextHolder);
      this.title = title;
      this.message = message;
      this.confirmText = confirmText;
      this.cancelText = cancelText;
      this.showIcon = showIcon;
      this.onDismiss = it -> Unit.INSTANCE;
      this.onConfirm = it -> Unit.INSTANCE;
      this.onCancel = it -> Unit.INSTANCE;
      this.result = DeleteConfirmationDialog.ButtonResult.NONE;
   }

   public static enum ButtonResult {
      POSITIVE,
      NEGATIVE,
      NONE
   }
}
