/*
 * Holds the views of the main fragment screen, a toolbar, app bar, sliding panel, scroll view, two
 * list views, a mood slider, a loading indicator and a floating action button, and builds them
 * from fragment_telvedex through the static inflate pair. The constructor receives twenty-two
 * views and keeps eighteen, many under field names that differ from their parameter names, so its
 * assignments are the only guide to which view a field holds.
 */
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
        , androidx.constraintlayout.widget.ConstraintLayout scrollViewWrapper
        , com.telvedex.app.android.core.framework.view.SlidingUpPanelLayout2 slidingPanel
        , android.widget.FrameLayout summaryView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout headerLayout
        , android.widget.TextView headerTitle
        , com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView listView
    ) {
        // headerContainer, coordinatorLayout, placeholderView and scrollViewWrapper are received
        // but assigned to no field.
        super(bindingComponent, root, localFieldCount);
        // floatingActionButton becomes add, summaryCard addButton and summaryText addFlavor, so
        // the add names refer to a floating button, a card and a text view.
        this.add = floatingActionButton;
        this.addButton = summaryCard;
        this.addFlavor = summaryText;
        this.appBar = appBar;
        // recyclerView is stored as flavorList; the separate TelvedexListView parameter listView
        // becomes telvedexList below.
        this.flavorList = recyclerView;
        this.contentLayout = contentLayout;
        // loader and sliderContainer become loadingIndicator and loadingIndicatorWrapper, so the
        // wrapper field holds the LinearLayout passed as sliderContainer.
        this.loadingIndicator = loader;
        this.loadingIndicatorWrapper = sliderContainer;
        this.moodBar = moodSliderBar;
        // logoImage and panelContent are stored as telvedexEmbossedLogo and its wrapper.
        this.telvedexEmbossedLogo = logoImage;
        this.telvedexEmbossedLogoWrapper = panelContent;
        this.scrollView = scrollView;
        this.slidingLayout = slidingPanel;
        // summaryView, a FrameLayout, is stored as container; headerLayout and headerTitle below
        // become toolbarEdit and toolbarTitle.
        this.container = summaryView;
        this.toolbar = toolbar;
        this.toolbarEdit = headerLayout;
        this.toolbarTitle = headerTitle;
        this.telvedexList = listView;
    }
    public final com.google.android.material.floatingactionbutton.FloatingActionButton add;
    public final androidx.cardview.widget.CardView addButton;
    public final android.widget.TextView addFlavor;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.recyclerview.widget.RecyclerView flavorList;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.agrawalsuneet.loaderspack.loaders.MultipleRippleLoader loadingIndicator;
    public final android.widget.LinearLayout loadingIndicatorWrapper;
    public final com.telvedex.app.android.core.framework.view.MoodSliderBar moodBar;
    public final android.widget.ImageView telvedexEmbossedLogo;
    public final android.widget.LinearLayout telvedexEmbossedLogoWrapper;
    public final com.telvedex.app.android.core.framework.view.CustomNestedScrollView scrollView;
    /**
     * Annotated non-null, so callers may drive the sliding layout without a null check.
     */
    @NonNull
    public final com.telvedex.app.android.core.framework.view.SlidingUpPanelLayout2 slidingLayout;
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout toolbarEdit;
    public final android.widget.TextView toolbarTitle;
    /**
     * Annotated non-null like slidingLayout, so the list view is always present on this binding.
     */
    @NonNull
    public final com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView telvedexList;
    @NonNull
    public static TelvedexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null, which the four-argument form
        // accepts.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TelvedexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal applies LayoutInflater rules: root supplies layout parameters, and the
        // view is added to root only when attachToRoot is true.
        return (TelvedexFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.telvedex.app.android.R.layout.fragment_telvedex, root, attachToRoot, bindingComponent);
    }
}
