/*
 * Binds the About screen layout and forwards clicks on its three text links to the view model.
 * Construction maps the views, creates listeners with callback ids 1 to 3, and calls
 * invalidateAll, which leaves only the initial-bind bit set. executeBindings later consumes that
 * bit to attach the listeners and tracking names once. mDirtyFlags is the shared state:
 * setViewModel and onChangeViewModel set bit 0, invalidateAll sets bit 1, and executeBindings
 * snapshots and clears it under the lock on this. Clicks read mViewModel at click time, so
 * swapping the view model needs no view updates.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

public class AboutBinding2 extends AboutBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding tag are found by resource id. The value is their slot in the
     * bindings array, so slots 4 and 5 sit after the four tagged views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.location, 5);
    }

    private final LinearLayout rootLayout;
    private final TextView termsText;
    private final TextView privacyText;
    private final TextView licensesText;
    private final View.OnClickListener privacyClickListener;
    private final View.OnClickListener licensesClickListener;
    private final View.OnClickListener termsClickListener;

    // bit 0: view model changed, bit 1: initial bind
    private long mDirtyFlags = -1L;

    public AboutBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 6 slots, one per tagged view plus one per sViewsWithIds entry, and
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AboutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields for the library base class; only local field
        // 0, the view model, is ever registered.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each found view has its tag cleared once it has been mapped; the root then gets the
        // binding as its tag through setRootTag.
        this.rootLayout.setTag(null);
        this.termsText = (TextView) bindings[1];
        this.termsText.setTag(null);
        this.privacyText = (TextView) bindings[2];
        this.privacyText.setTag(null);
        this.licensesText = (TextView) bindings[3];
        this.licensesText.setTag(null);
        setRootTag(root);
        // listeners
        this.privacyClickListener = new ClickListener(this, 2);
        this.licensesClickListener = new ClickListener(this, 3);
        this.termsClickListener = new ClickListener(this, 1);
        // Called last, after every final field is assigned, because it schedules executeBindings,
        // which uses these views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped and only the initial-bind
            // bit remains (0x2 & 0x2 is nonzero in executeBindings).
            mDirtyFlags = 0x2L;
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
        // Only variable id 44 is accepted and cast to AboutViewModel, so a value of another type
        // throws ClassCastException. Any other id returns false and stores nothing.
        if (44 == variableId) {
            setViewModel((com.telvedex.app.android.feature.settings.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telvedex.app.android.feature.settings.about.AboutViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true; any other field id leaves the flags unchanged
     * and returns false.
     */
    private boolean onChangeViewModel(com.telvedex.app.android.feature.settings.about.AboutViewModel ViewModel, int fieldId) {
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

    @Override
    public void setViewModel(com.telvedex.app.android.feature.settings.about.AboutViewModel ViewModel) {
        // Registers the new model as observed local field 0 so its changes arrive in onFieldChange
        // case 0. mViewModel is then assigned, so click handlers see it at once.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set while views are being
            // updated survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial-bind bit is acted on. A pass with flags 0x1 (view model changed) skips
        // this block and just clears the flags, since the listeners look up mViewModel on each
        // click.
        if ((dirtyFlags  & 0x2L) != 0) {
            // events
            //     viewModel::showTerms
            this.termsText.setOnClickListener(this.termsClickListener);
            TrackingTags.setTrackingName(this.termsText, this.termsText.getResources().getString(R.string.element_button_terms));
            //     viewModel::showPrivacy
            this.privacyText.setOnClickListener(this.privacyClickListener);
            TrackingTags.setTrackingName(this.privacyText, this.privacyText.getResources().getString(R.string.element_button_privacy));
            //     viewModel::showLicenses
            this.licensesText.setOnClickListener(this.licensesClickListener);
            TrackingTags.setTrackingName(this.licensesText, this.licensesText.getResources().getString(R.string.element_button_acknowledge));

        }
    }
    @Override
    public final void onItemClick(int callbackId, View view) {
        // An id other than 1, 2 or 3 matches no case and does nothing.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                com.telvedex.app.android.feature.settings.about.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showTerms()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after it was set to null, is dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTerms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telvedex.app.android.feature.settings.about.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showPrivacy()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPrivacy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telvedex.app.android.feature.settings.about.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showLicenses()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showLicenses();
                }
                break;
            }
        }
    }
}
