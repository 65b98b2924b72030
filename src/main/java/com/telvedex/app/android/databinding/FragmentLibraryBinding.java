/*
 * Declares the binding for the library screen. It exposes the app bar, list, loader, swipe refresh
 * and empty text, plus two nested bindings for the empty and offline-empty states, and requires
 * subclasses to accept a LibraryViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.core.views.Loader;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;

public abstract class FragmentLibraryBinding extends ViewDataBinding {

    /**
     * Protected so that the concrete subclass can read the model when binding.
     */
    protected LibraryViewModel mViewModel;

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final RecyclerView recyclerView;
    /**
     * These two are nested bindings rather than views; their own fields give access to the views
     * inside them.
     */
    public final TextPairBinding emptyLibrary;
    public final FourSectionBinding offlineEmptyLibrary;
    public final Loader loader;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;

    public abstract void setViewModel(LibraryViewModel viewModel);

    /**
     * Takes ten views or nested bindings after the root. The coordinator layout and the toolbar
     * are not stored, so they are reachable only through the view tree.
     */
    protected FragmentLibraryBinding(Object obj, View view, int i, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView,
                                     CoordinatorLayout coordinatorLayout, TextPairBinding textPairBinding, FourSectionBinding fourSectionBinding, Loader loader, SwipeRefreshLayout swipeRefreshLayout,
                                     TextView textView, Toolbar toolbar) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.recyclerView = recyclerView;
        this.emptyLibrary = textPairBinding;
        this.offlineEmptyLibrary = fourSectionBinding;
        this.loader = loader;
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyText = textView;
    }
}
