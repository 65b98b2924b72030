/*
 * Drives a profile-editing screen by turning user actions into ProfileAction messages on a
 * broadcast channel, which the interactor turns into a flow of ProfileState values. Each state is
 * applied to data-bound properties, and the last applied state rides along with the next action.
 * Construction order matters: the screen tracker is set, the channel subscription is started, the
 * channel is registered with the base class, and then an initial load is sent. A failure of the
 * state flow is logged, clears loading and reopens the subscription.
 */
package com.telvedex.app.android.feature.settings.profile

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.common.time.DateUtils
import com.telvedex.app.android.extensions.birthLocalDate
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val interactor: ProfileInteractor,
    private val router: ProfileController,
    trackers: TrackingModule,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    // Second argument is the data binding field id of the property.
    var loading: Boolean by bindProperty(false, 22)
        private set
    var userName: String by bindProperty("", 43)
    var firstName: String by bindProperty("", 17)
    var lastName: String by bindProperty("", 21)
    var birthDate: String by bindProperty("", 5)
    var biography: String by bindProperty("", 4)
    var user: User? by bindProperty(null, 42)
        private set
    var saveChangesVisible: Boolean by bindProperty(false, 34)
        private set

    private val screenName = "PROFILE_EDIT"
    /**
     * Holds up to 10 pending actions; the public methods use trySend, so an action is dropped
     * rather than waited on when it cannot be delivered.
     */
    private val channel = BroadcastChannel<ProfileAction>(10)

    /**
     * Starts Idle and is replaced after each handled state, so every action carries the state the
     * view model last applied.
     */
    private var currentState: ProfileState = ProfileState.Idle.INSTANCE

    init {
        // Looked up by class; construction fails with error when the module holds no ScreenEvents
        // tracker.
        val tracker = trackers.eventsByType[ScreenEvents::class.java]
        when (tracker) {
            is ScreenEvents -> setScreenTracker(tracker)
            else -> error("Tracker of type ${ScreenEvents::class.java.simpleName} not found")
        }
        subscribeToChannel()
        addChannel(channel)
        loadProfile()
    }

    /**
     * Yields an empty string when the user has no birth date.
     */
    private fun formatBirthDate(user: User): String =
        user.birthLocalDate?.let { DateUtils.formatDate(it) } ?: ""

    /**
     * forceSubscribe is true only when the state flow itself throws, because catch ends that
     * collection and a new subscription is needed to keep receiving states; a Failure state
     * arrives through a live flow and needs none.
     */
    private fun handleError(error: Throwable, forceSubscribe: Boolean = false) {
        router.clearError()
        loading = false
        if (forceSubscribe) subscribeToChannel()
        Logging.tag(TAG)
        Logging.error(error.message, error)
    }

    private fun showLoading() {
        router.loadProfile()
        loading = true
    }

    private fun handleState(state: ProfileState) {
        Logging.tag(TAG)
        Logging.debug("STATE $state")
        when (state) {
            ProfileState.Loading.INSTANCE -> showLoading()
            is ProfileState.Failure -> handleError(state.throwable)
            is ProfileState.Update -> handleLoaded(state)
            ProfileState.Idle.INSTANCE -> Unit
        }
        // Recorded after handling, Idle included, so the next action sees it.
        currentState = state
    }

    private fun handleLoaded(state: ProfileState.Update) {
        loading = false
        user = state.user
        userName = state.user.username.orEmpty()
        firstName = state.user.firstName.orEmpty()
        lastName = state.user.lastName.orEmpty()
        birthDate = formatBirthDate(state.user)
        biography = state.user.biography.orEmpty()
        saveChangesVisible = state.allowSaveChanges
    }

    private fun subscribeToChannel() {
        viewModelScope.launch {
            // Each call opens a fresh subscription; shareIn starts eagerly in viewModelScope and
            // replays the latest action to the interactor's collectors.
            interactor.process(channel.openSubscription().consumeAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly, 1))
                .onEach { state -> handleState(state) }
                .catch { error -> handleError(error, true) }
                .collect()
        }
    }

    fun loadProfile() {
        channel.trySend(ProfileAction.LoadAction(currentState))
    }

    fun onNavigateBack() {
        channel.trySend(ProfileAction.DiscardChangesAction(currentState))
    }

    fun onChangePictureClicked() {
        channel.trySend(ProfileAction.ChangePictureAction(currentState))
    }

    fun onProfileEdited() {
        // Only this action passes the edited text, and userName and birthDate are not among its
        // fields.
        channel.trySend(ProfileAction.ChangeDataTemporarilyAction(currentState, firstName, lastName, biography))
    }

    fun onEndIconClicked() {
        channel.trySend(ProfileAction.ChangeDateAction(currentState))
    }

    fun onSaveClicked() {
        channel.trySend(ProfileAction.SaveChangesAction(currentState))
    }

    override fun getScreenName(): String = screenName

    companion object {

        private val TAG = ProfileViewModel::class.java.name
    }
}
