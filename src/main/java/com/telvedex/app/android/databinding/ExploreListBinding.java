/*
 * Base binding for an explore list layout that receives an image, two text views, a list with
 * header, a mood slider bar, a toolbar and two linear layouts. It keeps only contentLayout as a
 * field, so that is the one view callers can reach through it.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.MoodSliderBar;
import com.telvedex.app.android.feature.explore.ListWithHeader;

public abstract class ExploreListBinding extends ViewDataBinding {
   public final LinearLayout contentLayout;


   protected ExploreListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout firstLayout, TextView textView, ListWithHeader listWithHeader, LinearLayout contentLayout, MoodSliderBar moodSliderBar, Toolbar toolbar, TextView secondTextView) {
      super(bindingComponent, root, localFieldCount);
      this.contentLayout = contentLayout;
   }
}
