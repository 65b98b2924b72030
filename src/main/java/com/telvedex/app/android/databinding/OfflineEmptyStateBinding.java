/*
 * Data binding for an offline empty state. The root is a ConstraintLayout holding four copies of
 * the list_item_empty_placeholder layout, three text views and two guidelines. This layout
 * declares no variables; its work is forwarding lifecycle, invalidation, pending-binding checks
 * and execution to the four included ViewTripleBinding children. mDirtyFlags keeps one bit per
 * child (0x1 to 0x8) and 0x10 for a rebind not tied to a child. onFieldChange sets the child bits,
 * and executeBindings clears them all and runs each child's bindings.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OfflineEmptyStateBinding extends FourSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots: 0 is the root, 1 to 4 are the included placeholders,
        // and 5 to 9 are the views with ids. setIncludes(0, ...) places the four includes inside
        // the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_empty_placeholder", "list_item_empty_placeholder", "list_item_empty_placeholder", "list_item_empty_placeholder"},
            new int[] {1, 2, 3, 4},
            new int[] {com.telvedex.app.android.R.layout.list_item_empty_placeholder,
            com.telvedex.app.android.R.layout.list_item_empty_placeholder,
            com.telvedex.app.android.R.layout.list_item_empty_placeholder,
            com.telvedex.app.android.R.layout.list_item_empty_placeholder});
        // Id-only views take slots 5 to 9, after the root and the four includes; mapBindings uses
        // this map to place each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvedex.app.android.R.id.offlineCaption, 5);
        sViewsWithIds.put(com.telvedex.app.android.R.id.offlineEmptyTitle, 6);
        sViewsWithIds.put(com.telvedex.app.android.R.id.offlineEmptySubTitle, 7);
        sViewsWithIds.put(com.telvedex.app.android.R.id.guideLineStart, 8);
        sViewsWithIds.put(com.telvedex.app.android.R.id.guideLineEnd, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public OfflineEmptyStateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OfflineEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching
        // onFieldChange cases 0 to 3. Slots are passed out of numeric order: 9 before 8, then 1 to
        // 4, then 5, 7, 6. Moving a slot here binds a view to a different field of
        // FourSectionBinding.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.telvedex.app.android.databinding.ViewTripleBinding) bindings[1]
            , (com.telvedex.app.android.databinding.ViewTripleBinding) bindings[2]
            , (com.telvedex.app.android.databinding.ViewTripleBinding) bindings[3]
            , (com.telvedex.app.android.databinding.ViewTripleBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Registering each child as contained routes its rebind requests through this binding
        // instead of scheduling them separately.
        setContainedBinding(this.first);
        setContainedBinding(this.second);
        setContainedBinding(this.third);
        setContainedBinding(this.fourth);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared. setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag with no child behind it, marking a full rebind. Children are
                // invalidated after the lock is released, so their own locking never nests inside
                // this one.
                mDirtyFlags = 0x10L;
        }
        first.invalidateAll();
        second.invalidateAll();
        third.invalidateAll();
        fourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock. Any child with pending work also makes
            // this binding report true, so callers flushing bindings see work hidden in an
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        if (third.hasPendingBindings()) {
            return true;
        }
        if (fourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, every id is accepted and ignored, and the method
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
        third.setLifecycleOwner(lifecycleOwner);
        fourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the four included bindings in registration order. Any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onPlaceholderOneChanged((com.telvedex.app.android.databinding.ViewTripleBinding) object, fieldId);
            case 1 :
                return onPlaceholderTwoChanged((com.telvedex.app.android.databinding.ViewTripleBinding) object, fieldId);
            case 2 :
                return onPlaceholderThreeChanged((com.telvedex.app.android.databinding.ViewTripleBinding) object, fieldId);
            case 3 :
                return onPlaceholderFourChanged((com.telvedex.app.android.databinding.ViewTripleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole child, sets bit 0x1 and returns true. Other field ids
     * return false so no rebind is scheduled. The next three methods repeat this with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onPlaceholderOneChanged(com.telvedex.app.android.databinding.ViewTripleBinding PlaceholderOne, int fieldId) {
        switch (fieldId) {
            case com.telvedex.app.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPlaceholderTwoChanged(com.telvedex.app.android.databinding.ViewTripleBinding PlaceholderTwo, int fieldId) {
        switch (fieldId) {
            case com.telvedex.app.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPlaceholderThreeChanged(com.telvedex.app.android.databinding.ViewTripleBinding PlaceholderThree, int fieldId) {
        switch (fieldId) {
            case com.telvedex.app.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPlaceholderFourChanged(com.telvedex.app.android.databinding.ViewTripleBinding PlaceholderFour, int fieldId) {
        switch (fieldId) {
            case com.telvedex.app.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because this layout has no expressions of its
            // own. executeBindingsOn then runs whatever each child has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(first);
        executeBindingsOn(second);
        executeBindingsOn(third);
        executeBindingsOn(fourth);
    }
    /**
     * All bits start set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholderOne
        flag 1 (0x2L): placeholderTwo
        flag 2 (0x4L): placeholderThree
        flag 3 (0x8L): placeholderFour
        flag 4 (0x10L): null
    flag mapping end*/
}
