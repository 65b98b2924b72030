/*
 * Binds a StartupHeaderView.ViewModel to header views found by tag under an array of roots.
 * setState or setVariable stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, when
 * either is set, copies title and subtitle text and visibility into the two text views. The
 * guidelines and logo are only located and cleared of their tags.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StartupHeaderBindingImpl extends StartupHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public StartupHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // All five slots are filled by tag, since sIncludes and sViewsWithIds are null;
        // guidelineStart takes slot 0 and guidelineEnd slot 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private StartupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // initialize components
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.logoImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Passing the whole roots array tags each root with this binding.
        super.setRootTag(roots);
        // initialize
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the 0x3 mask in executeBindings treats it
                // like a new state.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 44 is accepted, the same id setState reports; a value of another type fails the
        // cast, and other ids return false.
        if (44 == variableId) {
            setState((com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setState during binding sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSubtitleText = null;
        boolean stateSubtitleVisible = false;
        java.lang.String stateTitleText = null;
        com.telvedex.app.android.feature.startup.StartupHeaderView.ViewModel state = this.state;
        boolean stateTitleVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state both texts stay null and setVisibleWhen receives false for
                // each view; for example setState(null) gives dirty bits 0x1 and these defaults.
                if (state != null) {
                    // read state.subtitleText
                    stateSubtitleText = state.getSubtitle();
                    // read state.titleText
                    stateTitleText = state.getTitle();
                    // read state.subtitleVisible
                    stateSubtitleVisible = state.getHasSubtitle();
                    // read state.titleVisible
                    stateTitleVisible = state.getHasTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For each text view, text is set before visibility, and both happen on every pass
            // that sees bit 0x1 or 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stateSubtitleText);
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.subtitleText, stateSubtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateTitleText);
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.titleText, stateTitleVisible);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.null
    flag mapping end*/
}
