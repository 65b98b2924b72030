/*
 * Binding for the mini player layout. It resolves the queue list, cover, duration ring, play,
 * progress, cast and like views and passes them to the ListScreenBinding base. It declares no
 * variables or observed fields, so invalidateAll only sets bit value 1 and executeBindings clears
 * it.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.CircularProgressBar;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public class MiniPlayerBinding extends ListScreenBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Seven child ids map to slots 1 to 7. Slot 0 is the root ConstraintLayout, hence the
        // array size of 8 in mapBindings.
        viewsWithIds.put(R.id.miniPlayerQueue, 1);
        viewsWithIds.put(R.id.cover, 2);
        viewsWithIds.put(R.id.miniPlayerCurrentDuration, 3);
        viewsWithIds.put(R.id.play, 4);
        viewsWithIds.put(R.id.progressBar, 5);
        viewsWithIds.put(R.id.castMediaRoute, 6);
        viewsWithIds.put(R.id.like, 7);
    }

    public MiniPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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

    private MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: cast 6, cover 2, like 7,
        // root 0, duration 3, queue 1, play 4, progress 5.
        super(bindingComponent, root, 0, (MediaRouteButton) bindings[6], (ImageView) bindings[2], (ImageButton) bindings[7], (ConstraintLayout) bindings[0], (CircularProgressBar) bindings[3], (TelvedexListView) bindings[1], (ImageButton) bindings[4], (ProgressBar) bindings[5]);
        // rootLayout is the base's field, set from slot 0, so its tag can only be cleared after
        // super returns.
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
        // Reports success for any id without storing anything.
        return true;
    }
}
