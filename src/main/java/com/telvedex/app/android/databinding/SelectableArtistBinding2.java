/*
 * Binds one selectable artist tile to a SelectableArtistListItem. setArtistItem stores the item,
 * and executeBindings passes the item's host view model to the SelectableArtistView root. A tap on
 * that view reaches onItemClick, which calls the item's onClick function with the item itself. Bit
 * 0x1 marks a new item and bit 0x2 a full rebind, and the click listener is attached only on a
 * full rebind.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.onboard.artist.ui.SelectableArtistListItem;
import com.telvedex.app.android.feature.onboard.artist.ui.SelectableArtistView;
import com.telvedex.app.android.feature.onboard.artist.ui.SelectableArtistViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

public class SelectableArtistBinding2 extends ArtistOnboardBinding2 implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final SelectableArtistView selectableArtistView;
    private final View.OnClickListener selectableArtistViewandroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public SelectableArtistBinding2(DataBindingComponent bindingComponent, View root) {
        // A single slot, because the root view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SelectableArtistBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No child views are passed up; the root is stored below in this class.
        super(bindingComponent, root, 0);
        this.selectableArtistView = (SelectableArtistView) bindings[0];
        this.selectableArtistView.setTag(null);
        setRootTag(root);
        // listeners
        this.selectableArtistViewandroidViewViewOnClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 falls inside the 0x3 mask, so a full rebind also
            // reapplies the item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setArtistItem((SelectableArtistListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArtistItem(SelectableArtistListItem ArtistItem) {
        // Kept in the inherited mViewModel field, which onItemClick reads as well.
        this.mViewModel = ArtistItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        SelectableArtistListItem aArtistItem = this.mViewModel;
        SelectableArtistViewModel aArtistItemItemHost = null;

        // Example: a new item gives mask 0x1, which passes 0x3 but not 0x2, so only the view model
        // is updated. With no item the host stays null, and null is what the view receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (aArtistItem != null) {
                // read artist item.item host
                aArtistItemItemHost = aArtistItem.getItemHost();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.selectableArtistView.setOnClickListener(selectableArtistViewandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectableArtistView.setViewModel(aArtistItemItemHost);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        SelectableArtistListItem aArtistItem = this.mViewModel;
        if (aArtistItem != null) {
            // The tapped item is passed to its own callback, so one shared function can tell which
            // artist was selected.
            aArtistItem.getOnClick().invoke(aArtistItem);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
