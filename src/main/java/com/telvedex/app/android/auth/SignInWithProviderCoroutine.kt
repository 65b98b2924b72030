package com.telvedex.app.android.auth

/**
 * Each call runs the block with the provider captured at construction.
 */
class SignInWithProviderCoroutine<T>(
    private val block: suspend (provider: Session) -> T,
    private val provider: Session
) {
    // The received session is not used; the block always runs with the captured provider.
    suspend operator fun invoke(session: Session): T {
        return block(provider)
    }
}
