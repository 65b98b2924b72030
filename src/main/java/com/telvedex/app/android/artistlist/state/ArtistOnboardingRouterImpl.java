/*
 * Carries out the onboarding router calls on one ArtistOnboardingFragment: navigation goes through
 * the fragment's NavController, snackbars through the two singleton lambdas, and scrolling through
 * the fragment itself. The search round trip is split in two. navigateToSearch clears and returns
 * a shared state flow, and the fragment result listener registered in the constructor later writes
 * the picked item into it. Because both paths use the same selectedItemFlow, a collector of the
 * returned flow first sees null and then the item delivered under the REQUEST_SELECTED_ITEM key.
 */
package com.telvedex.app.android.artistlist.state;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.extensions.FragmentKt;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragmentDirections;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ArtistOnboardingRouterImpl implements ArtistOnboardingRouter {
    private final ArtistOnboardingFragment fragment;
    /**
     * Starts at null and is set back to null on every trip to search, so null means no item has
     * been picked yet.
     */
    private final MutableStateFlow<BaseItem> selectedItemFlow = StateFlowKt.MutableStateFlow(null);

    public ArtistOnboardingRouterImpl(ArtistOnboardingFragment artistOnboardingFragment) {
        this.fragment = artistOnboardingFragment;
        // Delivers the item picked on the search screen to the flow handed out by navigateToSearch()
        androidx.fragment.app.FragmentKt.setFragmentResultListener(artistOnboardingFragment, "REQUEST_SELECTED_ITEM", (requestKey, bundle) -> {
            // A bundle without this key yields null, which collectors see the same as no
            // selection.
            BaseItem selectedItem = (BaseItem) bundle.getParcelable("REQUEST_SELECTED_ITEM");
            this.selectedItemFlow.setValue(selectedItem);
            return Unit.INSTANCE;
        });
    }

    public final ArtistOnboardingFragment getFragment() {
        return this.fragment;
    }

    @Override
    public void returnItem(ItemResult itemResult) {
        this.fragment.scrollToItem(itemResult);
    }

    @Override
    public void showTooManyArtists() {
        FragmentKt.withContextAndView(this.fragment, ShowTooManyArtistsAction.INSTANCE);
    }

    @Override
    public void showGeneralError() {
        FragmentKt.withContextAndView(this.fragment, ShowGeneralErrorAction.INSTANCE);
    }

    @Override
    public Flow<BaseItem> navigateToSearch() {
        NavController navController = NavHostFragment.findNavController(getFragment());
        navController.navigate(ArtistOnboardingFragmentDirections.toSearch());
        // Clearing after navigating stops the state flow, which replays its current value to new
        // collectors, from handing back the item from an earlier search. It also lets the same
        // item picked twice emit again, since a state flow skips a value equal to the current one.
        this.selectedItemFlow.setValue(null);
        return this.selectedItemFlow;
    }

    @Override
    public void navigateToOnboardingDone() {
        NavController navController = NavHostFragment.findNavController(getFragment());
        navController.navigate(ArtistOnboardingFragmentDirections.toOnboardingDone());
    }
}
