/*
 * Binds a selectable artist tile to a SelectableArtistViewModel. The tile's image is scaled by
 * selection state, the background image gets the artist's icon URL along with the ic_artist_cover
 * drawable, and the label shows the title. The layout has several root views, so the bindings
 * array is mapped across all of them. Values are refreshed only when setArtist is called or
 * invalidateAll runs, because the model is not registered for property changes and onFieldChange
 * returns false for every slot.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.feature.onboard.artist.ui.SelectableArtistView;
import com.telvedex.app.android.feature.onboard.artist.ui.SelectableArtistViewModel;

public class SelectableArtistBinding extends ArtistOnboardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all four views are located through layout tags, in slots 0 to 3 across the root
     * views.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SelectableArtistBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, includes, viewsWithIds));
    }


    private SelectableArtistBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view.
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (CardView) bindings[0]
                , (TextView) bindings[3]
        );
        this.image.setTag(null);
        this.backgroundImage.setTag(null);
        this.coverContainer.setTag(null);
        this.label.setTag(null);
        // Passes the whole roots array rather than roots[0] alone, since the layout spans several
        // roots.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh and 0x1 a new artist; mask 0x3 in executeBindings accepts
            // either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setArtist((SelectableArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public void setArtist(SelectableArtistViewModel artist) {
        // Assigned without updateRegistration, so later changes inside the same model do not mark
        // the binding dirty. Only another setArtist call or invalidateAll refreshes the views.
        this.mArtist = artist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 44, the only id setVariable accepts.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no artist set, animateScale receives false and the icon URL and title are passed as
        // null.
        boolean artistIsSelected = false;
        String artistIconUrl = null;
        SelectableArtistViewModel artistModel = this.mArtist;
        String artistTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (artistModel != null) {
                    // read artist.isSelected
                    artistIsSelected = artistModel.isSelected();
                    // read artist.iconUrl
                    artistIconUrl = artistModel.getIconUrl();
                    // read artist.title
                    artistTitle = artistModel.getTitle();
                }
        }
        // Both checks use 0x3, so all three views update together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            SelectableArtistView.animateScale(this.image, artistIsSelected);
            ViewBindings.bindImageUrl(this.backgroundImage, artistIconUrl, true,
                    AppCompatResources.getDrawable(backgroundImage.getContext(), R.drawable.ic_artist_cover));
            TextViewBindingAdapter.setText(this.label, artistTitle);
        }
    }
}
