/*
 * Binds the show-all row. setVariable routes id 44 to setItem, setItem stores the ShowAllItem and
 * marks bit 0 dirty, and executeBindings attaches one click listener on the first pass. A click
 * goes through ClickListener back to onItemClick, which calls invokeShowAllClick on whatever item
 * is current at that moment.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.item.ShowAllItem;
import com.telvedex.app.android.ui.click.ClickListener;

/**
 * Binding of component_show_all_item: the root text view, slot 0, opens the whole section of its
 * ShowAllItem when clicked.
 */
public class ListItemBindingImpl extends ViewDataBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final TextView rootLayout;
    private final View.OnClickListener clickListener;
    protected ShowAllItem mItem;
    // bit 0: item changed, bit 1: initial bind
    private long dirtyFlags = 0xffffffffffffffffL;

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (TextView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback id 1 is given to ClickListener; onItemClick ignores the id because the row has
        // a single click target.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, so the next pass attaches the listener. For example,
                // construction leaves 0x2, setItem makes it 0x3, the pass sets the listener and
                // clears the flags to 0, and a later setItem leaves 0x1, which skips the listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((ShowAllItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ShowAllItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change made during the
            // pass stays marked for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener reads mItem at click time, so it is set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Reads mItem once into a local so the null check and the call use the same item; when no
        // item is set, a click does nothing.
        ShowAllItem item = mItem;
        if (item != null) {
            item.invokeShowAllClick();
        }
    }
}
