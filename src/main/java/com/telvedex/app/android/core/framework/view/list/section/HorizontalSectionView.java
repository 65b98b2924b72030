/*
 * A ConstraintLayout holding one horizontally scrolling RecyclerView for a section, with the items
 * centred when they all fit. Setting viewModel stores it in an observable delegate whose
 * afterChange calls bindViewModel, which puts the section into the data binding and flushes it.
 * Visibility tracking needs two calls in order: setVisibilityTracker builds a
 * TrackBaseItemScrollListener for the list, and observeVisibleItems then adds it as a scroll
 * listener; calling observeVisibleItems first has no tracker to attach. A shared RecycledViewPool
 * can be handed in so that several such rows reuse item views.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.core.util.Holder;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager;
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter;
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents;
import com.telvedex.app.android.databinding.SectionBaseBinding;
import com.telvedex.app.android.feature.telvedex_list_view.TrackBaseItemScrollListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class HorizontalSectionView extends ConstraintLayout {
    /**
     * Property references for binding (index 0) and viewModel (index 1), passed to the delegates.
     */
    static final KProperty[] delegatedProperties;
    private final ViewGroupBindingDelegate bindingDelegate = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_horizontal_section);
    /**
     * Null until setVisibilityTracker runs; it is handed to NullSafeKt.also in
     * observeVisibleItems.
     */
    private TrackBaseItemScrollListener visibilityTracker;
    private final ReadWriteProperty viewModelDelegate;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(HorizontalSectionView.class, "binding",
                "getBinding()Lcom/telvedex/app/android/databinding/ComponentHorizontalSectionBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        MutablePropertyReference1Impl viewModelProperty = new MutablePropertyReference1Impl(HorizontalSectionView.class, "viewModel",
                "getViewModel()Lcom/telvedex/app/android/core/framework/view/list/section/SectionViewModel;", 0);
        Reflection.mutableProperty1(viewModelProperty);
        properties[1] = viewModelProperty;
        delegatedProperties = properties;
    }

    public HorizontalSectionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask sets attributeSet to null and bit 4 sets defStyleAttr to 0 before the
        // three-argument constructor runs.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static bridge so the inner layout manager and local lambda can reach the private getBinding.
     */
    public static final SectionBaseBinding access$getBinding(HorizontalSectionView view) {
        return view.getBinding();
    }

    /**
     * Static bridge used by HorizontalSectionViewBindingObserver to reach the private
     * bindViewModel.
     */
    public static final void access$bindViewModel(HorizontalSectionView view, SectionViewModel sectionViewModel) {
        view.bindViewModel(sectionViewModel);
    }

    private final void bindViewModel(SectionViewModel sectionViewModel) {
        // Null is ignored, so the previous section stays bound.
        if (sectionViewModel != null) {
            getBinding().setSection(sectionViewModel);
            // Flushes the binding now so the list reflects the new section without waiting for the
            // next frame.
            getBinding().executePendingBindings();
        }
    }

    private final SectionBaseBinding getBinding() {
        return (SectionBaseBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    public final SectionViewModel getViewModel() {
        return (SectionViewModel) this.viewModelDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setViewModel(SectionViewModel sectionViewModel) {
        // Storing the value triggers HorizontalSectionViewBindingObserver.afterChange and so a
        // rebind.
        this.viewModelDelegate.setValue(this, delegatedProperties[1], sectionViewModel);
    }

    public HorizontalSectionView(Context context, AttributeSet attributeSet) {
        // Mask 4 lets defStyleAttr default to 0 while keeping the given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public HorizontalSectionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Holder holder = Holder.instance;
        // Starts with null, so getViewModel returns null until setViewModel is called.
        this.viewModelDelegate = new HorizontalSectionViewBindingObserver(null, null, this);
        final RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentList");
        // The custom manager centres a short row through its padding; see getPaddingLeft below.
        recyclerView.setLayoutManager(new HorizontalLayoutManager(context));
        final RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.contentList");
        recyclerView2.setAdapter(new SimpleListAdapter());
    }

    public final void setRecycledViewPool(RecyclerView.RecycledViewPool viewPool) {
        Intrinsics.checkNotNullParameter(viewPool, "viewPool");
        // Lets the item lists of several sections share view holders instead of each list keeping
        // its own pool.
        getBinding().recyclerView.setRecycledViewPool(viewPool);
    }

    /**
     * Each call builds a new listener for the current list and replaces the stored one. A listener
     * already handed to the list by observeVisibleItems is taken back here.
     */
    public final void setVisibilityTracker(SectionEvents baseItemVisibilityTracker) {
        Intrinsics.checkNotNullParameter(baseItemVisibilityTracker, "baseItemVisibilityTracker");
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentList");
        if (this.visibilityTracker != null) {
            recyclerView.removeOnScrollListener(this.visibilityTracker);
        }
        // The new listener is only stored here; it receives no scroll events until
        // observeVisibleItems adds it to the list.
        this.visibilityTracker = new TrackBaseItemScrollListener(recyclerView, baseItemVisibilityTracker);
    }

    public final void observeVisibleItems() {
        // Local callback for NullSafeKt.also; it adds whichever listener it is given to this
        // view's list as a scroll listener.
        final class AttachScrollListener extends Lambda<Unit> implements Function1<TrackBaseItemScrollListener, Unit> {
            AttachScrollListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(TrackBaseItemScrollListener trackBaseItemScrollListener) {
                invoke2(trackBaseItemScrollListener);
                return Unit.INSTANCE;
            }

            public final void invoke2(TrackBaseItemScrollListener trackBaseItemScrollListener) {
                Intrinsics.checkNotNullParameter(trackBaseItemScrollListener, "it");
                HorizontalSectionView.access$getBinding(HorizontalSectionView.this).recyclerView.addOnScrollListener(trackBaseItemScrollListener);
            }
        }
        // Passes the stored tracker and an AttachScrollListener to NullSafeKt.also, whose lambda
        // registers the tracker on the list.
        NullSafeKt.also(this.visibilityTracker, new AttachScrollListener());
    }

    /**
     * Horizontal layout manager (orientation 0). getPaddingRight returns the same value as getPaddingLeft, so both sides
     * are treated alike.
     */
    private final class HorizontalLayoutManager extends NotifyingLinearLayoutManager {
        public HorizontalLayoutManager(Context context) {
            super(context, 0);
        }

        // Centers the items when all of them fit into the list's width.
        @Override
        public int getPaddingLeft() {
            // The first child's width stands for the width of every item, so the estimate assumes
            // equal-width items.
            View childAt = HorizontalSectionView.access$getBinding(HorizontalSectionView.this).recyclerView.getChildAt(0);
            // With no child laid out yet this is 0, and the fallback applies; otherwise it is item
            // width times getItemCount.
            int width = (childAt != null ? childAt.getWidth() : 0) * getItemCount();
            RecyclerView recyclerView = HorizontalSectionView.access$getBinding(HorizontalSectionView.this).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentList");
            // The list's own measured width; before layout it is 0, which also leads to the
            // fallback because width2 <= width.
            int width2 = recyclerView.getWidth();
            // Falls back to super.getPaddingLeft() when the estimate is below 1 or the items fill the list.
            // Example: 3 items of 100 px in a 1000 px list give 500 - 150 = 350.
            return 1 > width || width2 <= width ? super.getPaddingLeft() : MathKt.roundToInt((width2 / 2.0f) - (width / 2.0f));
        }

        @Override
        public int getPaddingRight() {
            return getPaddingLeft();
        }
    }
}
