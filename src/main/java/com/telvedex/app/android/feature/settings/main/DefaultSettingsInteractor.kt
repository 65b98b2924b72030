/*
 * Turns settings events from the UI into a stream of settings states, opening most screens through
 * the router. dispatch writes the latest event into one StateFlow. getState builds a flow that
 * debounces that StateFlow and fans it out to one branch per event type, then merges their
 * results. Navigation branches call the router and echo the event's currentState. The
 * audio-quality branches read or store the quality in the key-value store under the current user's
 * id.
 */
package com.telvedex.app.android.feature.settings.main

import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.config.FlagStore
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.getAudioQuality
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.saveAudioQuality
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.core.features.FeaturesManager
import com.telvedex.app.android.feature.guide.ContextualGuideManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class DefaultSettingsInteractor(
    private val authenticationManager: AuthRepository,
    private val tutorialManager: FlagStore,
    private val router: SettingsRouter,
    private val featuresManager: FeaturesManager,
    private val configRepository: KeyValueStore,
) : SettingsInteractor {
    /**
     * Holds only the latest event. StateFlow drops a value equal to the current one, so
     * dispatching an equal event twice in a row reaches no branch. Start matches no branch below,
     * so the initial value emits nothing.
     */
    private val stateFlow = MutableStateFlow<SettingsEvent>(SettingsEvent.Start.INSTANCE)

    /**
     * Builds a fresh pipeline on each call, so every collector runs the router side effects on its
     * own.
     */
    override fun getState(): Flow<SettingsState> = createSettingsFlow()

    override fun dispatch(event: SettingsEvent) {
        stateFlow.value = event
    }

    fun createSettingsFlow(): Flow<SettingsState> {
        // Events dispatched within 300 ms of each other collapse to the last one; for example, two
        // taps 100 ms apart run only the second.
        val sharedFlow = stateFlow.debounce(300L)
        // merge collects all branches at once. catch turns the first thrown error into
        // SettingsState.Error, after which the merged flow completes and handles no further
        // events.
        return merge(
            sharedFlow.createManageAccountFlow(),
            sharedFlow.createContactSupportFlow(),
            sharedFlow.createImportPlayListFlow(),
            sharedFlow.createAboutFlow(),
            sharedFlow.createWelcomeVideoFlow(),
            sharedFlow.createSupportFlow(),
            sharedFlow.createResetGuidesFlow(),
            sharedFlow.createSignOutFlow(),
            sharedFlow.createAudioQualityFlow(),
            sharedFlow.createLoadDefaultAudioQualityFlow(),
        ).catch { emit(SettingsState.Error(it)) }
    }

    /**
     * Each AudioQuality event switches to a new subscription of router.observeState and cancels
     * the previous one. Every quality that subscription emits is saved and turned into an Update.
     */
    private fun Flow<SettingsEvent>.createAudioQualityFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.AudioQuality>()
            .flatMapLatest { previous ->
                router
                    .observeState()
                    .map { quality ->
                        val userId = authenticationManager.user?.id
                        // Saved under the signed-in user's id, or under null when there is no
                        // user.
                        saveAudioQuality(configRepository, userId, quality)
                        (previous.currentState as? SettingsState.Update)?.let { SettingsState.Update.`copy$default`(it, false, quality, false, 5, null) }
                            ?: SettingsState.Update(
                                false,
                                quality,
                                    featuresManager
                                        .getFeature("audio-quality-section")
                                        .isActive,
                            )
                    }
            }

    /**
     * Like the other navigation branches below, runs the router call as a side effect and re-emits
     * the event's state unchanged.
     */
    private fun Flow<SettingsEvent>.createContactSupportFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.ContactSupport>()
            .map {
                router.showBugReport()
                it.currentState
            }

    private fun Flow<SettingsEvent>.createImportPlayListFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.ImportPlayList>()
            .map {
                router.openImportPlaylist()
                it.currentState
            }

    private fun Flow<SettingsEvent>.createLoadDefaultAudioQualityFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.LoadAudioQuality>()
            .map {
                // Reads the quality stored for the current user (a null id when no one is signed
                // in). Unlike the AudioQuality branch, it ignores the event's currentState and
                // always builds a fresh Update.
                val userId = authenticationManager.user?.id
                val savedQuality = getAudioQuality(configRepository, userId)

                SettingsState.Update(
                    false,
                    savedQuality,
                        featuresManager
                            .getFeature("audio-quality-section")
                            .isActive,
                )
            }

    private fun Flow<SettingsEvent>.createManageAccountFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.ManageAccount>()
            .map {
                router.openManageAccount()
                it.currentState
            }

    private fun Flow<SettingsEvent>.createResetGuidesFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.ResetGuides>()
            .map {
                dismissGuideAndRoute()
                it.currentState
            }

    private fun Flow<SettingsEvent>.createSignOutFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.SignOut>()
            .map {
                markGuideSeenAndRoute()
                it.currentState
            }

    private fun Flow<SettingsEvent>.createAboutFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.Legal>()
            .map {
                router.openAbout()
                it.currentState
            }

    private fun Flow<SettingsEvent>.createSupportFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.Support>()
            .map {
                router.openSupport()
                it.currentState
            }

    private fun Flow<SettingsEvent>.createWelcomeVideoFlow(): Flow<SettingsState> =
        filterIsInstance<SettingsEvent.WelcomeVideo>()
            .map {
                router.openWelcomeGuide()
                it.currentState
            }

    /**
     * Registers the tutorials with tutorialManager through ContextualGuideManager before showing
     * the reset confirmation.
     */
    private fun dismissGuideAndRoute() {
        ContextualGuideManager.companion.registerTutorials(tutorialManager)
        router.showGuideResetConfirmation()
    }

    /**
     * Sign-out runs before the restart to the splash screen is requested.
     */
    private fun markGuideSeenAndRoute() {
        authenticationManager.signOut(true)
        router.restartToSplash()
    }
}
