package nwg.kdp.contact_us

import android.app.Application
import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.PlainSharedPreferences
import nwg.kdp.base.view.InfoViewItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Rules of the KDP contact-us page and the offer / coupon info rows: the page lists its WhatsApp and
 * hotline buttons by the system variable's flags (a missing flag counts as on), and a promotion
 * period row reads "ended", "year round" or nothing from its dates and expiry flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdpContactUsAndInfoRulesTest {

    @Before
    fun setUp() {
        // the app strings' language is read from the app's preferences
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        GlobalOneAppData.oneAppSystemVariable = null
    }

    private fun systemVariable(json: String) {
        GlobalOneAppData.oneAppSystemVariable = Gson().fromJson(json, OneAppSystemVariable::class.java)
    }

    @Test
    fun contactUsButtonsAreOnUnlessTheirFlagSaysOtherwise() {
        systemVariable("{}")
        assertTrue(GlobalOneAppData.kdpContactUsWhatsappButtonEnabled)
        assertTrue(GlobalOneAppData.kdpContactUsHotlineButtonEnabled)

        systemVariable("""{"kdp_contact_us_whatsapp_button_enabled":"0","kdp_contact_us_hotline_button_enabled":"1"}""")
        assertFalse(GlobalOneAppData.kdpContactUsWhatsappButtonEnabled)
        assertTrue(GlobalOneAppData.kdpContactUsHotlineButtonEnabled)
    }

    @Test
    fun promotionPeriodReadsEndedYearRoundOrNothing() {
        // With no app strings loaded, getAppString answers the key itself.
        val expired = InfoViewItem.PromotionPeriod(
            displayTitle = "Period", startDateEpochSecond = 1_700_000_000L, endDateEpochSecond = 1_800_000_000L, isExpired = true
        )
        assertEquals("v5_offer_detail_promotion_period_end", expired.displayDesc.toString())

        val openEnded = InfoViewItem.PromotionPeriod(
            displayTitle = "Period", startDateEpochSecond = 1_700_000_000L, endDateEpochSecond = null, isExpired = false
        )
        assertEquals("v5_offer_detail_promotion_period_year_round", openEnded.displayDesc.toString())

        val noStart = InfoViewItem.PromotionPeriod(
            displayTitle = "Period", startDateEpochSecond = null, endDateEpochSecond = 1_800_000_000L, isExpired = false
        )
        assertEquals("", noStart.displayDesc.toString())
    }
}
