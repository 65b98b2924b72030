/*
 * Fills one Release row: the base bind runs first, then the title and an artist-and-year subtitle
 * are set at once, and the cover is set later from an observed drawable. The inflated binding is
 * held in a final field and exposed through getBinding.
 */
package com.telvedex.app.android.feature.explore.items;

import androidx.annotation.NonNull;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.databinding.ExploreReleaseBinding;

import kotlin.Unit;

/**
 * Release view holder
 * **/
public class ReleaseViewHolder extends BaseItemViewHolder {

    /**
     * Item binding
     * **/
    private final ExploreReleaseBinding binding;

    public ReleaseViewHolder(@NonNull ExploreReleaseBinding binding, @NonNull ConfigurableListView listView, @NonNull AppData appData, @NonNull FragmentContextHolder contextHolder) {
        // The binding's root view becomes the item view handled by the base holder, so the binding
        // passed in must already be inflated.
        super(binding.getRoot(), listView, appData, contextHolder);
        this.binding = binding;
    }

    @Override
    public void bind(ViewHolderModel model, int position) {
        super.bind(model, position);

        // A null model or a payload that is not a Release skips all binding, so the title,
        // subtitle and cover keep whatever an earlier bind set.
        if (model != null && model.getModel() instanceof Release) {
            Release release = (Release)model.getModel();
            binding.title.setText(release.getTitle());
            // The artist name and release year fill the explore_item_subtitle format string in
            // that order, so the resource's placeholders must match those two values.
            binding.releaseYear.setText(String.format(getContext().getString(R.string.explore_item_subtitle), release.getArtistName(), release.getReleaseYear()));
            release.getDisplayDrawable(getContext(), model.getBaseItemPresentStyle(), ReleaseImageCallback.INSTANCE).observePersistently((drawable, live) -> {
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
    public final ExploreReleaseBinding getBinding() {
        return binding;
    }

}
