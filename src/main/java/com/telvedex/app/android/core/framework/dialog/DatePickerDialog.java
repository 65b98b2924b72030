/*
 * A bottom-sheet dialog that lets the user pick a date, starting from a given date, and hands the
 * chosen date to a callback when the continue button is pressed. The constructor inflates the
 * layout, sets up the picker and the title, and sets the content view. showWithDoneCallback stores
 * the callback and shows the sheet. initialDate also serves as the current selection: the picker's
 * change listener overwrites it, and the continue button reads it.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.common.time.TimeHelper;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.databinding.BirthdayPickerBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.threeten.bp.LocalDate;

public final class DatePickerDialog extends BaseBottomSheetDialog {
   private final BirthdayPickerBaseBinding binding;
   /**
    * Holds the date last picked; it equals the constructor argument until the user changes the
    * picker.
    */
   private LocalDate initialDate;
   private Function2<? super DatePickerDialog, ? super LocalDate, Unit> onDone;

   // Applies the default arguments selected by the bit mask
   public DatePickerDialog(String title, LocalDate initialDate, Context context, TrackingModule trackers, String trackingName, int theme, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 16 replaces trackingName with "", which skips the tracking tag below, and bit 32 sets
      // theme to 0. The title, initialDate, context and trackers are always passed.
      this(title, initialDate, context, trackers, (defaultsMask & 16) != 0 ? "" : trackingName, (defaultsMask & 32) != 0 ? 0 : theme);
   }

   public final void showWithDoneCallback(Function2<? super DatePickerDialog, ? super LocalDate, Unit> onDone) {
      this.onDone = onDone;
      this.show();
   }

   public DatePickerDialog(String title, LocalDate initialDate, Context context, TrackingModule trackers, String trackingName, int theme) {
      super(context, trackers, theme);
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bottom_sheet_datepicker, null, false);
      this.binding = (BirthdayPickerBaseBinding)inflated;
      this.initialDate = initialDate;
      this.onDone = (dialog, date) -> Unit.INSTANCE;
      // DatePicker months are zero-based, LocalDate months start at 1
      this.binding.datePicker.init(initialDate.getYear(), initialDate.getMonthValue() - 1, initialDate.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
         @Override
         public final void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
            // For example, monthOfYear 2 from the picker becomes month 3, March, in the LocalDate.
            LocalDate selected = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
            DatePickerDialog.this.initialDate = selected;
         }
      });
      DatePicker datePicker = this.binding.datePicker;
      // The picker cannot move past the limit returned by TimeHelper.
      datePicker.setMaxDate(TimeHelper.sixteenYearsAgoMillis());
      TextView titleView = this.binding.title;
      titleView.setText(title);
      this.binding.continueButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The sheet is dismissed before the callback runs. The callback gets the date last
            // selected, or the initial one if the picker was never touched.
            DatePickerDialog.this.dismiss();
            Function2<? super DatePickerDialog, ? super LocalDate, Unit> callback = DatePickerDialog.this.onDone;
            DatePickerDialog dialog = DatePickerDialog.this;
            callback.invoke(dialog, dialog.initialDate);
         }
      });
      boolean hasTrackingName = false;
      // An empty name, as the default-argument constructor gives, leaves the picker without a
      // tracking name.
      if (trackingName.length() > 0) {
         hasTrackingName = true;
      }

      if (hasTrackingName) {
         DatePicker trackedPicker = this.binding.datePicker;
         TrackingTags.setTrackingName(trackedPicker, trackingName);
      }

      View root = this.binding.getRoot();
      this.setContentView(root);
   }
}
