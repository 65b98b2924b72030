/*
 * Binds the artist onboarding layout to an ArtistOnboardingViewModel. setViewModel registers the
 * model as observed object 0. Each property change reported through onFieldChange sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies those bits and re-reads only the
 * getters whose masks they hit, then pushes the values into the list, title, subtitle, loader,
 * error view, continue button and page flipper. The two buttons send clicks through ClickListener
 * into onItemClick, which calls the model according to the source id. Every method reads or writes
 * the shared mDirtyFlags inside synchronized(this).
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.ErrorView;
import com.telvedex.app.android.core.views.Loader;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

import java.util.List;

public class ArtistOnboardingBinding extends ArtistOnboardingBindingBase implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. mapBindings stores them at indexes 9 to 13
     * of the bindings array, after indexes 0 to 8 used by the bound views. sIncludes is null
     * because this layout includes no other layouts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerBackground, 9);
        sViewsWithIds.put(R.id.headerBarrier, 10);
        sViewsWithIds.put(R.id.loadingTitle, 11);
        sViewsWithIds.put(R.id.loadingSubtitle, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    // views
    private final ViewFlipper viewFlipper;
    /**
     * The root ViewFlipper at index 0 and the error view at index 8 are kept here because the base
     * constructor does not receive them.
     */
    private final ErrorView errorView;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Both are created once in the constructor: mCallback15 carries source id 1 and mCallback16
     * carries source id 2, and onItemClick uses that id to pick the model action. They are
     * attached to the buttons only when the invalidate-all bit 0x400 is set.
     */
    private final View.OnClickListener mCallback16;

    public ArtistOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: nine bound views plus the five id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ArtistOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields; only the view model, in
        // slot 0, is watched. Each cast relies on mapBindings having put that view at the given
        // index, and a view of the wrong type there throws ClassCastException.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (MotionLayout) bindings[1]
            , (Button) bindings[6]
            , (View) bindings[9]
            , (Barrier) bindings[10]
            , (ProgressBar) bindings[13]
            , (Loader) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.artistsList.setTag(null);
        this.motionLayout.setTag(null);
        this.continueButton.setTag(null);
        this.loader.setTag(null);
        this.viewFlipper = (ViewFlipper) bindings[0];
        this.viewFlipper.setTag(null);
        this.errorView = (ErrorView) bindings[8];
        this.errorView.setTag(null);
        this.searchButton.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickListener(this, 1);
        mCallback16 = new ClickListener(this, 2);
        // This leaves only the invalidate-all bit set, replacing the all-ones start value of
        // mDirtyFlags, so the first executeBindings pushes every value and wires the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending property bits. Nothing is lost,
                // because every mask tested in executeBindings includes 0x400, so this one bit
                // refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the view model bit alone, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 44 is the only one recognised and is routed to setViewModel. Any other id
        // returns false and leaves the binding unchanged.
        if (44 == variableId) {
            setViewModel((ArtistOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ArtistOnboardingViewModel ViewModel) {
        // Registers the new model as observed local field 0, replacing any earlier one, so its
        // property changes arrive in onFieldChange. Bit 0x1 then makes the next pass re-read every
        // model getter. With a null model, executeBindings skips all getters and pushes the
        // defaults false, null and 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ArtistOnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ArtistOnboardingViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole model and sets the same 0x1 bit as
        // setViewModel, so every getter runs again. Each other id sets the single bit that gates
        // the matching getter in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ArtistOnboardingViewModel viewModel = null;

        switch(sourceId) {
            // Source id 1 comes from mCallback15 on searchButton and calls loadMore. A click while
            // no model is set does nothing.
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadMore();
                }
                break;
            }
            // Source id 2 comes from mCallback16 on continueButton and calls onDoneClick, again
            // only when a model is set.
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoneClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view work. A property
            // change that arrives during the pass sets fresh bits and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ArtistOnboardingViewModel viewModel = mViewModel;
        String subtitle = null;
        boolean showContent = false;
        boolean showSecondPage = false;
        int titleGravity = 0;
        boolean showDoneButton = false;
        boolean showError = false;
        List<BindableItem> itemViewModels = null;
        String title = null;
        boolean showLoader = false;
        ErrorView.ViewModel errorViewModel = null;

        // 0x7ff covers every bit. Each getter is read only when its own bit, the model bit 0x1 or
        // the invalidate-all bit 0x400 is set. When the model is null the locals keep false, null
        // and 0, and those defaults are pushed into the views.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0 && viewModel != null) {
                showLoader = viewModel.getLoading();
            }
            if ((dirtyFlags & 0x403L) != 0 && viewModel != null) {
                showSecondPage = viewModel.getSaving();
            }
            // Mask 0x581 joins the done-button bit 0x80 and the error bit 0x100 because
            // setButtonVisibility needs both values together, so a change to either re-reads both.
            if ((dirtyFlags & 0x581L) != 0 && viewModel != null) {
                showDoneButton = viewModel.getDoneButtonVisible();
                showError = viewModel.getError();
            }
            if ((dirtyFlags & 0x441L) != 0 && viewModel != null) {
                itemViewModels = viewModel.getItemViewModels();
            }
            if ((dirtyFlags & 0x411L) != 0 && viewModel != null) {
                title = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x401L) != 0 && viewModel != null) {
                errorViewModel = viewModel.getErrorView();
            }
            if ((dirtyFlags & 0x405L) != 0 && viewModel != null) {
                showContent = viewModel.isReady();
            }
            if ((dirtyFlags & 0x421L) != 0 && viewModel != null) {
                subtitle = viewModel.getSubtitle();
            }
            if ((dirtyFlags & 0x409L) != 0 && viewModel != null) {
                titleGravity = viewModel.getTitleGravity();
            }
        }

        if ((dirtyFlags & 0x441L) != 0) {
            ViewBindings.setListItems(this.artistsList, itemViewModels);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            ViewBindings.setVisibleWhen(this.motionLayout, showContent);
        }
        // Click listeners and tracking names do not depend on the model. They are set only on a
        // full invalidation, which the constructor guarantees for the first pass.
        if ((dirtyFlags & 0x400L) != 0) {
            this.continueButton.setOnClickListener(mCallback16);
            TrackingTags.setTrackingName(this.continueButton, this.continueButton.getResources().getString(R.string.element_button_continue));
            this.searchButton.setOnClickListener(mCallback15);
            TrackingTags.setTrackingName(this.searchButton, this.searchButton.getResources().getString(R.string.element_button_search));
        }
        if ((dirtyFlags & 0x581L) != 0) {
            ArtistOnboardingFragment.setButtonVisibility(this.continueButton, showDoneButton, showError);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindings.setVisibleWhen(this.loader, showLoader);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            ArtistOnboardingFragment.flipPage(this.viewFlipper, showSecondPage);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The error view's model has no bit of its own, so it is replaced only for a new
            // model, a whole-model change or a full invalidation. Its visibility follows getError
            // through mask 0x501.
            this.errorView.setViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ViewBindings.setVisibleWhen(this.errorView, showError);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // Gravity is pushed as returned by getTitleGravity, or 0 when no model is set.
            this.titleView.setGravity(titleGravity);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getSaving()
        flag 2 (0x4L): viewModel.getShowContent()
        flag 3 (0x8L): viewModel.getTitleGravity()
        flag 4 (0x10L): viewModel.getTitle()
        flag 5 (0x20L): viewModel.getSubtitle()
        flag 6 (0x40L): viewModel.getItemViewModels()
        flag 7 (0x80L): viewModel.getDoneButtonVisible()
        flag 8 (0x100L): viewModel.getError()
        flag 9 (0x200L): viewModel.getLoading()
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
