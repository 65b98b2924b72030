/*
 * Binds one CardItemViewModel to a card layout whose views are all found by layout tag, since no
 * id map or includes are given. setItem or setVariable stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits under the lock and pushes the model's icon, texts and visibility flags into the views.
 * Either bit causes the same full refresh.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding2 extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public CardItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills a five-slot array by layout tag, with the
        // CardView in slot 0.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // initialize components
        this.cover.setTag(null);
        this.card.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Passing the whole roots array tags each root with this binding so it can be looked up
        // from those views.
        super.setRootTag(roots);
        // initialize
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending item bit is replaced by 0x2, which
                // executeBindings treats the same way through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
        // Only id 44 is accepted, the same id setItem reports through notifyPropertyChanged; a
        // value of another type fails the cast with ClassCastException, and any other id returns
        // false without touching state.
        if (44 == variableId) {
            setItem((com.telvedex.app.android.core.framework.view.list.cards.CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telvedex.app.android.core.framework.view.list.cards.CardItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the localFieldCount of 0 means no observable fields are registered
        // for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setItem arriving during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIconUrl = null;
        boolean itemShowExplicit = false;
        java.lang.String itemSubTitle = null;
        com.telvedex.app.android.core.framework.view.list.cards.CardItemViewModel item = this.mItem;
        int itemIconPlaceholder = 0;
        boolean itemHasSubTitle = false;
        java.lang.String itemTitle = null;
        boolean itemCircleCrop = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default: setItem(null) gives dirty bits
                // 0x1, and the views then receive null text, placeholder 0, and false for both
                // setVisibleWhen calls.
                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.iconPlaceholder
                    itemIconPlaceholder = item.getIconPlaceholder();
                    // read item.showExplicit
                    itemShowExplicit = item.getShowExplicit();
                    // read item.hasSubTitle
                    itemHasSubTitle = item.hasSubTitle();
                    // read item.circleCrop
                    itemCircleCrop = item.isCircleCrop();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
        }
        // Both blocks test the same 0x3 mask, so reads and writes always happen together; dirty
        // bits 0x1, 0x2 or 0x3 all give one full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvedex.app.android.core.framework.binding.ViewBindings.bindImageUrlWithResource(this.cover, itemIconUrl, itemCircleCrop, itemIconPlaceholder);
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.image, itemShowExplicit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemSubTitle);
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.title, itemHasSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemTitle);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.null
    flag mapping end*/
}
