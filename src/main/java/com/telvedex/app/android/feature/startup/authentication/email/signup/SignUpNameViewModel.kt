/*
 * Collects first and last name for email sign-up, combines them with the email and passwords held
 * in the shared LoginFormState, and submits the request through EmailAuthenticationInteractor. The
 * view writes firstName and lastName and then calls initiateSignUp. That method validates the
 * fields, raises canSubmit on the shared state, and collects the sign-up flow in viewModelScope.
 * Header titles also go through the shared LoginFormState.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.auth.LoginFormState
import com.telvedex.app.android.auth.model.UserInfo
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.core.util.KeyboardUtils
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * View model for sign up name input view
 */
class SignUpNameViewModel(
    private val interactor: LoginFormState,
    private val emailAuthenticationInteractor: EmailAuthenticationInteractor,
    trackers: TrackingModule,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    override fun getScreenName() = screenTag

    /**
     * Written by the view; both must be non-empty before initiateSignUp will submit.
     */
    var firstName = ""
    var lastName = ""

    private var isLoading = false
    private val screenTag = "SIGNUP_NAME"

    init {
        // Resolves the ScreenEvents tracker at construction; if the TrackingModule has no such
        // entry, check throws IllegalStateException and the view model cannot be created.
        val tracker = trackers.eventsByType[ScreenEvents::class.java]
        check(tracker is ScreenEvents) { "Tracker of type ${ScreenEvents::class.java.simpleName} not found" }
        screenTracker = tracker
    }

    val headerState get() = interactor.headerState

    /**
     * All five values must be non-empty; for example, an empty lastName with every other field
     * filled makes this false, so initiateSignUp shows the general error instead of submitting.
     */
    private fun areFieldsValid(): Boolean = interactor.email.isNotEmpty() &&
        interactor.password.isNotEmpty() &&
        firstName.isNotEmpty() &&
        lastName.isNotEmpty() &&
        interactor.confirmPassword.isNotEmpty()

    private fun createSignUpRequest() = UserInfo(
        interactor.email,
        interactor.password,
        firstName,
        lastName,
        interactor.confirmPassword,
        interactor.loading
    )

    /**
     * Initiates sign up operation.
     */
    fun initiateSignUp(view: View) {
        KeyboardUtils.hideKeyboardFromView(view)

        if (!areFieldsValid()) {
            FeedbackHelper.showSnackbar(view, view.context.getString(R.string.error_general_title))
            return
        }

        interactor.canSubmit.setValue(true)

        viewModelScope.launch {
            emailAuthenticationInteractor.signUp(createSignUpRequest())
                .onEach {
                    interactor.canSubmit.setValue(false)
                    isLoading = false

                    FeedbackHelper.showSnackbar(view, view.context.getString(R.string.sign_up_account_created))
                }
                .catch {
                    interactor.canSubmit.setValue(false)
                    isLoading = false
                }
                .collect()
        }
    }

    /**
     * Publishes header state.
     */
    fun setTitles(title: String, subtitle: String) {
        interactor.setHeader(title, subtitle)
    }
}
