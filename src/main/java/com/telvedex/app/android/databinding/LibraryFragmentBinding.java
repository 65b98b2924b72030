/*
 * Binds the library screen to a DeprecatedLibraryViewModel. The interactor's loading LiveData
 * drives the swipe-refresh spinner, and the selected-tab LiveData drives the scroll view's offset.
 * An idle listener on the scroll view writes the offset back into that same LiveData. The binding
 * also owns an included offline empty-state binding: it parents it, passes it the lifecycle owner,
 * counts its pending work, invalidates it and rebinds it last. Changes travel as dirty bits: 0x1
 * empty state, 0x2 loading flag, 0x4 view model, 0x8 selected tab and 0x10 full rebind.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public class LibraryFragmentBinding extends LibraryListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the binding is pending until invalidateAll replaces the mask with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public LibraryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LibraryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        // Slot 3 is the included empty-state binding and slot 0 is the root layout.
        super(bindingComponent, root, 4, (TextView) bindings[4], (ConstraintLayout) bindings[0], (TelvedexListView) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (FourSectionBinding) bindings[3], (SwipeRefreshLayout) bindings[1], (TextView) bindings[5], (CustomNestedScrollView) bindings[2]);
        this.header.setTag(null);
        // Makes the included binding a child of this one, so its rebinding is driven from here.
        setContainedBinding(this.libraryOfflineEmptyState);
        this.refreshLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData expressions are observed with
        // the same lifecycle.
        libraryOfflineEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's own, so a caller waiting for no
        // pending bindings also waits for the empty state.
        if (libraryOfflineEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; the 0x16, 0x1c and 0x10 masks all contain it, so
            // every branch of executeBindings runs.
            mDirtyFlags = 0x10L;
        }
        libraryOfflineEmptyState.invalidateAll();
        requestRebind();
    }

    private boolean onChangeEmptyState(FourSectionBinding EmptyState, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DeprecatedLibraryViewModel Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfflineFlag(LiveData<Boolean> OfflineFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(MutableLiveData<Integer> InputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are registration slots: 0 is the included binding, 1 the loading LiveData, 2
        // the view model and 3 the selected-tab LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((FourSectionBinding) object, fieldId);
            case 1:
                return onChangeOfflineFlag((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModel((DeprecatedLibraryViewModel) object, fieldId);
            case 3:
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((DeprecatedLibraryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeprecatedLibraryViewModel viewModel) {
        // Replaces registration slot 2, so changes from the new view model set bit 0x4 instead of
        // those from the previous one.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeprecatedLibraryViewModel viewModel = this.viewModel;
        MutableLiveData<Integer> viewModelSelectedTab = null;
        LiveData<Boolean> viewModelGetLibraryInteractorIsLoading = null;
        LibraryRepository viewModelGetLibraryInteractor = null;
        boolean unboxed_viewModelGetLibraryInteractorIsLoadingGetValue = false;
        int viewModelSelectedTabGetValueBindingAdapterViewBindingsScrollToOffsetScrollViewViewModelSelectedTabGetValue = 0;

        // 0x1e is the union of the two masks below, so no LiveData is read when only bit 0x1
        // changed.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x16 means full rebind, new view model or loading change. Re-registering slot 1
            // follows the current interactor's LiveData, and a missing view model, interactor,
            // LiveData or value unboxes to false.
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.library interactor
                viewModelGetLibraryInteractor = viewModel != null ? viewModel.getLibraryInteractor() : null;
                // read viewModel.library interactor.is loading
                viewModelGetLibraryInteractorIsLoading = viewModelGetLibraryInteractor != null ? viewModelGetLibraryInteractor.isLoading() : null;
                updateLiveDataRegistration(1, viewModelGetLibraryInteractorIsLoading);
                unboxed_viewModelGetLibraryInteractorIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelGetLibraryInteractorIsLoading != null ? viewModelGetLibraryInteractorIsLoading.getValue() : null);
            }
            // 0x1c means full rebind, new view model or tab change, and a missing value unboxes to
            // 0. Example: a new view model gives 0x4, which passes both 0x16 and 0x1c, so both the
            // spinner and the offset are refreshed.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.selected tab
                viewModelSelectedTab = viewModel != null ? viewModel.getSelectedTab() : null;
                updateLiveDataRegistration(3, viewModelSelectedTab);
                viewModelSelectedTabGetValueBindingAdapterViewBindingsScrollToOffsetScrollViewViewModelSelectedTabGetValue = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindings.setRefreshing(this.refreshLayout, unboxed_viewModelGetLibraryInteractorIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindings.scrollToOffset(this.scrollView, viewModelSelectedTabGetValueBindingAdapterViewBindingsScrollToOffsetScrollViewViewModelSelectedTabGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener field is initialised before the constructor body runs, so it already
            // exists on the first rebind. It is attached only when bit 0x10 is set.
            ViewBindings.addIdleListener(this.scrollView, idleListener);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(this.libraryOfflineEmptyState);
    }

    // writes the scroll offset of scrollView back into viewModel.selected tab
    private InverseBindingListener idleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing this offset into the selected-tab LiveData fires the observer on slot 3,
            // which sets bit 0x8. The next rebind then scrolls to the offset just read.
            int viewModelScrollOffset = ViewBindings.getScrollOffset(LibraryFragmentBinding.this.scrollView);
            DeprecatedLibraryViewModel viewModel = LibraryFragmentBinding.this.viewModel;
            // Without a view model or its LiveData, the offset is dropped.
            if (viewModel != null) {
                // read viewModel.selected tab
                MutableLiveData<Integer> viewModelSelectedTab = viewModel.getSelectedTab();
                if (viewModelSelectedTab != null) {
                    viewModelSelectedTab.setValue(viewModelScrollOffset);
                }
            }
        }
    };

    static {
        // Ten slots: the root at 0, the refresh layout at 1 and the scroll view at 2 (neither has
        // an id entry), the include at 3, and the ids at 4 to 9.
        sIncludes = new IncludedLayouts(10);
        // The include sits inside the root (index 0), and its binding for
        // layout_empty_offline_library fills slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_empty_offline_library"}, new int[]{3}, new int[]{R.layout.layout_empty_offline_library});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.offlineCaption, 5);
        sViewsWithIds.put(R.id.library, 6);
        sViewsWithIds.put(R.id.libraryEmptyState, 7);
        sViewsWithIds.put(R.id.libraryEmptyStateHeader, 8);
        sViewsWithIds.put(R.id.libraryEmptyStateSubheader, 9);
    }

}
