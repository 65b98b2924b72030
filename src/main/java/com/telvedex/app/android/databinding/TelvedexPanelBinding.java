/*
 * Binds a sliding-panel layout: it hands 22 views to its superclass and binds no data. The
 * constructor finds every view except the root by resource id through sViewsWithIds. It passes
 * them all to the superclass with zero observed fields and schedules one pass with invalidateAll.
 * That pass, executeBindings, only clears mDirtyFlags, so afterwards hasPendingBindings returns
 * false until invalidateAll runs again.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.agrawalsuneet.loaderspack.loaders.MultipleRippleLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.core.framework.view.MoodSliderBar;
import com.telvedex.app.android.core.framework.view.SlidingUpPanelLayout2;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public class TelvedexPanelBinding extends TelvedexFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 21 resource ids to slots 1 to 21. Slot 0 holds the root view, which the constructor
     * passes on as the sliding layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.panelView, 1);
        sViewsWithIds.put(R.id.slidingPanel, 2);
        sViewsWithIds.put(R.id.itemView, 3);
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbarEdit, 8);
        sViewsWithIds.put(R.id.moodBar, 9);
        sViewsWithIds.put(R.id.flavorList, 10);
        sViewsWithIds.put(R.id.addButton, 11);
        sViewsWithIds.put(R.id.add_wrapper, 12);
        sViewsWithIds.put(R.id.add, 13);
        sViewsWithIds.put(R.id.addFlavor, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.scrollViewWrapper, 16);
        sViewsWithIds.put(R.id.tracks, 17);
        sViewsWithIds.put(R.id.telvedexEmbossedLogoWrapper, 18);
        sViewsWithIds.put(R.id.telvedexEmbossedLogo, 19);
        sViewsWithIds.put(R.id.loadingIndicatorWrapper, 20);
        sViewsWithIds.put(R.id.loadingIndicator, 21);
    }

    /**
     * Only bit 0x1 is ever set, by invalidateAll; until the constructor calls it, -1 keeps every
     * bit set.
     */
    private long mDirtyFlags = -1L;

    public TelvedexPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the root plus the 21 id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TelvedexPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; nothing in this class calls updateRegistration.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[13]
                , (CardView) bindings[11]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[12]
                , (AppBarLayout) bindings[7]
                , (CoordinatorLayout) bindings[4]
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[3]
                , (MultipleRippleLoader) bindings[21]
                , (LinearLayout) bindings[20]
                , (MoodSliderBar) bindings[9]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[18]
                , (View) bindings[1]
                , (CustomNestedScrollView) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (SlidingUpPanelLayout2) bindings[0]
                , (FrameLayout) bindings[2]
                , (Toolbar) bindings[5]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (TelvedexListView) bindings[17]
        );
        // slidingLayout was set by the superclass from bindings[0].
        this.slidingLayout.setTag(null);
        // Sets the binding as the root view's tag after the root's own tag was cleared above.
        setRootTag(root);
        // Called last, once the superclass holds every view, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x1, replacing any earlier value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass changes no view and only resets the
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
