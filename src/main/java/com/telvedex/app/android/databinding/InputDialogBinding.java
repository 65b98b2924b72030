/*
 * Binding for an input dialog layout that only resolves its views and hands them to the
 * ErrorInputBinding base. It observes nothing and sets no variables, so each pass only clears the
 * invalidation flag.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ErrorEditText;

public class InputDialogBinding extends ErrorInputBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the five child view ids to slots 1 to 5. Slot 0 is the root FrameLayout, which is why
     * mapBindings is sized 6.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    static {
        viewsWithIds.put(R.id.main_root, 1);
        viewsWithIds.put(R.id.imageBackground, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.input, 4);
        viewsWithIds.put(R.id.positiveButton, 5);
    }

    public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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

    private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, not slot order: image 2, input 4,
        // main root 1, button 5, title 3. Changing an index hands a view of the wrong type to its
        // cast.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ErrorEditText) bindings[4], (ConstraintLayout) bindings[1], (Button) bindings[5], (TextView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root view back to this binding.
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
