/*
 * Navigation and feedback calls that the onboarding logic makes on the screen; navigateToSearch
 * returns a flow on which the item picked in search arrives.
 */
package com.telvedex.app.android.artistlist.state;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.result.ItemResult;

import kotlinx.coroutines.flow.Flow;

public interface ArtistOnboardingRouter {
    void navigateToOnboardingDone();

    Flow<BaseItem> navigateToSearch();

    void returnItem(ItemResult itemResult);

    void showGeneralError();

    void showTooManyArtists();
}
