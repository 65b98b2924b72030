/*
 * Binds the library screen to a LibraryViewModel and drives two included layouts: an empty-library
 * TextPairBinding and an offline-empty FourSectionBinding. Three objects are observed: slot 0 is
 * the offline child, slot 1 the empty child and slot 2 the model, and changes to any of them set
 * bits in mDirtyFlags. executeBindings re-reads only the model getters whose masks are hit. It
 * updates the list, loader, error view, refresh spinner and the visibility of both included roots,
 * then runs the children's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to both children.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.ErrorView;
import com.telvedex.app.android.core.views.Loader;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;

import java.util.List;

public class LibraryBinding extends FragmentLibraryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all. Slot 0, the root, includes layout_empty_library, whose
        // binding lands at index 7. Slot 2, the inner ConstraintLayout, includes
        // layout_empty_offline_library at index 6. mapBindings turns those includes into child
        // bindings, and indexes 8 to 12 hold the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_empty_library"}, new int[]{7}, new int[]{R.layout.layout_empty_library});
        sIncludes.setIncludes(2, new String[]{"layout_empty_offline_library"}, new int[]{6}, new int[]{R.layout.layout_empty_offline_library});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The root, the inner layout that holds the offline include, and the error view are kept here
     * because the base constructor does not receive them.
     */
    private final ConstraintLayout mboundView2;
    private final ErrorView mboundView5;

    public LibraryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 observed fields matches the three slots handled in onFieldChange.
        // bindings[7] and bindings[6] are the child bindings created for the two includes, not
        // plain views.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[9]
            , (CollapsingToolbarLayout) bindings[10]
            , (RecyclerView) bindings[3]
            , (CoordinatorLayout) bindings[8]
            , (TextPairBinding) bindings[7]
            , (FourSectionBinding) bindings[6]
            , (Loader) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[12]
            , (Toolbar) bindings[11]
            );
        this.recyclerView.setTag(null);
        // Marking the children as contained bindings sends their rebind requests through this
        // binding.
        setContainedBinding(this.emptyLibrary);
        setContainedBinding(this.offlineEmptyLibrary);
        this.loader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ErrorView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Both children are fully invalidated too, so one call refreshes the whole screen, the
        // included layouts with it.
        this.offlineEmptyLibrary.invalidateAll();
        this.emptyLibrary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since this binding's
        // executeBindings is what runs the children.
        if (this.offlineEmptyLibrary.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLibrary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((LibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LibraryViewModel ViewModel) {
        // The model is observed in slot 2, after the two children, so its whole-model bit is 0x4
        // rather than 0x1.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner, so they observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.offlineEmptyLibrary.setLifecycleOwner(lifecycleOwner);
        this.emptyLibrary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 go to the included bindings and slot 2 goes to the model; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineEmptyLibrary((FourSectionBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLibrary((TextPairBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((LibraryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLibrary(TextPairBinding EmptyLibrary, int fieldId) {
        // Only a whole-binding change of the child (field 0) is recorded, as bit 0x2. No mask in
        // executeBindings tests 0x1 or 0x2, so these bits only make hasPendingBindings true and
        // request a pass. The child's views are refreshed by executeBindingsOn at the end of that
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineEmptyLibrary(FourSectionBinding OfflineEmptyLibrary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LibraryViewModel ViewModel, int fieldId) {
        // Id 0 sets the whole-model bit 0x4. For a single property, id 14 for example sets 0x80,
        // and 0x80 & 0x484 is non-zero, so getEmpty is re-read and the empty-library root's
        // visibility is updated while the list is left untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        List<BindableItem> itemViewModels = null;
        boolean showError = false;
        boolean showOfflineEmptyLibrary = false;
        boolean showLoader = false;
        boolean refreshing = false;
        boolean showEmptyLibrary = false;
        LibraryViewModel viewModel = mViewModel;
        boolean showContent = false;

        // 0x7fc is every bit except the two child bits, so a pass started only by a child change
        // skips all model getters.
        if ((dirtyFlags & 0x7fcL) != 0) {
            // Each getter runs when its own bit, the model bit 0x4 or the invalidate-all bit 0x400
            // is set. With a null model the defaults false and null are pushed into the views.
            if ((dirtyFlags & 0x504L) != 0 && viewModel != null) {
                showLoader = viewModel.getLoading();
            }
            if ((dirtyFlags & 0x484L) != 0 && viewModel != null) {
                showEmptyLibrary = viewModel.getEmpty();
            }
            if ((dirtyFlags & 0x414L) != 0 && viewModel != null) {
                itemViewModels = viewModel.getItemViewModels();
            }
            if ((dirtyFlags & 0x404L) != 0 && viewModel != null) {
                errorViewModel = viewModel.getErrorView();
            }
            if ((dirtyFlags & 0x424L) != 0 && viewModel != null) {
                showContent = viewModel.isIdle();
            }
            if ((dirtyFlags & 0x444L) != 0 && viewModel != null) {
                showOfflineEmptyLibrary = viewModel.getOfflineEmpty();
            }
            if ((dirtyFlags & 0x604L) != 0 && viewModel != null) {
                showError = viewModel.getError();
            }
            if ((dirtyFlags & 0x40cL) != 0 && viewModel != null) {
                refreshing = viewModel.getRefreshing();
            }
        }

        // The recycler view gets its items (bit 0x10) and its visibility from isIdle (bit 0x20)
        // under separate masks, so a change to one does not resend the other.
        if ((dirtyFlags & 0x414L) != 0) {
            ViewBindings.setListItems(this.recyclerView, itemViewModels);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            ViewBindings.setVisibleWhen(this.recyclerView, showContent);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // Visibility is set on the included layouts' root views. Their contents are bound by
            // the child bindings themselves.
            ViewBindings.setVisibleWhen(this.emptyLibrary.getRoot(), showEmptyLibrary);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            ViewBindings.setVisibleWhen(this.offlineEmptyLibrary.getRoot(), showOfflineEmptyLibrary);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            ViewBindings.setVisibleWhen(this.loader, showLoader);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The error view's model has no field bit and changes only for a new model or a full
            // invalidation. Its visibility follows getError through mask 0x604.
            this.mboundView5.setViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindings.setVisibleWhen(this.mboundView5, showError);
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            ViewBindings.setRefreshing(this.swipeRefresh, refreshing);
        }
                // The children run their own pending bindings after the parent's views are set.
                // This happens on every pass, even when none of the parent's masks matched.
                executeBindingsOn(this.offlineEmptyLibrary);
                executeBindingsOn(this.emptyLibrary);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineEmptyLibrary
        flag 1 (0x2L): emptyLibrary
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.getRefreshing()
        flag 4 (0x10L): viewModel.getItemViewModels()
        flag 5 (0x20L): viewModel.getShowContent()
        flag 6 (0x40L): viewModel.getOfflineEmpty()
        flag 7 (0x80L): viewModel.getEmpty()
        flag 8 (0x100L): viewModel.getLoading()
        flag 9 (0x200L): viewModel.getError()
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
