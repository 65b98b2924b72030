/*
 * Binds an action card to a DismissibleParcel. setItem stores the parcel and marks it dirty, then
 * executeBindings writes the parcel's two integers into the title and subtitle views as string
 * resources. A click listener on the title reaches onItemClick, which runs the parcel's dismiss
 * callback. Dirty state is one bit mask guarded by the binding's own lock: bit 0x1 means the item
 * changed and bit 0x2 means a full rebind, and the listener is attached only on a full rebind.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telvedex.app.android.core.framework.dialog.DismissibleParcel;
import com.telvedex.app.android.ui.click.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionCardBinding extends TitleSubtitleBinding implements ClickListener.ItemClickHandler {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its handler and the number 1, then
     * attached to the title during the first full rebind.
     */
    private final View.OnClickListener mboundView1androidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, slot 1 the subtitle and slot 2 the title, filling the three-slot
        // array that mapBindings returns.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView1androidViewViewOnClickListener = new ClickListener(this, 1);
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
            // Assigns rather than ORs; a full rebind still refreshes the item because bit 0x2
            // falls inside the 0x3 mask used below.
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (44 == variableId) {
            setItem((DismissibleParcel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(DismissibleParcel item) {
        this.mItem = item;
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
        DismissibleParcel item = this.mItem;
        int itemFirst = 0;
        int itemSecond = 0;

        // Example: after setItem alone the mask is 0x1, which passes 0x3 but not 0x2, so the texts
        // are refreshed and the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.first
                itemFirst = item.getFirst();
                // read item.second
                itemSecond = item.getSecond();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload of setText treats its argument as a string resource id. Second goes
            // to the title and first to the subtitle.
            this.title.setText(itemSecond);
            this.subtitle.setText(itemFirst);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Reads the item at tap time, so a later setItem changes which callback runs. With no item
        // or no callback the tap does nothing.
        DismissibleParcel item = this.mItem;
        if (item != null) {
            // read item.dismiss callback
            Function0<Unit> itemDismissCallback = item.getDismissCallback();
            if (itemDismissCallback != null) {
                itemDismissCallback.invoke();
            }
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
