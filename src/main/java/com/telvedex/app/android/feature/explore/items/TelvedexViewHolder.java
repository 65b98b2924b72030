/*
 * Fills one Telvedex row on the large ExploreTelvedexLargeBinding layout: the base bind runs
 * first, then the title and flavor description are set at once, and the cover is set later from an
 * observed drawable. The inflated binding is held in a final field and exposed through getBinding.
 */
package com.telvedex.app.android.feature.explore.items;

import androidx.annotation.NonNull;

import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.databinding.ExploreTelvedexLargeBinding;

import kotlin.Unit;

/**
 * Telvedex view holder
 * **/
public class TelvedexViewHolder extends BaseItemViewHolder {

    /**
     * Telvedex binding
     * **/
    private final ExploreTelvedexLargeBinding binding;

    public TelvedexViewHolder(@NonNull ExploreTelvedexLargeBinding binding, @NonNull ConfigurableListView listView, @NonNull AppData appData, @NonNull FragmentContextHolder contextHolder) {
        // The binding's root view becomes the item view handled by the base holder, so the binding
        // passed in must already be inflated.
        super(binding.getRoot(), listView, appData, contextHolder);
        this.binding = binding;
    }

    @Override
    public void bind(ViewHolderModel model, int position) {
        super.bind(model, position);

        // Binding is skipped when the model is null or not a Telvedex, leaving the views with
        // whatever an earlier bind set.
        if (model != null && model.getModel() instanceof Telvedex) {
            // The Telvedex is held in a local named mood, and every later read in this branch
            // comes from it.
            Telvedex mood = (Telvedex)model.getModel();
            binding.title.setText(mood.getTitle());
            // The flavor description fills the artistsFlavors view; the title and this text are
            // set before the image request, so they show while the cover is still loading.
            binding.artistsFlavors.setText(mood.getFlavorDescription());
            mood.getDisplayDrawable(getContext(), model.getBaseItemPresentStyle(), TelvedexImageCallback.INSTANCE).observePersistently((drawable, live) -> {
                binding.cover.setImageDrawable(drawable);
                // Removing the observers after a drawable is delivered keeps later emissions from
                // this source from changing the cover.
                live.removeObservers();
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Telvedex binding
     * **/
    public final ExploreTelvedexLargeBinding getBinding() {
        return binding;
    }

}
