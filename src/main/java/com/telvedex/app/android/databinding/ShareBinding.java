/*
 * Exposes the views of the fragment_share layout, among them the shared item's cover, title,
 * description and explicit tag, two share buttons, a progress bar and the toolbar. It inflates
 * that layout through the data binding library. The concrete subclass passes the views into the
 * constructor, which stores them in final fields. The parameter names differ from the field names,
 * so the assignments, not the names, decide which view each field holds.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class ShareBinding extends ViewDataBinding {
  public final ConstraintLayout contentRoot;

  public final ImageView explicitTag;

  public final TextView itemDescription;

  public final TextView itemTitle;

  public final ConstraintLayout itemView;

  public final LinearLayout scrollableContent;

  public final ImageView shareItemCover;

  public final ConstraintLayout shareItemTextContainer;

  public final Button shareLink;

  public final ProgressBar shareProgress;

  public final Button shareToFeed;

  public final Toolbar toolbar;

  /**
   * Fields are filled from the argument positions the assignments below name. For example, the
   * third argument, titleText, is stored as itemDescription, and the fourth, subtitleText, as
   * itemTitle.
   */
  protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, TextView titleText, TextView subtitleText,
      ConstraintLayout previewLayout, LinearLayout buttonRow, CardView cardView, ImageView qrImage,
      ConstraintLayout bottomLayout, Button copyButton, ProgressBar progressBar, Button shareButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = rootLayout;
    this.explicitTag = coverImage;
    this.itemDescription = titleText;
    this.itemTitle = subtitleText;
    this.itemView = previewLayout;
    this.scrollableContent = buttonRow;
    // shareItemCover receives the qrImage argument, the eighth one.
    this.shareItemCover = qrImage;
    this.shareItemTextContainer = bottomLayout;
    this.shareLink = copyButton;
    this.shareProgress = progressBar;
    this.shareToFeed = shareButton;
    this.toolbar = toolbar;
  }

  public static ShareBinding inflate(LayoutInflater inflater, ViewGroup root,
                                     boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareBinding inflate(LayoutInflater inflater, ViewGroup root,
                                     boolean attachToRoot, Object component) {
    // Inflates fragment_share into root, attaching it only when attachToRoot is true, and casts
    // the result to ShareBinding.
    return ViewDataBinding.<ShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }
}
