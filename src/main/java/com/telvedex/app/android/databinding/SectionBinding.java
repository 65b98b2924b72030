/*
 * Binds a SectionViewModel to a section header and item list spread across several root views.
 * setSection stores the section, sets bit 0 and requests a rebind. executeBindings copies the
 * title, subtitle, their visibility, the show-all visibility and the item list into the views, and
 * on the first pass also attaches the click listener and a tracking name to the show-all button. A
 * tap on that button goes through ClickListener to onItemClick, which runs the section's show-all
 * callback if one exists. dirtyFlags, read and cleared while synchronized on this, links the
 * setter to the binding pass.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.section.SectionViewModel;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.ui.click.ClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SectionBinding extends SectionBaseBinding implements ClickListener.ItemClickHandler {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   private final View.OnClickListener clickListener;
   // bit 0: section, bit 1: one-time bindings
   private long dirtyFlags;


   static {
      INCLUDES = null;
      VIEWS_WITH_IDS = null;
   }

   public SectionBinding(DataBindingComponent bindingComponent, View[] roots) {
      // Four views are mapped across the roots: the title at index 0, the subtitle at 1, the
      // show-all button at 2 and the RecyclerView at 3.
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, INCLUDES, VIEWS_WITH_IDS));
   }

   private SectionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // The base constructor takes them in reverse order, list first.
      super(bindingComponent, roots[0], 0, (RecyclerView)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[0]);
      this.dirtyFlags = -1L;
      this.recyclerView.setTag((Object)null);
      this.showAllButton.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.setRootTag(roots);
      // Source id 1 identifies the show-all button, the only view using this listener.
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable slots exist, so changes inside the section object never trigger a rebind;
      // only a new setSection call does.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      if(44 == variableId) {
         this.setSection((SectionViewModel)value);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setSection(SectionViewModel section) {
      this.section = section;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(44);
      super.requestRebind();
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      SectionViewModel currentSection = this.section;
      boolean hasSection;
      if(currentSection != null) {
         hasSection = true;
      } else {
         hasSection = false;
      }

      if(hasSection) {
         // Both a null section and a section without a show-all callback make the tap do nothing;
         // the callback's Unit result is ignored.
         Function0<Unit> onShowAllClick = currentSection.getOnShowAllClick();
         boolean hasCallback;
         if(onShowAllClick != null) {
            hasCallback = true;
         } else {
            hasCallback = false;
         }

         if(hasCallback) {
            Unit result = onShowAllClick.invoke();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SectionViewModel currentSection = this.section;
      List<BindableItem> items = null;
      boolean showAllVisible = false;
      // Mask 3 covers the section and one-time bits. With flags 2 right after construction and no
      // section, every text is null and every visibility false, so the title, subtitle and
      // show-all button are hidden and the list gets null items. A later setSection gives flags 1
      // and fills them.
      long changed = flags & 3L;
      String title;
      boolean subtitleVisible;
      String subtitle;
      boolean titleVisible;
      if(changed != 0L && currentSection != null) {
         titleVisible = currentSection.getHasTitle();
         items = currentSection.getItemViewModels();
         title = currentSection.getTitle();
         showAllVisible = currentSection.getShouldShowAllButton();
         subtitleVisible = currentSection.getHasSubTitle();
         subtitle = currentSection.getSubTitle();
      } else {
         subtitle = null;
         title = null;
         titleVisible = false;
         subtitleVisible = false;
      }

      if(changed != 0L) {
         ViewBindings.setListItems(this.recyclerView, items);
         ViewBindings.setVisibleWhen(this.showAllButton, showAllVisible);
         TextViewBindingAdapter.setText(this.subtitleView, subtitle);
         ViewBindings.setVisibleWhen(this.subtitleView, subtitleVisible);
         TextViewBindingAdapter.setText(this.titleView, title);
         ViewBindings.setVisibleWhen(this.titleView, titleVisible);
      }

      // Runs only when the one-time bit is set, so the listener and tracking name are applied once
      // per invalidateAll rather than on every setSection.
      if((flags & 2L) != 0L) {
         this.showAllButton.setOnClickListener(this.clickListener);
         TextView button = this.showAllButton;
         TrackingTags.setTrackingName(button, button.getResources().getString(R.string.element_button_horizontal_list_show_all));
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Setting only bit 1 still triggers the full refresh above, because mask 3 includes it.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
