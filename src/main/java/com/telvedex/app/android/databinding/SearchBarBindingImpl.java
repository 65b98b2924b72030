/*
 * Binding for a search bar with no variables; its only binding work is tagging its icon view with
 * the tracking name "search-icon". mapBindings fills five slots. Slot 0 is the root FrameLayout,
 * kept in a private field, and slots 2 to 4 come from the id table. Slots 1 to 4 go to the
 * IconEditTextBinding constructor. invalidateAll sets bit 0x1, which executeBindings consumes to
 * set the tracking name once per invalidation.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;

public class SearchBarBindingImpl extends IconEditTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is the root. Slot 1 has no entry here, yet it is passed to the base constructor
        // as an ImageView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchField, 2);
        viewIdMap.put(R.id.searchText, 3);
        viewIdMap.put(R.id.searchClearIcon, 4);
    }

    private long dirtyFlags = -1L;
    private final android.widget.FrameLayout searchContainer;
    public SearchBarBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5,
                includedLayouts, viewIdMap));
    }
    private SearchBarBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0
                , (android.widget.ImageView) objects[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[2]
                , (android.widget.ImageView) objects[1]
                , (android.widget.EditText) objects[3]
        );
        // The root FrameLayout is kept in this class's own field, and its tag is reset to null
        // like the icon's.
        this.searchContainer = (android.widget.FrameLayout) objects[0];
        this.searchContainer.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports success and the value is dropped, since the bar has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With flags 0 nothing is set. Each invalidateAll leads to one more assignment of the same
        // name.
        if ((dirtyFlags & 0x1L) != 0) {
            TrackingTags.setTrackingName(this.icon, "search-icon");
        }
    }

}
