package com.telvedex.app.android.feature.startup.authentication.email.reset

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.LoginFormState
import com.telvedex.app.android.common.auth.domain.account.requestResetPasswordCodeForEmailAccount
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

  /**
   * Construction throws IllegalStateException unless the tracking module holds a ScreenEvents
   * tracker; the `!is` check also rejects a null lookup.
   */
  init {
    val tracker = trackers.byType[ScreenEvents::class.java]
    if (tracker !is ScreenEvents) {
      error("Tracker of type ${ScreenEvents::class.java.simpleName} not found")
    }
    screenTracker = tracker
  }

  private var loading = false

  fun header() = interactor.headerState

  fun currentEmail() = interactor.email

  @Suppress("UNUSED_PARAMETER")
  fun initiateResetPassword(view: View) {
    // Taps are ignored while a request is in flight, so repeated presses send one reset-code
    // request.
    if (loading) return
    interactor.canSubmit.value = true
    loading = true
    viewModelScope.launch {
      requestResetPasswordCodeForEmailAccount(authenticationManager, currentEmail())
          .onEach {
            router.showResetPassword()
            loading = false
            interactor.canSubmit.value = false
          }
          .catch { t ->
            Logging.tag(TAG)
            Logging.error(t.message, t)
            // A throwable without a message shows the generic unknown-error text.
            t.message?.let { router.errors().showError(it) } ?: router.errors().showUnknownError()
            loading = false
            interactor.canSubmit.value = false
          }
          .collect()
    }
  }

  fun isEmailValid(emailView: ErrorEditText) = interactor.isEmailValid(emailView)

  fun updateEmail(value: String) {
    interactor.email = value
  }

  override fun getScreenName(): String {
    return pageName
  }

  //region Business logic
  fun setHeader(pageTitle: String?, title: String?) {
    // Null titles are shown as empty strings.
    header().value = StartupHeaderView.ViewModel(pageTitle ?: "", title ?: "")
  }
  //endregion
}
