/*
 * Turns a stream of profile screen actions into a stream of profile states. process debounces the
 * incoming actions and feeds the same debounced flow into six pipelines. Each pipeline filters for
 * one action type and uses flatMapLatest, so a newer action of that type cancels the work started
 * by the previous one. Most pipelines act only when the action carries an Update state and
 * otherwise emit that state back unchanged. The signed-in user from authenticationManager is the
 * baseline for detecting edits and the state restored after a confirmed discard.
 */
package com.telvedex.app.android.feature.settings.profile

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.UserRepository
import com.telvedex.app.android.extensions.BirthdateProvider
import com.telvedex.app.android.extensions.createUserUpdate
import com.telvedex.app.android.extensions.birthLocalDate
import com.telvedex.app.android.extensions.merge
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.core.util.UrlValidator
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DefaultProfileInteractor(
    private val cachedUserRepository: UserRepository,
    private val router: ProfileController,
    private val pictureProcessor: ProfileService,
    private val authenticationManager: AuthRepository
) : ProfileInteractor {

    companion object {
        private val TAG = DefaultProfileInteractor::class.java.name
    }

    /**
     * Each menu item replaces the previous inner flow. An id other than the two listed throws,
     * which reaches the catch in process and becomes a Failure state.
     */
    private fun openSelectedApp(menuItems: Flow<MenuItem>) = menuItems.flatMapLatest {
        when (it.id) {
            "OPEN_CAMERA" -> router.state
            "OPEN_IMAGE_GALLERY" -> router.effects
            else -> throw IllegalStateException("Unsupported app type ${it.id}")
        }
    }

    private fun applyPictureSource(
        action: ProfileController.PictureResult,
        state: ProfileState.Update
    ): ProfileState.Update {
        // Only a Text result changes the state: its value, passed through lookupName, becomes the
        // image URL and saving is enabled. Any other result returns the state as it was.
        return when (action) {
            is ProfileController.PictureResult.Text -> {
                withImageUrl(
                    state = state,
                    imageUrl = pictureProcessor.lookupName(action.value),
                    allowSaveChanges = true
                )
            }

            else -> state
        }
    }

    private fun withImageUrl(
        state: ProfileState.Update,
        imageUrl: String,
        allowSaveChanges: Boolean
    ): ProfileState.Update {
        // Arguments are positional: the first is the user and the second is allowSaveChanges,
        // matching the ProfileState.Update(user, flag) calls elsewhere.
        return state.copy(
            state.user.copy(imageUrl = imageUrl),
            allowSaveChanges
        )
    }

    private fun hasChanges(state: ProfileState): Boolean {
        // A state that is not an Update never counts as having unsaved changes.
        return state is ProfileState.Update && state.allowSaveChanges
    }

    // Only a picture that is not already a URL needs to be processed.
    private fun downloadPicture(state: ProfileState.Update): Flow<Unit> {
        // A null image becomes an empty string, so the check below skips both null and empty
        // values.
        val imageUrl = state.user.imageUrl.orEmpty()
        return if (imageUrl.isNotEmpty() && !UrlValidator.INSTANCE.isUrl(imageUrl)) {
            pictureProcessor.observeUpdates(imageUrl)
        } else {
            // A single Unit lets the zip in createSaveChangesFlow complete when there is no
            // picture to process.
            flowOf(Unit)
        }
    }

    // Keeps the picture of the saved state in the reloaded user.
    private fun useCachedPicture(
        imageFlow: Flow<ProfileState>,
        state: ProfileState.Update
    ): Flow<ProfileState> {
        return imageFlow
            .map {
                if (it is ProfileState.Update)
                    // Saving is disabled so that the freshly reloaded state starts with no pending
                    // changes.
                    withImageUrl(it, state.user.imageUrl.orEmpty(), allowSaveChanges = false)
                else it
            }
    }

    private fun continueOrDiscardChanges(
        confirmed: Flow<Boolean>, state: ProfileState
    ): Flow<ProfileState> {
        // On true, router.saveChanges runs first. If there is a signed-in user, an Update state is
        // then reset to that user with saving disabled. On false, or with no signed-in user, the
        // given state is emitted unchanged.
        return confirmed.flatMapLatest {
            if (it) {
                router.saveChanges()
                val lastAuthenticatedUser = authenticationManager.user
                if (state is ProfileState.Update && lastAuthenticatedUser != null) {
                    flowOf(ProfileState.Update(lastAuthenticatedUser, false))
                } else {
                    flowOf(state)
                }
            } else {
                flowOf(state)
            }
        }
    }

    private fun formatDate(date: LocalDate): String {
        // For example, 5 March 1990 becomes "1990-03-05".
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").format(date)
    }

    private fun hasProfileChanged(user: User): Boolean {
        val currentUser = authenticationManager.user
        // Only these four fields are compared, so a picture change alone does not count here. With
        // no signed-in user, each right-hand side is null, so any non-null field counts as
        // changed.
        return user.firstName != currentUser?.firstName
                || user.lastName != currentUser?.lastName
                || user.birthdate != currentUser?.birthdate
                || user.biography != currentUser?.biography
    }

    private fun createChangeDataTemporarilyFlow(
        events: Flow<ProfileAction>
    ): Flow<ProfileState> {
        return events.filterIsInstance<ProfileAction.ChangeDataTemporarilyAction>()
            .map {
                val currentState = it.currentState
                if (currentState is ProfileState.Update) {
                    val user = currentState.user.copy(
                        firstName = it.firstName,
                        lastName = it.lastName,
                        biography = it.biography
                    )
                    // Because the flag comes from hasProfileChanged, typing the original values
                    // back disables saving again. The birthdate and picture are kept from the
                    // current state.
                    ProfileState.Update(
                        user,
                        hasProfileChanged(user)
                    )
                } else {
                    currentState
                }
            }
    }

    private fun createDatePickerFlow(state: ProfileState.Update): Flow<ProfileState.Update> {
        // With no birth date on the user, the picker opens at the minimum birthdate.
        val date = state.user.birthLocalDate ?: BirthdateProvider.INSTANCE.getMinimumBirthdate()

        return router
            .observeUser(date)
            .map {
                // Picking the same date keeps the state and its existing flag. A different date
                // replaces the birthdate string and enables saving.
                if (date.isEqual(it)) {
                    state
                } else {
                    ProfileState.Update(
                        state.user.copy(birthdate = formatDate(it)),
                        true
                    )
                }
            }
    }

    private fun createDiscardChangesFlow(events: Flow<ProfileAction>): Flow<ProfileState> {
        return events.filterIsInstance<ProfileAction.DiscardChangesAction>()
            .flatMapLatest {
                // With unsaved changes, each Boolean answer from router.loading decides between
                // saving and discarding. Without changes, saveChanges runs at once and the state
                // is emitted back.
                if (hasChanges(it.currentState)) {
                    continueOrDiscardChanges(router.loading, it.currentState)
                } else {
                    router.saveChanges()
                    flowOf(it.currentState)
                }
            }
    }

    /**
     * Every emission of the stored user becomes an Update with saving disabled.
     */
    private fun createLoadUserFlow(): Flow<ProfileState> =
        cachedUserRepository
            .observeCurrentUser()
            .map { ProfileState.Update(it, false) }

    private fun createLoadFlow(events: Flow<ProfileAction>): Flow<ProfileState> {
        return events.filterIsInstance<ProfileAction.LoadAction>()
            .flatMapLatest {
                // Loading is emitted before the first user arrives.
                createLoadUserFlow()
                    .onStart { emit(ProfileState.Loading.INSTANCE) }
            }
    }

    private fun createSaveChangesFlow(events: Flow<ProfileAction>): Flow<ProfileState> {
        return events.filterIsInstance<ProfileAction.SaveChangesAction>()
            .flatMapLatest {
                val currentState = it.currentState
                if (currentState is ProfileState.Update) {
                    val update = currentState.user.createUserUpdate()
                    // zip pairs the first item of the update with the first item of the picture
                    // processing, so the reload starts only after both have emitted. The reloaded
                    // user then gets the saved state's picture, and Loading is shown first.
                    cachedUserRepository
                        .updateUser(update)
                        .zip(downloadPicture(currentState)) { _, _ -> currentState }
                        .flatMapLatest { createLoadUserFlow() }
                        .let { useCachedPicture(it, currentState) }
                        .onStart { emit(ProfileState.Loading.INSTANCE) }
                } else {
                    flowOf(currentState)
                }
            }
    }

    private fun createSelectPictureFlow(events: Flow<ProfileAction>): Flow<ProfileState> {
        return events.filterIsInstance<ProfileAction.ChangePictureAction>()
            .flatMapLatest {
                val currentState = it.currentState
                if (currentState is ProfileState.Update) {
                    // The state captured when the action arrived is the one the picture result is
                    // applied to.
                    openSelectedApp(router.notifications).map { action ->
                        applyPictureSource(action, currentState)
                    }
                } else {
                    flowOf(currentState)
                }
            }
    }

    private fun createUpdateBirthDateFlow(events: Flow<ProfileAction>): Flow<ProfileState> {
        return events.filterIsInstance<ProfileAction.ChangeDateAction>()
            .flatMapLatest {
                val currentState = it.currentState
                if (currentState is ProfileState.Update) {
                    // The date picker opens only for an Update state; any other state is echoed
                    // back.
                    createDatePickerFlow(currentState)
                } else {
                    flowOf(currentState)
                }
            }
    }

    @OptIn(FlowPreview::class)
    override fun process(eventsFlow: Flow<ProfileAction>): Flow<ProfileState> {
        // Debouncing happens before the per-type filtering. Two actions less than 300 ms apart,
        // even of different types, therefore let only the later one through.
        val events = eventsFlow.debounce(300)

        // catch covers every pipeline. The first exception emits one Failure state, after which
        // the returned flow completes.
        return merge(
            createLoadFlow(events),
            createUpdateBirthDateFlow(events),
            createSelectPictureFlow(events),
            createDiscardChangesFlow(events),
            createSaveChangesFlow(events),
            createChangeDataTemporarilyFlow(events),
        ).catch { emit(ProfileState.Failure(it)) }
    }

}
