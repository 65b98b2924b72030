/*
 * Base binding for a layout with a text view inside a custom nested scroll view, keeping only the
 * root ConstraintLayout as a field; the other two views passed in are not stored.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;

public abstract class NestedScrollContentBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;


   protected NestedScrollContentBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ConstraintLayout rootLayout, CustomNestedScrollView scrollView) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
   }
}
