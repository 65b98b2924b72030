/*
 * Backs the screen where the user picks a sign-in method. It builds a fixed title and subtitle
 * header, registers a screen tracker and runs Facebook sign-in through the interactor. It exposes
 * isSigningIn as a bound property, and it exposes the interactor's activity-result callback so the
 * hosting fragment can pass the login result back.
 */
package com.telvedex.app.android.feature.startup.authentication

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.lifecycle.ActivityResultCallback
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.startup.StartupHeaderView
import com.telvedex.app.android.feature.startup.authentication.facebook.FacebookAuthenticationInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AuthenticationSelectionViewModel(
    private val facebookAuthenticationInteractor: FacebookAuthenticationInteractor,
    trackers: TrackingModule,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    private val screenName = "AUTHENTICATION_SELECTION"
    private val header = createHeader(baseApplication)

    var isSigningIn by bindProperty(false, 36)
        private set

    init {
        val tracker = trackers.eventsByType[ScreenEvents::class.java]
        // check throws IllegalStateException when no ScreenEvents tracker is registered. When it
        // passes, the smart cast lets setScreenTracker receive a ScreenEvents.
        check(tracker is ScreenEvents) {
            "Tracker of type " + ScreenEvents::class.java.simpleName + " not found"
        }
        setScreenTracker(tracker)
    }

    private fun createHeader(application: BaseApplication): StartupHeaderView.ViewModel {
        return StartupHeaderView.ViewModel(
            application.getString(R.string.login_title),
            application.getString(R.string.login_subtitle)
        )
    }

    fun signInFacebook(fragment: BaseFragment) {
        // Taps are ignored while a sign-in is running, so a second call never starts a parallel
        // flow.
        if (isSigningIn) return
        isSigningIn = true

        viewModelScope.launch {
            // isSigningIn is cleared on each emitted result or on an error. catch swallows the
            // error so the launched coroutine does not fail.
            facebookAuthenticationInteractor
                .signIn(fragment)
                .onEach { isSigningIn = false }
                .catch { isSigningIn = false }
                .collect()
        }
    }

    override fun getScreenName() = screenName

    fun getAuthResult(): ActivityResultCallback {
        // This is returned so the host can deliver the Facebook login's activity result to the
        // interactor.
        return facebookAuthenticationInteractor.activityResultListener
    }

    fun getHeader(): StartupHeaderView.ViewModel {
        return header
    }
}
