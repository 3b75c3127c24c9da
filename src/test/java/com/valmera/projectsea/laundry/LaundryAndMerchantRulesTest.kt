/*
 * Checks that the notice, redeem, privileges, laundry, feedback, merchant and events Koin modules
 * resolve together. It also checks a few model rules: the merchant tag, and the lookup of a
 * laundry progress status by name. Before each test, PlainSharedPreferences is installed on the
 * Robolectric application. Koin's global context is stopped after each test, so the next startKoin
 * call begins from an empty container.
 */
package com.valmera.projectsea.laundry

import android.app.Application
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.events.EventsConstants
import com.valmera.projectsea.feedback.FeedbackConstants
import com.valmera.projectsea.laundry.al.landingfaq.ALLaundryLandingFAQViewModel
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatus
import com.valmera.projectsea.notification.home.NoticeConstants
import com.valmera.projectsea.participatemerchants.MerchantConstants
import com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem
import com.valmera.projectsea.privileges.PrivilegesConstants
import com.valmera.projectsea.redeem.RedeemConstants
import com.valmera.projectsea.redeem.al.redeemable.landingfaq.RedeemableLandingFAQALViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notice, redeem, privileges, laundry, feedback, merchant and events screens: the Koin modules MyApplication loads, and rules of the models written. */
@RunWith(RobolectricTestRunner::class)
class LaundryAndMerchantRulesTest {

    @Before
    fun setUp() {
        // Runs before each test so that every test starts with preferences bound to the current
        // application.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Koin keeps one global context, so it must be stopped here before another test can call
        // startKoin.
        stopKoin()
    }

    @Test
    fun partModulesLoadTogetherAndGiveTheFaqScreens() {
        val app = RuntimeEnvironment.getApplication()
        // The base module supplies the Application and SchedulerProvider that the feature modules
        // may need, and the feature modules are added after it. If a definition asks for something
        // none of these modules provide, resolving a view model below fails.
        startKoin {
            modules(
                listOf(module {
                    single<Application> { app }
                    single<SchedulerProvider> { RxSchedulerProvider() }
                }) + NoticeConstants.modules + RedeemConstants.modules + PrivilegesConstants.modules +
                    LaundryConstants.modules + FeedbackConstants.modules + MerchantConstants.modules +
                    EventsConstants.modules
            )
        }
        // Resolves the view model from the global Koin context that was started above.
        val laundryFaq = KoinJavaComponent.get(ALLaundryLandingFAQViewModel::class.java)
        // A freshly resolved FAQ view model reports that it is not loading.
        assertEquals(false, laundryFaq.loadingLiveData.value)
        val redeemFaq = KoinJavaComponent.get(RedeemableLandingFAQALViewModel::class.java)
        assertEquals(false, redeemFaq.loadingLiveData.value)
    }

    @Test
    fun merchantTagFollowsEarnAndSpendFlags() {
        // Builds a merchant item in which only the earn and spend flags vary. Spend is passed as
        // supportKDollar and earn as allowEarnKLUBPoint.
        fun item(earn: Boolean, spend: Boolean) = KDPMerchantListItem(
            id = "1", shopLogoUrl = "", shopName = KDPMerchantListItem.KDPMerchantTitle(), shopLocation = null,
            shopAddress = null, supportKDollar = spend, allowEarnKLUBPoint = earn,
            locationIds = emptyList(), categoryIds = emptyList(), partnerCodes = emptyList()
        )
        // Without a translation an app string reads as its key.
        assertEquals("v4_kdp_member_merchant_listing_filter_earnSpendKD_earnAndSpendKD", item(earn = true, spend = true).tag)
        assertEquals("v4_kdp_member_merchant_listing_filter_earnSpendKD_earnKD", item(earn = true, spend = false).tag)
        assertEquals("v4_kdp_member_merchant_listing_filter_earnSpendKD_spendKD", item(earn = false, spend = true).tag)
        // When neither flag is set, the item has no tag.
        assertNull(item(earn = false, spend = false).tag)
    }

    @Test
    fun laundryProgressStatusByNameElseNotReached() {
        // "pending" in lower case maps to PENDING, and "COMPLETED" maps to COMPLETED, so the name
        // lookup does not depend on case.
        assertEquals(ALLaundryOrderProgressStatus.PENDING, ALLaundryOrderProgressStatus.getStatusType("pending"))
        assertEquals(ALLaundryOrderProgressStatus.COMPLETED, ALLaundryOrderProgressStatus.getStatusType("COMPLETED"))
        // A name that matches no status falls back to WAITING.
        assertEquals(ALLaundryOrderProgressStatus.WAITING, ALLaundryOrderProgressStatus.getStatusType("X"))
    }
}
