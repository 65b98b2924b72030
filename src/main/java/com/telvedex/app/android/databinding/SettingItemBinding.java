/*
 * Binds a settings header row to a HeaderListItem. The item's title, background color and show-all
 * flag drive the name text, the frame background, whether rootLayout is visible and whether the
 * inner layout is clickable. setItem stores the item and marks it dirty, executeBindings reads the
 * item's values and applies them, and clicks on the layout reach onItemClick through a
 * ClickListener, which runs the item's show-all action. The item is not registered for change
 * notifications, so new values appear only after setItem or invalidateAll.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.me.ui.listitems.HeaderListItem;
import com.telvedex.app.android.ui.click.ClickListener;

public class SettingItemBinding extends MeProfileBaseBinding implements ClickListener.ItemClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only chevron is found by id (slot 4); slots 0 to 3 are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chevron, 4);
    }


    private final android.widget.FrameLayout frame;
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    private final View.OnClickListener mCallback;
    /**
     * Bit 0x1 means a new item was set and 0x2 means a full rebind; both lead to the same refresh
     * in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 maps to the item; other ids return false.
        if (44 == variableId) {
            setItem((HeaderListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HeaderListItem Item) {
        // Stored without updateRegistration, so onFieldChange never sees changes from the item
        // itself.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.telvedex.app.android.feature.me.ui.listitems.HeaderListItem viewModel1 = viewModel;

        boolean viewModelNonNull1 = ((viewModel1) != null);

        if (viewModelNonNull1) {
            viewModel1.performShowAllClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvedex.app.android.feature.me.ui.listitems.HeaderListItem viewModel = this.viewModel;
        java.lang.String viewModelTitle4 = null;
        // With a null item these defaults apply: a null title, color 0 and a hidden show-all
        // state.
        int viewModelBackgroundColor = 0;
        boolean viewModelIsAllButtonVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAllButtonVisible
                    viewModelIsAllButtonVisible = viewModel.getAllButtonVisible();
                    // read viewModel.title4
                    viewModelTitle4 = viewModel.getTitle();
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same flag drives the visibility of rootLayout and the clickability of layout.
            // When it is false, clicks on layout are disabled, so onItemClick is not reached.
            com.telvedex.app.android.core.framework.binding.ViewBindings.setVisibleWhen(this.rootLayout, viewModelIsAllButtonVisible);
            // The color int is wrapped in a ColorDrawable; the default 0 gives a fully transparent
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frame, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layout, mCallback, viewModelIsAllButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTitle4);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * frame (slot 0), layout (1), nameView (2) and rootLayout (3) are found by binding tag, and
     * chevron by id in slot 4. mCallback, which routes clicks back to onItemClick, is built before
     * invalidateAll schedules the first pass that attaches it to layout.
     */
    private SettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        mCallback = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist (count 0), so no field change is ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
