/*
 * Abstract binding for an artist onboarding item: it keeps the foreground image, background image,
 * card and label views handed in by a subclass, and holds the SelectableArtistViewModel that a
 * concrete subclass stores through setArtist.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.onboard.artist.ui.SelectableArtistViewModel;

public abstract class ArtistOnboardBinding extends ViewDataBinding {
    /**
     * Only written by a subclass; this class never assigns it.
     */
    protected SelectableArtistViewModel mArtist;
    public final ImageView image;
    public final ImageView backgroundImage;
    public final CardView coverContainer;
    public final TextView label;


    protected ArtistOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ImageView backgroundImage
        , CardView card
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.backgroundImage = backgroundImage;
        // The card parameter is exposed under the name coverContainer.
        this.coverContainer = card;
        this.label = label;
    }
    public abstract void setArtist(SelectableArtistViewModel artist);

}
