package com.telvedex.app.android.auth

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.extensions.createUserUpdate
import com.telvedex.app.android.extensions.hasLocaleLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * Updater to update the user's language code if it differs
 * from the system language.
 * @param cachedUserRepository [UserRepository]
 */
class UserLanguageCodeUpdater(
    private val cachedUserRepository: UserRepository
) {

    /**
     * Returns the given [user] if the [user] has the same languageCode as the system language.
     * Otherwise updates the language in the backend and returns the user with the system language.
     */
    fun updateUserLanguageCode(user: User): Flow<User> {
        return if (!user.hasLocaleLanguage()) {
            val currentLocale = Locale.getDefault()
            val languageCode = currentLocale.language
            // Emits only after the backend update succeeds. The cached user keeps its old
            // languageCode, since updateCachedUser copies only names, birthdate and biography.
            cachedUserRepository.updateUser(user.createUserUpdate(languageCode = languageCode))
                .map { user.copy(language = languageCode) }
        } else flowOf(user)
    }
}
