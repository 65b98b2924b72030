/*
 * Binds a menu item view model to a ConstraintLayout row with an icon and a text, and forwards
 * taps on the row to the item's performClick. setItem sets bit 0x1 and invalidateAll sets bit 0x2.
 * The executeBindings pass that follows applies the item's icon, tracking name and description
 * resource ids, and attaches the click listener only when bit 0x2 is set.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.binding.ViewBindings;

public class ClickableItemBinding extends IconTextBinding implements com.telvedex.app.android.ui.click.ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Pending-work bits: 0x1 means a new item and 0x2 a full rebind. The all-ones start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0, the icon at 1 and the text at 2. Both static
        // tables are null, so every slot is filled from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onItemClick, which ignores it because this is the only
        // listener.
        clickListener = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // rereads the item because the item masks are 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((com.telvedex.app.android.core.framework.dialogs.menu.MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.telvedex.app.android.core.framework.dialogs.menu.MenuItemViewModel item) {
        // The item is kept in the inherited listener field, which both executeBindings and
        // onItemClick read.
        this.listener = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the bits under the lock, so a setItem racing with this pass sets its
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemTrackingNameRes = 0;
        int itemDescriptionRes = 0;
        com.telvedex.app.android.core.framework.dialogs.menu.MenuItemViewModel item = this.listener;
        int itemIconRes = 0;

        // Mask 0x3 covers both bits. For example, after setItem alone the bits are 0x1, 0x1 & 0x3
        // is nonzero, and the row is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three ids at 0, and those zeros are what the block below
                // applies.
                if (item != null) {
                    itemIconRes = item.getIconRes();
                    itemTrackingNameRes = item.getTrackingNameRes();
                    itemDescriptionRes = item.getDescriptionRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setImageRes(this.icon, itemIconRes);
            TrackingTags.setTrackingNameRes(this.rootLayout,itemTrackingNameRes);
            this.text.setText(itemDescriptionRes);
        }
        // Only a full rebind attaches the listener. A new item needs no new listener because
        // onItemClick reads the field at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.telvedex.app.android.core.framework.dialogs.menu.MenuItemViewModel item = this.listener;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.performClick();
        }
    }
}
