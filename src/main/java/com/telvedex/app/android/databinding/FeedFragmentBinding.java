/*
 * Connects a feed screen's FeedViewModel to its list and pull-to-refresh views. setViewModel and
 * LiveData change callbacks set bits in mDirtyFlags, the callbacks arriving through onFieldChange.
 * A rebind then runs executeBindings, which copies and clears the flags under the lock, re-reads
 * only the values whose bits are set and pushes them to the views. The loading LiveData drives the
 * refresh spinner and the page LiveData drives the list's scroll offset. scrollListener writes the
 * offset back into page when the list goes idle, so the page value makes a round trip through the
 * view.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.feature.feed.FeedViewModel;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public class FeedFragmentBinding extends FeedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
  }
  // views
  private final ConstraintLayout rootLayout;

  // Writes the list's scroll offset back into viewModel.page
  private InverseBindingListener scrollListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			int offset = ViewBindings.getListScrollOffset(feed);
			FeedViewModel viewModel = mViewModel;
			if (viewModel != null) {
				MutableLiveData<Integer> viewModelPage = viewModel.getPage();
				if (viewModelPage != null) {
					viewModelPage.setValue(offset);
				}
			}
		}
	};

  /**
   * Bits: 0x1 view model, 0x2 loading LiveData, 0x4 page LiveData, 0x8 full rebind; the
   * constructor's invalidateAll replaces this all-ones start value.
   */
  private long mDirtyFlags = -1;

	public FeedFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
  private boolean onModelChanged(FeedViewModel Model, int fieldId) {
    // Only fieldId 0, the notification that every property changed, dirties the binding; any other
    // property id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(MutableLiveData<Boolean> Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCountChanged(MutableLiveData<Integer> Count, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 comes from setViewModel, and 1 and 2 come from the
    // updateLiveDataRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onModelChanged((FeedViewModel) object, fieldId);
      case 1 :
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onCountChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }


  @Override
  public void setViewModel(FeedViewModel ViewModel) {
    // Registering in slot 0 replaces any earlier model there, so only this model's change events
    // reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 44 is the id of the viewModel variable
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading;
    int count = 0;
    FeedViewModel viewModel = mViewModel;

    // 0xb is full rebind, model or loading; 0xd is full rebind, model or page. For example, a page
    // change alone (0x4) re-reads only page and leaves isLoading false, and setRefreshing is
    // skipped because 0x4 & 0xb is 0.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xbL) != 0) {
          LiveData<Boolean> isLoadingIsLoading = viewModel != null ? viewModel.isLoading() : null;
          // Re-registering slot 1 on each pass follows the current model's loading LiveData, so a
          // new model's LiveData takes over from the old one.
          updateLiveDataRegistration(1, isLoadingIsLoading);
          // safeUnbox turns a null LiveData or a null value into false.
          isLoading = ViewDataBinding.safeUnbox(isLoadingIsLoading != null ? isLoadingIsLoading.getValue() : null);
        } else {
          isLoading = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
          LiveData<Integer> countCountPage = viewModel != null ? viewModel.getPage() : null;
          updateLiveDataRegistration(2, countCountPage);
          // A missing model or an unset page yields 0, which scrolls the list to offset 0.
          count = ViewDataBinding.safeUnbox(countCountPage != null ? countCountPage.getValue() : null);
        }
    } else {
        isLoading = false;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewBindings.scrollListViewToOffset(this.feed, count);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The idle listener is attached only on a full rebind (0x8), which the constructor's
      // invalidateAll requests, so setting a model does not attach it again.
      ViewBindings.addListViewIdleListener(this.feed, scrollListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      ViewBindings.setRefreshing(this.feedRefresh, isLoading);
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
        // Sets only the full-rebind bit; every mask in executeBindings includes 0x8, so all three
        // view updates run.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private FeedFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots: model, loading and page.
    super(bindingComponent, root, 3
        , (TelvedexListView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (TextView) bindings[3]
        );
    // views
    this.feed.setTag(null);
    this.feedRefresh.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 44 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (44 == variableId) {
      setViewModel((FeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
