/*
 * Binds the password-reset request form: an email input kept in two-way sync with the view model,
 * a send button, and a header view fed from the view model's header LiveData. executeBindings
 * reads getEmail and getHeader and pushes them to the views, while
 * emailFieldandroidTextAttrChanged copies typed text back with setEmail. mDirtyFlags uses 0x1 for
 * a header change, 0x2 for a view model change and 0x4 for the initial bind. Each update block
 * checks only the bits it needs, and every access takes the lock on this. A send click reaches
 * onItemClick and then onResetClick.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.EditTextBindings;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class RequestResetPasswordBinding2 extends RequestResetPasswordBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view is found by resource id into slot 4, after the tagged views in slots 0 to
        // 3.
        sViewsWithIds.put(R.id.text, 4);
    }

    private final NestedScrollView scrollView;
    private final View.OnClickListener resetClickListener;

    /**
     * Attached to input during the initial pass. Each text change is copied into the view model
     * with setEmail and is discarded while no view model is set.
     */
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RequestResetPasswordViewModel.getEmail()
            String callbackArg0 = input.getText();
            // localize variables for thread safety
            RequestResetPasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((String) (callbackArg0)));
            }
        }
    };

    // bit 0: header changed, bit 1: view model changed, bit 2: initial bind
    private long mDirtyFlags = -1L;

    public RequestResetPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: tagged views 0 to 3 plus text in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RequestResetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the header LiveData and 1 is the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ErrorEditText) bindings[2]
                , (Button) bindings[3]
                , (StartupHeaderView) bindings[1]
                , (TextView) bindings[4]
        );
        this.input.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sendButton.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        // listeners
        this.resetClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is set. 0x4 matches the 0x7, 0x6 and 0x4 masks, so the
            // first pass reads the email and header and attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted and cast to RequestResetPasswordViewModel; any other id
        // returns false and stores nothing.
        if (44 == variableId) {
            setViewModel((RequestResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header LiveData registered in executeBindings, and 1 is the view
        // model registered in setViewModel; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((RequestResetPasswordViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, which the next pass treats as header-only: the header is re-read, and the email
     * text and listeners are left alone.
     */
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel> ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x2, so the next pass refreshes the email text and header.
     */
    private boolean onChangeViewModel(RequestResetPasswordViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RequestResetPasswordViewModel ViewModel) {
        // Registers the model as local field 1. mViewModel is assigned before requestRebind so the
        // scheduled pass reads the new model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelEmail = null;
        // mViewModel is read once, outside the lock, and the pass works from that reference.
        com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel viewModel = mViewModel;
        com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel viewModelHeaderGet = null;
        LiveData viewModelHeader = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags  & 0x7L) != 0) {

            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model viewModelHeader stays null, so the header registration is
            // updated with null and headerView receives null.
            if (viewModelJavaLangObjectNull) {
                // A header-only pass (0x1 & 0x6 == 0) skips getEmail.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read RequestResetPasswordViewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }


                // read RequestResetPasswordViewModel.getHeader()
                viewModelHeader = viewModel.getHeader();
            }
            // Registers the current header LiveData as local field 0 so its value changes reach
            // onChangeViewModelHeader.
            updateLiveDataRegistration(0, viewModelHeader);


            if (viewModelHeader != null) {
                // read RequestResetPasswordViewModel.getHeader().getValue()
                viewModelHeaderGet = (com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel) viewModelHeader.getValue();
            }
        }
        // With a null view model, viewModelEmail keeps its null default and is passed as is.
        if ((dirtyFlags & 0x6L) != 0) {

            EditTextBindings.setTextIfChanged(this.input, viewModelEmail);
        }
        // The listener and click handler are attached only on the initial pass; later passes leave
        // them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            EditTextBindings.setTextChangedListener(this.input, emailFieldandroidTextAttrChanged);
            this.sendButton.setOnClickListener(this.resetClickListener);
        }
        // Runs for every bit, so the header is pushed after header, view model or initial changes.
        if ((dirtyFlags & 0x7L) != 0) {

            this.headerView.setViewModel(viewModelHeaderGet);
        }
    }
    /**
     * Any callback id triggers reset. sendButton is passed instead of the clicked view argument.
     * Clicks with no view model are ignored.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        // localize variables for thread safety
        com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onResetClick(sendButton)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {






            viewModel.onResetClick(sendButton);
        }
    }
}
