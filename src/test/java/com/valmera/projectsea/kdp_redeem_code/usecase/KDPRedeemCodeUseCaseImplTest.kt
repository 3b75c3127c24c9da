package com.valmera.projectsea.kdp_redeem_code.usecase

import com.valmera.projectsea.api.api.kdp.KDPMemberKtorApiClient
import com.valmera.projectsea.api.api.kdp.kdpApiModule
import com.valmera.projectsea.api.repository.KDPRepositoryImpl
import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateData
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.model.OneAppForceUpdate
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.model.Result
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionPool
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The redeem-code screen's apply step (KDPRedeemCodeUseCaseImpl over the app's KDP repository and
 * network module) against a stand-in back end on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class KDPRedeemCodeUseCaseImplTest {

    private val server = MockWebServer()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        System.setProperty("api.base.url", server.url("/").toString())
        koin = startKoin {
            modules(kdpApiModule, module {
                single { ConnectionPool() }
                single { AppApplicationDetail("app", AppApplication.K11, "app", "UAT", "1", "1.0") }
                single { ForceUpdateData { Single.just(OneAppForceUpdate("1.0", "1.0", false, null, null, emptyList())) } }
            })
        }.koin
        FlowDataSharedPrefHelper.appRuntimeVersion = "1.0"
        runBlocking { ForceUpdateManager.startForceUpdate() }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    private fun useCase() = KDPRedeemCodeUseCaseImpl(
        KDPRepositoryImpl(
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
            KDPMemberKtorApiClient(HttpClient(OkHttp))
        )
    )

    @Test
    fun aRedeemedCodeGivesItsPoints() {
        server.enqueue(MockResponse().setBody("""{"meta":{"result":"success"},"data":{"coupon_code":"ABC","coupon_points":500}}"""))

        val result = runBlocking { useCase().redeemCouponCode("ABC") }

        assertEquals(500, (result as Result.OnSuccess).data?.couponPoints)
        val request = server.takeRequest()
        assertTrue(request.path!!.endsWith("member/v1/users/b2b/coupon/redeem"))
        assertTrue(request.body.readUtf8().contains("\"coupon_code\":\"ABC\""))
    }

    @Test
    fun aRefusedCodeGivesTheBackEndsMessage() {
        server.enqueue(MockResponse().setBody("""{"meta":{"result":"fail","code":"E1","message":"Code used"}}"""))

        val result = runBlocking { useCase().redeemCouponCode("ABC") }

        assertEquals("Code used", (result as Result.OnError).error.message)
    }
}
