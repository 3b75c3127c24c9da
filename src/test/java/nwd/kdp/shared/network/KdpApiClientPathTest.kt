/*
 * Sends three ApiClient calls to a MockWebServer and checks the path and query of each request.
 * These are the mission search's keywords and page, the offer landing's tier with two flags sent
 * as 1 and 0, and the progress cards' campaign codes as a repeated array parameter. Koin holds two
 * HttpClients whose default request points at the server. Each test enqueues one empty JSON answer
 * and reads back the single request its call made.
 */
package nwd.kdp.shared.network

import com.valmera.projectsea.ServicesScreenFixture
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import nwd.kdp.shared.di.NetworkModuleQualifier
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * nwd's ApiClient calls that take their path and query from the tree's URL builders, against a
 * MockWebServer on loopback: the global search's mission and preview calls, the offer landing and
 * the offer progress cards.
 */
@RunWith(RobolectricTestRunner::class)
class KdpApiClientPathTest {
    companion object {
        private val server = MockWebServer()

        /**
         * Requests resolve against the server's root. The JSON settings ignore unknown keys and
         * let absent or null fields fall back to their defaults.
         */
        private fun client() = HttpClient(OkHttp) {
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false }) }
            defaultRequest { url(server.url("/").toString()) }
        }

        @JvmStatic
        @BeforeClass
        fun setUp() {
            server.start()
            startKoin {
                modules(module {
                    // Each qualifier gets its own client instance, both bound to the same server.
                    single(NetworkModuleQualifier.kdpContentML) { client() }
                    single(NetworkModuleQualifier.kdpMemberML) { client() }
                })
            }
            // ApiClient keeps the clients of the first Koin it met: it asks this one again
            ServicesScreenFixture.forgetKoinLazy(ApiClient::class.java, "kdpContentMLClient", HttpClient::class.java, NetworkModuleQualifier.kdpContentML)
            ServicesScreenFixture.forgetKoinLazy(ApiClient::class.java, "kdpMemberMLClient", HttpClient::class.java, NetworkModuleQualifier.kdpMemberML)
        }

        @JvmStatic
        @AfterClass
        fun tearDown() {
            stopKoin()
            server.shutdown()
        }

        /**
         * Enqueues exactly one answer before the call, runs the call to completion, then takes the
         * request it made. takeRequest blocks, so a call that sent nothing would leave the test
         * waiting.
         */
        private fun sent(call: suspend () -> Unit): HttpUrl {
            server.enqueue(MockResponse().addHeader("Content-Type", "application/json").setBody("{}"))
            runBlocking { call() }
            return server.takeRequest().requestUrl!!
        }
    }

    @Test
    fun missionSearchAsksForTheCallersPage() {
        val url = sent { ApiClient.getGlobalSearchMissionResult("tea", 2) }
        assertEquals("/v1/global_search/mission", url.encodedPath)
        assertEquals(listOf("tea", "2"), listOf(url.queryParameter("keywords"), url.queryParameter("page")))
    }

    @Test
    fun offerLandingSendsTheTierAndTheFeatureFlags() {
        val url = sent { ApiClient.getOfferLanding("GOLD", true, false) }
        assertEquals("/v1/offer_landing", url.encodedPath)
        // The booleans true and false go out as 1 and 0.
        assertEquals(listOf("GOLD", "1", "0"), listOf("tier_code", "kd_top_up_enable", "kd_eshop_enable").map { url.queryParameter(it) })
    }

    @Test
    fun progressCardsAreAskedByCampaignCode() {
        val url = sent { ApiClient.getOfferProgressCardStatus(listOf("C1", "C2")) }
        assertEquals("/v1/users/progress_card_status", url.encodedPath)
        // Each code is a separate campaign_codes[] value, in the order given.
        assertEquals(listOf("C1", "C2"), url.queryParameterValues("campaign_codes[]"))
    }
}
