/*
 * Binds a screen layout with a toolbar and a WebView, with no variables or expressions. The
 * constructor finds both views by id and passes them to the superclass, and the root is found by
 * tag. executeBindings only clears dirtyFlags, which invalidateAll sets to 0x1 before asking for a
 * rebind.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class WebViewScreenBinding extends LegalFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Toolbar at slot 1 and WebView at slot 2. Slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at construction, then narrowed to 0x1 by invalidateAll and cleared by
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public WebViewScreenBinding(DataBindingComponent bindingComponent, View roots) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private WebViewScreenBinding(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Zero observer slots, because no observable data is bound.
        super(bindingComponent, roots, 0, (Toolbar) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
