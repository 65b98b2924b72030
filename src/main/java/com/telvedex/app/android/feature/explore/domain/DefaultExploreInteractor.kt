/*
 * Turns a stream of explore-screen events into a stream of screen states. process splits the
 * events by type into separate flows and merges their output: Load listens to every event, while
 * the other flows see a 300 ms debounced copy. Load, Refresh and Reload build content from the
 * repository and a remote flag, and the click, dismiss and go-to-item flows run a router or flag
 * side effect and echo the state carried by the event. The welcome-guide player, prepared under a
 * fixed tag, is freed by release.
 */
package com.telvedex.app.android.feature.explore.domain

import com.telvedex.app.android.config.FlagStore
import com.telvedex.app.android.extensions.filterByType
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.results.mapping.ResultMappingKt.toSectionResults
import com.telvedex.app.android.core.framework.abtest.FlagFlowSource
import com.telvedex.app.android.core.framework.video.VideoPlayerRegistry
import com.telvedex.app.android.feature.explore.network.MediaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class DefaultExploreInteractor(
    private val cachedExploreRepository: ExploreRepository,
    private val router: ExploreRouter,
    private val mediaApi: MediaApi,
    private val videoPlayerController: VideoPlayerRegistry,
    private val flowABTestManager: FlagFlowSource,
    private val tutorialManager: FlagStore,
) : ExploreInteractor2 {
    override fun process(eventsFlow: Flow<ExploreEvent>): Flow<ExploreState> {
        // Debounce passes only the last event of a burst: two taps 100 ms apart yield one event,
        // 300 ms after the second. Load reads the raw flow, so it is never dropped this way.
        val debouncedEventsFlow = eventsFlow.debounce(DEBOUNCE_MILLIS)
        // The catch sits after the merge, so an exception from any branch ends the whole merged
        // flow with one ErrorState, and no later events are processed.
        return merge(
            createLoadFlow(eventsFlow),
            createRefreshFlow(debouncedEventsFlow),
            createReloadFlow(debouncedEventsFlow),
            createClickGuideFlow(debouncedEventsFlow),
            createDismissGuideFlow(debouncedEventsFlow),
            createGoToItemFlow(debouncedEventsFlow),
            createClickNewTelvedexFlow(debouncedEventsFlow),
        ).catch { emit(ExploreState.ErrorState(it)) }
    }

    /**
     * Frees the player created under the same tag that createPrepareWelcomeGuideFlow uses.
     */
    override fun release() {
        videoPlayerController.release(WELCOME_GUIDE_PLAYER_TAG)
    }

    // The welcome guide is currently always disabled.
    private fun isWelcomeGuideEnabled(): Boolean = false

    /**
     * transformLatest restarts the content flow whenever the flag emits, cancelling the running
     * one, so each ContentState carries the latest flag value.
     */
    private fun buildTelvedexFlow(refresh: Boolean, welcomeGuideEnabled: Boolean): Flow<ExploreState> =
        flowABTestManager.observeFlag(SHOW_TELVEDEX_BUTTON)
            .transformLatest { showNewTelvedexButtonEnabled ->
                emitAll(
                    if (refresh) {
                        // On refresh, every repository change triggers a new getExplore call;
                        // flatMapConcat runs them one after another, in order.
                        cachedExploreRepository.observeExplore().flatMapConcat {
                            cachedExploreRepository.getExplore(emptySet(), 0, 20)
                        }
                    } else {
                        cachedExploreRepository.getExplore(emptySet(), 0, 20)
                    }.map {
                        // The first argument is the welcome-guide switch and the second is the
                        // flag value; sections come from the response body and its trackingMeta.
                        ExploreState.ContentState(
                            welcomeGuideEnabled,
                            showNewTelvedexButtonEnabled,
                            toSectionResults(
                                it.body,
                                it.trackingMeta,
                            ),
                        )
                    },
                )
            }

    /**
     * Emits exactly one Boolean. When the guide is enabled, it fetches the media URL and prepares
     * the player before emitting, so content loading waits for it. Any failure is logged and
     * turned into false, so loading goes on without the guide.
     */
    private fun createPrepareWelcomeGuideFlow(): Flow<Boolean> = flow {
        val welcomeGuideEnabled = isWelcomeGuideEnabled()

        if (welcomeGuideEnabled) {
            val personaliseUrl = mediaApi.getMediaUrl(
                "welcome",
                "video",
                true,
            )
            videoPlayerController
                .getOrCreate(WELCOME_GUIDE_PLAYER_TAG)
                .prepare(personaliseUrl, false)
        }

        emit(welcomeGuideEnabled)
    }.catch {
        Logging.tag(DefaultExploreInteractor::class.java.name)
        Logging.error(it.message, it)
        emit(false)
    }

    /**
     * Each new Load cancels any preparation or content still running for the previous one.
     * LoadingState(false) is emitted before any content.
     */
    private fun createLoadFlow(eventsFlow: Flow<ExploreEvent>): Flow<ExploreState> = eventsFlow
        .filterByType<ExploreEvent.Load>()
        .transformLatest { emitAll(createPrepareWelcomeGuideFlow()) }
        .transformLatest { welcomeGuideEnabled ->
            emitAll(
                buildTelvedexFlow(refresh = false, welcomeGuideEnabled = welcomeGuideEnabled)
                    .onStart {
                        emit(ExploreState.LoadingState(false))
                    },
            )
        }

    /**
     * No loading state is emitted here, so the current screen stays visible while content is
     * fetched again on each repository change.
     */
    private fun createRefreshFlow(eventsFlow: Flow<ExploreEvent>): Flow<ExploreState> = eventsFlow
        .filterByType<ExploreEvent.Refresh>()
        .transformLatest {
            val welcomeGuideEnabled = isWelcomeGuideEnabled()
            emitAll(
                buildTelvedexFlow(refresh = true, welcomeGuideEnabled = welcomeGuideEnabled),
            )
        }

    private fun createReloadFlow(eventsFlow: Flow<ExploreEvent>): Flow<ExploreState> = eventsFlow
        .filterByType<ExploreEvent.Reload>()
        .transformLatest {
            val welcomeGuideEnabled = isWelcomeGuideEnabled()
            emitAll(
                buildTelvedexFlow(refresh = false, welcomeGuideEnabled = welcomeGuideEnabled)
                    .onStart {
                        // true tells this loading state apart from the initial load's false.
                        emit(ExploreState.LoadingState(true))
                    },
            )
        }

    private fun createClickGuideFlow(eventsFlow: Flow<ExploreEvent>): Flow<ExploreState> = eventsFlow
        .filterByType<ExploreEvent.ClickGuideEvent>()
        .map {
            // Runs the router call, then passes on the state carried by the event unchanged.
            router.refreshExplore()
            it.currentState
        }

    private fun createClickNewTelvedexFlow(eventsFlow: Flow<ExploreEvent>): Flow<ExploreState> =
        eventsFlow
            .filterByType<ExploreEvent.NewTelvedexEvent>()
            .map {
                router.reloadMoodagents()
                it.currentState
            }

    private fun createDismissGuideFlow(eventsFlow: Flow<ExploreEvent>): Flow<ExploreState> = eventsFlow
        .filterByType<ExploreEvent.DismissGuideEvent>()
        .map {
            // Only a ContentState sets the flag and clears its first field; any other state passes
            // through and the flag is left untouched.
            when (val newState = it.currentState) {
                is ExploreState.ContentState -> {
                    tutorialManager.enableFlag(FLAG_EXPLORE_WELCOME_GUIDE)
                    newState.copy(false, newState.showTelvedexButton, newState.sectionResults)
                }

                else -> newState
            }
        }

    private fun createGoToItemFlow(eventsFlow: Flow<ExploreEvent>): Flow<ExploreState> = eventsFlow
        .filterByType<ExploreEvent.GoToItemEvent>()
        .transformLatest {
            emitAll(
                flow {
                    router.openItem(it.item)
                    emit(it.currentState)
                },
            )
        }

    companion object {
        private const val DEBOUNCE_MILLIS = 300L
        private const val WELCOME_GUIDE_PLAYER_TAG = "explore-welcome-guide-player"
        private const val SHOW_TELVEDEX_BUTTON = "SHOW_TELVEDEX_BUTTON"
        private const val FLAG_EXPLORE_WELCOME_GUIDE = "explore-welcome-guide"
    }
}
