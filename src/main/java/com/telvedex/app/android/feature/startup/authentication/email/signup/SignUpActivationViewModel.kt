/*
 * Backs the sign-up activation screen. It keeps the typed activation code and reads the email and
 * password from a shared LoginFormState, then runs one of two coroutine flows: activate the
 * account and sign in, or resend the activation code. Each action has its own in-progress flag, so
 * taps made while that action runs are ignored. While an action runs it sets canSubmit to true,
 * and it sets it back to false when the flow emits or fails. Building the model requires a
 * ScreenEvents tracker.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.LoginFormState
import com.telvedex.app.android.auth.resendActivationCodeForEmailAccount
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.startup.StartupHeaderView
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class SignUpActivationViewModel(
    private val interactor: LoginFormState,
    private val emailAuthenticationInteractor: EmailAuthenticationInteractor,
    private val authenticationManager: AuthRepository,
    private val router: AuthenticationRouter,
    trackers: TrackingModule,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    companion object {
        private val TAG = SignUpActivationViewModel::class.java.name
    }

    /**
     * Reported as this screen's name through getScreenName.
     */
    private val verificationType = "SIGNUP_VERIFY"
    private var activationInProgress: Boolean = false
    private var resendInProgress: Boolean = false

    /**
     * The view sets this before calling activateAccountAndSignIn, which sends the value unchanged,
     * even when it is empty.
     */
    var activationCode = ""

    init {
        // Look up the screen tracker registered for this type
        val tracker = trackers.eventsByType[ScreenEvents::class.java]
        // If the map has no entry, or the entry is another type, check throws
        // IllegalStateException and construction fails. Passing the check smart-casts the entry so
        // it can be assigned to screenTracker.
        check(tracker is ScreenEvents) { "Tracker of type ${ScreenEvents::class.java.simpleName} not found" }
        screenTracker = tracker
    }


    override fun getScreenName(): String {
        return verificationType
    }

    fun getHeaderState(): MutableLiveData<StartupHeaderView.ViewModel> {
        return interactor.headerState
    }

    /**
     * Reads interactor.email at call time, so each activation or resend uses the latest email that
     * was set.
     */
    fun getEmail() = interactor.email

    fun activateAccountAndSignIn() {
        // viewModelScope runs on the main dispatcher, so this plain flag is read and reset on one
        // thread without locking.
        if (!activationInProgress) {
            activationInProgress = true
            interactor.canSubmit.value = true

            viewModelScope.launch {
                emailAuthenticationInteractor.activateAndSignIn(activationCode, getEmail(), interactor.password)
                    .onEach {
                        interactor.canSubmit.value = false
                        activationInProgress = false
                    }
                    .catch {
                        activationInProgress = false
                        interactor.canSubmit.value = false
                    }.collect()
            }
        }
    }

    fun setCredentials(email: String, password: String) {
        interactor.setHeader(email, password)
    }


    /**
     * view is used only to find a context for the confirmation string and to anchor the snackbar.
     */
    fun resendActivationCode(view: View) {
        if (!resendInProgress) {
            interactor.canSubmit.value = true
            resendInProgress = true
            viewModelScope.launch {
                authenticationManager.resendActivationCodeForEmailAccount(interactor.email)
                    .onEach {
                        FeedbackHelper.showSnackbar(
                            view,
                            view.context
                                .getString(R.string.sign_up_activation_code_resend)
                        )
                        resendInProgress = false
                        interactor.canSubmit.value = false

                    }
                    .catch { throwable ->
                        Logging.tag(TAG)
                        Logging.error(throwable.message, throwable)
                        router.errors.showGenericError()
                        resendInProgress = false
                        interactor.canSubmit.value = false
                    }.collect()
            }
        }
    }


    /**
     * The entered value is stored in interactor.email, which getEmail reads back.
     */
    fun setEmail(value: String) {
        interactor.email = value
    }
}
