/*
 * Holds the views of a song row, title, artist name, explicit tag and like and play buttons,
 * passing only root and field count to ViewDataBinding; the progress bar parameter is received but
 * not stored, and no data variable is declared.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SongItemBinding2 extends ViewDataBinding {

    protected SongItemBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView artistName
        , android.widget.ImageView explicitTag
        , android.widget.ImageButton like
        , android.widget.ImageButton play
        , android.widget.ProgressBar progressBar
        , android.widget.TextView songTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.songTitle = songTitle;
        this.explicitTag = explicitTag;
        this.like = like;
        this.play = play;
        this.artistName = artistName;
    }
    public final android.widget.TextView songTitle;
    public final android.widget.ImageView explicitTag;
    public final android.widget.ImageButton like;
    public final android.widget.ImageButton play;
    public final android.widget.TextView artistName;
}
