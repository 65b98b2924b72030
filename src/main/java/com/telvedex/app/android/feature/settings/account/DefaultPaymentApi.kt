package com.telvedex.app.android.feature.settings.account

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.paging.network.ApiEndpoints
import com.telvedex.app.android.auth.UserRepository
import com.telvedex.app.android.core.tracking.network.ServiceFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class DefaultPaymentApi(
    private val cachedUserRepository: UserRepository,
    serviceFactory: ServiceFactory
) : ManageAccountRepository {

    private val paymentService = serviceFactory.createService(SubscriptionApi::class.java, ApiEndpoints.getBaseUrl())

    // Cancels the subscription, refreshes the cached user and emits its updated state.
    override fun observeUser(userId: Int): Flow<User> {
        // The flow is cold: the service call runs only when the flow is collected, and runs again
        // on every new collection.
        return flow {
            paymentService.cancelSubscription(userId)
            // Refresh must follow the service call so the emitted user shows the new subscription
            // state. If either call throws, the flow fails before emitting.
            cachedUserRepository.refresh()
            emit(cachedUserRepository.observeCurrentUser().first())
        }
    }

    // Reverts a pending cancellation, refreshes the cached user and emits its updated state.
    override fun observeUserSettings(userId: Int): Flow<User> {
        return flow {
            paymentService.undoCancelSubscription(userId)
            cachedUserRepository.refresh()
            emit(cachedUserRepository.observeCurrentUser().first())
        }
    }
}
