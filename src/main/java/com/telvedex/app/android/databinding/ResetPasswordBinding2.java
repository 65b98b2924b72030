/*
 * Binds the reset-password screen to a ResetPasswordViewModel in both directions. Text from the
 * view model is written into resetCode, and edits to that field flow back through
 * mEditTextAttrChanged. Clicks on the back and confirm buttons reach onItemClick, which calls the
 * view model. Changes to the view model or to its header LiveData set bits in mDirtyFlags, and
 * executeBindings then updates only the affected views.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.EditTextBindings;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class ResetPasswordBinding2 extends ResetPasswordBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView scrollView;

    // Pushes the text typed into the confirm field back to the view model
    private InverseBindingListener mEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text comes from resetCode; when no view model has been set yet, the edit is not
            // passed anywhere.
            String confirmFieldText = ResetPasswordBinding2.this.resetCode.getText();
            ResetPasswordViewModel viewModel = ResetPasswordBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setConfirmFieldText(confirmFieldText);
            }
        }
    };

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit 1 is the header LiveData (slot 0), bit 2 the view model (slot 1), and bit 4 a full
     * refresh that also attaches the listeners.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newPassword, 5);
        sViewsWithIds.put(R.id.newPasswordConfirm, 6);
    }

    public ResetPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(ResetPasswordViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A change of the observed LiveData's value arrives here as field 0 and sets bit 1, so the
     * next pass re-reads headerState's value.
     */
    private boolean onChangeHeaderState(androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel> headerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderState((androidx.lifecycle.MutableLiveData<StartupHeaderView.ViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        // Slot 1 now observes the new view model, and bit 2 makes the next pass re-read both the
        // confirm text and the header state.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ResetPasswordViewModel viewModel = ResetPasswordBinding2.this.viewModel;
        // sourceId is the id each ClickListener was built with: 1 comes from mCallback2 on
        // resetConfirm and submits, and 2 comes from mCallback1 on backButton. Both cases do
        // nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClick(resetConfirm, resetCode, newPasswordConfirm);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelConfirmField = null;
        ResetPasswordViewModel viewModel = this.viewModel;
        LiveData viewModelHeaderState = null;
        StartupHeaderView.ViewModel headerViewModel = null;
        // Mask 7 covers every bit, so any change re-reads the header state, while the confirm text
        // needs bit 2 or 4 (mask 6). Example: a new header value sets only bit 1, 1 & 6 is 0, and
        // only headerView is updated.
        if ((dirtyFlags & 7L) != 0) {


                if (((dirtyFlags & 6L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.confirmField
                            viewModelConfirmField = viewModel.getConfirmFieldText();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.headerState
                    viewModelHeaderState = viewModel.getHeaderState();
                }

            // Re-registering slot 0 on each pass moves observation to whichever LiveData the
            // current view model returns.
            updateLiveDataRegistration(0, viewModelHeaderState);


            if (viewModelHeaderState != null) {
                // read viewModel.headerState.value
                headerViewModel = (StartupHeaderView.ViewModel) viewModelHeaderState.getValue();
            }
        }
        // Bit 4 comes only from invalidateAll, so the click and text-change listeners are attached
        // on full refreshes: once after construction, and again only on later invalidations.
        if ((dirtyFlags & 4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            EditTextBindings.setTextAttrChanged(this.resetCode, mEditTextAttrChanged);
            this.resetConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 6L) != 0) {

            // Bits 2 or 4 push the view model's text into resetCode; bit 1 alone leaves the field
            // as the user typed it.
            EditTextBindings.setText(this.resetCode, viewModelConfirmField);
        }
        if ((dirtyFlags & 7L) != 0) {

            this.headerView.setViewModel(headerViewModel);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 4 alone still selects every step, since each mask in
            // executeBindings includes it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private ResetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (ErrorEditText) bindings[5]
            , (ErrorEditText) bindings[6]
            , (ErrorEditText) bindings[2]
            , (Button) bindings[3]
            , (StartupHeaderView) bindings[1]
            );
        this.backButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.resetCode.setTag(null);
        this.resetConfirm.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so they exist when the requested pass
        // attaches them; onItemClick treats id 2 as the back action and id 1 as the submit action.
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

}
