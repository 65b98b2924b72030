/*
 * Abstract base for the search-sections screen binding. It exposes eight views as public final
 * fields and holds the SearchSectionsViewModel for subclasses, which must implement setViewModel.
 * The constructor receives thirteen views by position and keeps only some of them, under different
 * names. The AppBarLayout, the guideline, searchField, searchIcon and searchTextContainer are
 * accepted but not stored.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

public abstract class SearchSectionsBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView searchHint;

  public final CoordinatorLayout rootLayout;

  public final ProgressBar progressBar;

  public final RecyclerView resultsList;

  public final ImageView clearButton;

  public final EditText searchText;

  public final TextView titleSearch;

  protected SearchSectionsViewModel viewModel;

  protected SearchSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, TextView searchHint, CoordinatorLayout rootLayout,
      ProgressBar progressBar, View progressBarGuideline, RecyclerView resultsList,
      ImageView searchIcon1, ConstraintLayout searchField, ImageView searchIcon,
      EditText searchField1, ConstraintLayout searchTextContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchHint = searchHint;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.resultsList = resultsList;
    // Parameter names differ from field names here: searchIcon1 becomes clearButton, searchField1
    // becomes searchText and titleText becomes titleSearch, so subclasses must pass views in
    // exactly this order.
    this.clearButton = searchIcon1;
    this.searchText = searchField1;
    this.titleSearch = titleText;
  }

  public SearchSectionsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SearchSectionsViewModel viewModel);
}
