/*
 * Concrete binding for the nag screen, a layout with no binding expressions or variables. The
 * eleven mapped views go straight into NagBinding's constructor, and the class otherwise only
 * tracks whether a no-op rebind is pending. Construction maps the views, clears the root tag and
 * calls invalidateAll, whose requested pass just resets mDirtyFlags to 0.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class NagBinding2 extends NagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts; each id listed below gets its own slot from 1 to 10, and
        // slot 0 holds the root ConstraintLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nagBackground, 1);
        sViewsWithIds.put(R.id.motivationText, 2);
        sViewsWithIds.put(R.id.nagNotNow, 3);
        sViewsWithIds.put(R.id.nagInfo, 4);
        sViewsWithIds.put(R.id.nagHeader, 5);
        sViewsWithIds.put(R.id.nagSubheader, 6);
        sViewsWithIds.put(R.id.nagButton, 7);
        sViewsWithIds.put(R.id.nagProcessing, 8);
        sViewsWithIds.put(R.id.nagDescription, 9);
        sViewsWithIds.put(R.id.nagLegal, 10);
    }

    public NagBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed slots there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set, though nothing is stored or bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private NagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows NagBinding's constructor, not slot order; for example, the second
        // argument is slot 1, the ImageView with id nagBackground.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (Button) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (Button) bindings[3]
            , (ProgressBar) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
