/*
 * Concrete binding for a flavor item row. The constructor finds the card, cover, title, explicit
 * tag, artist and close icon by id, passes them to the base class and keeps the root layout
 * privately. With no variables and no observed fields, binding only clears the dirty flag, so the
 * binding itself writes nothing into the views.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class ComponentFlavorItemBinding extends ComponentFlavorItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6 of the array that mapBindings fills; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.trackTitle, 3);
        sViewsWithIds.put(R.id.explicitTag, 4);
        sViewsWithIds.put(R.id.artist, 5);
        sViewsWithIds.put(R.id.closeIcon, 6);
    }
    /**
     * Kept in this class rather than the base class, so only this binding can reach the root.
     */
    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    public ComponentFlavorItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentFlavorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: artist 5, card 1, close icon 6, cover 2,
        // explicit tag 4, title 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; executeBindings clears it without setting any view
                // property.
                mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id is reported as set, and nothing is stored.
        return variableSet;
    }
}
