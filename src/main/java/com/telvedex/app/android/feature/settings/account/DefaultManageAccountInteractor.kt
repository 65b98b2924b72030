/*
 * Turns account-screen actions and payment status into a stream of ManageAccountState values. Load
 * actions and PAID payment statuses refresh the cached user and map it to an UpdateState with
 * email, password-change permission and a subscription summary. Subscription and password actions
 * are debounced first. They then either hand off to the presenter or observe backend calls keyed
 * by the first subscription's row id. Cancel and undo-cancel branches start with IdleState and
 * turn their own failures into tracked ErrorState values instead of ending the whole stream.
 */
package com.telvedex.app.android.feature.settings.account

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.UserRepository
import com.telvedex.app.android.auth.model.AuthProvider
import com.telvedex.app.android.common.time.DateUtils.daysSince
import com.telvedex.app.android.common.time.DateUtils.toLocalDate2Default
import com.telvedex.app.android.extensions.filterByEnum
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.tracking.domain.trackers.AccountEventTracker
import com.telvedex.app.android.model.adyen.PaymentProvider
import com.telvedex.app.android.model.adyen.SubscriptionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.catch

class DefaultManageAccountInteractor(
        private val cachedUserRepository: UserRepository,
        private val paymentApi: ManageAccountRepository,
        private val router: ManageAccountPresenter,
        private val authenticationManager: AuthRepository,
        private val paymentManager: PaymentStatusStore,
        private val userTracker: AccountEventTracker,
) : ManageAccountInteractor {

    companion object {
        private val TAG = DefaultManageAccountInteractor::class.java.name
    }


    override fun createManageAccountStateFlow(eventsFlow: Flow<ManageAccountAction>):
            Flow<ManageAccountState> {
        // Subscription and password actions are debounced, loading is not
        val userEventsFlow = eventsFlow.debounce(300)

        // Errors not handled inside a branch, such as from loading the user, reach this catch,
        // which emits one ErrorState and then ends the merged stream, so every branch stops.
        return merge(createLoadFlow(eventsFlow),
                        createDoSubscriptionActionFlow(userEventsFlow),
                        createChangePasswordFlow(userEventsFlow),
                        createUpdateFromPaymentStateFlow(),
                )
                .catch { error -> emit(ManageAccountState.ErrorState(error)) }
    }

    /**
     * Each emission of the current user restarts the decision through flatMapLatest, so a user
     * update cancels work started for the previous one. Active states go to cancellation,
     * cancelled states to undoing it, and UNKNOWN echoes the screen's state. The remaining
     * pre-trial, voucher and expired states (the exhaustive when in toSubscriptionStatus lists
     * them all) call the presenter's cancelSubscription on every emission and echo the state.
     */
    private fun handleSubscriptionAction(state: ManageAccountState): Flow<ManageAccountState> {
        return cachedUserRepository.observeCurrentUser().flatMapLatest { user ->
            when (user.subscriptionState) {
                SubscriptionState.TRIAL_ACTIVE,
                SubscriptionState.SUBSCRIPTION_ACTIVE ->
                    createSubscriptionActionFlow(user) { userId -> createCancelSubscriptionFlow(userId, state) }

                SubscriptionState.TRIAL_CANCELLED,
                SubscriptionState.SUBSCRIPTION_CANCELLED ->
                    createSubscriptionActionFlow(user) { userId -> createUndoCancelSubscriptionFlow(userId) }

                SubscriptionState.UNKNOWN -> flowOf(state)

                else -> {
                    router.cancelSubscription()
                    flowOf(state)
                }
            }
        }
    }

    private fun isAppleInAppSubscription(user: User): Boolean {
        // Elvis binds tighter than ==, so a user with no subscriptions compares the -1 fallback
        // against the Apple provider value instead of a null.
        val isAppleInApp = user.currentSubscriptions.firstOrNull()?.providerID
                ?: -1 == PaymentProvider.APPLE_IN_APP_SUBSCRIPTION.provider
        // Both checks must hold: the first subscription comes from the Apple in-app provider, and
        // the state is one of the four active or cancelled states. An expired Apple subscription
        // therefore takes the ordinary path in toSubscriptionStatus.
        val isAppleInApp2 =
                user.subscriptionState == SubscriptionState.TRIAL_ACTIVE ||
                        user.subscriptionState == SubscriptionState.SUBSCRIPTION_ACTIVE ||
                        user.subscriptionState == SubscriptionState.TRIAL_CANCELLED ||
                        user.subscriptionState == SubscriptionState.SUBSCRIPTION_CANCELLED
        return isAppleInApp && isAppleInApp2
    }

    /**
     * Matches only states that toSubscriptionStatus built for Apple in-app users, so their
     * subscription actions skip the backend and go straight to createImmediateFlow.
     */
    private fun isAppleSubscriptionAction(state: ManageAccountState) =
            state is ManageAccountState.UpdateState &&
                    state.subscriptionStateUpdate is SubscriptionStateUpdate.AppleSubscriptionStateUpdate

    private fun toManageAccountState(user: User): ManageAccountState {
        val email = user.email ?: ""
        // Password change is offered only when the current sign-in provider is EMAIL; a missing
        // email becomes an empty string above.
        val allowChangingPassword = authenticationManager.provider == AuthProvider.EMAIL
        return ManageAccountState.UpdateState(
                toSubscriptionStatus(user),
                email,
                allowChangingPassword,
        )
    }

    /**
     * The cancellation flow reports failure and success through trackAccountUnsubscribe with the
     * row id, a success flag and the error message, or an empty string when the error has none.
     */
    private fun trackActionFailed(rowId: Int, error: Throwable) {
        userTracker.trackAccountUnsubscribe(
                rowId,
                "",
                false,
                error.message ?: "",
        )
    }

    private fun trackActionSuccess(rowId: Int) {
        userTracker.trackAccountUnsubscribe(rowId, "", true, "")
    }

    /**
     * The undo-cancel flow reports through trackUncancel instead, with null as the first argument
     * and the row id second.
     */
    private fun trackSubscriptionFailed(rowId: Int, error: Throwable) {
        userTracker.trackUncancel(
                null,
                rowId,
                false,
                error.message ?: "",
        )
    }

    private fun trackSubscriptionSuccess(rowId: Int) {
        userTracker.trackUncancel(
                null,
                rowId,
                true,
                "",
        )
    }

    /**
     * The presenter's account-state booleans drive this flow, and each new value restarts it with
     * IdleState. True observes the user for the row id from paymentApi and maps every emission to
     * an UpdateState, tracking success once per emission. False just re-emits the state the action
     * was made from.
     */
    private fun createCancelSubscriptionFlow(rowId: Int, state: ManageAccountState): Flow<ManageAccountState> =
            router.observeAccountState()
                    .flatMapLatest {
                        val flow = if (it) {
                            paymentApi.observeUser(rowId)
                                    .map { user -> toManageAccountState(user) }
                                    .onEach { trackActionSuccess(rowId) }
                                    .catch { error ->
                                        trackActionFailed(rowId, error)
                                        // Catching here keeps a backend failure inside this inner
                                        // flow. It is tracked and shown as an ErrorState without
                                        // reaching the top-level catch, which would end the whole
                                        // stream.
                                        emit(ManageAccountState.ErrorState(error))
                                    }
                        } else {
                            flowOf(state)
                        }
                        flow.onStart { emit(ManageAccountState.IdleState.INSTANCE) }
                    }

    private fun createChangePasswordFlow(eventsFlow: Flow<ManageAccountAction>): Flow<ManageAccountState> {
        // Each password action calls the presenter's subscribe and then re-emits the action's
        // current state unchanged, so the screen content stays as it was.
        return eventsFlow.filterIsInstance<ManageAccountAction.ChangePasswordAction>().map {
            router.subscribe()
            it.currentState
        }
    }

    private fun createDoSubscriptionActionFlow(
            eventsFlow: Flow<ManageAccountAction>,
    ): Flow<ManageAccountState> {
        // flatMapLatest drops any subscription action still in progress when a newer debounced
        // action arrives.
        return eventsFlow.filterIsInstance<ManageAccountAction.DoSubscriptionAction>()
                .flatMapLatest { action ->
                    val state = action.currentState
                    when {
                        isAppleSubscriptionAction(state) ->
                            createImmediateFlow(state)
                        else ->
                            handleSubscriptionAction(state)
                    }
                }
    }

    private fun createGetUserFlow(): Flow<ManageAccountState> {
        // refresh runs when this function is called, not when the returned flow is collected. That
        // happens each time a LoadAction or a payment status restarts the branch.
        cachedUserRepository.refresh()

        return cachedUserRepository.observeCurrentUser()
                .map { user -> toManageAccountState(user) }
                .onStart { emit(ManageAccountState.IdleState.INSTANCE) }
    }

    private fun createLoadFlow(eventsFlow: Flow<ManageAccountAction>): Flow<ManageAccountState> =
            eventsFlow.filterIsInstance<ManageAccountAction.LoadAction>().flatMapLatest {
                createGetUserFlow()
            }

    private fun createUndoCancelSubscriptionFlow(rowId: Int): Flow<ManageAccountState> {
        // onStart sits after catch, so IdleState always comes first and is outside the error
        // handling; a failed call yields IdleState then ErrorState.
        return paymentApi.observeUserSettings(rowId)
                .map { user -> toManageAccountState(user) }
                .onEach { trackSubscriptionSuccess(rowId) }
                .catch { error ->
                    trackSubscriptionFailed(rowId, error)
                    emit(ManageAccountState.ErrorState(error))
                }
                .onStart { emit(ManageAccountState.IdleState.INSTANCE) }
    }

    private fun createUpdateFromPaymentStateFlow(): Flow<ManageAccountState> {
        // Each status that filterByEnum keeps for PAID reloads the user, so a completed payment
        // updates the screen without a LoadAction.
        return paymentManager
                .observePaymentStatus()
                .filterByEnum(PaymentStatus.PAID)
                .flatMapLatest { createGetUserFlow() }
    }

    // Runs createFlow with the row id of the user's first current subscription, or emits an error state
    private fun createSubscriptionActionFlow(
            user: User,
            createFlow: (Int) -> Flow<ManageAccountState>
    ): Flow<ManageAccountState> {
        // rowId is null when the user has no current subscriptions. That case is logged and
        // returned as an ErrorState value rather than thrown, so the merged stream keeps running.
        val rowId = user.currentSubscriptions.firstOrNull()?.rowID
        return if (rowId != null) {
            createFlow.invoke(rowId)
        } else {
            val error = Exception("User object does not have an active subscription")
            Logging.tag(TAG)
            Logging.error(error.message, error)
            flowOf(ManageAccountState.ErrorState(error))
        }
    }

    private fun createImmediateFlow(state: ManageAccountState): Flow<ManageAccountState> {
        // The presenter call happens as soon as flatMapLatest builds this flow, before the echoed
        // state is collected.
        router.undoCancellation()
        return flowOf(state)
    }

    private fun toSubscriptionStatus(user: User): SubscriptionStateUpdate {
        val subscriptionState = user.subscriptionState
        return when {
            // The Apple check comes first, so an Apple user in an active or cancelled state gets
            // the Apple update whatever the date fields hold.
            isAppleInAppSubscription(user) ->
                SubscriptionStateUpdate.AppleSubscriptionStateUpdate(subscriptionState)
            else -> when (subscriptionState) {
                SubscriptionState.PRE_TRIAL_ACTIVE,
                SubscriptionState.PRE_TRIAL_EXPIRING,
                SubscriptionState.VOUCHER -> {
                    // The remaining expiry seconds go through daysSince and are narrowed to Int
                    // for the days-left update.
                    val daysLeft = daysSince(user.productExpiryRemainingSeconds)
                    SubscriptionStateUpdate.DaysLeftSubscriptionStateUpdate(
                            subscriptionState,
                            daysLeft.toInt()
                    )
                }

                SubscriptionState.TRIAL_ACTIVE,
                SubscriptionState.SUBSCRIPTION_ACTIVE,
                SubscriptionState.TRIAL_CANCELLED,
                SubscriptionState.SUBSCRIPTION_CANCELLED -> {
                    val subscription = user.currentSubscriptions.firstOrNull()
                    if (subscription != null) {
                        // Active or cancelled users get the end date of their first subscription
                        // as a local date. A user without any subscription gets
                        // NoSubscriptionStateUpdate and an info log instead.
                        val date = toLocalDate2Default(subscription.endDateInt.toLong(), null, 2, null)
                        SubscriptionStateUpdate.DateSubscriptionStateUpdate(subscriptionState, date)
                    } else {
                        Logging.tag(TAG)
                        Logging.info("User has no valid subscriptions")
                        SubscriptionStateUpdate.NoSubscriptionStateUpdate(subscriptionState)
                    }
                }

                // Expired states carry neither a date nor a day count.
                SubscriptionState.PRE_TRIAL_EXPIRED,
                SubscriptionState.TRIAL_EXPIRED,
                SubscriptionState.SUBSCRIPTION_EXPIRED ->
                    SubscriptionStateUpdate.NoSubscriptionStateUpdate(subscriptionState)

                SubscriptionState.UNKNOWN -> {
                    Logging.tag(TAG)
                    Logging.info("User subscription is unknown")
                    SubscriptionStateUpdate.NoSubscriptionStateUpdate(subscriptionState)
                }

            }
        }
    }
}
