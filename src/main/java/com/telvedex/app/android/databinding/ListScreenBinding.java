/*
 * Abstract binding for a list screen with a cast button, a cover image, a list view, a loading bar
 * and player-style controls, which subclass constructors store in public final fields.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.telvedex.app.android.core.framework.view.CircularProgressBar;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final MediaRouteButton castMediaRoute;
    public final CircularProgressBar miniPlayerCurrentDuration;
    public final TelvedexListView listView;
    public final ImageView cover;
    public final ProgressBar progressBar;
    public final ImageButton like;
    public final ConstraintLayout rootLayout;
    public final ImageButton play;

    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , MediaRouteButton castButton, ImageView coverImage, ImageButton closeButton, ConstraintLayout rootLayout
        , CircularProgressBar circularProgressBar, TelvedexListView listView, ImageButton actionButton, ProgressBar loadingBar) {
        super(bindingComponent, root, localFieldCount
            );
        // Field names differ from parameter names: closeButton is stored as like, actionButton as
        // play, circularProgressBar as miniPlayerCurrentDuration, loadingBar as progressBar and
        // coverImage as cover, so match arguments by position.
        this.castMediaRoute = castButton;
        this.miniPlayerCurrentDuration = circularProgressBar;
        this.listView = listView;
        this.cover = coverImage;
        this.progressBar = loadingBar;
        this.like = closeButton;
        this.rootLayout = rootLayout;
        this.play = actionButton;
    }
}
