/*
 * Implements UserApi on top of one service created by ServiceFactory against the base endpoint,
 * converting between domain types and request and response models. Reads either pass straight
 * through or are mapped from nullable response fields to non-null defaults. updateUser normalizes
 * each field before it is sent.
 */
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

    private val userService: UserService = serviceFactory.createService(UserService::class.java, ApiEndpoints.getBaseUrl())

    override suspend fun getUserStatus(forceRefresh: Boolean): UserStatus {
        return userService.getUserStatus(forceRefresh).toUserStatus()
    }

    override suspend fun getUser(): User {
        return userService.getUser()
    }

    override suspend fun updateUser(update: UserUpdate) {
        userService.updateUser(
            UpdateUserRequest(
                update.firstName?.nullIfEmpty(),
                update.lastName?.nullIfEmpty(),
                update.birthDate?.formatBirthDate(),
                update.biography?.nullIfEmpty(),
                update.languageCode?.nullIfEmpty()
            )
        )
    }

    override suspend fun updatePassword(encodedImage: String) {
        // Despite this method's name, the encoded image is sent through uploadPicture.
        userService.uploadPicture(EncodedImageRequest(encodedImage))
    }

    override suspend fun hasUserOnboarded(): Boolean {
        val onboardingStatus = userService.getOnboardingStatus()
        return onboardingStatus.hasOnboarded
    }

    /**
     * Missing ids become empty strings and missing flags become false, so a partial response still
     * yields a complete UserStatus.
     */
    private fun UserStatusResponse.toUserStatus() = UserStatus(
        telvedexUserId.orEmpty(),
        facebookUserId.orEmpty(),
        cognitoUserCreated ?: false,
        has7DSubscription ?: false,
        hasCountry ?: false,
        hasLanguage ?: false,
        hasOnboarded ?: false,
        emailVerified ?: false,
        isReady() ?: false
    )

    private fun String.nullIfEmpty(): String? {
        return takeIf { it.isNotEmpty() }
    }

    private fun LocalDate.formatBirthDate(): String? {
        // ISO_LOCAL_DATE writes year, month and day separated by hyphens, with month and day
        // zero-padded to two digits.
        return format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
