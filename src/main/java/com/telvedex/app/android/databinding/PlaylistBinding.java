/*
 * Abstract binding for the playlist fragment layout, exposing its collapsing header, cover,
 * playback and download controls, loading indicator and track list views. The static inflate
 * methods build it from R.layout.fragment_playlist, the short overload using DataBindingUtil's
 * default component.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public abstract class PlaylistBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CardView coverCard;
    public final Switch downloadToggle;
    public final ImageView image;
    public final ConstraintLayout root;
    public final ProgressBar loadingIndicator;
    public final Button playButton;
    public final TelvedexListView list;
    public final ImageView shareButton;
    public final Toolbar toolbar;
    public final TextView trackCount;


    protected PlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinator
        , CardView card
        , Switch toggle
        , ImageView image
        , ConstraintLayout root
        , ProgressBar loader
        , Button button
        , TelvedexListView list
        , LinearLayout headerLayout
        , ImageView secondaryImage
        , Toolbar toolbar
        , TextView title
    ) {
        // Parameter names differ from field names: card becomes coverCard, toggle downloadToggle,
        // loader loadingIndicator, button playButton, secondaryImage shareButton and title
        // trackCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coverCard = card;
        this.downloadToggle = toggle;
        this.image = image;
        this.root = root;
        this.loadingIndicator = loader;
        this.playButton = button;
        this.list = list;
        this.shareButton = secondaryImage;
        this.toolbar = toolbar;
        this.trackCount = title;
    }

    /**
     * With attachToRoot false the view takes root's layout parameters but adding it is left to the
     * caller.
     */
    public static PlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal producing this binding class for fragment_playlist.
        return (PlaylistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playlist, root, attachToRoot, component);
    }

}
