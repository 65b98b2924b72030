/*
 * Binds the onboarding pager screen; its only bound value is a tracking name for the continue
 * button, read from a string resource. There are no variables, and invalidateAll sets the single
 * dirty bit 0x1. The next executeBindings resolves the string through the button's resources,
 * passes it to TrackingTags and clears the bit. Later passes then do nothing until another
 * invalidateAll.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.views.ViewPagerCustomDuration;
import com.rd.PageIndicatorView;

public class OnboardingPagerBinding extends OnboardPagerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OnboardingPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the button at 1 with no id entry, and the animation view,
        // pager and indicator at 2 to 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: button from slot 1, indicator from 4, animation
        // view from 2 and pager from 3.
        super(bindingComponent, root, 0, (TextView) bindings[1], (PageIndicatorView) bindings[4], (LottieAnimationView) bindings[2], (ViewPagerCustomDuration) bindings[3]);
        this.btnContinue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String titleResourcesGetStringR_stringElement_buttonContinue = null;

        // Bit 0x1 is set only by invalidateAll, so the string is looked up once per full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            // read title.resources.getString(R.string.element_button_continue)
            titleResourcesGetStringR_stringElement_buttonContinue = this.btnContinue.getResources().getString(R.string.element_button_continue);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Applies the resolved text as a tracking name and leaves the button's displayed text
            // alone.
            TrackingTags.setTrackingName(this.btnContinue, titleResourcesGetStringR_stringElement_buttonContinue);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }

}
