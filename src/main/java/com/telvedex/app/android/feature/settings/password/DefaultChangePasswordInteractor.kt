/*
 * Turns a stream of change-password screen events into a stream of screen states. Events are
 * debounced once and then split by type. Text edits become validation results, and confirm events
 * run a password change through the auth repository, emitting Loading first. Both branches are
 * merged into one output flow, and any error that escapes them becomes a PasswordError state.
 */
package com.telvedex.app.android.feature.settings.password

import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.changePasswordForEmailAccount
import com.telvedex.app.android.extensions.merge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class DefaultChangePasswordInteractor(
    private val authenticationManager: AuthRepository,
) : ChangePasswordInteractor {

    override fun process(eventsFlow: Flow<ChangePasswordEvent>): Flow<ChangePasswordState> {
        // Only an event followed by 300 ms of quiet gets through, so a confirm that comes right
        // after a keystroke drops that keystroke's validation.
        val debounceEventsFlow = eventsFlow.debounce(300)
        // This outer catch emits the error and then ends the whole stream. The catch inside the
        // change flow handles a single failed request and lets the stream go on.
        return merge(
            createValidateFlow(debounceEventsFlow),
            createChangePasswordFlow(debounceEventsFlow)
        ).catch { emit(ChangePasswordState.PasswordError(it)) }
    }

    /**
     * flatMapLatest cancels a change still in progress when a newer confirm arrives. If there is
     * no user or email, the flow emits Loading and then an error without calling the repository.
     */
    private fun createChangePasswordFlow(eventsFlow: Flow<ChangePasswordEvent>) = eventsFlow
        .filterIsInstance<ChangePasswordEvent.ConfirmEvent>()
        .flatMapLatest { event ->
            (authenticationManager.user?.email?.let { email ->
                authenticationManager.changePasswordForEmailAccount(
                    email = email,
                    oldPassword = event.oldPassword,
                    newPassword = event.newPassword
                )
                    .map { ChangePasswordState.Saved.INSTANCE as ChangePasswordState }
                    .catch { emit(ChangePasswordState.PasswordError(it)) }
            } ?: flowOf(ChangePasswordState.PasswordError(Exception("User email not found"))))
                .onStart { emit(ChangePasswordState.Loading.INSTANCE) }
        }

    private fun createValidateFlow(eventsFlow: Flow<ChangePasswordEvent>) = eventsFlow
        .filterIsInstance<ChangePasswordEvent.TextChangedEvent>()
        .map { event -> event.toValidationState() }

    private fun ChangePasswordEvent.TextChangedEvent.toValidationState(): ChangePasswordState {
        val oldPasswordValidity = validatePasswordLength(oldPassword)
        val newPasswordValidity = validatePasswordLength(newPassword)
        var confirmedPasswordValidity = validatePasswordLength(confirmedPassword)
        // A null confirmation counts as matching here, but it still fails validation as NULL.
        val isConfirmed = confirmedPassword == null || newPassword == confirmedPassword

        if (oldPasswordValidity == PasswordValidity.VALID &&
            newPasswordValidity == PasswordValidity.VALID &&
            confirmedPasswordValidity == PasswordValidity.VALID &&
            isConfirmed
        ) {
            return ChangePasswordState.Success.INSTANCE
        } else {
            // NOT_EQUAL only replaces VALID, so a short, mismatched confirmation still reports
            // TOO_SHORT.
            if (confirmedPasswordValidity == PasswordValidity.VALID && !isConfirmed) {
                confirmedPasswordValidity = PasswordValidity.NOT_EQUAL
            }
            return ChangePasswordState.InvalidInput(
                oldPasswordValidity,
                newPasswordValidity,
                confirmedPasswordValidity,
            )
        }
    }

    /**
     * The checks run in this order, so "abc" gives TOO_SHORT and eight spaces give EMPTY rather
     * than a length result.
     */
    private fun validatePasswordLength(password: String?): PasswordValidity {
        return when {
            password == null -> PasswordValidity.NULL
            password.isBlank() -> PasswordValidity.EMPTY
            password.length < 8 -> PasswordValidity.TOO_SHORT
            password.length > 50 -> PasswordValidity.TOO_LONG
            else -> PasswordValidity.VALID
        }
    }
}
