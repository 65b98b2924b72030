/*
 * Binding for a mood card layout that resolves the card, item view and mood title and hands them
 * to the ExploreMoodBinding base. It has no variables, so each pass only resets the dirty flag.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class MoodCardBinding extends ExploreMoodBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 hold the card, item view and title. Slot 0 is the root LinearLayout, kept here
     * as rootLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.cardView, 1);
        viewsWithIds.put(R.id.itemView, 2);
        viewsWithIds.put(R.id.moodTitle, 3);
    }

    public MoodCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single bit, so hasPendingBindings stays true until
            // the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private MoodCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 1 as a CardView, slot 2 as a plain View and slot 3 as a TextView.
        // A layout change that alters these types breaks the casts.
        super(bindingComponent, root, 0, (CardView) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
