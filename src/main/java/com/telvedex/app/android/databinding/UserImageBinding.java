/*
 * Concrete binding for a user image layout with two root-level views, an image and an initials
 * text, driven by the UserImageView.ViewModel in the inherited user field. setUser stores the
 * model and sets dirty bit 1, and invalidateAll sets bit 2. When either bit is set,
 * executeBindings rebinds the image URL, the initials and their visibility. The binding is built
 * from an array of roots rather than a single root, so setRootTag tags each of them.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.feature.settings.common.UserImageView;

public class UserImageBinding extends UserImageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags;

  public UserImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Two slots, the image view at 0 and the initials text at 1, found across all the roots.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private UserImageBinding(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] is passed up as the single root that the superclass records.
    super(bindingComponent, roots[0], 0,
        (ImageView) bindings[0], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    this.imageView.setTag(null);
    this.initialsText.setTag(null);
    setRootTag(roots);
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
    if (44 == variableId) {
      setUser((UserImageView.ViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable final UserImageView.ViewModel user) {
    this.user = user;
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
    java.lang.String userImageUrl = null;
    boolean userIsUserInitialsVisible = false;
    java.lang.String userFullNameInitials = null;
    UserImageView.ViewModel user = this.user;
    // With no user, the defaults stand: a null URL, null initials and false visibility. Example:
    // right after construction the flags are 2, so (2 & 3) is nonzero and the image is bound with
    // a null URL and the profile placeholder drawable.
    boolean value = (dirtyFlags & 3) != 0 && user != null;
    if (value) {
      userImageUrl = user.getImageUrl();
      userIsUserInitialsVisible = user.getUserInitialsVisible();
      userFullNameInitials = user.getFullNameInitials();
    }
    if ((dirtyFlags & 3) != 0) {
      ImageView imageView = this.imageView;
      ViewBindings.bindImageUrl(imageView, userImageUrl, Boolean.TRUE, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_user_profile));
      TextViewBindingAdapter.setText(initialsText, userFullNameInitials);
      ViewBindings.setVisibleWhen(this.initialsText, userIsUserInitialsVisible);
    }
  }
}
