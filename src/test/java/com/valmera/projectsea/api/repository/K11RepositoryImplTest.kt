/*
 * Runs K11RepositoryImpl against a MockWebServer that answers every request with an empty JSON
 * object. The repository's dependencies are wired through Koin from the real k11ApiModule plus a
 * small test module. setUp must set api.base.url before startKoin, so the module's clients aim at
 * the loopback server. It must also run the force-update check with a version that needs nothing
 * newer before any call. Each test makes one repository call, blocks on it, and inspects the
 * recorded request's path, query, method and headers. tearDown stops Koin, clears the property and
 * shuts the server, so the next test starts fresh.
 */
package com.valmera.projectsea.api.repository

import android.content.Context
import com.valmera.projectsea.api.api.k11.K11CouponKtorApiClient
import com.valmera.projectsea.api.api.k11.k11ApiModule
import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateData
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.model.OneAppForceUpdate
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.model.LanguageCode
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionPool
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The K11 repository's user calls, through the app's own K11 Koin module, against a stand-in back
 * end on loopback (the api.base.url setting).
 */
@RunWith(RobolectricTestRunner::class)
class K11RepositoryImplTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and port.
     */
    private val server = MockWebServer()
    /**
     * Assigned in setUp; repository() depends on it.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        // A dispatcher answers any number of requests, each with a 200 and "{}". A queue of
        // responses would run dry if the repository made more calls than were queued.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json").setBody("{}")
        }
        // Must come before startKoin; apiBaseUrl then swaps the scheme, host and port of the
        // module's URLs for this server's and keeps their paths.
        System.setProperty("api.base.url", server.url("/").toString())
        koin = startKoin {
            modules(k11ApiModule, module {
                single { ConnectionPool() }
                single<Context> { RuntimeEnvironment.getApplication() }
                // The last argument "1.0" matches appRuntimeVersion and the force-update versions
                // below.
                single { AppApplicationDetail("app", AppApplication.K11, "app", "UAT", "1", "1.0") }
                // The app checks the force-update answer before every API call; this one asks for
                // nothing newer than the running version.
                single { ForceUpdateData { Single.just(OneAppForceUpdate("1.0", "1.0", false, null, null, emptyList())) } }
            })
        }.koin
        // The running version equals both versions in the force-update answer, so the check
        // started next asks for no update. startForceUpdate is suspending, hence runBlocking.
        FlowDataSharedPrefHelper.appRuntimeVersion = "1.0"
        runBlocking { ForceUpdateManager.startForceUpdate() }
    }

    @After
    fun tearDown() {
        // Koin keeps one global context, and startKoin fails while another is running. It must be
        // stopped before the next test's setUp.
        stopKoin()
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    /**
     * The constructor takes 17 Koin-resolved dependencies, each koin.get() typed by its parameter
     * position, then a coupon client built on a fresh OkHttp engine.
     */
    private fun repository() = K11RepositoryImpl(
        koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        K11CouponKtorApiClient(HttpClient(OkHttp))
    )

    /**
     * Takes every request received so far, then picks the only one whose path ends with the given
     * path. single throws if none or more than one match, so a doubled call fails the test.
     */
    private fun sentTo(path: String) = List(server.requestCount) { server.takeRequest() }.single { it.requestUrl!!.encodedPath.endsWith(path) }

    @Test
    fun theUserIsAskedAtTheDefaultVersion() {
        repository().getK11User("U1", UpdateUserScope.K11Home).blockingGet()

        val user = sentTo("/users/U1").requestUrl!!
        // The default version shows up as the /v3 prefix.
        assertEquals("/v3/users/U1", user.encodedPath)
        assertEquals("K11Home", user.queryParameter("scope"))
    }

    @Test
    fun theAKMergeUpdateGoesToTheDefaultVersion() {
        // Thirteen arguments; only the two language codes are set and the rest are null.
        val body = UpdateUserRequest.toModel(LanguageCode.en, null, null, null, null, null, LanguageCode.en, null, null, null, null, null, null)

        repository().updateUserByAKMerge(LanguageCode.en, "U1", "token", body).blockingGet()

        val update = sentTo("/users/U1")
        assertEquals("PUT /v3/users/U1", update.method + " " + update.requestUrl!!.encodedPath)
        // The token is sent as the Authorization header exactly as given, with nothing added.
        assertEquals("token", update.getHeader("Authorization"))
    }
}
