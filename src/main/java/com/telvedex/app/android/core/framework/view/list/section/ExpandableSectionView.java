/*
 * A ConstraintLayout that shows a section's items in a vertical RecyclerView and shows or hides an
 * overlay once the list has a height. The view model lives in an observable delegate: each
 * setViewModel call runs ExpandableSectionViewBindingObserver.afterChange, which calls
 * bindViewModel to put a copy holding up to five items into the data binding and flush it. The
 * binding comes from a delegate keyed by the first entry of delegatedProperties. The constructor
 * sets up the view model delegate first, then the layout listener, the transition, the adapter and
 * the layout manager.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.Holder;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter;
import com.telvedex.app.android.core.framework.view.NonScrollableLinearLayoutManager;
import com.telvedex.app.android.databinding.SectionListBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ExpandableSectionView extends ConstraintLayout {
    /**
     * Property references for binding (index 0) and viewModel (index 1), handed to the delegates
     * in getBinding, getViewModel and setViewModel.
     */
    static final KProperty[] delegatedProperties;
    private final ViewGroupBindingDelegate bindingDelegate = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_expandable_section);
    private final ReadWriteProperty viewModelDelegate;

    static {
        // Filled once when the class loads, before any instance exists, so both delegates can look
        // up their property by index.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ExpandableSectionView.class, "binding",
                "getBinding()Lcom/telvedex/app/android/databinding/ComponentExpandableSectionBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        MutablePropertyReference1Impl viewModelProperty = new MutablePropertyReference1Impl(ExpandableSectionView.class, "viewModel",
                "getViewModel()Lcom/telvedex/app/android/core/framework/view/list/section/SectionViewModel;", 0);
        Reflection.mutableProperty1(viewModelProperty);
        properties[1] = viewModelProperty;
        delegatedProperties = properties;
    }

    public ExpandableSectionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask drops attributeSet to null and bit 4 resets defStyleAttr to 0; for example
        // mask 4 with defStyleAttr 7 calls the three-argument constructor with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static bridge so the anonymous layout listener can reach the private getBinding.
     */
    public static final SectionListBinding access$getBinding(ExpandableSectionView view) {
        return view.getBinding();
    }

    /**
     * Static bridge used by ExpandableSectionViewBindingObserver to reach the private
     * bindViewModel.
     */
    public static final void access$bindViewModel(ExpandableSectionView view, SectionViewModel sectionViewModel) {
        view.bindViewModel(sectionViewModel);
    }

    private final void bindViewModel(SectionViewModel sectionViewModel) {
        // A null view model is ignored, so clearing viewModel leaves the last bound content on
        // screen.
        if (sectionViewModel != null) {
            // The collapsed section shows at most the first five items.
            getBinding().setAdapter(sectionViewModel.copyWithItems(CollectionsKt.take(sectionViewModel.getItemViewModels(), 5)));
            // Runs the pending bindings now rather than on the next frame, so the list content
            // matches the new view model at once.
            getBinding().executePendingBindings();
        }
    }

    private final SectionListBinding getBinding() {
        // Index 0 is the binding property reference built in the static block.
        return (SectionListBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    public final SectionViewModel getViewModel() {
        return (SectionViewModel) this.viewModelDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setViewModel(SectionViewModel sectionViewModel) {
        // Storing the value fires ExpandableSectionViewBindingObserver.afterChange, which rebinds
        // through bindViewModel.
        this.viewModelDelegate.setValue(this, delegatedProperties[1], sectionViewModel);
    }

    public ExpandableSectionView(Context context, AttributeSet attributeSet) {
        // Mask 4 selects the default defStyleAttr of 0 while keeping the given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public ExpandableSectionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Holder holder = Holder.instance;
        // The initial value is null, so getViewModel returns null until setViewModel is called;
        // the observer keeps this view so that it can rebind it.
        this.viewModelDelegate = new ExpandableSectionViewBindingObserver(null, null, this);
        // Once the list has been laid out, show the overlay only if the view model asks for it.
        getBinding().list.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override // android.view.View.OnLayoutChangeListener
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ViewGroup viewGroup = ExpandableSectionView.access$getBinding(ExpandableSectionView.this).list;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.contentList");
                // Layout passes that leave the list at zero height are skipped, and the listener
                // stays attached until a pass gives a real height.
                if (viewGroup.getHeight() > 0) {
                    View view2 = ExpandableSectionView.access$getBinding(ExpandableSectionView.this).groupView;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.overlay");
                    SectionViewModel viewModel = ExpandableSectionView.this.getViewModel();
                    // If no view model has been set yet, the overlay stays visible.
                    view2.setVisibility((viewModel != null ? viewModel.getShouldShowAllButton() : true) ? View.VISIBLE : View.GONE);
                    // Removed after the first pass with a non-zero height, so the overlay
                    // visibility is decided once per view and a later view model change does not
                    // rerun this check.
                    ExpandableSectionView.access$getBinding(ExpandableSectionView.this).list.removeOnLayoutChangeListener(this);
                }
            }
        });
        // Animates child changes such as the overlay switching between VISIBLE and GONE.
        setLayoutTransition(new LayoutTransition());
        RecyclerView recyclerView = getBinding().list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentList");
        // Each instance gets its own SimpleListAdapter for its list.
        recyclerView.setAdapter(new SimpleListAdapter());
        RecyclerView recyclerView2 = getBinding().list;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.contentList");
        recyclerView2.setLayoutManager(new NonScrollableLinearLayoutManager(context, 1, false, 4, null));
    }
}
