/*
 * Abstract base for the main player layout binding, holding the player's views as public final
 * fields that callers use directly. A subclass resolves the views from the inflated layout and
 * passes them positionally to the constructor, which copies them into the fields once. The class
 * has no binding logic of its own; executeBindings and the other ViewDataBinding hooks are left to
 * subclasses.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.view.UserTouchPrioritizingSeekBar;

public abstract class MainPlayerBinding extends ViewDataBinding {
    /**
     * Every field is assigned exactly once in the constructor and is non-null only if the subclass
     * passed a non-null view.
     */
    public final MediaRouteButton castButton;
    public final ImageView cover;
    public final TextView title;
    public final RecyclerView list;
    public final TextView artist;
    public final TextView album;
    public final ImageView shuffleButton;
    public final TextView elapsedTime;
    public final ImageView repeatButton;
    public final ImageView previousButton;
    public final ImageView playButton;
    public final ImageView nextButton;
    public final ImageView favoriteButton;
    public final UserTouchPrioritizingSeekBar seekBar;
    public final ImageView menuButton;
    public final ImageView closeButton;
    public final ImageView moreButton;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final ConstraintLayout controlsLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position only, and many share a type: eleven are ImageView, four
     * TextView and three ConstraintLayout. A subclass that passes two of them in the wrong order
     * still compiles but wires, for example, playButton to the next button's view.
     */
    protected MainPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MediaRouteButton castButton
        , Guideline coverGuide
        , ImageView cover
        , TextView title
        , RecyclerView list
        , TextView artist
        , TextView album
        , ImageView cover2Image
        , View divider1
        , LinearLayout coverImageFilter
        , ImageView shuffleButton
        , TextView elapsedTime
        , ImageView repeatButton
        , ImageView previousButton
        , ImageView playButton
        , ImageView nextButton
        , ImageView favoriteButton
        , ConstraintLayout controlsLayout
        , ConstraintLayout infoLayout
        , UserTouchPrioritizingSeekBar seekBar
        , ProgressBar progressBar
        , LinearLayout toolbarActionsLayout
        , ImageView menuButton
        , ImageView closeButton
        , ImageView moreButton
        , Toolbar toolbar
        , ConstraintLayout rootLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will use;
        // this base registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.castButton = castButton;
        this.cover = cover;
        this.title = title;
        this.list = list;
        this.artist = artist;
        this.album = album;
        this.shuffleButton = shuffleButton;
        this.elapsedTime = elapsedTime;
        this.repeatButton = repeatButton;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.favoriteButton = favoriteButton;
        this.controlsLayout = controlsLayout;
        this.infoLayout = infoLayout;
        this.seekBar = seekBar;
        this.progressBar = progressBar;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }
}
