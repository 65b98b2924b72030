/*
 * Abstract binding for a player layout that takes 27 views through its constructor but keeps only
 * rootLayout as a public field.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.view.UserTouchPrioritizingSeekBar;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    /**
     * The annotation is not checked here, so a null argument would be stored as is.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Every argument except rootLayout is received and dropped. A subclass must still pass all of
     * them in this order, with rootLayout as the nineteenth. No other view can be read from this
     * type afterwards.
     */
    protected PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MediaRouteButton castMediaRoute, Guideline centerGuide, ImageView createMood,
            TextView currentDuration, RecyclerView currentPlayback, TextView currentTrackArtist,
            TextView currentTrackTitle, ImageView dragBar, View dragView,
            LinearLayout durationController, ImageView explicitTag, TextView fullDuration,
            ImageView goBackwards, ImageView goForward, ImageView like, ImageView overflowMenu,
            ImageView play, ConstraintLayout player, ConstraintLayout rootLayout,
            UserTouchPrioritizingSeekBar playerSeekbar, ProgressBar progressLoader,
            LinearLayout quickActions, ImageView repeat, ImageView share, ImageView shuffle,
            Toolbar toolbar, ConstraintLayout trackDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
