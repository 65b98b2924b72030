/*
 * Backs the screen where the user enters the emailed reset code and a new password, using the
 * email kept in the shared LoginFormState. Submitting collects resetPasswordForEmailAccount in
 * viewModelScope. An emitted value shows a success snackbar and returns to sign-in, while an
 * exception is logged and shown through the router's error helper. A loading flag blocks repeat
 * submits until either handler runs, and canSubmit is set true when a request starts and false
 * when it ends. Construction fails if no ScreenEvents tracker is registered.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.LoginFormState
import com.telvedex.app.android.auth.resetPasswordForEmailAccount
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorEditText
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.startup.StartupHeaderView
import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ResetPasswordViewModel(private val interactor: LoginFormState,
                             private val authenticationManager: AuthRepository,
                             private val router: AuthenticationRouter,
                             trackers: TrackingModule,
                             baseApplication: BaseApplication) : BaseViewModel(baseApplication) {

  companion object {
    private val TAG = ResetPasswordViewModel::class.java.name
  }

  private val pageName = "Reset Password"

  init {
    // Looks up the tracker by class key, and anything other than a ScreenEvents instance throws
    // IllegalStateException from error().
    val tracker = trackers.eventsByType[ScreenEvents::class.java]
    if (tracker !is ScreenEvents) {
      error("Tracker of type ${ScreenEvents::class.java.simpleName} not found")
    }
    screenTracker = tracker
  }

  private var loading = false
  /**
   * Starts empty; only setConfirmFieldText changes it.
   */
  private var resetCode = ""
  fun getHeaderState() = interactor.headerState

  fun getConfirmFieldText() = resetCode

  fun validateNewPassword(passwordView: ErrorEditText) = interactor.isPasswordValid(passwordView)

  fun onBackClick() {
    // Goes to the sign-in mode, and the success handler also calls this after showing the
    // snackbar.
    router.navigate(AuthenticationMode.SIGN_IN, true)
  }

  /**
   * The code and password are read from the two fields at submit time, not from resetCode or
   * interactor.password. The view supplies the context used to load the snackbar string.
   */
  fun onSubmitClick(view: View, code: ErrorEditText, newPassword: ErrorEditText) {
    if (loading) return
    interactor.canSubmit.value = true
    loading = true
    viewModelScope.launch {
      authenticationManager.resetPasswordForEmailAccount(interactor.email, code.text.toString(), newPassword.text.toString())
          .onEach {
            FeedbackHelper.showSnackbar(view, view.context.getString(R.string.settings_account_password_changed_successfully))
            onBackClick()
            loading = false
            interactor.canSubmit.value = false
          }
          .catch { t ->
            Logging.tag(TAG)
            Logging.error(t.message, t)
            // A null message falls back to the generic error, and otherwise the throwable's
            // message is shown as is.
            t.message?.let { router.errors.showError(it) } ?: router.errors.showGenericError()
            loading = false
            interactor.canSubmit.value = false
          }.collect()
    }
  }

  fun setConfirmFieldText(value: String) {
    resetCode = value
  }

  fun setNewPassword(password: String) {
    interactor.password = password
  }

  override fun getScreenName(): String {
    return pageName
  }

  //region Business logic
  fun setHeader(pageTitle: String?, title: String?) {
    // Null titles become empty strings, so setHeader("Reset", null) posts ViewModel("Reset", "").
    getHeaderState().value = StartupHeaderView.ViewModel(pageTitle ?: "", title ?: "")
  }
  //endregion
}
