/*
 * Backs the settings screen by exposing bindable audio-quality fields, forwarding user actions to
 * SettingsInteractor as SettingsEvent objects, and reflecting the interactor's state flow back
 * into those fields. On creation it looks up the ScreenEvents tracker, starts collecting
 * interactor.state and dispatches LoadAudioQuality. Each dispatched event carries the last
 * non-Idle SettingsState kept in state, so that field links applyState with every action method.
 * Update states rewrite the bound fields, and Error states are only logged.
 */
package com.telvedex.app.android.feature.settings.main

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.BR
import com.telvedex.app.android.R
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val appInfoManager: AppInfoProvider,
    private val interactor: SettingsInteractor,
    trackers: TrackingModule,
    baseApplication: BaseApplication,
) : BaseViewModel(baseApplication) {
    private val screenName = "SETTINGS"
    /**
     * Holds the last non-Idle state seen and is passed into every dispatched event.
     */
    private var state: SettingsState = SettingsState.Idle.INSTANCE

    /**
     * Displays the quality of audio selected by the listener.
     */
    var audioQuality: String by bindProperty(getQualityName(StreamQuality.NORMAL), BR.audioQuality)
        private set

    var isAudioQualityEnabled: Boolean by bindProperty(false, BR.audioQualityEnabled)
        private set

    init {
        val tracker: BaseEvents? = trackers.eventsByType[ScreenEvents::class.java]
        // Construction fails with IllegalStateException when the trackers map lacks a ScreenEvents
        // entry.
        check(tracker is ScreenEvents) { "Tracker of type ${ScreenEvents::class.java.simpleName} not found" }
        screenTracker = tracker
        // Collection runs in viewModelScope until it is cancelled, and catch logs an upstream
        // failure, which ends collection.
        viewModelScope.launch {
            interactor
                .state
                .onEach { applyState(it) }
                .catch { logError(it) }
                .collect()
        }
        refresh()
    }

    private fun logError(throwable: Throwable) {
        Logging.apply {
            tag(TAG)
            error(throwable.message, throwable)
        }
    }

    private fun applyState(state: SettingsState) {
        // An Idle emission keeps the previous value, so after Update then Idle, state stays the
        // Update.
        this.state = if (state is SettingsState.Idle) this.state else state
        when (state) {
            is SettingsState.Update -> {
                // The bound fields change only on Update, and each assignment goes through
                // bindProperty with its BR id.
                audioQuality = getQualityName(state.audioQuality)
                isAudioQualityEnabled = state.audioQualityEnabled
            }
            is SettingsState.Error -> {
                logError(state.throwable)
            }
            else -> {/* Do Nothing */}
        }
    }

    private fun refresh() {
        interactor.dispatch(SettingsEvent.LoadAudioQuality(state))
    }

    private fun getQualityName(quality: StreamQuality): String {
        // The when covers NORMAL and HIGH with no else branch.
        return when (quality) {
            StreamQuality.NORMAL -> baseApplication.getString(R.string.settings_item_quality_normal)
            StreamQuality.HIGH -> baseApplication.getString(R.string.settings_item_quality_high)
        }
    }

    fun onPrimaryAction() {
        // Each action event carries the current time in milliseconds alongside state.
        interactor.dispatch(SettingsEvent.AudioQuality(state, System.currentTimeMillis()))
    }

    fun onSecondaryAction() {
        interactor.dispatch(SettingsEvent.ContactSupport(state, System.currentTimeMillis()))
    }

    fun onTertiaryAction() {
        interactor.dispatch(SettingsEvent.ImportPlayList(state, System.currentTimeMillis()))
    }

    fun onQuaternaryAction() {
        interactor.dispatch(SettingsEvent.Legal(state, System.currentTimeMillis()))
    }

    fun onQuinaryAction() {
        interactor.dispatch(SettingsEvent.ManageAccount(state, System.currentTimeMillis()))
    }

    fun onSenaryAction() {
        interactor.dispatch(SettingsEvent.ResetGuides(state, System.currentTimeMillis()))
    }

    fun resetSettings() {
        // Unlike the other actions, SignOut is sent without a timestamp.
        interactor.dispatch(SettingsEvent.SignOut(state))
    }

    fun onSeptenaryAction() {
        interactor.dispatch(SettingsEvent.Support(state, System.currentTimeMillis()))
    }

    fun getAppVersion(): String {
        val appData = appInfoManager.getAppInfo()
        // Formats the version string resource with the app version and code from AppInfoProvider.
        return baseApplication.getString(R.string.general_version_number_only,
            appData.appVersion,
            appData.appCode)
    }

    override fun getScreenName(): String {
        return screenName
    }

    companion object {
        private val TAG = SettingsViewModel::class.java.simpleName
    }
}
