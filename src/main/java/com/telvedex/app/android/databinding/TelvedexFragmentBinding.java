package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_telvedex. It declares no data variable, so every view here is driven
 * directly by callers.
 */
public abstract class TelvedexFragmentBinding extends ViewDataBinding {

    protected TelvedexFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton
        , androidx.cardview.widget.CardView summaryCard
        , android.widget.TextView summaryText
        , android.widget.LinearLayout headerContainer
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.agrawalsuneet.loaderspack.loaders.MultipleRippleLoader loader
        , android.widget.LinearLayout sliderContainer
        , com.telvedex.app.android.core.framework.view.MoodSliderBar moodSliderBar
        , android.widget.ImageView logoImage
        , android.widget.LinearLayout panelContent
        , android.view.View placeholderView
        , com.telvedex.app.android.core.framework.view.CustomNestedScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout slidingLayout
        , com.telvedex.app.android.core.framework.view.SlidingUpPanelLayout2 slidingPanel
        , android.widget.FrameLayout summaryView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout headerLayout
        , android.widget.TextView headerTitle
        , com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView listView
    ) {
        // Only the views assigned below become fields. The other constructor arguments are not
        // kept.
        super(bindingComponent, root, localFieldCount);
        this.floatingActionButton = floatingActionButton;
        this.summaryCard = summaryCard;
        this.summaryText = summaryText;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.loader = loader;
        this.sliderContainer = sliderContainer;
        this.moodSliderBar = moodSliderBar;
        this.logoImage = logoImage;
        this.panelContent = panelContent;
        this.scrollView = scrollView;
        this.slidingPanel = slidingPanel;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.listView = listView;
    }
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    public final androidx.cardview.widget.CardView summaryCard;
    public final android.widget.TextView summaryText;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.agrawalsuneet.loaderspack.loaders.MultipleRippleLoader loader;
    public final android.widget.LinearLayout sliderContainer;
    public final com.telvedex.app.android.core.framework.view.MoodSliderBar moodSliderBar;
    public final android.widget.ImageView logoImage;
    public final android.widget.LinearLayout panelContent;
    public final com.telvedex.app.android.core.framework.view.CustomNestedScrollView scrollView;
    /**
     * Annotated non-null, so callers may drive the sliding panel without a null check.
     */
    @NonNull
    public final com.telvedex.app.android.core.framework.view.SlidingUpPanelLayout2 slidingPanel;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.TextView headerTitle;
    /**
     * Annotated non-null like slidingPanel, so the list view is always present on this binding.
     */
    @NonNull
    public final com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView listView;
    @NonNull
    public static TelvedexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TelvedexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the returned view is left
        // detached.
        return (TelvedexFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.telvedex.app.android.R.layout.fragment_telvedex, root, attachToRoot, bindingComponent);
    }
}
