/*
 * Binding for a title-and-chevron row that resolves the title text, chevron image and root
 * FrameLayout for the ShowMoreItemBinding base. With no variables or observed fields, each pass
 * only clears the dirty flag.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class TitleChevronBinding extends ShowMoreItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The title and chevron ids map to slots 1 and 2. Slot 0 is the root, so mapBindings is sized
     * 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.chevron, 2);
    }

    public TitleChevronBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private TitleChevronBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is chevron (slot 2), container (slot 0), title (slot 1). So container is
        // the root FrameLayout whose tag is cleared next.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
