/*
 * Checks DeepLinkResolver.resolve on sample URLs, each mapped to a DeepLinkResolverResult or to
 * null. It also checks that a link built by createDeeplinkWithDestination resolves back to the
 * same code and data id. The companion starts one Koin context for the whole class, holding a
 * Configuration for Environment.PROD. That Configuration is built over a VariablesStore fixed to
 * Language.Hant whose reads return null and whose writes do nothing. Koin is stopped after the
 * last test.
 */
package nwd.kdp.shared

import nwd.kdp.shared.di.Configuration
import nwd.kdp.shared.di.Environment
import nwd.kdp.shared.di.VariablesStore
import nwd.kdp.shared.model.Language
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * DeepLinkResolver's rules over the production hosts of nwd's Configuration.
 */
class DeepLinkResolverTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            val store = object : VariablesStore {
                override val language = Language.Hant
                override suspend fun getSystemVariablesJsonString(): String? = null
                override suspend fun getConsentSystemVariablesJsonString(): String? = null
                override suspend fun storeSystemVariablesJsonString(str: String) {}
                override suspend fun storeConsentSystemVariablesJsonString(str: String) {}
            }
            // Koin's global context can be started only once at a time, which is why tearDown
            // stops it after the class.
            startKoin { modules(module { single { Configuration(Environment.PROD, store) } }) }
        }

        @JvmStatic
        @AfterClass
        fun tearDown() = stopKoin()
    }

    @Test
    fun kposCodesUpTo24CharactersAreKposWrapCodesLongerOnesOnePos() {
        // A 12-character code after auto_register_spending resolves as a KPOS wrap code.
        assertEquals(
            DeepLinkResolverResult.RegisterSpendingKPOS(kposWrapCode = "ABCDEF123456"),
            DeepLinkResolver.resolve("https://pos-api.example/dl/auto_register_spending/ABCDEF123456")
        )
        // 28 characters (3 + 1 + 3 + 1 + 20), over the 24 the test name gives, so this resolves as
        // a OnePOS code instead. The kdp segment selects BU.KDP, and on this host forKPOS comes
        // out true.
        val long = "123-kdp-0123456789abcdefghij"
        assertEquals(
            DeepLinkResolverResult.RegisterSpendingOnePOS(
                bu = DeepLinkResolverResult.RegisterSpendingOnePOS.BU.KDP, wrapCode = long, forKPOS = true
            ),
            DeepLinkResolver.resolve("https://pos-api.example/dl/auto_register_spending/$long")
        )
        // an extra segment, or a BU other than k11 and kdp, resolves to nothing
        assertNull(DeepLinkResolver.resolve("https://pos.example/dl/auto_register_spending/123-kdp-x/more"))
        assertNull(DeepLinkResolver.resolve("https://pos.example/dl/auto_register_spending/123-abc-x"))
    }

    @Test
    fun aOnePosLinkWithATrailingSlashReadsItsLastCode() {
        // The code before the trailing slash is still read. On this host, unlike the one above,
        // forKPOS is false.
        assertEquals(
            DeepLinkResolverResult.RegisterSpendingOnePOS(
                bu = DeepLinkResolverResult.RegisterSpendingOnePOS.BU.KDP, wrapCode = "123-kdp-x", forKPOS = false
            ),
            DeepLinkResolver.resolve("https://pos.example/dl/auto_register_spending/123-kdp-x/")
        )
    }

    @Test
    fun b2bRedeemCodeNeedsANumericLogoId() {
        assertEquals(
            DeepLinkResolverResult.B2B.B2BRedeemCode(logoId = 42, code = "CODE1"),
            DeepLinkResolver.resolve("https://web.example/b2b-kdp/42/CODE1")
        )
        // Without a logo segment, the single code resolves as a plain coupon code.
        assertEquals(
            DeepLinkResolverResult.B2B.CouponCode(code = "CODE2"),
            DeepLinkResolver.resolve("https://web.example/b2b-kdp/CODE2")
        )
        // A non-numeric logo segment makes the whole link resolve to null instead of falling back
        // to a coupon code.
        assertNull(DeepLinkResolver.resolve("https://web.example/b2b-kdp/logo/CODE1"))
    }

    @Test
    fun kdpayTakesThePayCodeLengthOfItsFlow() {
        // Burn codes here are 36 characters and freeze codes 128. A 36-character code under the
        // freeze path resolves to null.
        val burn = "a".repeat(36)
        val freeze = "b".repeat(128)
        assertEquals(
            DeepLinkResolverResult.KDPay(burn, false, DeepLinkResolverResult.KDPay.KDPayFlow.Burn),
            DeepLinkResolver.resolve("https://payment.example/kdpay-01/$burn")
        )
        assertEquals(
            DeepLinkResolverResult.KDPay(freeze, false, DeepLinkResolverResult.KDPay.KDPayFlow.Freeze),
            DeepLinkResolver.resolve("https://payment.example/kdpay-02/$freeze")
        )
        assertNull(DeepLinkResolver.resolve("https://payment.example/kdpay-02/$burn"))
    }

    @Test
    fun destinationLinksRoundTripAndOnlyHttpsCounts() {
        val link = DeepLinkResolver.createDeeplinkWithDestination(code = "offer_detail", dataId = "Id7")
        assertEquals(DeepLinkResolverResult.Destination(code = "offer_detail", dataId = "Id7"), DeepLinkResolver.resolve(link))
        // the path and the code ignore case; data_id keeps it
        assertEquals(
            DeepLinkResolverResult.Destination(code = "mission", dataId = null),
            DeepLinkResolver.resolve("https://app-api.example/DL/Destination?code=MISSION")
        )
        // The same path over plain http resolves to null, and a null URL also gives null rather
        // than an exception.
        assertNull(DeepLinkResolver.resolve("http://app-api.example/dl/destination?code=mission"))
        assertNull(DeepLinkResolver.resolve(null))
    }
}
