/*
 * Binds a card list item to its CardItemView root. setItem stores the item and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads and clears both under the lock. Each pass
 * pushes the item's host view model into the view and, only after a full invalidation, attaches
 * the click listener built in the constructor. That listener is built with this object as its
 * handler, and onItemClick forwards to the current item's onClicked.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

public class CardItemBinding3 extends CardBinding implements com.telvedex.app.android.ui.click.ClickListener.ItemClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final com.telvedex.app.android.core.framework.view.list.cards.CardItemView cardItem2;

    private final android.view.View.OnClickListener listener;

    /**
     * Replaced by 0x2 in the constructor's invalidateAll; afterwards 0x1 marks a new item and 0x2
     * a full rebind.
     */
    private long dirtyFlags = -1;

    public CardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id map and a count of 1, the mapped array holds just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardItem2 = (com.telvedex.app.android.core.framework.view.list.cards.CardItemView) bindings[0];
        this.cardItem2.setTag(null);
        setRootTag(root);
        // Created once and reused; executeBindings re-attaches it on each full rebind.
        this.listener = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so a pending 0x1 from setItem is dropped; the 0x3 masks below
            // still re-read the item when only 0x2 is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 44 is recognised and routed to setItem; any other id returns false, so the
        // caller can tell the value was not applied.
        if (44 == variableId) {
            setItem((com.telvedex.app.android.core.framework.view.list.cards.CardListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.telvedex.app.android.core.framework.view.list.cards.CardListItem Item) {
        this.cardItem = Item;
        synchronized (this) {
            // OR-ed so that a pending full invalidation (0x2) is kept alongside the item change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int fallbackResId, android.view.View view) {
        // Reads the field once, so the null check and onClicked() act on the same item even if
        // setItem runs in between.
        final com.telvedex.app.android.core.framework.view.list.cards.CardListItem cardItem = this.cardItem;
        final boolean cardItemJavaLangObjectNull = (cardItem) != (null);
        if (cardItemJavaLangObjectNull) {
            cardItem.onClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvedex.app.android.core.framework.view.list.cards.CardItemViewModel cardItemViewModel = null;
        com.telvedex.app.android.core.framework.view.list.cards.CardListItem cardItem = this.cardItem;

        // Mask 0x3 means a new item or a full rebind; for example, flags 0x1 after setItem read
        // the host view model here but skip the listener branch below.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves cardItemViewModel null, so the view is handed null rather than an
            // older model.
            if (cardItem != null) {
                // read cardItem.itemHost
                cardItemViewModel = cardItem.getItemHost();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardItem2.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardItem2.setViewModel(cardItemViewModel);
        }
    }
}
