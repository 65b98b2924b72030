/*
 * Binds a FeatureListItem to a CheckBox inside a FrameLayout. setItem stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings then writes the item's display name and active state
 * onto the checkbox. A ClickListener created with id 1 sends checkbox taps back to onItemClick,
 * which calls the item's click(). Bit 0x2 marks a full rebind and is the only case that attaches
 * the click listener.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectableItemBinding extends FeatureAwareBinding implements com.telvedex.app.android.ui.click.ClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills two slots: the root at 0 and
        // the checkbox at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.CheckBox checkBox;
    private final android.view.View.OnClickListener mCheckBoxClickListener;

    public SelectableItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCheckBoxClickListener = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings writes the item state and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44, the same id setItem announces, is accepted. Any other id returns false and
        // leaves the current item unchanged.
        if (44 == variableId) {
            setItem((com.telvedex.app.android.core.features.FeatureListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.telvedex.app.android.core.features.FeatureListItem Item) {
        // The item is stored before the flag is set. notifyPropertyChanged(44) informs observers,
        // and requestRebind schedules the update rather than running it inline.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Flags are copied and cleared under the lock, so a setItem arriving mid-update sets fresh
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayName = null;
        boolean itemIsActive = false;
        com.telvedex.app.android.core.features.FeatureListItem item = mItem;

        // Mask 0x3 covers both the item bit and the full-rebind bit. With a null item the checkbox
        // gets null text and is unchecked. After only setItem the flags are 0x1: text and checked
        // state are written, but the listener line below is skipped. After invalidateAll the flags
        // are 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.isActive
                itemIsActive = item.isActive();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemDisplayName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsActive);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkBox.setOnClickListener(mCheckBoxClickListener);
        }
    }
    /**
     * mItem is read once into a local, so a setItem on another thread cannot swap the item between
     * the null check and click(). With no item set, a tap does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // localize variables for thread safety
        com.telvedex.app.android.core.features.FeatureListItem item = mItem;
        boolean itemNull = false;

        itemNull = (item) != (null);
        if (itemNull) {
            item.click();
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
