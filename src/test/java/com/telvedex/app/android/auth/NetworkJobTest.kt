package com.telvedex.app.android.auth

import android.os.Looper
import com.telvedex.app.android.AppRun
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.auth.api.DefaultUserApi
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.json.GsonFactory
import com.telvedex.app.android.core.tracking.network.RetrofitServiceFactory
import com.telvedex.app.android.strings.AndroidStringProvider
import com.telvedex.backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * API calls through the app's own NetworkModule (as BaseApplication's component builds it) reach the
 * backend replacement with the signed-in user's Token header, on both call paths.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkJobTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = AppRun.backend()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val email = "net-${UUID.randomUUID()}@example.com"

    private fun signIn(): AuthRepository = AppRun.signedInUser(email, "Secret123!")

    private fun userApi(baseUrl: String? = null): DefaultUserApi {
        val gson = GsonFactory.createGson(AndroidStringProvider(app)).create()
        val factory = RetrofitServiceFactory(gson, app.appApi)
        return if (baseUrl == null) DefaultUserApi(factory) else DefaultUserApi(object : com.telvedex.app.android.core.tracking.network.ServiceFactory {
            override fun <T : Any?> createService(serviceClass: Class<T>, ignored: String): T = factory.createService(serviceClass, baseUrl)
        })
    }

    @Test
    fun legacyApiServiceCallComesBackAsModel() {
        signIn()
        val call = app.appApi.apiService.getTrack("1001")
        val done = CountDownLatch(1)
        call.enqueue { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        val track: Track = call.liveData.value!!.body!!
        assertEquals("Morning Road", track.title)
    }

    @Test
    fun serviceFactoryCallReturnsTheSignedInUser() {
        signIn()
        val user = runBlocking { userApi().getUser() }
        assertEquals(email, user.email)
    }

    @Test
    fun countryWallRaisesServerErrorAndUnknownTokenSignsOut() {
        val auth = signIn()
        backend.setCountry(email, "ZZ")
        try {
            runBlocking { userApi().getUser() }
            fail("451 must raise")
        } catch (e: ServerException) {
            assertEquals("The country is not supported", e.message)
        }
        // A backend that knows no token answers 401: the interceptor signs the user out.
        val stranger = Backend(object : Backend.Accounts {
            override fun byToken(token: String?): Map<String, String>? = null
            override fun byEmail(email: String?): Map<String, String>? = null
        }).start()
        try {
            runBlocking { userApi(stranger.baseUrl()).getUser() }
            fail("401 must raise")
        } catch (e: AuthException) {
            assertFalse(auth.isSignedIn)
        } finally {
            stranger.stop()
        }
    }
}
