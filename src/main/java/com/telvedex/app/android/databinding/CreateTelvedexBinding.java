/*
 * Concrete binding for the create-telvedex section that wires a click on its title text to the
 * view model held in the inherited viewModel field. The view model is stored through setViewModel
 * or setVariable. However, executeBindings touches the views only when the full-invalidate bit is
 * set, and then it attaches the click listener and a tracking name. Because onItemClick reads
 * viewModel at click time, a later setViewModel takes effect on the next click without any view
 * rebinding.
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
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.feature.explore.ui.NewTelvedexButtonViewModel;
import com.telvedex.app.android.ui.click.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds the create-telvedex title button. A click on it reaches onItemClick, which runs the view
 * model's onClick.
 */
public class CreateTelvedexBinding extends ExploreSectionBinding implements ClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the two background views are looked up by id; slot 1, the title, is not listed here, so
    // mapBindings must find it by its binding tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBackground, 2);
    sViewsWithIds.put(R.id.bottomBackground, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener clickListener;

  private long dirtyFlags;

  public CreateTelvedexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CreateTelvedexBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[3], (TextView) bindings[1], (View) bindings[2]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    this.clickListener = new ClickListener(this, 1);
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
      // Bit 2 means rebind everything and bit 1 marks a new view model. Example: right after
      // construction the flags are 2, so executeBindings attaches the listener; a later
      // setViewModel gives 1, and (1 & 2) is 0, so no view is touched.
      this.dirtyFlags = 2L;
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
    boolean variableSet = true;
    // 44 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
    // reported as not set.
    if (44 == variableId) {
      setViewModel((NewTelvedexButtonViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable final NewTelvedexButtonViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {
      titleView.setOnClickListener(this.clickListener);
      TrackingTags.setTrackingName(this.titleView, "create-telvedex-button");
    }
  }

  @Override
  public final void onItemClick(final int position, @NonNull final View view) {
    // Copies the field once so the null check and the call see the same view model; with no view
    // model or no onClick, the click does nothing.
    final NewTelvedexButtonViewModel viewModel = this.viewModel;
    final boolean hasViewModel = viewModel != null;
    if (hasViewModel) {
      final Function0<Unit> onClick = viewModel.getOnClick();
      final boolean hasOnClick = onClick != null;
      if (hasOnClick) {
        onClick.invoke();
      }
    }
  }
}
