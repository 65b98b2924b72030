/*
 * Turns dispatched onboarding actions into a stream of artist-list states. dispatch stores each
 * action in one MutableStateFlow, and observeState returns a flow that routes each action type to
 * its own sub-flow. Load and toggle actions are read at once, while search and save actions pass
 * through a 300 ms debounce. Every resulting state is combined with a timed hint index, and Update
 * states carry that index. Selection changes go through applyWithLimit, which rejects any result
 * with more than 25 selected, and navigation and error dialogs go through the router.
 */
package com.telvedex.app.android.artistlist.state

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.response.OnboardingArtistResponse
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.extensions.replaceWhere
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.results.mapping.toItemResult
import com.telvedex.app.android.results.mapping.toItemResults
import com.telvedex.app.android.results.mapping.toggleSelection
import com.telvedex.app.android.statemeta.TrackingMeta
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.ExitAction
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.GoToSearchAction
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.LoadAction
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.SaveAction
import com.telvedex.app.android.artistlist.state.ArtistOnboardingAction.ToggleArtistAction
import com.telvedex.app.android.artistlist.state.ArtistListState.Error
import com.telvedex.app.android.artistlist.state.ArtistListState.Idle
import com.telvedex.app.android.artistlist.state.ArtistListState.Saving
import com.telvedex.app.android.artistlist.state.ArtistListState.Update
import com.telvedex.app.android.artistlist.state.ArtistListState as ArtistOnboardingState
import com.telvedex.app.android.feature.onboard.common.domain.ArtistFlowRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class DefaultArtistOnboardingInteractor(
    private val repository: ArtistFlowRepository,
    private val router: ArtistOnboardingRouter
) : ArtistOnboardingInteractor {

    companion object {
        private val TAG: String = DefaultArtistOnboardingInteractor::class.java.simpleName
        /**
         * Selection bounds: 3 or more selected sets minimumSelection, and any count above 25 (26
         * or more) is rejected.
         */
        private const val MINIMUM_SELECTED = 3
        private const val MAXIMUM_SELECTED = 25
    }

    /**
     * Holds only the latest action; as a StateFlow it does not re-emit an action equal to the
     * current value, so dispatching the same action twice in a row yields one emission.
     */
    private val mutableState = createInitialState()
    /**
     * Built once but cold, so each collector of observeState runs its own pipeline, hint timer and
     * repository calls against the shared mutableState.
     */
    private val uiState = createStateFlow()

    override fun observeState() = uiState

    override fun dispatch(event: ArtistOnboardingAction) {
        mutableState.value = event
    }

    /**
     * ExitAction matches none of the filterIsInstance branches, so nothing is emitted until
     * another action is dispatched.
     */
    private fun createInitialState() = MutableStateFlow(ExitAction.INSTANCE as ArtistOnboardingAction)

    /**
     * combine waits for both sides, then re-emits on either; the hint side emits 0 at once, so the
     * first state goes out without waiting, and each later hint value re-stamps the last Update
     * with the new index while other states pass unchanged.
     */
    private fun createStateFlow() = mutableState.debounce(300).let { debounceActions ->
        merge(
            createLoadFlow(mutableState),
            createGoToSearchFlow(debounceActions),
            createToggleArtistFlow(mutableState),
            createSaveFlow(debounceActions)
        ).combine(createHintUpdateFlow()) { state, idx ->
            when (state) {
                is Update -> state.copy(state.artistItems, state.minimumSelection, idx)
                else -> state
            }
        }
    }.catch {
        // This outer catch ends the whole stream after emitting Error, so later dispatches produce
        // no states; load errors are caught inside createLoadFlow and never reach here.
        emit(Error(it))
    }

    private fun createGoToSearchFlow(actions: Flow<ArtistOnboardingAction>) =
        actions
            .filterIsInstance<GoToSearchAction>()
            .flatMapLatest { action ->
                when (val currentState = action.currentState) {
                    is Update -> {
                        // Each non-null item the router sends back is applied to the state
                        // captured with the action, not to the previous result; flatMapLatest
                        // drops this subscription when a newer GoToSearchAction arrives.
                        router.navigateToSearch().filterNotNull().map { item ->
                            applyWithLimit(currentState) { toggleArtist(it, item) }
                        }
                    }
                    else -> flowOf(currentState)
                }
            }

    // Cycles the hint index, starting at 0 and advancing every 10 seconds
    private fun createHintUpdateFlow() = (0 until 4).asFlow()
        .onEach { delay(10_000L) }
        .onStart { emit(0) }

    private fun createLoadFlow(actions: Flow<ArtistOnboardingAction>) =
        actions
            .filterIsInstance<LoadAction>()
            .flatMapLatest {
                // Restarted for each LoadAction: Idle is emitted first, then every repository
                // emission becomes an Update, and any failure, including the missing-artists error
                // from mapOnboardingResponse, becomes Error without ending the outer stream.
                repository.observeArtists()
                    .map(::mapOnboardingResponse)
                    .catch { emit(Error(it)) }
                    .onStart { emit(Idle.INSTANCE) }
            }

    private fun createSaveFlow(actions: Flow<ArtistOnboardingAction>) =
        actions
            .filterIsInstance<SaveAction>()
            .flatMapLatest { action ->
                when (val state = action.currentState) {
                    is Update -> {
                        // Only selected items whose model is an Artist are saved, as a set. Saving
                        // is emitted first; each Unit from the repository re-emits the original
                        // Update and navigates to the done screen.
                        repository
                            .saveArtists(
                                state
                                    .artistItems
                                    .filter { it.stateMeta.isSelected() }
                                    .map { it.model }
                                    .filterIsInstance<Artist>()
                                    .toSet()
                            )
                            .map<Unit, ArtistOnboardingState> { state.also { router.navigateToOnboardingDone() } }
                            .catch {
                                // On failure the error is logged under TAG, a general error is
                                // shown and the original Update is emitted, so the list leaves the
                                // Saving state.
                                Logging.apply {
                                    tag(TAG)
                                    error(it.message, it)
                                }
                                router.showGeneralError()
                                emit(state)
                            }
                            .onStart { emit(toArtistSummary(state)) }
                    }
                    else -> flowOf(state)
                }
            }

    private fun createToggleArtistFlow(actions: Flow<ArtistOnboardingAction>) =
        actions
            .filterIsInstance<ToggleArtistAction>()
            .map { action ->
                when (val state = action.currentState) {
                    is Update -> {
                        // The tapped item has its selection flipped through removeArtist; the
                        // result is still checked against the maximum, so selecting a 26th artist
                        // keeps the old state.
                        applyWithLimit(state) { removeArtist(it, action.itemResult) }
                    }
                    else -> state
                }
            }

    /**
     * Only selected items count: with 3 selected hasEnoughArtists is true, and isAtMaximum becomes
     * true only at 26.
     */
    private fun Set<ItemResult>.countSelected() = count { it.stateMeta.isSelected() }
    private fun Set<ItemResult>.isAtMaximum() = countSelected() > MAXIMUM_SELECTED
    private fun Set<ItemResult>.hasEnoughArtists() = countSelected() >= MINIMUM_SELECTED

    /**
     * Inserts the new item at the front with its selection toggled; toSet keeps insertion order,
     * so it appears first, and minimumSelection is recomputed from the new set.
     */
    private fun addArtist(state: Update, item: BaseItem): Update {
        val artists = state.artistItems
            .toMutableList()
            .apply { add(0, item.toItemResult(TrackingMeta.companion.getEMPTY()).toggleSelection()) }
            .toSet()

        return state.copy(
            artists,
            artists.hasEnoughArtists(), state.hintIndex
        )
    }

    /**
     * Matches by model id. An unknown item is added; a known one is handed back to the router,
     * then left as is when already selected, or has its selection flipped otherwise.
     */
    private fun toggleArtist(state: Update, item: BaseItem): Update {
        val artistItem = state.artistItems.firstOrNull {
            it.model.id == item.id
        }

        return when (artistItem) {
            null -> addArtist(state, item)
            else -> {
                router.returnItem(artistItem)
                when {
                    artistItem.stateMeta.isSelected() -> state
                    else -> removeArtist(state, artistItem)
                }
            }
        }
    }

    /**
     * Replaces every entry whose model id equals the item's with the item's toggled copy and
     * recomputes minimumSelection; it flips selection rather than deleting the entry.
     */
    private fun removeArtist(state: Update, item: ItemResult): Update {
        val artists = state
            .artistItems
            .replaceWhere(item.toggleSelection()) { it.model.id == item.model.id }
            .toSet()

        return state.copy(
            artists,
            artists.hasEnoughArtists(), state.hintIndex
        )
    }

    // Keeps the previous state when the reduced one would exceed the selection maximum
    private fun applyWithLimit(
        state: Update,
        reducer: (Update) -> Update
    ): Update {
        // Example: with 25 selected, a reducer that adds a selected artist yields 26, so
        // showWhenMaximumReached shows the warning and returns the unreduced state.
        return reducer
            .invoke(state)
            .let { showWhenMaximumReached(state, it) }
    }

    /**
     * The check uses the reduced state, so a reducer result with more than 25 selected is
     * rejected and at most 25 stay selected.
     */
    private fun showWhenMaximumReached(previous: Update, next: Update): Update {
        return when {
            next.artistItems.isAtMaximum() -> {
                router.showTooManyArtists()
                previous
            }
            else -> next
        }
    }

    /**
     * Copies items, minimumSelection and hintIndex unchanged into Saving, so the save flow's catch
     * branch can return to the same Update.
     */
    private fun toArtistSummary(state: Update): Saving {
        return Saving(state.artistItems, state.minimumSelection, state.hintIndex)
    }

    /**
     * A null artists list throws IllegalStateException via error(), which the load flow turns into
     * Error; minimumSelection starts false whatever the response contains.
     */
    private fun mapOnboardingResponse(gotArtists: ApiResult<OnboardingArtistResponse>): ArtistOnboardingState {
        return gotArtists
            .body
            .artists
            ?.toItemResults(gotArtists.trackingMeta)
            ?.toSet()
            ?.let {
                Update(
                    it,
                    false
                )
            } ?: error("No artists available")
    }
}
