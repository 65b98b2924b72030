/*
 * Fills one Track row: the base bind runs first, then the title, artist and explicit tag are set
 * at once, and the cover is set later from an observed drawable. The inflated binding is held in a
 * final field and exposed through getBinding.
 */
package com.telvedex.app.android.feature.explore.items;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.databinding.ExploreSongBinding;

import kotlin.Unit;

/**
 * Track View holder
 * **/
public class TrackViewHolder extends BaseItemViewHolder {

    /**
     * Item binding
     * **/
    private final ExploreSongBinding binding;

    public TrackViewHolder(@NonNull ExploreSongBinding binding, @NonNull ConfigurableListView listView, @NonNull AppData appData, @NonNull FragmentContextHolder contextHolder) {
        // The binding's root view becomes the item view handled by the base holder, so the binding
        // passed in must already be inflated.
        super(binding.getRoot(), listView, appData, contextHolder);
        this.binding = binding;
    }

    @Override
    public void bind(ViewHolderModel model, int position) {
        super.bind(model, position);

        // A null model or a payload that is not a Track skips all binding, so the views keep
        // whatever an earlier bind set.
        if (model != null && model.getModel() instanceof Track) {
            Track track = (Track)model.getModel();
            String title = track.getTitle();
            // A null title is shown as an empty string, which clears any text left by an earlier
            // bind.
            binding.title.setText(title == null ? "" : title);
            binding.artist.setText(track.getArtistName());
            // Visibility is set in both cases so a reused row never keeps another track's tag, and
            // GONE also frees the tag's layout space for non-explicit tracks.
            binding.explicitTag.setVisibility(track.isExplicit() ? View.VISIBLE : View.GONE);
            track.getDisplayDrawable(getContext(), model.getBaseItemPresentStyle(), TrackImageCallback.INSTANCE).observePersistently((drawable, live) -> {
                binding.cover.setImageDrawable(drawable);
                // Removing the observers after a drawable is delivered keeps later emissions from
                // this source from changing the cover.
                live.removeObservers();
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Item binding
     * **/
    public final ExploreSongBinding getBinding() {
        return binding;
    }

}
