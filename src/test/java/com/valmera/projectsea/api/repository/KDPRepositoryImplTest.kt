/*
 * Runs KDPRepositoryImpl against a MockWebServer with queued answers, building its dependencies
 * through Koin from kdpApiModule plus a test module. setUp keeps the same order as the K11
 * repository test: preferences, then the base-URL property before startKoin, then the force-update
 * check. One test checks how the partner list is parsed and which query it sends. The other stores
 * a KDP token, has the server answer 401 and then 200, and checks that both requests carry the
 * member number. tearDown also clears the stored token, so it cannot carry over into the next
 * test.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.kdp.KDPMemberKtorApiClient
import com.valmera.projectsea.api.api.kdp.kdpApiModule
import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateData
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.model.OneAppForceUpdate
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.KDPUserToken
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionPool
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
 * The KDP repository's partner list, through the app's own Koin network module, against a stand-in
 * back end on loopback (the api.base.url setting).
 */
@RunWith(RobolectricTestRunner::class)
class KDPRepositoryImplTest {

    private val server = MockWebServer()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        // Set before startKoin so the module's clients are built against the loopback server.
        System.setProperty("api.base.url", server.url("/").toString())
        koin = startKoin {
            modules(kdpApiModule, module {
                single { ConnectionPool() }
                single { AppApplicationDetail("app", AppApplication.K11, "app", "UAT", "1", "1.0") }
                // The app checks the force-update answer before every API call; this one asks for
                // nothing newer than the running version.
                single { ForceUpdateData { Single.just(OneAppForceUpdate("1.0", "1.0", false, null, null, emptyList())) } }
            })
        }.koin
        FlowDataSharedPrefHelper.appRuntimeVersion = "1.0"
        runBlocking { ForceUpdateManager.startForceUpdate() }
    }

    @After
    fun tearDown() {
        // Removes the token that aVisaCallRetriedAfterA401StillCarriesTheMemberNumber stores in
        // KDPUserManager.
        KDPUserManager.clearKDPToken()
        stopKoin()
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    @Test
    fun partnersComeFromTheRewardBackEndWithTheAppQuery() {
        // One queued answer for the one request the partner call is expected to make.
        server.enqueue(
            MockResponse().setBody(
                """{"meta":{"result":"success"},
                   "partners":[{"id":"7","partner_code":"P7","name_en":"Partner Seven"}],
                   "categories":[{"id":"c1","name_en":"Food"}]}"""
            )
        )
        // Five Koin-resolved dependencies, then a member client on a fresh OkHttp engine.
        val repository = KDPRepositoryImpl(
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
            KDPMemberKtorApiClient(HttpClient(OkHttp))
        )

        val response = repository.getPartners("1").blockingGet()

        // Checks that partner_code and name_en are both read from the JSON, one field kept as
        // partner_code and the other read into nameEn.
        assertEquals("P7", response.partners?.single()?.partner_code)
        assertEquals("Food", response.categories?.single()?.nameEn)
        // The first recorded request, which is the only one made here.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/api/kdp/v1/partner", url.encodedPath)
        assertEquals("1", url.queryParameter("is_featured"))
        // Along with is_featured, which carries getPartners' argument, the request carries the
        // fixed platform value "oneapp".
        assertEquals("oneapp", url.queryParameter("platform"))
        // the running app's key (GlobalOneAppData keeps the first app detail a test's Koin gave it)
        assertEquals(AppApplication.appApplication.apiKey, url.queryParameter("bundle"))
    }

    @Test
    fun aVisaCallRetriedAfterA401StillCarriesTheMemberNumber() {
        // Both expiry times are Int.MAX_VALUE, so the token never counts as expired during the
        // test; only the 401 can cause a second request.
        KDPUserManager.updateKDPToken(
            KDPUserToken(
                kdpMemberNum = "M1",
                token = KDPUserToken.UserToken(authToken = "auth", authTokenExpiredAt = Int.MAX_VALUE, refreshToken = "refresh", refreshTokenExpiredAt = Int.MAX_VALUE)
            )
        )
        // The server answers in the order the responses are queued: the first call gets 401, and
        // the retry gets 200 with "{}".
        server.enqueue(MockResponse().setResponseCode(401).setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        val repository = KDPRepositoryImpl(
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
            KDPMemberKtorApiClient(HttpClient(OkHttp))
        )

        // getInstantEarnCards is suspending; its result is ignored, and only the two recorded
        // requests are checked.
        runBlocking { repository.getInstantEarnCards("M1") }

        // The first recorded request is the original call.
        assertEquals("M1", server.takeRequest().getHeader("kdp-member-number"))
        // the retry after the 401
        assertEquals("M1", server.takeRequest().getHeader("kdp-member-number"))
    }
}
