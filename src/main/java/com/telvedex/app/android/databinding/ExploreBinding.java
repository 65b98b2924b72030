/*
 * Binds the explore screen to an ExploreViewModel. Property changes on the view model or on the
 * included search toolbar set bits in mDirtyFlags. executeBindings later reads only the view model
 * properties whose bits are set and pushes them into the list, progress bar, error view and
 * swipe-refresh layout. setViewModel and invalidateAll mark bits and request a rebind, and the
 * toolbar's own binding is invalidated, executed and checked for pending work together with this
 * one.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.view.ErrorView;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;

import java.util.List;

public class ExploreBinding extends ExploreListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout coordinatorRoot;
    private final ProgressBar progressBar;
    private final ErrorView errorView;
    /**
     * Bit 1 is the toolbar and bit 2 the view model object. Bits 4, 8, 16 and 32 are its
     * refreshing, error, item list and loading properties. Bit 64 is a full refresh that also sets
     * the app bar tracking tag.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1, the app bar, includes component_search_toolbar, whose binding lands
        // in slot 6; sIncludes is sized for all 8 slots.
        sIncludes.setIncludes(1, new String[]{"component_search_toolbar"}, new int[]{6}, new int[]{R.layout.component_search_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleSearch, 7);
    }

    public ExploreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 is handled. It sets bit 1, which no view-model mask in executeBindings
     * includes, so the next pass changes only the toolbar, through executeBindingsOn.
     */
    private boolean onChangeToolbar(IconEditTextBinding childView, int fieldId) {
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

    // Each observed view model property sets its own dirty bit
    private boolean onChangeViewModel(ExploreViewModel viewModel, int fieldId) {
        // Field 0 marks the whole view model as changed (bit 2, which every read mask contains).
        // Ids 33, 15, 19 and 22 set the single bits tested by the refreshing, error, items and
        // loading masks, and unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            case 33: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 32L;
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
                return onChangeToolbar((IconEditTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ExploreViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the included toolbar binding is observed under the
        // same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExploreViewModel viewModel) {
        // Observing the new view model on slot 1 lets its property changes reach
        // onChangeViewModel; setting bit 2 then makes the next pass re-read all five properties.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading3 = false;
        List viewModelItemViewModels4 = null;
        ErrorView.ViewModel viewModelError2 = null;
        boolean viewModelError3 = false;
        ExploreViewModel viewModel = this.viewModel;
        boolean viewModelRefreshing2 = false;
        // Example: if only property 15 changes, dirtyFlags is 8. 8 & 126 is non-zero and 8 & 74
        // reads error, while the masks 98, 82, 66 and 70 all give 0, so below only the list and
        // error view visibility are updated.
        if ((dirtyFlags & 126L) != 0) {


                if (((dirtyFlags & 98L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading3 = viewModel.getLoading();
                        }
                }
                if (((dirtyFlags & 82L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.itemViewModels
                            viewModelItemViewModels4 = viewModel.getItemViewModels();
                        }
                }
                // Mask 66 is bit 2 or bit 64, so the error view model is re-read only when the
                // view model itself is replaced or everything is invalidated, never on a single
                // property change.
                if (((dirtyFlags & 66L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.errorView
                            viewModelError2 = viewModel.getErrorView();
                        }
                }
                if (((dirtyFlags & 74L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError3 = viewModel.getError();
                        }
                }
                if (((dirtyFlags & 70L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelRefreshing2 = viewModel.getRefreshing();
                        }
                }
        }
        // Bit 64 comes only from invalidateAll, so the tracking name is applied on full refreshes,
        // not on property changes.
        if ((dirtyFlags & 64L) != 0) {
            TrackingTags.setTrackingName(this.appBar, "app-bar");
        }
        if ((dirtyFlags & 74L) != 0) {
            ViewBindings.setGoneWhen(this.contentList, viewModelError3);
            ViewBindings.setVisibleWhen(this.errorView, viewModelError3);
        }
        if ((dirtyFlags & 82L) != 0) {
            ViewBindings.setListItems(this.contentList, viewModelItemViewModels4);
        }
        if ((dirtyFlags & 98L) != 0) {
            ViewBindings.setVisibleWhen(this.progressBar, viewModelLoading3);
        }
        if ((dirtyFlags & 66L) != 0) {
            this.errorView.setViewModel(viewModelError2);
        }
        if ((dirtyFlags & 70L) != 0) {
            ViewBindings.setRefreshing(this.swipeRefreshLayout, viewModelRefreshing2);
        }
        // Runs on every pass regardless of flags, so pending toolbar changes are applied even when
        // no bit of this binding is set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 64 alone selects every read and every view update in
            // executeBindings, so no other bit is needed.
            mDirtyFlags = 64;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private ExploreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, toolbar and view model, matching onFieldChange's
        // cases. The casts take the app bar from slot 1, the list from 3, the swipe-refresh layout
        // from 2, titleSearch from 7 and the toolbar binding from 6.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[7]
            , (IconEditTextBinding) bindings[6]
            );
        this.appBar.setTag(null);
        this.contentList.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.errorView = (ErrorView) bindings[5];
        this.errorView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

}
