/*
 * Binds the onboarding introduction screen to an IntroductionViewModel. setViewModel registers the
 * model for change notifications under local field 0 and stores it. The action button's click goes
 * through a ClickListener whose handler is this binding, so onItemClick forwards it to the model's
 * onGetStartedClicked. Bit 1 of mDirtyFlags tracks model changes and bit 2 tracks full
 * invalidation. Only bit 2 makes executeBindings set the click listener and the tracking name.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionViewModel;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

public class IntroductionBindingImpl extends OnboardingIntroductionBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2–6 are found by id. Slot 0 is the root NestedScrollView, and slot 1 is not in
        // this table, so mapBindings fills it without an id entry.
        sViewsWithIds.put(R.id.introLogo, 2);
        sViewsWithIds.put(R.id.introHeaders, 3);
        sViewsWithIds.put(R.id.introTitle, 4);
        sViewsWithIds.put(R.id.introHeader, 5);
        sViewsWithIds.put(R.id.introDisclaimer, 6);
    }

    private long mDirtyFlags = -1L;
    // views
    private final NestedScrollView container;
    // listeners
    private final View.OnClickListener clickListener;

    public IntroductionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fieldCount of 1 reserves one observed field, which setViewModel uses for the view
        // model at local id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (Button) bindings[1]
        );

        // Initialize Views
        this.container = (NestedScrollView) bindings[0];
        // After mapping, the tags on the root and the action button are cleared. ClickListener
        // gets id 1, and onItemClick ignores that id.
        this.container.setTag(null);
        this.actionButton.setTag(null);
        // Initialize Bindings
        setRootTag(root);
        // Initialize Listeners
        this.clickListener = new ClickListener(this, 1);

        // Initial Invalidate
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model registered in setViewModel, so its notifications
                // land here.
                return onViewModelChanged((IntroductionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // View Model Property Flag Changed Listener
    private boolean onViewModelChanged(IntroductionViewModel vm, int flag) {
        // 0 marks a change of the whole view model
        if (flag == 0) {
            // Only a whole-object change (flag 0) sets bit 1. Any specific property id returns
            // false and leaves the flags alone.
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false; // no Property in ViewModel
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 44:
                setViewModel((IntroductionViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(IntroductionViewModel data) {
        // Registration comes first, so the new model is observed and the previous one is released
        // before the field is replaced. A null argument clears the registration.
        updateRegistration(0, data);
        this.viewModel = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    // callback code to join ViewModel with View
    @Override
    public final void onItemClick(int localFieldId, View view) {
        // viewModel.onGetStartedClicked
        IntroductionViewModel vm = this.viewModel;
        // Clicks that arrive before a view model is set, or after it is set to null, are dropped
        // without error.
        boolean vmNotNull = vm != null;
        if (vmNotNull) {
            vm.onGetStartedClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Value Setters
        if ((dirtyFlags & 2L) != 0) {
            // Bit 2 is set only by invalidateAll, so the listener and the tracking name from
            // R.string.element_button_continue are applied after construction or a full
            // invalidate, not on each view model change.
            actionButton.setOnClickListener(this.clickListener);
            TrackingTags.setTrackingName(actionButton, actionButton.getResources().getString(R.string.element_button_continue));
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
            // Setting 2 replaces any pending bit 1. The binding then counts as pending until
            // executeBindings clears the flags.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
