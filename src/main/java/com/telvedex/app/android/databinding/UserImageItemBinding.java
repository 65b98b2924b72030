/*
 * Abstract binding base for the user image layout. It exposes the image view and the initials
 * text, and holds the user view model that getUser returns and that setUser in UserImageBinding
 * assigns.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.settings.common.UserImageView;

public abstract class UserImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView initialsText;

  protected UserImageView.ViewModel user;

  protected UserImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.initialsText = nameText;
  }

  @Nullable
  public UserImageView.ViewModel getUser() {
    return user;
  }

  /**
   * UserImageBinding implements this by storing the model, setting dirty bit 1 and requesting a
   * rebind.
   */
  public abstract void setUser(@Nullable UserImageView.ViewModel user);
}
