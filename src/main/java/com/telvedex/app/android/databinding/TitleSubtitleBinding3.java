/*
 * Concrete HeadlineItemBinding that resolves its title and subtitle views into the superclass
 * fields. It has no variables or observed fields: setVariable accepts every id and stores nothing,
 * onFieldChange never asks for a rebind, and executeBindings only clears the single dirty bit that
 * invalidateAll set.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class TitleSubtitleBinding3 extends HeadlineItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public TitleSubtitleBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root constraint layout, and 1 and 2 come from the title and subtitle
    // ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleSubtitleBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2], (TextView) bindings[1]);
    // -1 marks everything dirty until invalidateAll replaces it with 1 at the end of the
    // constructor.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
