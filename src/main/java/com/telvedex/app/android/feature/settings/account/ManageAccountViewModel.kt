/*
 * Keeps the account settings screen's bound fields (subscription title, action label, description,
 * email, loading flag, password-change visibility) in step with states produced by the interactor.
 * User requests go into a bounded channel as actions that carry the last stored state. The channel
 * is shared and handed to the interactor, whose state flow is collected on viewModelScope. Each
 * state is logged and applied, and error states close the screen through the router without
 * replacing the stored state. Init sets the screen tracker before building the event tracker, then
 * starts collection before sending the first load action.
 */
package com.telvedex.app.android.feature.settings.account

import androidx.lifecycle.viewModelScope
import com.telvedex.app.android.R
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.gesture.GestureEvent
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.binding.bindProperty
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.model.adyen.SubscriptionState
import com.telvedex.app.android.model.adyen.SubscriptionState.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class ManageAccountViewModel(
    private val interactor: ManageAccountInteractor,
    private val router: ManageAccountPresenter,
    trackers: TrackingModule,
    baseApplication: BaseApplication
) : BaseViewModel(baseApplication) {

    companion object {
        private val className = ManageAccountViewModel::class.java.name
    }
    // The second argument is the data binding property id
    var subscriptionType by bindProperty("", 38)
        private set
    var subscriptionAction by bindProperty("", 37)
        private set
    var nextSubscriptionDescription by bindProperty("", 27)
        private set
    var email by bindProperty("", 13)
        private set
    var loading by bindProperty(false, 22)
        private set
    var changePasswordVisible by bindProperty(false, 6)
        private set

    override fun getScreenName() = "ACCOUNT"
    /**
     * trySend fails once ten undelivered actions are buffered, and every caller ignores its
     * result, so extra requests are dropped.
     */
    private val eventChannel = Channel<ManageAccountAction>(10)
    /**
     * Every action carries this value, and handleState never replaces it with an ErrorState, so
     * actions sent after an error carry the last state that was not an error.
     */
    private var currentState: ManageAccountState = ManageAccountState.LoadingState.INSTANCE
    private val actionDispatcher: ManageAccountEventTracker
    /**
     * Child of viewModelScope's Job, so cancelling it stops only the sharing, while clearing the
     * view model cancels it as well.
     */
    private var sharingJob: Job? = null

    init {
        val tracker = trackers.eventsByType[ScreenEvents::class.java]
        // Throws IllegalStateException when no tracker is registered under ScreenEvents or the
        // registered one has another type.
        check(tracker is ScreenEvents) { "Tracker of type ${ScreenEvents::class.java.simpleName} not found" }
        setScreenTracker(tracker)

        // Reads screenTracker, so this must come after setScreenTracker.
        actionDispatcher = ManageAccountEventTracker(screenTracker, context)
        subscribeToChannel()
        addChannel(eventChannel)
        refresh()
    }

    /**
     * A textId of -1 means there is no wrapping string, and "%s".format returns the formatted date
     * unchanged.
     */
    private fun formatPaymentDate(date: LocalDate, textId: Int): String =
        date.format(DateTimeFormatter.ofPattern(context.getString(R.string.settings_account_next_payment_date_format))).let {
            if (textId != -1) context.getString(textId, it) else "%s".format(it)
        }

    /**
     * For example, 3 days selects the plural form for 3 with 3 as its argument, while 0 or a
     * negative count shows the expires-today text.
     */
    private fun formatDaysLeft(daysLeft: Int): String = when {
        daysLeft >= 1 -> context.resources.getQuantityString(R.plurals.settings_account_expire_time_left, daysLeft, daysLeft)
        else -> context.getString(R.string.settings_account_expire_today)
    }

    /**
     * The other states return -1, which formatPaymentDate reads as "no wrapping string".
     */
    private fun getStatusTextId(state: SubscriptionState): Int = when (state) {
        SubscriptionState.TRIAL_ACTIVE, SubscriptionState.SUBSCRIPTION_ACTIVE -> R.string.settings_account_next_payment
        SubscriptionState.TRIAL_CANCELLED, SubscriptionState.SUBSCRIPTION_CANCELLED, SubscriptionState.VOUCHER -> R.string.settings_account_expires_on
        else -> -1
    }

    /**
     * Only the flow's catch passes true, because a thrown error ends collection. An ErrorState
     * that arrives as a value leaves collection running.
     */
    private fun handleError(throwable: Throwable, shouldResubscribe: Boolean = false) {
        loading = false
        if (shouldResubscribe) subscribeToChannel()
        router.close()
        Logging.tag(className)
        Logging.error(throwable.message, throwable)
    }

    /**
     * apply returns the state itself so that let can store it. Apart from IdleState, states not
     * named in the when are stored without changing any bound field.
     */
    private fun handleState(state: ManageAccountState) = state.apply {
        Logging.tag(className)
        Logging.debug(toString())
        when (state) {
            is ManageAccountState.UpdateState -> handleLoaded(state)
            ManageAccountState.IdleState.INSTANCE -> loading = true
            is ManageAccountState.ErrorState -> handleError(state.throwable)
        }
    }.let {
        if (it !is ManageAccountState.ErrorState) {
            currentState = it
        }
    }

    private fun handleLoaded(state: ManageAccountState.UpdateState) {
        loading = false
        bindSubscription(state.subscriptionStateUpdate)
        changePasswordVisible = state.allowPasswordChange
        email = state.email
    }

    /**
     * The first when chooses the description text. The Apple branch sets all three fields itself
     * and returns null to skip the rest, and unknown update types give an empty description.
     * Example: a DateSubscriptionStateUpdate in TRIAL_ACTIVE wraps the date in the next-payment
     * string, then shows the premium title and action.
     */
    private fun bindSubscription(update: SubscriptionStateUpdate) = when (update) {
        is SubscriptionStateUpdate.DateSubscriptionStateUpdate ->
            formatPaymentDate(update.updateDate, getStatusTextId(update.subscriptionState))

        is SubscriptionStateUpdate.DaysLeftSubscriptionStateUpdate -> formatDaysLeft(update.daysLeft)

        is SubscriptionStateUpdate.AppleSubscriptionStateUpdate -> {
            subscriptionType = context.getString(R.string.settings_account_user_apple_subscription_title)
            nextSubscriptionDescription = context.getString(R.string.settings_account_user_apple_subscription_description)
            subscriptionAction = ""
            null
        }
        else -> ""
    }.let {
        if (it == null) {
            return@let
        }
        nextSubscriptionDescription = it
        // States not listed here leave the title and action as they were.
        when (update.subscriptionState) {
            PRE_TRIAL_ACTIVE, PRE_TRIAL_EXPIRING -> {
                subscriptionType = context.getString(R.string.settings_account_free_trial_title)
                subscriptionAction = context.getString(R.string.settings_account_free_trial_action)
            }
            TRIAL_ACTIVE, SUBSCRIPTION_ACTIVE -> {
                subscriptionType = context.getString(R.string.settings_account_premium_user_title)
                subscriptionAction = context.getString(R.string.settings_account_premium_user_action)
            }

            VOUCHER -> {
                subscriptionType = context.getString(R.string.settings_account_premium_user_title)
                subscriptionAction = ""
            }

            TRIAL_CANCELLED, SUBSCRIPTION_CANCELLED -> {
                subscriptionType = context.getString(R.string.settings_account_cancelled_title)
                subscriptionAction = context.getString(R.string.settings_account_cancelled_action)
            }
            PRE_TRIAL_EXPIRED, TRIAL_EXPIRED, SUBSCRIPTION_EXPIRED -> {
                subscriptionType = context.getString(R.string.settings_account_no_subscription_title)
                subscriptionAction = context.getString(R.string.settings_account_no_subscription_action)
            }
            else -> {
            }
        }
    }

    /**
     * Every call starts a new collection of the same channel, shared so that each of the
     * interactor's branches gets every action. It runs again only after a catch has ended the
     * previous one.
     */
    private fun subscribeToChannel() {
        // Cancels the previous sharer. Otherwise two collectors of receiveAsFlow would split the
        // channel's actions between them instead of each receiving all of them.
        sharingJob?.cancel()
        // Passing viewModelScope's Job as the parent makes the new Job replace it in the scope's
        // context while staying its child.
        val sharingScope = viewModelScope + Job(viewModelScope.coroutineContext[Job]).also { sharingJob = it }
        // Eagerly starts draining the channel at once, and a replay of 1 lets a branch that
        // subscribes late still receive the latest action.
        interactor.createManageAccountStateFlow(eventChannel.receiveAsFlow().shareIn(sharingScope, SharingStarted.Eagerly, 1))
            .onEach { handleState(it) }
            .catch { handleError(it, true) }
            .launchIn(viewModelScope)
    }

    fun refresh() {
        // Sends without suspending. If nothing is collecting, the action waits in the buffer.
        eventChannel.trySend(ManageAccountAction.LoadAction(currentState))
    }

    fun requestPaymentAction() {
        eventChannel.trySend(ManageAccountAction.DoSubscriptionAction(currentState))
    }
    /**
     * Tracking is given the stored state, so an error state never reaches it.
     */
    override fun trackUiEvent(uiEvent: GestureEvent) = actionDispatcher.trackUiEvent(uiEvent, currentState)

    fun requestPasswordChange() {
        eventChannel.trySend(ManageAccountAction.ChangePasswordAction(currentState))
    }
}
