/*
 * Binds the confirmation layout to a ConfirmationViewModel for one purpose: its confirm button
 * click. The constructor captures the views and creates one listener with index 1, invalidateAll
 * schedules a pass that attaches it, and onItemClick forwards the click to whichever model is
 * current at click time. The model is observed, but no view reads model values, so model changes
 * only set a bit that executeBindings never tests.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.ui.click.ClickListener;

public class ConfirmationBinding extends ConfirmationFragmentBinding implements ClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bit 0x1 marks that the model was set or changed, and 0x2 marks a full rebind; only 0x2
     * affects what executeBindings does.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 2 to 4 are found by id; confirmButton in slot 1 is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvedex.app.android.R.id.loadingTitle, 2);
        sViewsWithIds.put(com.telvedex.app.android.R.id.loadingSubtitle, 3);
        sViewsWithIds.put(com.telvedex.app.android.R.id.icon, 4);
    }

    public ConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View view, @Nullable Object[] bindings) {
        // Superclass argument order is confirmButton (1), icon (4), loadingSubtitle (3),
        // loadingTitle (2); the 1 reserves one observed-object slot for the model.
        super(bindingComponent, view, 1, (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted and passed to setViewModel; any other id returns false.
        if (44 == variableId) {
            setViewModel((com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModel ViewModel) {
        // Registers the model as observed object 0, replacing any earlier one, then sets 0x1 and
        // requests a pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Handles only field id 0, setting 0x1 and returning true, which schedules a pass even though
     * that pass has no work for 0x1; any other id returns false.
     */
    private boolean onChangeViewModel(com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, android.view.View handler) {
        // only one click listener exists, so the index is not checked
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // bind:viewModel
        com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click that arrives before setViewModel, or after the model is cleared, is ignored.
            viewModel.onDoneClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind; a later model change needs no
        // reattachment because the click reads mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback);
            com.telvedex.app.android.tracking.view.TrackingTags.setTrackingName(this.confirmButton, this.confirmButton.getResources().getString(R.string.element_button_continue));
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
            // Assigning 0x2 replaces any pending 0x1, which loses nothing because executeBindings
            // never acts on 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
