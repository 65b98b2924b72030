/*
 * Abstract data binding for an expanded artist screen. A subclass hands the already inflated views
 * to the constructor, which keeps a chosen subset as public final fields for callers to reach
 * directly. getViewModel only reads the protected viewModel field, and setViewModel is left
 * abstract for the subclass.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionViewModel;

public abstract class ArtistExpandedBinding extends ViewDataBinding {

    protected ArtistExpandedBinding(Object Local, View root, int fieldCount
            , AppBarLayout appBar
            , ImageView artistHeaderImage
            , ImageView backgroundImage
            , View scrim
            , CollapsingToolbarLayout collapsingToolbar
            , RecyclerView sectionList
            , CoordinatorLayout coordinator
            , TextView subtitle
            , View divider
            , TextView title
            , Guideline guideline
    ) {
        // fieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(Local, root, fieldCount);

        // Initialize Views
        this.appBar = appBar;
        // The parameters map to fields by position, not by name: the header image parameter
        // becomes artistImage, scrim becomes backButtonBackground, sectionList becomes contentList
        // and guideline becomes titleCloneGuideline.
        this.artistImage = artistHeaderImage;
        this.backgroundImage = backgroundImage;
        this.backButtonBackground = scrim;
        this.contentList = sectionList;
        this.title = title;
        this.titleCloneGuideline = guideline;
    }

    /**
     * Holds no value until a subclass assigns it; getViewModel returns this field as it stands, so
     * it can return null.
     */
    protected ArtistExpandedSectionViewModel viewModel;

    public final AppBarLayout appBar;

    public final ImageView artistImage;

    public final ImageView backgroundImage;

    public final View backButtonBackground;

    public final RecyclerView contentList;

    public final TextView title;

    public final Guideline titleCloneGuideline;

    public ArtistExpandedSectionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ArtistExpandedSectionViewModel viewModel);
}
