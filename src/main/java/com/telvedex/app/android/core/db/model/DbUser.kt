/*
 * Converts between the API User and its cached row, field by field in the row's declared order.
 * The two directions are not exact inverses: mood is handled differently on each side, and
 * lastAccessed is neither filled from User nor passed back to it.
 */
package com.telvedex.app.android.core.db.model

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Mood
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.model.adyen.Subscription

/**
 * Cached user row of the "dbUser" table; playlists, telvedex and track listens hang off its id.
 */
data class DbUser(
    var id: String = "",

    var userLikeString: String? = UserLike.NEUTRAL.value,
    var likeCount: Long = -1,
    var typeString: String = BaseItem.Type.USER.type,

    var mood: DbMood? = null,

    var onboarded: Boolean = false,
    var firstName: String? = null,
    var lastName: String? = null,
    var picturePath: String? = null,
    var defaultPicturePath: String? = null,
    var initials: String? = null,
    var username: String? = null,
    var country: String? = null,
    var language: String? = null,
    var imageUrl: String? = null,
    var email: String? = null,
    var birthdate: String? = null,
    var userTypeString: String? = null,
    var privacyString: String? = null,
    var newsletter: Boolean = false,
    var coverUrl: String? = null,
    var product: String? = null,
    var productExpiryDate: Long = -1,
    var productExpiryRemainingSeconds: Long = -1,
    var currentSubscriptions: List<Subscription> = emptyList(),
    var lastAccessed: Long? = null
) {
    companion object {
        /**
         * Arguments are positional, so a field added to DbUser must go in at the matching
         * position. Swapping two neighbors of the same type, such as firstName and lastName, would
         * still compile but would exchange their values. lastAccessed is left to its null default.
         */
        fun toDbUser(user: User): DbUser = DbUser(
            user.id,
            user.userLikeString,
            user.likeCount,
            user.typeString,
            user.mood?.let { DbMood.mapper.fromMood(it) },
            user.onboarded,
            user.firstName,
            user.lastName,
            user.picturePath,
            user.defaultPicturePath,
            user.initials,
            user.username,
            user.country,
            user.language,
            user.imageUrl,
            user.email,
            user.birthdate,
            user.userTypeString,
            user.privacyString,
            user.newsletter,
            user.coverUrl,
            user.product,
            user.productExpiryDate,
            user.productExpiryRemainingSeconds,
            user.currentSubscriptions
        )

        /**
         * The row's id goes to User's realId, and the other fields pass by name. Example: a User
         * whose mood was null is stored with a null mood, and comes back here with
         * Mood.CREATOR.DEFAULT.
         */
        fun toUser(dbUser: DbUser): User = User(
            realId = dbUser.id,
            userLikeString = dbUser.userLikeString,
            likeCount = dbUser.likeCount,
            typeString = dbUser.typeString,
            mood = dbUser.mood?.let { DbMood.mapper.toMood(it) } ?: Mood.CREATOR.DEFAULT,
            onboarded = dbUser.onboarded,
            firstName = dbUser.firstName,
            lastName = dbUser.lastName,
            picturePath = dbUser.picturePath,
            defaultPicturePath = dbUser.defaultPicturePath,
            initials = dbUser.initials,
            username = dbUser.username,
            country = dbUser.country,
            language = dbUser.language,
            imageUrl = dbUser.imageUrl,
            email = dbUser.email,
            birthdate = dbUser.birthdate,
            userTypeString = dbUser.userTypeString,
            privacyString = dbUser.privacyString,
            newsletter = dbUser.newsletter,
            coverUrl = dbUser.coverUrl,
            product = dbUser.product,
            productExpiryDate = dbUser.productExpiryDate,
            productExpiryRemainingSeconds = dbUser.productExpiryRemainingSeconds,
            currentSubscriptions = dbUser.currentSubscriptions
        )
    }
}
