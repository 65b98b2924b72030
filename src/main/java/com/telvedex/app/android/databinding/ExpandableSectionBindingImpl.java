/*
 * Binds a SectionViewModel to a section layout whose list, title, subtitle, divider, group and
 * action views are spread over several root views. Setting the adapter marks bit 0x1 dirty and
 * invalidateAll marks bit 0x2, and each requests a rebind. executeBindings then reads and clears
 * the bits under the object lock. Views that depend on the adapter are refreshed when either bit
 * is set. The action view's click listener and tracking name are set only when bit 0x2 is set.
 * onItemClick runs the adapter's show-all callback when both the adapter and the callback are
 * present.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.section.SectionViewModel;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExpandableSectionBindingImpl extends SectionListBinding implements ClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    private final View.OnClickListener onClickListener;

    /**
     * Bit 0x1 means the adapter changed and bit 0x2 means a full invalidation. The starting value
     * of -1 is replaced with 0x2 by the invalidateAll call in the constructor.
     */
    private long dirtyFlags = -1L;

    public ExpandableSectionBindingImpl(@Nullable DataBindingComponent componentInstance, @NonNull View[] roots) {
        // mapBindings scans all the roots and returns six slots, which hold the views the base
        // constructor expects.
        this(componentInstance, roots, ViewDataBinding.mapBindings(componentInstance, roots,
                6, includedLayouts, viewIdMap));
    }

    private ExpandableSectionBindingImpl(@Nullable DataBindingComponent componentInstance, View[] roots, Object[] contents) {
        super(componentInstance, roots[0], 0, (RecyclerView) contents[2],
                (Group) contents[5], (View) contents[3], (TextView) contents[4],
                (TextView) contents[1], (TextView) contents[0]);

        this.list.setTag(null);
        this.groupView.setTag(null);
        this.divider.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.action.setTag(null);

        // setRootTag links this binding to each root view, so the binding can be found from those
        // views later.
        setRootTag(roots);

        // The listener is built once, with this binding as its handler and the value 1. It is
        // attached to the action view only in a pass where bit 0x2 is set.
        this.onClickListener = new ClickListener(this, 1);

        // Sets bit 0x2, so the first executeBindings both fills the adapter-driven views and
        // attaches the click listener and tracking name.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit marks a change that executeBindings has not yet applied. The lock keeps this
        // read consistent with setAdapter and executeBindings, which change the flags under the
        // same lock.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object value, int fieldId) {
        // No observable fields are registered, because the base gets a local field count of 0, so
        // no field change can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean boxed = false;
        // Only variable id 44 is accepted, and any other id returns false. A value that is not a
        // SectionViewModel fails the cast.
        if (44 == variableId) {
            this.setAdapter((SectionViewModel) value);
            boxed = true;
        }
        return boxed;
    }

    @Override
    public void setAdapter(@Nullable SectionViewModel adapter) {
        // The field is written before the dirty bit is set, so the rebind this call requests reads
        // the new adapter. A null adapter is allowed: it clears the bound texts and list.
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        boolean javaLangObjectNotNull = false;
        SectionViewModel adapter = this.adapter;
        if ((adapter != null ? 1 : 0) != 0) {
            Function0<Unit> onShowAllClick = adapter.getOnShowAllClick();
            javaLangObjectNotNull = (onShowAllClick == null ? 0 : 1) != 0;
            if (javaLangObjectNotNull) {
                onShowAllClick.invoke();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionViewModel sectionViewModel = this.adapter;
        boolean hasTitle = false;
        boolean hasSubTitle = false;
        List<BindableItem> adapterItemViewModels = null;
        // Example: right after construction the flags are 0x2, and setAdapter makes them 0x3. This
        // mask is then nonzero, so the views are bound. A later setAdapter on its own gives 0x1,
        // which still binds these views but skips the 0x2 block below.
        long bindingTrack = dirtyFlags & 0x3L;
        String title = null, subTitle = null;
        // With a null adapter the defaults stay: no list items, null texts, and the title and
        // subtitle hidden.
        if ((bindingTrack != 0L) && sectionViewModel != null) {
            hasTitle = sectionViewModel.getHasTitle();
            adapterItemViewModels = sectionViewModel.getItemViewModels();
            title = sectionViewModel.getTitle();
            hasSubTitle = sectionViewModel.getHasSubTitle();
            subTitle = sectionViewModel.getSubTitle();
        }
        if (bindingTrack != 0L) {
            ViewBindings.setListItems(this.list, adapterItemViewModels);
            TextViewBindingAdapter.setText(this.subtitle, subTitle);
            ViewBindings.setVisibleWhen(this.subtitle, hasSubTitle);
            // The title view shows the section title and is shown only when hasTitle is true.
            TextViewBindingAdapter.setText(this.title, title);
            ViewBindings.setVisibleWhen(this.title, hasTitle);
        }
        // Only a full invalidation reattaches the click listener and sets the action view's
        // tracking name from a string resource.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.action.setOnClickListener(this.onClickListener);
            TrackingTags.setTrackingName(this.action, this.action.getResources().getString(R.string.element_button_expandable_list_show_all));
        }
    }
}
