package com.valmera.projectsea.buyer

import android.os.Looper
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.TextView
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import com.valmera.projectsea.base.bundle.buyer.BuyerTncAndPurchaseListEndPoint
import com.valmera.projectsea.base.bundle.buyer.RebateInfoActionType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthLandingFragment
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * BuyerActivity as the app opens it (ALRoutine's AL_BUYER and AL_BUYER_PURCHASE_PROGRESS_DETAIL
 * pages, home's and member club's buyer entries, the buyer deep link): the bundle's endpoint picks
 * the first screen of the flow, which BuyerRoutine puts in the activity's container (the mortgage,
 * rebate and one-click entries are the ones the test deep-link page offers).
 */
@RunWith(RobolectricTestRunner::class)
class BuyerScreensJobTest {

    @Before
    fun setUp() = ServicesScreenFixture.start(BuyerConstants.modules)

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(endPoint: BuyerEndPoint, pageCode: PageCode = PageCode.AL_BUYER): BuyerActivity {
        val bundle = BuyerBundle(AppStyle.AL, MallCode.Empty, pageCode, endPoint, NavigationEnterStyle.LeftInLeftOut)
        return ServicesScreenFixture.open(BuyerActivity::class.java, BuyerActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
    }

    private fun BuyerActivity.shown() = supportFragmentManager.findFragmentById(R.id.fcContainer)

    @Test
    fun verificationTermsEnableNextOnlyOnceScrolledAndAccepted() {
        val activity = open(BuyerEndPoint.VerificationTnc(listOf(), BuyerTncAndPurchaseListEndPoint.HOME))
        val page = activity.shown() as VerificationTandCFragment

        assertNotNull(page.requireView().findViewById(R.id.tvTnc))
        // the terms fit the screen, so their end counts as reached; the box is not ticked yet
        assertEquals(true, page.viewModel.isScrolledBottomEvent.value)
        assertEquals(OneAppButtonStatus.DISABLE, page.viewModel.nextBtnLiveData.value?.status)
        page.requireView().findViewById<android.view.View>(R.id.layoutIAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, page.viewModel.isAgreeIAcceptLiveData.value)
        assertEquals(OneAppButtonStatus.ENABLE, page.viewModel.nextBtnLiveData.value?.status)
    }

    @Test
    fun verificationLandingTakesTheLinksPassCodeAndWaitsForNameAndMobile() {
        val activity = open(BuyerEndPoint.VerificationLanding("PC123"))
        val page = activity.shown() as ALBuyerAuthLandingFragment
        val vm = page.landingViewModel

        assertNotNull(page.requireView().findViewById(R.id.authTitle))
        assertEquals("PC123", vm.buyerFormLiveData.value?.passcode)
        // name and mobile still empty: Next stays off
        assertEquals(OneAppButtonStatus.DISABLE, vm.btnLiveData.value?.status)

        vm.buyerNameLiveData.value!!.editTextWatcher!!.afterTextChanged(SpannableStringBuilder("Chan Tai Man"))
        vm.updateEditText(EditText(activity), "91234567", object : OneAppEditTextWatcher {})
        assertEquals(OneAppButtonStatus.ENABLE, vm.btnLiveData.value?.status)
    }

    @Test
    fun purchaseProgressDetailOpensForANumericUnitAndNotForAnyOther() {
        val detail = open(BuyerEndPoint.PurchaseProgressDetail(serialNo = "12", propertyCode = "EST1"), PageCode.AL_BUYER_PURCHASE_PROGRESS_DETAIL)
        // the page class is internal to its file
        assertEquals("ALBuyerPurchaseTrackingProgressDetailFragment", detail.shown()!!.javaClass.simpleName)

        val none = open(BuyerEndPoint.PurchaseProgressDetail(serialNo = "", propertyCode = "EST1"), PageCode.AL_BUYER_PURCHASE_PROGRESS_DETAIL)
        assertNull(none.shown())
    }

    @Test
    fun mortgageReviewRebateAndOneClickEntriesOpenTheirFirstPage() {
        val pages = listOf(
            BuyerEndPoint.MortgageApplicationEntry("1160", "TPF_II") to "ALMortgageApplicationEntryFragment",
            BuyerEndPoint.OneClickLanding("1160", "TPF_II") to "OneClickApplicationLandingFragment",
            BuyerEndPoint.ChooseMortgageProviderEntry("1160", "TPF_II") to "ALBuyerSelectMortgageProviderFragment",
            BuyerEndPoint.AddMortgageProvider("1160", "TPF_II") to "ALBuyerAddMortgageProviderFragment",
            BuyerEndPoint.PurchaseList(listOf(), BuyerTncAndPurchaseListEndPoint.MEMBER_CLUB) to "ALBuyerPurchaseListFragment",
            BuyerEndPoint.RebateIntroduction("1160", "TPF_II", RebateInfoActionType.Apply) to "RebateIntroductionFragment",
            BuyerEndPoint.MortgageReviewLanding("1160", "TPF_II", "") to "ALBuyerMortgageReviewLandingFragment",
            BuyerEndPoint.MortgageReviewApplication("1160", "TPF_II", "A1234563") to "ALBuyerMortgageReviewVerificationFragment",
        )
        for ((endPoint, page) in pages) {
            assertEquals(page, open(endPoint).shown()?.javaClass?.simpleName)
        }
    }

    @Test
    fun mortgageInfoFormShowsTheNetPriceReminder() {
        // the form's keyboard spacer sets its layout params on every global layout, which asks for
        // the next frame's layout; frames wait here, or the looper would run them for ever
        ShadowChoreographer.setPaused(true)
        val page = open(BuyerEndPoint.MortgageInfoForm(5_000_000, "", "Net of rebates")).shown()!!
        assertEquals("ALBuyerMortgageFormFragment", page.javaClass.simpleName)
        assertEquals("Net of rebates", page.requireView().findViewById<TextView>(R.id.tvReminderDesc).text.toString())
    }
}
