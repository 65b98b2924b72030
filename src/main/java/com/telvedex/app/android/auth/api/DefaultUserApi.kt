package com.telvedex.app.android.auth.api

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.api.v1.model.UserUpdate
import com.telvedex.app.android.api.v1.model.request.EncodedImageRequest
import com.telvedex.app.android.api.v1.model.request.UpdateUserRequest
import com.telvedex.app.android.auth.model.UserStatus
import com.telvedex.app.android.auth.api.response.UserStatusResponse
import com.telvedex.app.android.core.tracking.network.ServiceFactory
import com.telvedex.app.android.paging.network.ApiEndpoints
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DefaultUserApi internal constructor(
    serviceFactory: ServiceFactory
) : UserApi {

    /**
     * Built once per instance against ApiEndpoints.baseUrl.
     */
    private val userService: UserService = serviceFactory.createService(UserService::class.java, ApiEndpoints.getBaseUrl())

    override suspend fun getUserStatus(forceRefresh: Boolean): UserStatus {
        return userService.getUserStatus(forceRefresh).toUserStatus()
    }

    override suspend fun getUser(): User {
        return userService.getUser()
    }

    override suspend fun updateUser(update: UserUpdate) {
        // Empty strings go out as null, the same as fields left unset. A null birth date stays
        // null.
        userService.updateUser(
            UpdateUserRequest(
                firstName = update.firstName?.nullIfEmpty(),
                lastName = update.lastName?.nullIfEmpty(),
                birthDate = update.birthDate?.formatBirthDate(),
                biography = update.biography?.nullIfEmpty(),
                language = update.languageCode?.nullIfEmpty()
            )
        )
    }

    override suspend fun updatePassword(encodedImage: String) {
        userService.uploadPicture(EncodedImageRequest(encodedImage))
    }

    override suspend fun hasUserOnboarded(): Boolean {
        val onboardingStatus = userService.getOnboardingStatus()
        return onboardingStatus.hasOnboarded
    }

    /**
     * Missing response fields become "" or false, so an absent flag reads as not set.
     */
    private fun UserStatusResponse.toUserStatus() = UserStatus(
        telvedexUserId = telvedexUserId.orEmpty(),
        facebookUserId = facebookUserId.orEmpty(),
        cognitoUserCreated = cognitoUserCreated ?: false,
        has7DSubscription = has7DSubscription ?: false,
        hasCountry = hasCountry ?: false,
        hasLanguage = hasLanguage ?: false,
        hasOnboarded = hasOnboarded ?: false,
        hasVerifiedEmail = hasVerifiedEmail ?: false,
        isReady = isReady ?: false
    )

    /**
     * "" becomes null, and "Ann" stays "Ann".
     */
    private fun String.nullIfEmpty(): String? {
        return takeIf { it.isNotEmpty() }
    }

    private fun LocalDate.formatBirthDate(): String? {
        return Q(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
