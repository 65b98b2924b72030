/*
 * Abstract binding for the feed card layout, which holds a standard card plus editorial and stats
 * cards, each of the latter with its own FeedWebView and loading ProgressBar. The subclass passes
 * every view to the constructor, and the constructor keeps them as public final fields. The static
 * inflate builds the layout R.layout.component_feed_card with no parent.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.feed.FeedWebView;

public abstract class FeedCardBinding extends ViewDataBinding {

    /**
     * The parameters arrive in the order the implementation casts its mapped slots, so a new view
     * has to be added here and in the implementation's super call at the same position.
     */
    protected FeedCardBinding(Object Local, View root, int fieldCount
            , ImageView explicitTag
            , ImageView feedItemCover
            , TextView feedItemDescription
            , CardView feedItemEditorial
            , FeedWebView feedItemEditorialWebview
            , ProgressBar feedItemEditorialWebviewLoading
            , ConstraintLayout root2
            , CardView feedItemStandard
            , CardView feedItemStats
            , FeedWebView feedItemStatsWebview
            , ProgressBar feedItemStatsWebviewLoading
            , ConstraintLayout feedItemTextContainer
            , TextView feedItemTime
            , TextView feedItemTitle
            , ImageView feedItemUserImage
            , LinearLayout feedItemUserImageWrapper
            , TextView feedItemUserText
    ) {
        super(Local, root, fieldCount);

        // Initialize Views
        this.explicitTag = explicitTag;
        this.feedItemCover = feedItemCover;
        this.feedItemDescription = feedItemDescription;
        this.feedItemEditorial = feedItemEditorial;
        this.feedItemEditorialWebview = feedItemEditorialWebview;
        this.feedItemEditorialWebviewLoading = feedItemEditorialWebviewLoading;
        // root2 is the top ConstraintLayout of the card and becomes the root field. The View root
        // argument goes only to the superclass.
        this.root = root2;
        this.feedItemStandard = feedItemStandard;
        this.feedItemStats = feedItemStats;
        this.feedItemStatsWebview = feedItemStatsWebview;
        this.feedItemStatsWebviewLoading = feedItemStatsWebviewLoading;
        this.feedItemTextContainer = feedItemTextContainer;
        this.feedItemTime = feedItemTime;
        this.feedItemTitle = feedItemTitle;
        this.feedItemUserImage = feedItemUserImage;
        this.feedItemUserText = feedItemUserText;
    }

    public final ImageView explicitTag;

    public final ImageView feedItemCover;

    public final TextView feedItemDescription;

    public final CardView feedItemEditorial;

    public final FeedWebView feedItemEditorialWebview;

    public final ProgressBar feedItemEditorialWebviewLoading;

    public final ConstraintLayout root;

    public final CardView feedItemStandard;

    public final CardView feedItemStats;

    public final FeedWebView feedItemStatsWebview;

    public final ProgressBar feedItemStatsWebviewLoading;

    public final ConstraintLayout feedItemTextContainer;

    public final TextView feedItemTime;

    public final TextView feedItemTitle;

    public final ImageView feedItemUserImage;

    public final TextView feedItemUserText;

    /**
     * Inflates without a parent and without attaching, using the default binding component. The
     * caller adds the returned root to a container itself.
     */
    public static FeedCardBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedCardBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach flag are fixed here, so layout params from a parent are
        // never applied during inflation.
        return inflateInternal(
          inflater
        , R.layout.component_feed_card
        , null
        , false
        , bindingComponent
        );
    }
}
