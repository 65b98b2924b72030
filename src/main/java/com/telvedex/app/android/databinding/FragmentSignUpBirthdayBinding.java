/*
 * Binds a SignUpBirthdayViewModel to a birthday sign-up screen inside a scroll view, watching two
 * local slots: slot 0 is the model's header LiveData and slot 1 is the model itself. setViewModel
 * registers the model and marks bit 1, and a change in either slot marks its bit through
 * onFieldChange. executeBindings then clears the flags, re-registers the header LiveData of the
 * current model and pushes its value into the header view. Tracking names and the continue
 * button's click listener are set only on the pass that follows invalidateAll.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

public class FragmentSignUpBirthdayBinding extends SignUpBirthdayBinding implements ClickListener.ItemClickHandler {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   private final View.OnClickListener clickListener;
   // bit 0: header live data, bit 1: view model, bit 2: one-time bindings
   private long dirtyFlags;
   private final NestedScrollView scrollView;


   static {
      INCLUDES = null;
      VIEWS_WITH_IDS = null;
   }

   public FragmentSignUpBirthdayBinding(DataBindingComponent bindingComponent, View root) {
      // Finds four views: the scroll view at index 0, the header at 1, the date picker at 2 and
      // the continue button at 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
   }

   private FragmentSignUpBirthdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two observable slots are declared here, matching the header LiveData and the view model.
      super(bindingComponent, root, 2, (DatePicker)bindings[2], (Button)bindings[3], (StartupHeaderView)bindings[1]);
      this.dirtyFlags = -1L;
      this.datePicker.setTag((Object)null);
      NestedScrollView scroll = (NestedScrollView)bindings[0];
      this.scrollView = scroll;
      scroll.setTag((Object)null);
      this.continueButton.setTag((Object)null);
      this.headerView.setTag((Object)null);
      this.setRootTag(root);
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   private boolean onHeaderChanged(androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel> header, int fieldId) {
      // Only field id 0 marks the header bit; any other id is reported as unhandled, so no rebind
      // follows.
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onViewModelChanged(SignUpBirthdayViewModel model, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 goes to the header handler and slot 1 to the view model handler; any other slot
      // returns false.
      return localFieldId != 0?(localFieldId != 1?false:this.onViewModelChanged((SignUpBirthdayViewModel)object, fieldId)):this.onHeaderChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      if(44 == variableId) {
         this.setViewModel((SignUpBirthdayViewModel)value);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(SignUpBirthdayViewModel viewModel) {
      // Registering slot 1 before storing the field moves observation from any earlier model to
      // this one.
      this.updateRegistration(1, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(44);
      super.requestRebind();
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      SignUpBirthdayViewModel model = this.viewModel;
      boolean hasModel;
      // A click with no view model set does nothing.
      if(model != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      if(hasModel) {
         model.onContinueClicked();
      }

   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SignUpBirthdayViewModel model = this.viewModel;
      StartupHeaderView.ViewModel header = null;
      // Mask 7 spans all three bits, so a header emission, a new model or the first pass each
      // cause the header to be re-read.
      long changed = 7L & flags;
      if(changed != 0L) {
         LiveData headerData;
         if(model != null) {
            headerData = model.getHeader();
         } else {
            headerData = null;
         }

         // Re-pointing slot 0 here makes the header view follow the LiveData of whichever model is
         // current; with no model the slot is cleared and the header gets null.
         this.updateLiveDataRegistration(0, headerData);
         if(headerData != null) {
            header = (StartupHeaderView.ViewModel)headerData.getValue();
         }
      }

      // For example, after construction the flags are 4, so this block runs once; a later header
      // update gives flags 1 and only reaches the header view below.
      if((4L & flags) != 0L) {
         DatePicker picker = this.datePicker;
         TrackingTags.setTrackingName(picker, picker.getResources().getString(R.string.element_datepicker_birthday));
         this.continueButton.setOnClickListener(this.clickListener);
         Button button = this.continueButton;
         TrackingTags.setTrackingName(button, button.getResources().getString(R.string.element_button_continue));
      }

      if(changed != 0L) {
         this.headerView.setViewModel(header);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
