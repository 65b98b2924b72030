package com.telvedex.app.android.auth

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.api.v1.model.UserUpdate
import com.telvedex.app.android.auth.api.UserApi
import com.telvedex.app.android.auth.model.UserStatus
import com.telvedex.app.android.extensions.emitUnit
import com.telvedex.app.android.extensions.isValid
import com.telvedex.app.android.extensions.valueOrDefaultIfEmpty
import com.telvedex.app.android.core.framework.cache.MemoryCache
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Default user repository implementation which leverages [MemoryCache] to cache results.
 */
class DefaultUserRepository(
    /**
     * The [UserApi] which retrieves the [User].
     */
    private val userApi: UserApi
) : UserRepository, MemoryCache<String, User> {

    companion object {
        /**
         * One user is cached under this single fixed key.
         */
        const val UNIQUE_USER_KEY = "UNIQUE_USER_KEY"
    }

    /**
     * Entries of the in-memory [User] cache.
     */
    override val cache: MutableMap<String, MemoryCache.Value<User>> = LinkedHashMap()

    /**
     * Broadcast channel which exposes the [User] for when they are emitted.
     */
    private val userFlow = BroadcastChannel<User>(Channel.CONFLATED)

    // Cached users expire after three minutes.
    override val timeToLive: Long get() = 180_000L

    override fun observeCurrentUser(): Flow<User> = flow {
        // fetch user from cache or remote if it's not cached
        val user = get(UNIQUE_USER_KEY) ?: userApi.getUser()
        // Only a user passing isValid is cached. An invalid user is still emitted and broadcast,
        // so the next call asks the api again.
        if (user.isValid()) {
            writeToCache(UNIQUE_USER_KEY, user)
        }
        emit(user)
        // Sent after emit, so observers see the user only once the collector has taken it. The
        // channel is conflated, so observers get only the newest user.
        userFlow.send(user)
    }

    /**
     * Clear the cache.
     */
    override fun refresh() {
        // Clears only the cache. userFlow is not reset.
        clear()
    }

    override fun observeUser(): Flow<User> = flow { emitAll(userFlow.openSubscription()) }

    // Prefers the onboarded flag of the cached user and asks the api otherwise.
    override fun hasUserOnboarded() = flow {
        val user = get(UNIQUE_USER_KEY)
        emit(user?.onboarded ?: userApi.hasUserOnboarded())
    }

    override fun getUserStatus(ignoreCache: Boolean): Flow<UserStatus> = flow {
        // Never reads or writes the cache. ignoreCache goes straight to the api.
        emit(userApi.getUserStatus(ignoreCache))
    }

    override fun updateUser(userUpdate: UserUpdate): Flow<Unit> = flow {
        userApi.updateUser(userUpdate)
        // Runs only after the api call returns, so a failing update leaves the cache untouched and
        // ends the flow with that error.
        updateCachedUser(userUpdate)
        emitUnit()
    }

    /**
     * Takes the [user] from the cache if it exists and updates it with the given [userUpdate].
     * [writeToCache] writes the new [User] object with a replace-flag to the cache.
     * The new [User] object is offered to [userFlow].
     *
     * @param userUpdate the [UserUpdate] which should be updated.
     */
    private fun updateCachedUser(userUpdate: UserUpdate) {
        // With no cached user, nothing is written or offered. The next observeCurrentUser fetches from
        // the api.
        get(UNIQUE_USER_KEY)?.let { user ->
            val updatedUser: User = user.copy(
                firstName = userUpdate.firstName.valueOrDefaultIfEmpty(user.firstName),
                lastName = userUpdate.lastName.valueOrDefaultIfEmpty(user.lastName),
                birthdate = formatBirthDate(userUpdate.birthDate, user.birthdate),
                biography = userUpdate.biography.valueOrDefaultIfEmpty(user.biography)
            )
            writeToCache(UNIQUE_USER_KEY, updatedUser, mute = true)
            userFlow.trySend(updatedUser)
        }
    }

    /**
     * Formats the [birthDate] as a date string.
     *
     * @param birthDate The date to be formatted.
     * @param fallback The value returned when [birthDate] is null.
     * @return The formatted [birthDate], or [fallback].
     */
    private fun formatBirthDate(birthDate: org.threeten.bp.LocalDate?, fallback: String?): String? =
        birthDate?.format(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE) ?: fallback
}
