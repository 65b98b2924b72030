/*
 * Backs the screen that asks for a password reset code by email. It reads and writes the email and
 * header through the shared LoginFormState and sends the request through AuthRepository. A reset
 * click collects the request flow in viewModelScope: an emitted value routes to the reset screen,
 * and an exception is logged and shown as an error. Both paths clear the loading flag and set
 * canSubmit to false.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.LoginFormState
import com.telvedex.app.android.auth.requestResetPasswordCodeForEmailAccount
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorEditText
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.startup.StartupHeaderView
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RequestResetPasswordViewModel(private val interactor: LoginFormState,
                                    private val authenticationManager: AuthRepository,
                                    private val router: AuthenticationRouter,
                                    trackers: TrackingModule,
                                    baseApplication: BaseApplication) : BaseViewModel(baseApplication) {

  companion object {
    private val TAG = RequestResetPasswordViewModel::class.java.name
  }

  private val pageName = "Request Reset Password"

  init {
    // The map is keyed by class, so a missing entry or an entry of another type throws
    // IllegalStateException. The view model can't be built without a ScreenEvents tracker.
    val tracker = trackers.eventsByType[ScreenEvents::class.java]
    if (tracker !is ScreenEvents) {
      error("Tracker of type ${ScreenEvents::class.java.simpleName} not found")
    }
    screenTracker = tracker
  }

  /**
   * Blocks a second reset request while one is in flight. It is set before the launch and cleared
   * only in the onEach or catch handlers.
   */
  private var loading = false

  fun getHeader() = interactor.headerState

  fun getEmail() = interactor.email

  @Suppress("UNUSED_PARAMETER")
  fun onResetClick(view: View) {
    if (loading) return
    interactor.canSubmit.value = true
    loading = true
    viewModelScope.launch {
      authenticationManager.requestResetPasswordCodeForEmailAccount(getEmail())
          .onEach {
            router.showResetPassword()
            loading = false
            interactor.canSubmit.value = false
          }
          .catch { t ->
            Logging.tag(TAG)
            Logging.error(t.message, t)
            // A throwable with a message shows that text, and one with a null message falls back
            // to the generic error.
            t.message?.let { router.errors.showError(it) } ?: router.errors.showGenericError()
            loading = false
            interactor.canSubmit.value = false
          }
          .collect()
    }
  }

  fun validateInputField(emailView: ErrorEditText) = interactor.isEmailValid(emailView)

  fun setEmail(value: String) {
    interactor.email = value
  }

  override fun getScreenName(): String {
    return pageName
  }

  //region Business logic
  fun setHeader(pageTitle: String?, title: String?) {
    // Null titles become empty strings, so setHeader(null, "Sign in") posts ViewModel("", "Sign
    // in").
    getHeader().value = StartupHeaderView.ViewModel(pageTitle ?: "", title ?: "")
  }
  //endregion
}
