/*
 * Binds a playlist item layout without data variables: a LinearLayout root holding a cover image,
 * a title and a creator-and-track-count text. mapBindings fills a four-slot array using the id
 * table. The private constructor passes those views to ExplorePlaylistLargeBinding and keeps the
 * root itself. Nothing is observed, so mDirtyFlags only marks a pending rebind between
 * invalidateAll and executeBindings.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class PlaylistItemBinding2 extends ExplorePlaylistLargeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.creatorTrackCount, 3);
  }
  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

	public PlaylistItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

  @Override
  protected void executeBindings() {
    synchronized(this) {
       mDirtyFlags = 0;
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private PlaylistItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views reach the parent in its parameter order: cover from slot 1, then creatorTrackCount
    // from slot 3, then title from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // views
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id returns true, and the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
