/*
 * Runs ApiClient's S3 calls against one MockWebServer shared by the class: the mall and merchant
 * list, the payment method list, and an error answer. Koin holds a UAT Configuration over a
 * VariablesStore fixed to Hant, plus two HttpClients registered under kdpCmsS3 and kdpConfigS3,
 * both aimed at the server. Each test enqueues one canned body and calls ApiClient inside
 * runBlocking. It then checks the request path and how the answer was mapped to a success or an
 * error.
 */
package nwd.kdp.shared.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import nwd.kdp.shared.di.Configuration
import nwd.kdp.shared.di.Environment
import nwd.kdp.shared.di.NetworkModuleQualifier
import nwd.kdp.shared.di.VariablesStore
import nwd.kdp.shared.model.Language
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
 * The S3 clients of nwd's ApiClient against a MockWebServer on loopback. The HttpClients are
 * registered under nwd's own qualifiers, built the way nwd's NetworkModules builds them, with the
 * base URL pointed at the server.
 */
@RunWith(RobolectricTestRunner::class)
class KdpS3ApiClientTest {
    companion object {
        // ApiClient is an object that keeps the first HttpClient it gets, so one server and one
        // Koin context serve the whole class.
        private val server = MockWebServer()

        /**
         * Every request resolves against the server root, so the paths checked below are just the
         * file paths the calls ask for. The JSON settings ignore unknown keys and let absent or
         * null fields fall back.
         */
        private fun client() = HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
            defaultRequest { url(server.url("/").toString()) }
        }

        @JvmStatic
        @BeforeClass
        fun setUp() {
            server.start()
            // Language.Hant is the language whose zh_hk file name the payment method test expects.
            val store = object : VariablesStore {
                override val language = Language.Hant
                override suspend fun getSystemVariablesJsonString(): String? = null
                override suspend fun getConsentSystemVariablesJsonString(): String? = null
                override suspend fun storeSystemVariablesJsonString(str: String) {}
                override suspend fun storeConsentSystemVariablesJsonString(str: String) {}
            }
            startKoin {
                modules(module {
                    // The Configuration is registered next to the two S3 clients, and all three
                    // are singletons for the whole class.
                    single { Configuration(Environment.UAT, store) }
                    single(NetworkModuleQualifier.kdpCmsS3) { client() }
                    single(NetworkModuleQualifier.kdpConfigS3) { client() }
                })
            }
        }

        @JvmStatic
        @AfterClass
        fun tearDown() {
            stopKoin()
            server.shutdown()
        }
    }

    @Test
    fun mallAndMerchantListListsMallsBeforeMerchants() = runBlocking {
        // One mall and one merchant. The converted list puts the mall first with isMerchant false,
        // then the merchant with true. The merchant's accept_online_register_spending comes
        // through as isOnlineRegisterSpending.
        server.enqueue(MockResponse().addHeader("Content-Type", "application/json").setBody(
            """{"malls":[{"id":1,"mall_code":"K11","mall_name_en":"K11 Art Mall"}],
               "merchants":[{"id":7,"brand_code":"B7","name_en":"Cafe","accept_online_register_spending":true}]}"""
        ))

        // asSuccess!! throws a NullPointerException, failing the test, if the answer was mapped to
        // an error.
        val list = ApiClient.getMallAndMerchantList().asSuccess!!.data.getConverted()

        assertEquals("/mall_merchant/detail.json", server.takeRequest().path)
        assertEquals(listOf("K11" to false, "B7" to true), list.map { it.code to it.isMerchant })
        assertEquals(true, list[1].isOnlineRegisterSpending)
    }

    @Test
    fun paymentMethodsComeSortedForTheStoredLanguage() = runBlocking {
        // The entry with display order 2 comes first in the body. The result must be ordered by
        // app_display_order, 1 before 2.
        server.enqueue(MockResponse().addHeader("Content-Type", "application/json").setBody(
            """[{"app_key":"octopus","app_category":"mobile_payment","app_display_order":2},
                {"app_key":"visa","app_category":"credit_card","app_display_order":1}]"""
        ))

        val methods = ApiClient.getPaymentMethodList().asSuccess!!.data

        assertEquals("/app_config_payment_methods/payment_methods_zh_hk.json", server.takeRequest().path)
        assertEquals(listOf("visa", "octopus"), methods.map { it.appKey })
    }

    @Test
    fun anErrorBodyBecomesAGeneralErrorWithItsStatus() = runBlocking {
        // A 500 status with an errorCode and errorMessage body must come back through asError. It
        // carries the HTTP status and a GeneralError built from those two fields.
        server.enqueue(MockResponse().addHeader("Content-Type", "application/json").setResponseCode(500).setBody("""{"errorCode":"E1","errorMessage":"down"}"""))

        val error = ApiClient.getPaymentMethodList().asError!!
        // The request is taken even though it is not checked. Left queued, it would be what the
        // next test's takeRequest returns on this shared server.
        server.takeRequest()

        assertEquals(500, error.httpCode)
        assertEquals(GeneralError("E1", "down"), error.error)
    }
}
