/*
 * Fills one Artist row: the base holder's bind runs first, then the name is set at once and the
 * image is filled in later when the observed drawable arrives. The inflated binding is held in a
 * final field and exposed through getBinding so other code can reach the row's views.
 */
package com.telvedex.app.android.feature.explore.items;

import androidx.annotation.NonNull;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.databinding.ExploreArtistBinding;

import kotlin.Unit;

/**
 * Artist View holder
 * **/
public class ArtistViewHolder extends BaseItemViewHolder {

    /**
     * Artist binding
     * **/
    private final ExploreArtistBinding binding;

    public ArtistViewHolder(@NonNull ExploreArtistBinding binding, @NonNull ConfigurableListView listView, @NonNull AppData appData, @NonNull FragmentContextHolder contextHolder) {
        // The binding's root view becomes the item view handled by the base holder, so the binding
        // passed in must already be inflated.
        super(binding.getRoot(), listView, appData, contextHolder);
        this.binding = binding;
    }

    @Override
    public void bind(ViewHolderModel model, int position) {
        super.bind(model, position);

        // A null model or a payload that is not an Artist skips all binding, so the views keep
        // whatever an earlier bind set.
        if (model != null && model.getModel() instanceof Artist) {
            Artist artist = (Artist)model.getModel();
            binding.name.setText(artist.getName());
            // The present style taken from the row model goes to getDisplayDrawable together with
            // the shared no-op request callback.
            artist.getDisplayDrawable(getContext(), model.getBaseItemPresentStyle(), ArtistImageCallback.INSTANCE).observePersistently((drawable, live) -> {
                binding.image.setImageDrawable(drawable);
                // Removing the observers after a drawable is delivered keeps later emissions from
                // this source from changing the row's image.
                live.removeObservers();
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Artist binding
     * **/
    public final ExploreArtistBinding getBinding() {
        return binding;
    }

}
