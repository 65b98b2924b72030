/*
 * Binds the contextual guide layout with no variables. Construction maps one slot, the guide view
 * itself, tags the root and requests a first pass; after that, executeBindings only clears the
 * dirty flags. Any variable set on it is accepted and ignored, and field changes never trigger a
 * rebind.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.guide.ContextualGuideView;

/**
 * Binding of fragment_contextual_guide. It has no variables; the root guide view is slot 0 and the
 * dialog configures it directly.
 */
public class ContextualGuideBindingImpl extends ContextualGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = 0xffffffffffffffffL;

    public ContextualGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContextualGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContextualGuideView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view once mapping is done;
        // setRootTag then links the root back to this binding.
        this.contextualGuideView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
