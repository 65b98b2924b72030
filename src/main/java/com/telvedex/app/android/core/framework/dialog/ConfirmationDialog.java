/*
 * Builds a two-button confirmation dialog from texts given at construction, shows it, and reports
 * which button closed it. createContentView inflates the layout and hides the icon, title or
 * message when they are not wanted. It also makes each button record a ButtonResult before
 * dismissing. showWithDismissCallback stores the callback and then shows the dialog. The dismiss
 * listener passes the dialog to that callback, so the caller reads getResult there.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.databinding.DialogConfirmationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmationDialog extends BaseDialog {
   private final CharSequence positiveButtonText;
   private final CharSequence negativeButtonText;
   private final CharSequence title;
   private final CharSequence message;
   private final boolean showIcon;
   private Function1<? super ConfirmationDialog, Unit> onDismissCallback;
   /**
    * Starts as NONE and stays NONE if the dialog is dismissed without a button click.
    */
   private ConfirmationDialog.ButtonResult result;

   // Applies the default arguments selected by the bit mask
   public ConfirmationDialog(FragmentContextHolder contextHolder, CharSequence positiveButtonText, CharSequence negativeButtonText, CharSequence title, CharSequence message, boolean showIcon, int defaultsMask, DefaultConstructorMarker marker) {
      // Bits 8, 16 and 32 pick the defaults for title, message and showIcon. For example, mask 24
      // passes a null title and message but keeps the given showIcon. The button texts have no bit
      // and are always passed through.
      this(contextHolder, positiveButtonText, negativeButtonText, (defaultsMask & 8) != 0 ? null : title, (defaultsMask & 16) != 0 ? null : message, (defaultsMask & 32) != 0 ? false : showIcon);
   }

   @Override
   public View createContentView() {
      final DialogConfirmationBinding binding = (DialogConfirmationBinding)DataBindingUtil.inflate(this.getInflater(), R.layout.dialog_confirmation, null, false);
      Window window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawableResource(17170445);
      }

      window = this.getWindow();
      if (window != null) {
         // A dim amount of 0 leaves the content behind the dialog undimmed.
         window.setDimAmount(0.0F);
      }

      View icon = binding.icon;
      byte iconVisibility;
      // Visibility 0 is VISIBLE and 8 is GONE, so the icon takes no space when showIcon is false.
      if (this.showIcon) {
         iconVisibility = 0;
      } else {
         iconVisibility = 8;
      }

      icon.setVisibility(iconVisibility);
      TextView textView = binding.title;
      textView.setText(this.title);
      CharSequence text = this.title;
      boolean emptyDefault = true;
      boolean condition = true;
      // The title is shown only when it is non-null and non-empty; both null and "" give GONE.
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
      textView = binding.description;
      textView.setText(this.message);
      text = this.message;
      // Here condition means that the message is missing. It stays true for null or empty and
      // turns false only for a non-empty message, so the branches below are the reverse of the
      // title's.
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
      Button button = binding.negativeButton;
      button.setText(this.positiveButtonText);
      // The result is set before dismiss() so the dismiss listener's callback already sees it; the
      // same order holds for the other button.
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ConfirmationDialog.this.result = ButtonResult.POSITIVE;
            ConfirmationDialog.this.dismiss();
         }
      });
      button = binding.positiveButton;
      button.setText(this.negativeButtonText);
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ConfirmationDialog.this.result = ButtonResult.NEGATIVE;
            ConfirmationDialog.this.dismiss();
         }
      });
      this.setOnDismissListener(new DialogInterface.OnDismissListener() {
         @Override
         public final void onDismiss(DialogInterface it) {
            // The constructor installs a no-op callback, so this also works when the dialog was
            // shown with plain show().
            ConfirmationDialog.this.onDismissCallback.invoke(ConfirmationDialog.this);
         }
      });
      View root = binding.getRoot();
      return root;
   }

   public final ConfirmationDialog.ButtonResult getResult() {
      return this.result;
   }

   public final void showWithDismissCallback(Function1<? super ConfirmationDialog, Unit> onDismiss) {
      this.onDismissCallback = onDismiss;
      this.show();
   }

   public ConfirmationDialog(FragmentContextHolder contextHolder, CharSequence positiveButtonText, CharSequence negativeButtonText, CharSequence title, CharSequence message, boolean showIcon) {
      super(contextHolder);
      this.positiveButtonText = positiveButtonText;
      this.negativeButtonText = negativeButtonText;
      this.title = title;
      this.message = message;
      this.showIcon = showIcon;
      this.onDismissCallback = dialog -> Unit.INSTANCE;
      this.result = ConfirmationDialog.ButtonResult.NONE;
   }

   public static enum ButtonResult {
      POSITIVE,
      NEGATIVE,
      NONE
   }
}
