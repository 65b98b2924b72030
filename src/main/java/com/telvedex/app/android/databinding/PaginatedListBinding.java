/*
 * Binds a paginated list screen to a PaginatedListViewModel observed in slot 0. Property changes
 * set bits in mDirtyFlags, and executeBindings re-reads only the getters whose masks are hit. It
 * then updates the list items, the pull-to-refresh spinner, a progress bar and an error view. The
 * same error flag feeds setGoneWhen on the list and setVisibleWhen on the error view. The toolbar
 * is found by id only, and nothing here binds it.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.ErrorView;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

import java.util.List;

public class PaginatedListBinding extends PaginatedListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar sits at index 5, after the five bound views at indexes 0 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    private final LinearLayout content;
    /**
     * The progress bar at index 3 and the error view at index 4 are bound here rather than passed
     * to the base constructor.
     */
    private final ProgressBar mboundView3;
    private final ErrorView mboundView4;

    public PaginatedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaginatedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model; the toolbar cast uses the id-only slot.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (Toolbar) bindings[5]
            );
        this.contentList.setTag(null);
        this.content = (LinearLayout) bindings[0];
        this.content.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ErrorView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the invalidate-all bit. Every mask in executeBindings contains it,
                // so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 44 is the only one accepted. Other ids return false without changing the
        // binding.
        if (44 == variableId) {
            setViewModel((PaginatedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PaginatedListViewModel ViewModel) {
        // Observes the new model in slot 0 and sets bit 0x1. Every mask includes that bit, so the
        // next pass re-reads all five getters.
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
                return onChangeViewModel((PaginatedListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PaginatedListViewModel ViewModel, int fieldId) {
        // Id 0 marks the whole model. Ids 33, 19, 15 and 22 set 0x2, 0x4, 0x8 and 0x10, the bits
        // that gate getRefreshing, getItemViewModels, getError and getLoading. Unknown ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ErrorView.ViewModel errorViewModel = null;
        boolean isRefreshing = false;
        boolean showProgressBar = false;
        List<BindableItem> itemViewModels = null;
        boolean showError = false;
        PaginatedListViewModel viewModel = mViewModel;

        // Each value has its own mask with no combined pre-check. For example, a refresh-only
        // change sets 0x2, which matches only 0x23, so getRefreshing alone is read and
        // setRefreshing alone is called.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    showProgressBar = viewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    showError = viewModel.getError();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    itemViewModels = viewModel.getItemViewModels();
                }
        }
        // getErrorViewModel has no bit of its own, so it is re-read only for a new model, a
        // whole-model change or a full invalidation.
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    errorViewModel = viewModel.getErrorViewModel();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    isRefreshing = viewModel.getRefreshing();
                }
        }

        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindings.setListItems(this.contentList, itemViewModels);
        }
        // One error value drives both views under mask 0x29: the list goes to setGoneWhen and the
        // error view to setVisibleWhen.
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindings.setGoneWhen(this.contentList, showError);
            ViewBindings.setVisibleWhen(this.mboundView4, showError);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setVisibleWhen(this.mboundView3, showProgressBar);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView4.setViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindings.setRefreshing(this.swipeRefresh, isRefreshing);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getRefreshing()
        flag 2 (0x4L): viewModel.getItemViewModels()
        flag 3 (0x8L): viewModel.getError()
        flag 4 (0x10L): viewModel.getLoading()
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
