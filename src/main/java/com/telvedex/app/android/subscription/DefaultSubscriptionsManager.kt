/*
 * Copies the signed-in user's product and expiry into two KeyValueStore keys and answers
 * subscription queries from those saved values. Construction starts two coroutines on a background
 * scope. One writes both keys on each user emission. The other removes both keys when the auth
 * state becomes SignOut. isActive needs an active state from SubscriptionController and an expiry
 * date strictly after today.
 */
package com.telvedex.app.android.subscription

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.AuthState
import com.telvedex.app.android.auth.UserRepository
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.common.time.DateUtils
import com.telvedex.app.android.model.adyen.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/**
 * Keeps the saved subscription state and expiry date in sync with user updates
 * and clears them when the user signs out.
 */
class DefaultSubscriptionsManager(
    authenticationManager: AuthRepository,
    cachedUserRepository: UserRepository,
    private val configRepository: KeyValueStore,
) : SubscriptionController {
    /**
     * The SupervisorJob lets a failure in one collector leave the other collector running.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        collectUserUpdates(cachedUserRepository)
        collectAuthenticationStateUpdates(authenticationManager)
    }

    private fun clearSavedSubscription() {
        configRepository.removeValues(
            setOf(
                SAVED_SUBSCRIPTION_STATE,
                SAVED_SUBSCRIPTION_EXPIRE_DATE
            ), false
        )
    }

    private fun collectAuthenticationStateUpdates(authenticationManager: AuthRepository) {
        scope.launch {
            authenticationManager.observeAuthState()
                .onEach {
                    if (it is AuthState.SignOut) clearSavedSubscription()
                }.collect()
        }
    }

    private fun collectUserUpdates(cachedUserRepository: UserRepository) {
        scope.launch {
            cachedUserRepository.observeUser()
                .onEach { user -> saveUserSubscription(user) }
                .collect()
        }
    }

    private fun saveUserSubscription(user: User) {
        // A null product is stored as an empty string, and getState later passes that string to
        // SubscriptionState.fromString.
        configRepository.saveValue(SAVED_SUBSCRIPTION_STATE, user.product ?: "", false)
        configRepository.saveValue(SAVED_SUBSCRIPTION_EXPIRE_DATE, user.productExpiryDate, false)
    }

    /**
     * Only dates are compared, so an expiry that falls on today's date already counts as inactive.
     * Today comes from LocalDate.now(), which uses the system default zone, while the expiry is
     * converted at UTC.
     */
    override fun isActive() = SubscriptionController.companion.isSubscriptionActive(getState()) && subscriptionExpiry.isAfter(LocalDate.now())

    override fun getState(): SubscriptionState =
            configRepository
                .getString(SAVED_SUBSCRIPTION_STATE, false)
                .let(SubscriptionState::fromString)

    /**
     * The stored long is read as epoch seconds, converted at UTC, and then cut to a date. For
     * example, 86400 becomes 1970-01-02.
     */
    val subscriptionExpiry: LocalDate
        get() = DateUtils.toLocalDateTimeFromSeconds(configRepository.getLong(SAVED_SUBSCRIPTION_EXPIRE_DATE, false), ZoneOffset.UTC).toLocalDate()

    companion object {
        private const val SAVED_SUBSCRIPTION_STATE = "SAVED_SUBSCRIPTION_STATE"
        private const val SAVED_SUBSCRIPTION_EXPIRE_DATE = "SAVED_SUBSCRIPTION_EXPIRE_DATE"
    }
}
