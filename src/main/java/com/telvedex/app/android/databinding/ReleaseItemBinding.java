/*
 * Base binding for a release track row. It exposes the item number, song title, artist name,
 * explicit tag, offline status icon, download progress bar, toolbar and root layout, and static
 * helpers inflate the component_release_item layout and return its binding.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ForegroundConstraintLayout;

public abstract class ReleaseItemBinding extends ViewDataBinding {
   public final TextView itemNumber;
   public final TextView songTitle;
   public final ImageView explicitTag;
   public final ProgressBar downloadProgress;
   public final ForegroundConstraintLayout rootLayout;
   public final ImageView offlineStatus;
   public final Toolbar toolbar;
   public final TextView artistName;


   /**
    * All eight view arguments are stored in the fields of matching name.
    */
   protected ReleaseItemBinding(Object bindingComponent, View root, int localFieldCount, TextView artistName, ProgressBar downloadProgress, ImageView explicitTag, TextView itemNumber, ForegroundConstraintLayout rootLayout, ImageView offlineStatus, TextView songTitle, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.artistName = artistName;
      this.downloadProgress = downloadProgress;
      this.explicitTag = explicitTag;
      this.itemNumber = itemNumber;
      this.rootLayout = rootLayout;
      this.offlineStatus = offlineStatus;
      this.songTitle = songTitle;
      this.toolbar = toolbar;
   }

   public static ReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates to inflateWithComponent with the default component from DataBindingUtil, so both
      // paths create the binding the same way.
      return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ReleaseItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Inflates the layout by resource id; if the binding created for that layout is of another
      // class, the cast fails with ClassCastException.
      return (ReleaseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_release_item, parent, attachToParent, component);
   }
}
