/*
 * Wires a SearchSectionsViewModel to the search-sections screen: query text, clear button,
 * progress bar, error view, divider and results list. Model property notifications arrive through
 * onFieldChange and onSectionsModelChanged, and each sets one bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, reads only the properties behind set bits and
 * updates the matching views. Edits flow back the other way through the text watcher, which calls
 * setQuery, and through the two click listeners, whose ids 1 and 2 select the branch in
 * onItemClick.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.view.ErrorView;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

import java.util.List;

public class SearchSectionsFragmentBinding extends SearchSectionsBinding implements ClickListener.ItemClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 14 are found through this table; mapBindings fills slots 0 to 8 from the layout's
    // binding tags.
    sViewsWithIds.put(R.id.appBar, 9);
    sViewsWithIds.put(R.id.titleSearch, 10);
    sViewsWithIds.put(R.id.searchTextContainer, 11);
    sViewsWithIds.put(R.id.searchField, 12);
    sViewsWithIds.put(R.id.searchIcon, 13);
    sViewsWithIds.put(R.id.progressBarGuideline, 14);
  }
  // views
  private final View divider;
  private final ErrorView errorView;

  /**
   * clearClickListener goes on clearButton and searchClickListener on searchHint; both are
   * attached only during a full rebind.
   */
  private final View.OnClickListener clearClickListener;
  private final View.OnClickListener searchClickListener;
  // Writes the search field's text back into viewModel.query
  private InverseBindingListener SearchFragmentViewModelAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String searchFieldText = TextViewBindingAdapter.getTextString(searchText);
			SearchSectionsViewModel fragmentViewModel = viewModel;
			if (fragmentViewModel != null) {
				fragmentViewModel.setQuery(searchFieldText);
			}
		}
	};

  /**
   * Bits 0x1 to 0x80 follow the model properties handled in onSectionsModelChanged, and 0x100 is
   * the full-rebind bit set by invalidateAll.
   */
  private long mDirtyFlags = -1;

	public SearchSectionsFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

  private boolean onSectionsModelChanged(SearchSectionsViewModel SectionsModel, int fieldId) {
    // fieldId 0 means every property changed. Every property read in executeBindings is also
    // masked with 0x1, so setting it re-reads them all, though the listeners are not attached
    // again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // query
    else if (fieldId == 32) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // clear button visibility
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // progress visibility
    else if (fieldId == 22) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // error view model
    else if (fieldId == 16) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // error visibility
    else if (fieldId == 15) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // divider visibility
    else if (fieldId == 20) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // items
    else if (fieldId == 19) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSectionsModelChanged((SearchSectionsViewModel) object, fieldId);
    }
    return false;
  }


  @Override
  public void setViewModel(SearchSectionsViewModel ViewModel) {
    // Registering in slot 0 replaces any earlier model there, so only this model's notifications
    // reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 44 is the id of the viewModel variable
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View viewItem) {
    switch(position) {
      case 1: {
        SearchSectionsViewModel viewModel = SearchSectionsFragmentBinding.this.viewModel;
        if (viewModel != null) {
          viewModel.setQuery("");
        }
        break;
      }
      case 2: {
        SearchSectionsViewModel viewModel = SearchSectionsFragmentBinding.this.viewModel;
        if (viewModel != null) {
          viewModel.goIdle();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelShowError = false;
    boolean viewModelShowProgress;
    boolean hasResults;
    List viewModelItems;
    boolean viewModelShowClearButton;
    String viewModelQuery;
    ErrorView.ViewModel viewModelErrorViewModel;
    SearchSectionsViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x1ffL) != 0) {
        // Each read has its own mask: the property bit plus the model and full-rebind bits, so
        // 0x109 is progress 0x8, model 0x1 and rebind 0x100. With dirtyFlags 0x8, only progress is
        // read; the other locals keep their defaults, and those defaults never reach views because
        // the same masks fail below.
        viewModelShowProgress = (dirtyFlags & 0x109L) != 0 && viewModel != null ? viewModel.getLoading() : false;
        hasResults = (dirtyFlags & 0x141L) != 0 && viewModel != null ? viewModel.hasVisibleItems() : false;
        viewModelItems = (dirtyFlags & 0x181L) != 0 && viewModel != null ? viewModel.getItemViewModels() : null;
        viewModelQuery = (dirtyFlags & 0x103L) != 0 && viewModel != null ? viewModel.getQuery() : null;
        viewModelErrorViewModel = (dirtyFlags & 0x111L) != 0 && viewModel != null ? viewModel.getErrorViewModel() : null;
        viewModelShowClearButton = (dirtyFlags & 0x105L) != 0 && viewModel != null ? viewModel.getClearVisible() : false;
        // The error flag is read only when both its mask and a model are present; otherwise the
        // false default is what the three visibility calls below receive.
        if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
          viewModelShowError = viewModel.getError();
        }
    } else {
        viewModelQuery = null;
        viewModelItems = null;
        viewModelErrorViewModel = null;
        viewModelShowProgress = false;
        hasResults = false;
        viewModelShowClearButton = false;
    }
    if ((dirtyFlags & 0x121L) != 0) {
      // One error flag drives three views: the back button and the list go through setGoneWhen and
      // the error view through setVisibleWhen, so they switch in opposite directions.
      ViewBindings.setGoneWhen(this.backButton, viewModelShowError);
      ViewBindings.setVisibleWhen(this.errorView, viewModelShowError);
      ViewBindings.setGoneWhen(this.resultsList, viewModelShowError);
    }
    // Only a full rebind (0x100) attaches the click listeners and the text watcher, so model
    // changes do not attach them again.
    if ((dirtyFlags & 0x100L) != 0) {
      this.searchHint.setOnClickListener(searchClickListener);
      this.clearButton.setOnClickListener(clearClickListener);
      // The watcher forwards each text change to SearchFragmentViewModelAttrChanged, which passes
      // the new text to setQuery.
      TextViewBindingAdapter.setTextWatcher(searchText, null, null, null, SearchFragmentViewModelAttrChanged);
    }
    if ((dirtyFlags & 0x111L) != 0) {
      this.errorView.setViewModel(viewModelErrorViewModel);
    }
    if ((dirtyFlags & 0x141L) != 0) {
      ViewBindings.setVisibleWhen(this.divider, hasResults);
    }
    if ((dirtyFlags & 0x109L) != 0) {
      ViewBindings.setVisibleWhen(this.progressBar, viewModelShowProgress);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      ViewBindings.setListItems(this.resultsList, viewModelItems);
    }
    if ((dirtyFlags & 0x105L) != 0) {
      ViewBindings.setVisibleWhen(this.clearButton, viewModelShowClearButton);
    }
    if ((dirtyFlags & 0x103L) != 0) {
      // Writing the query back completes the round trip begun by the watcher.
      // TextViewBindingAdapter.setText leaves the field untouched when the text is unchanged, so
      // echoing the typed query does not rewrite it.
      TextViewBindingAdapter.setText(searchText, viewModelQuery);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x100; every mask includes it, so a full pass re-reads all properties and also
        // attaches the listeners.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  private SearchSectionsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the parent by position; for example, the EditText in slot 1 arrives as
    // searchField1 and becomes searchText. The 1 is the single observable slot, used by the model.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[9]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (ProgressBar) bindings[4]
        , (View) bindings[14]
        , (RecyclerView) bindings[8]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[12]
        , (ImageView) bindings[13]
        , (EditText) bindings[1]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[10]
        );
    // views
    this.backButton.setTag(null);
    this.searchHint.setTag(null);
    this.rootLayout.setTag(null);
    // errorView and divider are held here because the parent constructor has no parameter for
    // slots 5 and 7.
    this.errorView = (ErrorView) bindings[5];
    this.errorView.setTag(null);
    this.divider = (View) bindings[7];
    this.divider.setTag(null);
    this.progressBar.setTag(null);
    this.resultsList.setTag(null);
    this.clearButton.setTag(null);
    this.searchText.setTag(null);
    setRootTag(root);
    // listeners
    clearClickListener = new ClickListener(this, 1);
    searchClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 44 goes through setViewModel, so registration and dirty bits are updated; any other id
    // returns false.
    if (44 == variableId) {
      setViewModel((SearchSectionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
