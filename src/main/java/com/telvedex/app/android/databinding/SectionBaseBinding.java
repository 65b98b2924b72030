/*
 * Base binding for a list section made of a title, a subtitle, a show-all text button and a
 * RecyclerView, holding the SectionViewModel they display. Subclasses implement setSection to keep
 * the model and refresh those views.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.view.list.section.SectionViewModel;

public abstract class SectionBaseBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   protected SectionViewModel section;
   public final TextView showAllButton;
   public final TextView subtitleView;
   public final TextView titleView;


   protected SectionBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView showAllButton, TextView subtitleView, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.showAllButton = showAllButton;
      this.subtitleView = subtitleView;
      this.titleView = titleView;
   }

   /**
    * Implementations store the section and schedule a rebind.
    */
   public abstract void setSection(SectionViewModel section);
}
