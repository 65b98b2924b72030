/*
 * Keeps one OfflineDatabase open for the signed-in user and switches it as the auth state changes.
 * Construction starts a background collector on the auth flow: SignIn opens a database named after
 * the user id, and SignOut only drops the cached instance. getDatabase hands back the cached
 * instance, reopens one from the last owner id if the instance was dropped, or returns null if no
 * user has signed in. Both fields are written by the collector coroutine and read by whichever
 * thread calls getDatabase.
 */
package com.telvedex.app.android.offline.room

import android.content.Context
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.AuthState
import com.telvedex.app.android.logging.Logging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Provides access to the database related to currently connected user.
 */
class OfflineDatabaseProvider(
    private val context: Context,
    private val authenticationManager: AuthRepository
) {
    companion object {
        val TAG = OfflineDatabaseProvider::class.java.name
    }

    /**
     * Id of the user whose database was opened last, also used as the database name; it is not
     * cleared on sign-out.
     */
    private var currentDbOwnerId: String? = null
    private var database: OfflineDatabase? = null
    /**
     * SupervisorJob stops a failure in one launched coroutine from cancelling the scope, and
     * Dispatchers.Default keeps the auth collector off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        // Listening starts at construction, so a later SignIn opens the database without any
        // getDatabase call.
        collectAuthenticationFlow()
    }

    /**
     * Creates a new instance on every call, so repeated SignIn events each build a fresh database
     * object.
     */
    private fun openDatabase(name: String): OfflineDatabase {
        val db = OfflineDatabase.Companion.create(context, name)
        database = db
        currentDbOwnerId = name
        return db
    }

    private fun resetDatabase() {
        database = null
    }

    /**
     * This method is synchronous and retrieve the database of the currently connected user.
     * No database will be returned if a user as never been connected with this device.
     */
    fun getDatabase(): OfflineDatabase? {

        val ownerId = currentDbOwnerId
        val db = database

        // Example: after SignIn for user u1 and then SignOut, database is null but ownerId is
        // still u1, so the second branch reopens u1's database.
        return if (db != null) {
            db
        } else if (ownerId != null) {
            openDatabase(ownerId)
        } else {
            Logging.tag(TAG)
            Logging.log("Unable to retrieve OfflineDatabase. CurrentDbOwnerId was $currentDbOwnerId")
            null
        }
    }

    private fun collectAuthenticationFlow() {
        scope.launch {
            authenticationManager.observeAuthState()
                .onEach {
                    if (it is AuthState.SignOut) {
                        resetDatabase()
                    }
                    if (it is AuthState.SignIn) {
                        openDatabase(it.userId)
                    }
                }
                .catch {
                    Logging.tag(TAG)
                    Logging.log(it.message)
                }
                .collect()
        }
    }
}
