/*
 * ViewModel for a password-change screen: the old, new and confirmed password fields are bound
 * properties, and the two public methods queue events with the current field values into a bounded
 * channel. The interactor turns the shared event flow into states, and handleState maps each state
 * onto the bound error texts, the loading flag, the confirm button and router calls. The last
 * state is kept in viewState and sent with every event. When the interactor's flow ends or fails,
 * subscribeToChannel starts a fresh collection on a new child job.
 */
package com.telvedex.app.android.feature.settings.password

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.BR
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val interactor: ChangePasswordInteractor,
    private val router: ChangePasswordNavigator,
    trackers: TrackingModule,
    baseApplication: BaseApplication,
) : BaseViewModel(baseApplication) {

    /**
     * Set to true only by showLoadingState and back to false only by handleError; on the Saved
     * path it is not reset before navigating back.
     */
    var loading: Boolean by bindProperty(false, BR.loading)
        private set

    var oldPassword: String? by bindProperty(null, BR.oldPassword)

    var oldPasswordError: String by bindProperty("", BR.oldPasswordError)
        private set

    var newPassword: String? by bindProperty(null, BR.newPassword)

    var newPasswordError: String by bindProperty("", BR.newPasswordError)
        private set

    var confirmedPassword: String? by bindProperty(null, BR.confirmedPassword)

    var confirmedPasswordError: String by bindProperty("", BR.confirmedPasswordError)
        private set

    var confirmButtonEnabled: Boolean by bindProperty(false, BR.confirmButtonEnabled)
        private set

    /**
     * Holds up to 10 pending events; trySend results are ignored, so an event sent while the
     * buffer is full is dropped.
     */
    private val actionChannel = Channel<ChangePasswordEvent>(10)
    private var viewState: ChangePasswordState = ChangePasswordState.Idle.INSTANCE
    private var sharingJob: Job? = null

    override fun getScreenName(): String = "PASSWORD_CHANGE"

    init {
        // A missing entry is also rejected by the is-check below, so construction fails unless the
        // module maps ScreenEvents to a matching tracker.
        val tracker = trackers.getEventsByType()[ScreenEvents::class.java]
        if (tracker !is ScreenEvents) {
            throw IllegalStateException("Tracker of type ${ScreenEvents::class.java.simpleName} not found")
        }
        setScreenTracker(tracker)

        subscribeToChannel()
        addChannel(actionChannel)
    }

    /**
     * Called both for PasswordError states and for exceptions that end the collection.
     */
    private fun handleError(throwable: Throwable) {
        // Loading is cleared first so a failed save leaves the screen usable again.
        loading = false
        router.showMessage(throwable.message ?: context.getString(R.string.error_general))
        Logging.tag(TAG)
        Logging.error(throwable.message, throwable)
    }

    private fun updateValidation(invalidState: ChangePasswordState.InvalidInput) {
        oldPasswordError = invalidState.oldPasswordState.toRequirementMessage()
        newPasswordError = invalidState.newPasswordState.toRequirementMessage()
        confirmedPasswordError = invalidState.confirmedPasswordState.toRequirementMessage()
    }

    private fun showLoadingState() {
        router.clearSession()
        loading = true
    }

    private fun onSuccess() {
        router.showSuccessMessage()
        router.navigateBack()
    }

    private fun handleState(state: ChangePasswordState) {
        viewState = state
        // Only the Success singleton enables the button; InvalidInput, Loading, PasswordError,
        // Saved and any other state disable it.
        confirmButtonEnabled = state == ChangePasswordState.Success.INSTANCE

        when (state) {
            is ChangePasswordState.Success -> clearErrors()
            is ChangePasswordState.InvalidInput -> updateValidation(state)
            is ChangePasswordState.Loading -> showLoadingState()
            is ChangePasswordState.PasswordError -> handleError(state.throwable)
            is ChangePasswordState.Saved -> onSuccess()
            else -> {
                // no-op
            }
        }
    }

    private fun clearErrors() {
        oldPasswordError = ""
        newPasswordError = ""
        confirmedPasswordError = ""
    }

    /**
     * A failure, caught here or by the interactor (which then emits its PasswordError), ends this
     * collection, so a new one is started to keep processing actions.
     */
    private fun subscribeToChannel() {
        sharingJob?.cancel()
        // The new Job's parent is the viewModelScope job, so cancelling sharingJob stops only the
        // previous shareIn, while clearing the ViewModel still cancels it.
        val sharingScope = viewModelScope + Job(viewModelScope.coroutineContext[Job]).also { sharingJob = it }
        viewModelScope.launch {
            // SharingStarted.Eagerly starts reading the channel at once, so events sent before the
            // interactor subscribes are not lost.
            interactor.process(actionChannel.receiveAsFlow().shareIn(sharingScope, SharingStarted.Eagerly))
                .onEach(::handleState)
                .catch { handleError(it) }
                .collect()
            // Runs after normal completion as well as after a caught error, so collection restarts
            // in both cases.
            subscribeToChannel()
        }
    }

    private fun PasswordValidity.toRequirementMessage(): String {
        return when (this) {
            PasswordValidity.EMPTY -> context.getString(R.string.settings_account_password_non_empty_requirement)
            PasswordValidity.TOO_SHORT -> context.getString(R.string.settings_account_password_too_short_requirement)
            PasswordValidity.TOO_LONG -> context.getString(R.string.settings_account_password_too_long_requirement)
            PasswordValidity.NOT_EQUAL -> context.getString(R.string.settings_account_password_matching_requirement)
            // VALID and NULL give an empty text, which clears that field's error when InvalidInput
            // is handled.
            PasswordValidity.VALID, PasswordValidity.NULL -> ""
        }
    }

    fun submitPasswordChange() {
        // Fields are sent as they are, so a field never edited is sent as null.
        actionChannel.trySend(
            ChangePasswordEvent.TextChangedEvent(viewState, oldPassword, newPassword, confirmedPassword)
        )
    }

    fun validatePasswords() {
        // Null fields become empty strings; the confirmed password is not part of this event.
        actionChannel.trySend(
            ChangePasswordEvent.ConfirmEvent(viewState, oldPassword.orEmpty(), newPassword.orEmpty())
        )
    }

    companion object {
        private val TAG = ChangePasswordViewModel::class.java.name
    }
}
