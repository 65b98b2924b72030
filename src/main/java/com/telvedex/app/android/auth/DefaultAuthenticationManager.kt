/*
 * Keeps the signed-in state of the app by holding one Session that is either a Cognito provider, a
 * Facebook provider or an inert signed-out state, and sends every change as an AuthState on a
 * conflated broadcast channel. The constructor registers the manager with AppData, picks the first
 * provider whose session is already authenticated, starts copying valid users from the repository
 * into currentUser, and sends Timeout if nobody is signed in. Sign-in paths fetch the user, update
 * its language code and send SignIn. Work runs on a Default-dispatcher scope with a SupervisorJob,
 * so one failed launch does not cancel the others.
 */
package com.telvedex.app.android.auth

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.auth.model.AccessToken
import com.telvedex.app.android.auth.model.AuthProvider
import com.telvedex.app.android.core.authentication.email.CognitoAuthenticationProvider
import com.telvedex.app.android.auth.facebook.FacebookAuthenticationProvider
import com.telvedex.app.android.cognito.CognitoPoolManager
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.core.db.model.DbUser
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.extensions.isValid
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.network.ConnectionStatus
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager
import com.telvedex.app.android.common.time.DateUtils
import com.telvedex.app.android.core.tracking.domain.trackers.AccountEventTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class DefaultAuthenticationManager(
    private val cachedUserRepository: UserRepository,
    private val cognitoPoolManager: CognitoPoolManager,
    val reconnectionManager: ReconnectionManager,
    private val connectivityState: ConnectionStatus,
    private val configRepository: KeyValueStore,
    val trackers: TrackingModule,
    private var appData: AppData
) : AuthRepository, AppData.AppDataInjectable {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Conflated broadcast: each observer of observeAuthState gets every state, a new observer
     * starts with the latest one, and trySend never fails for lack of room.
     */
    private val authStateChannel = BroadcastChannel<AuthState>(Channel.CONFLATED)
    /**
     * Starts signed out; selectProvider in init replaces it before any caller can read it.
     */
    private var authenticationState: Session = SignedOutState(this)
    private var currentUser: User? = null

    /**
     * The order matters: emitInitialState reads isSignedIn, which needs the provider that
     * selectProvider has just chosen.
     */
    init {
        injectAppData(appData)
        selectProvider()
        startCollectingUserUpdates()
        emitInitialState()
    }

    /**
     * The provider is derived from the runtime type of the session, so there is no separate field
     * that could fall out of step with it.
     */
    override var provider: AuthProvider
        get() = when (authenticationState) {
            is CognitoAuthenticationProvider -> AuthProvider.EMAIL
            is FacebookAuthenticationProvider -> AuthProvider.FACEBOOK
            else -> AuthProvider.NONE
        }
        set(value) {
            // Setting the same provider again is a no-op, so a working session and its credentials
            // are not swapped for a fresh instance.
            if (value != provider) {
                authenticationState = when (value) {
                    AuthProvider.FACEBOOK -> FacebookAuthenticationProvider(
                        this,
                        reconnectionManager,
                        connectivityState
                    )

                    AuthProvider.EMAIL -> CognitoAuthenticationProvider(this, poolManager)
                    AuthProvider.NONE -> SignedOutState(this)
                }
            }
        }

    /**
     * True only when a real provider is set and its session reports itself authenticated; a
     * SignedOutState is never authenticated.
     */
    override val isSignedIn: Boolean
        get() = hasActiveProvider() && session.isAuthenticated

    override val user: User?
        get() = currentUser

    override val session: Session
        get() = authenticationState

    fun resetProvider() {
        provider = AuthProvider.NONE
    }

    // Picks the first provider whose session is already authenticated.
    private fun selectProvider() {
        // If neither EMAIL nor FACEBOOK is authenticated, the loop ends on NONE, leaving a
        // SignedOutState; each step builds a new provider object.
        for (provider in listOf(AuthProvider.EMAIL, AuthProvider.FACEBOOK, AuthProvider.NONE)) {
            this.provider = provider
            if (session.isAuthenticated) break
        }
    }

    private fun clearSession() {
        user?.also { partialUser ->
            /**
             * We save a partial version of the user that only holds its id.
             */
            appData.appExecutors.serialExecutor.execute {
                appData.database.userDao.insertOrReplace(DbUser(partialUser.id))
            }
        }

        // Credentials are cleared before resetProvider, because resetProvider swaps in a
        // SignedOutState whose clearCredentials does nothing.
        currentUser = null
        session.clearCredentials()
        // Removing this timestamp makes wasSignedInRecently return false until the next online
        // sign-in.
        configRepository.removeValue("LAST_SUCCESSFUL_SIGN_IN", false)
        resetProvider()
        cachedUserRepository.refresh()
    }

    private fun hasActiveProvider(): Boolean {
        return provider != AuthProvider.NONE
    }

    private fun startCollectingUserUpdates() {
        scope.launch {
            cachedUserRepository.observeUser()
                .onEach { user ->
                    if (user.isValid()) {
                        currentUser = user
                    }
                }
                .catch { throwable ->
                    Logging.tag(TAG)
                    Logging.error(throwable.message, throwable)
                }
                .collect()
        }
    }

    private fun emitInitialState() {
        if (!isSignedIn) {
            // Because the channel is conflated, an observer that subscribes later still receives
            // this Timeout as the latest state.
            authStateChannel.trySend(AuthState.Timeout.INSTANCE)
        }
    }

    private fun toSignInFailure(e: Throwable): AuthState.Failure {
        // Example: an UnknownHostException from a request with no network becomes NoInternet, an
        // AuthException becomes Authentication, and anything else becomes General.
        return when (e) {
            is UnknownHostException,
            is SSLException,
            is ConnectException -> AuthState.Failure.NoInternet(e)

            is AuthException -> AuthState.Failure.Authentication(e)

            else -> AuthState.Failure.General(e)
        }
    }

    // Sends the state produced by the block; any failure is sent as an AuthState.Failure.
    private fun launchSafeStateUpdate(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> AuthState
    ) {
        // The handler takes effect because the launch below is a root coroutine of the given
        // scope; a throw inside block becomes a Failure state instead of a crash.
        val handler = CoroutineExceptionHandler { _, throwable ->
            authStateChannel.trySend(toSignInFailure(throwable))
        }
        scope.launch(handler) {
            authStateChannel.send(block())
        }
    }

    private suspend fun getCurrentUser(): User {
        var user = cachedUserRepository.observeCurrentUser().first()
        // When the repository has no real id, the user is rebuilt from the id stored by an earlier
        // call.
        if (user.realId.isNullOrEmpty()) {
            user = getPartialUser()
        }
        currentUser = user
        // The id is stored so that a later offline start can build a partial user from it.
        configRepository.saveValue("LAST_SIGNED_IN_USER_ID", user.realId.orEmpty(), true)
        return user
    }

    /**
     * Returns a partial user built from the last signed-in user id.
     */
    private suspend fun getPartialUser(): User {
        // Offline, the onboarded flag cannot be read from the repository, so the user is treated
        // as onboarded.
        val onboarded = if (connectivityState.isNotConnected()) {
            true
        } else {
            cachedUserRepository.hasUserOnboarded().first()
        }
        return User(
            realId = this.configRepository.getString("LAST_SIGNED_IN_USER_ID", true),
            onboarded = onboarded
        ).also {
            currentUser = it
        }
    }

    /**
     * Polls the user status until the user is ready, then returns the current user.
     */
    private suspend fun getUserAfterSignIn(): User {
        var attempts = 0
        var status = cachedUserRepository.getUserStatus(false).first()
        // Checks every 1000 ms; the counter reaches 30 after 29 waits, about 29 seconds, and then
        // the call throws below.
        while (++attempts < 30 && !status.isReady) {
            delay(1000)
            status = cachedUserRepository.getUserStatus(false).first()
        }

        if (attempts >= 30) {
            throw AuthException("User creation timeout")
        }

        return getCurrentUser()
    }

    private suspend fun updateLanguageCode(user: User): User {
        val updatedUser = UserLanguageCodeUpdater(cachedUserRepository)
            .updateUserLanguageCode(user).first()

        this.currentUser = updatedUser

        return updatedUser
    }

    private fun wasSignedInRecently(): Boolean {
        // Stored in milliseconds by signInExistingUser; 0 means no value, for example after
        // clearSession removed it.
        val time = configRepository.getLong("LAST_SUCCESSFUL_SIGN_IN", false)
        // Example: a sign-in stamped 13 days ago is recent and one from 15 days ago is not, with
        // the stored time read as UTC.
        return time != 0L && DateUtils.toLocalDateTime2(time, ZoneOffset.UTC).isAfter(LocalDateTime.now().minusDays(14))
    }

    /**
     * Inert session used while no provider is active: never authenticated, empty id, token and
     * headers, and no-op refresh and clear calls.
     */
    private class SignedOutState(
        private val manager: AuthRepository
    ) : Session {
        override val isAuthenticated: Boolean
            get() = false

        override val userId: String
            get() = ""

        override val accessToken: AccessToken = AccessToken.EMPTY

        override val headers: Map<String, String>
            get() = emptyMap()

        override fun clearCredentials() {}

        override suspend fun refreshToken() {}

        override suspend fun refreshAccessToken() {}
    }

    companion object {
        private val TAG = DefaultAuthenticationManager::class.java.name
    }

    val poolManager: CognitoPoolManager
        get() = cognitoPoolManager

    override fun getAppData(): AppData = appData

    /**
     * Registers this manager on the given AppData; the appData field itself stays the one passed
     * to the constructor.
     */
    override fun injectAppData(appData: AppData) {
        appData.authenticationManager = this
    }

    override fun signOut(silent: Boolean) {
        // clearSession runs first, so observers that react to SignOut already see no user and the
        // NONE provider.
        clearSession()
        authStateChannel.trySend(AuthState.SignOut(silent, false))
        val tracker = trackers.eventsByType[AccountEventTracker::class.java]
        // Throws IllegalStateException if the tracking module has no AccountEventTracker
        // registered.
        check(tracker is AccountEventTracker) {
            "Tracker of type ${AccountEventTracker::class.java.simpleName} not found"
        }
        tracker.trackSignOut()
    }

    /**
     * Each collector opens its own subscription and starts with the latest conflated state.
     */
    override fun observeAuthState(): Flow<AuthState> = flow { emitAll(authStateChannel.openSubscription()) }

    override fun signInExistingUser() {
        if (hasActiveProvider()) {
            launchSafeStateUpdate(scope) {
                // Offline, the stored id is accepted only within 14 days of the last online
                // sign-in; after that the session is cleared and a SignOut is sent.
                if (connectivityState.isNotConnected()) {
                    val user = getPartialUser()
                    if (!wasSignedInRecently()) {
                        clearSession()
                        AuthState.SignOut(false, true)
                    } else {
                        AuthState.SignIn(user.id, session.accessToken)
                    }
                } else {
                    // The token is refreshed before the user is fetched, so the later repository
                    // calls use fresh credentials.
                    session.refreshToken()
                    val user = updateLanguageCode(getCurrentUser())
                    // The timestamp is written only on a successful online sign-in, so it marks
                    // the start of the 14-day offline window.
                    configRepository.saveValue(
                        "LAST_SUCCESSFUL_SIGN_IN",
                        System.currentTimeMillis(),
                        false
                    )
                    AuthState.SignIn(user.id, session.accessToken)
                }
            }
        }
    }

    override fun onAuthenticationUpdate(accessToken: AccessToken) {
        // An EMPTY token carries nothing to publish, so no state is sent.
        if (accessToken != AccessToken.EMPTY) {
            launchSafeStateUpdate(scope) {
                val user = if (!connectivityState.isNotConnected()) {
                    getCurrentUser()
                } else {
                    getPartialUser()
                }
                AuthState.NewAccessToken(user.id, accessToken)
            }
        }
    }

    override fun signIn(signInBlock: suspend (Session) -> AuthState): Flow<AuthState> {
        return flow {
            if (hasActiveProvider()) {
                val result = signInBlock(session)
                // Any state other than SignedOut from the block is passed to this collector only,
                // not to the channel; SignedOut means the provider finished and the user can be
                // fetched.
                if (result != AuthState.SignedOut.INSTANCE) {
                    emit(result)
                    return@flow
                }

                val user = updateLanguageCode(getUserAfterSignIn())
                val signInState = AuthState.SignIn(user.id, session.accessToken)
                // The SignIn state goes both to the shared channel and to this flow's collector;
                // exceptions here reach the collector and are not turned into Failure states.
                authStateChannel.send(signInState)
                emit(signInState)
            } else {
                throw AuthException("No provider available")
            }
        }
    }
}
