/*
 * Onboarding store contract: actions go in through dispatch, and list states come out as a flow.
 */
package com.telvedex.app.android.artistlist.state;

import kotlinx.coroutines.flow.Flow;

public interface ArtistOnboardingInteractor {
    void dispatch(ArtistOnboardingAction artistOnboardingAction);

    Flow<ArtistListState> observeState();
}
