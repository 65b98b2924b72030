/*
 * Wires a configurable list layout that declares no data variables. The constructor maps five
 * views, clears their lookup tags and schedules one pass, and that pass only clears the dirty bits
 * because nothing is bound. setVariable, onFieldChange and executeBindings keep no state of their
 * own.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class ConfigurableListBindingImpl extends ConfigurableListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array: slots 2 to 4 are found by id, slot 0 is
        // the root and slot 1 the tagged frame container, giving the size of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.headerRoot, 2);
        sViewsWithIds.put(R.id.configurableListTitle, 3);
        sViewsWithIds.put(R.id.configurableListSubtitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerRoot;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ConfigurableListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfigurableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
        );
        // initialize components
        this.frameContainer.setTag(null);
        // This private headerRoot holds bindings[0], the layout root, while the R.id.headerRoot
        // view in slot 2 goes to the parent constructor.
        this.headerRoot = (android.widget.LinearLayout) bindings[0];
        this.headerRoot.setTag(null);
        super.setRootTag(root);
        // initialize
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit here, because no variables are declared.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }


    }
}
