/*
 * Keeps references to a date picker, a continue button and a title text view for a birthday entry
 * layout, handed over by a subclass constructor once the views are located.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BirthdayPickerBaseBinding extends ViewDataBinding {
   public final Button continueButton;
   public final DatePicker datePicker;
   public final TextView title;


   protected BirthdayPickerBaseBinding(Object bindingComponent, View root, int localFieldCount, DatePicker datePicker, Button continueButton, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.datePicker = datePicker;
      this.continueButton = continueButton;
      this.title = titleView;
   }
}
