package com.telvedex.app.android.artistlist.state

import com.google.gson.Gson
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.OnboardingArtistResponse
import com.telvedex.app.android.feature.onboard.common.domain.ArtistFlowRepository
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.statemeta.TrackingMeta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding selection rule: continue needs three artists, and at most 25 stay selected. */
@RunWith(RobolectricTestRunner::class) // the coroutine threads read android.os.Build, which only the sandbox serves
class DefaultArtistOnboardingInteractorTest {
    private var tooManyShown = 0

    private val router = object : ArtistOnboardingRouter {
        override fun navigateToOnboardingDone() {}
        override fun navigateToSearch(): Flow<BaseItem> = emptyFlow()
        override fun returnItem(itemResult: ItemResult) {}
        override fun showGeneralError() {}
        override fun showTooManyArtists() {
            tooManyShown++
        }
    }

    @Test
    fun selectionNeedsThreeAndStopsAtTwentyFive() = runBlocking {
        val json = (1..26).joinToString(",", "{\"artists\":[", "]}") { "{\"id\":\"$it\",\"name\":\"Artist $it\"}" }
        val repository = object : ArtistFlowRepository {
            override fun saveArtists(artists: Set<Artist>): Flow<Unit> = emptyFlow()
            override fun observeArtists(): Flow<ApiResult<OnboardingArtistResponse>> = flowOf(
                ApiResult(Gson().fromJson(json, OnboardingArtistResponse::class.java), TrackingMeta.companion.getEMPTY())
            )
        }
        val interactor = DefaultArtistOnboardingInteractor(repository, router)
        val states = Channel<ArtistListState>(Channel.UNLIMITED)
        val collecting = launch(Dispatchers.Default) { interactor.observeState().collect { states.send(it) } }
        suspend fun nextUpdate(): ArtistListState.Update = withTimeout(5_000) {
            var state = states.receive()
            while (state !is ArtistListState.Update) {
                if (state is ArtistListState.Error) throw AssertionError(state.throwable)
                state = states.receive()
            }
            state
        }

        interactor.dispatch(ArtistOnboardingAction.LoadAction(ArtistListState.Empty.INSTANCE))
        var state = nextUpdate()
        val selected = mutableListOf<Boolean>()
        for (i in 0 until 26) {
            val item = state.artistItems.elementAt(i)
            interactor.dispatch(ArtistOnboardingAction.ToggleArtistAction(state, item, System.nanoTime()))
            state = nextUpdate()
            selected += state.minimumSelection
        }
        collecting.cancel()

        assertEquals(listOf(false, false) + List(24) { true }, selected)
        assertEquals(25, state.artistItems.count { it.stateMeta.isSelected() })
        assertEquals(1, tooManyShown)
    }
}
