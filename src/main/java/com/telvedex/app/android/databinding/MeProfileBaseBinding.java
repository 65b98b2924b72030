/*
 * Base binding for a profile header row holding a HeaderListItem, exposing the root linear layout
 * and the name text view. The image view passed to the constructor is not stored, so it cannot be
 * reached through this class.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.me.ui.listitems.HeaderListItem;

public abstract class MeProfileBaseBinding extends ViewDataBinding {
   public final TextView nameView;
   public final LinearLayout rootLayout;
   protected HeaderListItem viewModel;


   protected MeProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView imageView, TextView nameView) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.nameView = nameView;
   }
}
