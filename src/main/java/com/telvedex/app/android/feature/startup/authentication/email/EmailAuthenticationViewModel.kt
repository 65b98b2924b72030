/*
 * Drives an email sign-in or sign-up screen, keeping form input in a shared LoginFormState and
 * passing the network work to EmailAuthenticationInteractor. The setters write email, password and
 * header text straight into that state, and the getters read them back, so the screen and this
 * view model share one source. submit picks sign-up or sign-in from authenticationMode. Both paths
 * raise canSubmit when they start and lower it, along with the busy flag, when the interactor's
 * flow emits or fails. Legal links and back navigation go through the router.
 */
package com.telvedex.app.android.feature.startup.authentication.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.auth.LoginFormState
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.framework.view.ErrorEditText
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.legal.LegalMode
import com.telvedex.app.android.feature.startup.StartupHeaderView
import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EmailAuthenticationViewModel(
	private val interactor: LoginFormState,
	private val emailAuthenticationInteractor: EmailAuthenticationInteractor,
	private val router: AuthenticationRouter,
	private val appInfoManager: AppInfoProvider,
	trackers: TrackingModule,
	baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

	/**
	 * Blocks repeated submits while a request runs; only the flow callbacks in signIn and signUp
	 * clear it.
	 */
	private var isBusy: Boolean = false
	private val screenName = "AUTHENTICATION_EMAIL"
	var authenticationMode: AuthenticationMode = AuthenticationMode.SIGN_UP

	init {
		// Looks up the tracker by its class; if no ScreenEvents entry exists, check throws
		// IllegalStateException and the view model cannot be built.
		val tracker = trackers.eventsByType[ScreenEvents::class.java]
		check(tracker is ScreenEvents) { "Tracker of type ${ScreenEvents::class.java.simpleName} not found" }
		screenTracker = tracker
	}

	val email: String
		get() = interactor.email

	val password: String
		get() = interactor.password

	val header: MutableLiveData<StartupHeaderView.ViewModel>
		get() = interactor.headerState

	override fun getScreenName(): String = screenName

	fun setEmail(value: String) {
		interactor.email = value
	}

	fun setPassword(value: String) {
		interactor.password = value
	}

	fun setHeaderText(title: String?, subtitle: String?) {
		// A null title or subtitle becomes an empty string, so the header always gets non-null
		// text.
		header.setValue(StartupHeaderView.ViewModel(title.orEmpty(), subtitle.orEmpty()))
	}

	fun setStayLoggedIn(loading: Boolean) {
		// Stored in the same loading field that hasSavedCredentials reads back.
		interactor.loading = loading
	}

	fun hasSavedCredentials(): Boolean {
		return interactor.loading
	}

	fun onPrivacyClicked() {
		router.openLegal(LegalMode.HARDCODED_PRIVACY)
	}

	fun onTermsClicked() {
		router.openLegal(LegalMode.HARDCODED_TERMS)
	}

	fun goBack() {
		router.openEmailLogin()
	}

	fun validateEmail(emailField: ErrorEditText): Boolean {
		return interactor.isEmailValid(emailField)
	}

	fun validatePassword(passwordField: ErrorEditText): Boolean {
		return interactor.isPasswordValid(passwordField)
	}

	fun submit() {
		if (isBusy) {
			return
		}
		isBusy = true
		interactor.canSubmit.setValue(true)
		// debug builds accept a bare user name and complete the address
		if (appInfoManager.getAppInfo().isDebug && !email.contains("@")) {
			setEmail(email + "@company.example")
		}
		when (authenticationMode) {
			AuthenticationMode.SIGN_UP -> signUp()
			AuthenticationMode.SIGN_IN -> signIn()
			else -> Unit
		}
	}

	private fun signIn() {
		viewModelScope.launch {
			// Sign-in sends both email and password, while startSignUp below sends only the email.
			emailAuthenticationInteractor.signIn(email, password)
				.onEach {
					interactor.canSubmit.setValue(false)
					isBusy = false
				}
				.catch {
					interactor.canSubmit.setValue(false)
					isBusy = false
				}
				.collect()
		}
	}

	private fun signUp() {
		viewModelScope.launch {
			emailAuthenticationInteractor.startSignUp(email)
				.onEach {
					interactor.canSubmit.setValue(false)
					isBusy = false
				}
				.catch {
					interactor.canSubmit.setValue(false)
					isBusy = false
				}
				.collect()
		}
	}
}
