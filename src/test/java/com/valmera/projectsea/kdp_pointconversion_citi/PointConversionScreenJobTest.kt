/*
 * Opens KDPPointConversionCitiActivity on each of its end points and checks that the page comes
 * up. The opens helper starts Koin with the module's own modules plus repositories from
 * ServicesScreenFixture.pending, opens the activity with a bundle naming the page code and end
 * point, runs an optional check and stops Koin. Because it stops Koin itself, one test can open
 * several pages in a row. The enrollment tests then move the Citi step host through its child
 * pages and check each one shows. One test builds the OTP view model directly and checks what it
 * exposes after a refused validation.
 */
package com.valmera.projectsea.kdp_pointconversion_citi

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointValidateOTPResponse
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.KdpPointConversionRepository
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionEndPoint
import com.valmera.projectsea.base.kdpwebview.KdpHtmlConfigStore
import com.valmera.projectsea.base.kdpwebview.KdpHtmlFontConfig
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.kdp_pointconversion_citi.common.usecase.CitiPointKDPUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepMainKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.CitiPointEnrollKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.CitiPointEnrollKDPAddCardBottomFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.CitiPointOTPKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.CitiPointOTPKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.usecase.CitiPointOTPKDPUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.viewmodel.CitiPointOTPKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.CitiPointPointConversionKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.CitiPointPointConversionKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.CitiPointSuccessKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.CitiPointSuccessKDPFragment
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * KDPRoutine's KDP_CONVERSION_LIST opens KDPPointConversionCitiActivity on the partner listing (and its other pages on their end points).
 * A refused OTP keeps the new transaction id that the server's answer carries.
 */
@RunWith(RobolectricTestRunner::class)
class PointConversionScreenJobTest {

    @After
    fun tearDown() {
        // This also runs after tests that fail inside opens before its own stopKoin is reached.
        stopKoin()
    }

    private fun opens(pageCode: PageCode, endPoint: KDPPointConversionEndPoint, then: (FragmentActivity) -> Unit = {}) {
        ServicesScreenFixture.start(KDPPointConversionCitiConstants.modules, module {
            // Beyond KDPPointConversionCitiConstants.modules, only the point-conversion repository
            // and the html config store are added here.
            single { ServicesScreenFixture.pending(KdpPointConversionRepository::class.java) }
            // the html pages' fonts, as the app's KdpHtmlModule gives them
            single { ServicesScreenFixture.pending(KdpHtmlConfigStore::class.java, KdpHtmlConfigStore::class.java.methods
                .filter { it.returnType == KdpHtmlFontConfig::class.java }.associate { it.name to KdpHtmlFontConfig("ProximaNova", "ProximaNova.otf") }) }
        })
        // The bundle is what the activity reads to choose its first page; every page in this test
        // enters with LeftInLeftOut.
        val bundle = KDPPointConversionBundle(AppStyle.KDP, MallCode.Empty, pageCode, endPoint, NavigationEnterStyle.LeftInLeftOut)
        val activity = ServicesScreenFixture.open(KDPPointConversionCitiActivity::class.java,
            KDPPointConversionCitiActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
        ServicesScreenFixture.assertShowsItsPage(activity)
        then(activity)
        // Koin is stopped here as well as in tearDown, so the next opens call in the same test can
        // start a fresh Koin.
        stopKoin()
    }

    /** The one page of [T] that [parent] holds, shown. */
    private inline fun <reified T : Fragment> shown(parent: Fragment): T {
        // Idling first lets a pending child fragment transaction commit. single() then fails if
        // there is no child of type T or more than one, and the view check fails if the child was
        // added without a view.
        shadowOf(Looper.getMainLooper()).idle()
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single().also { assertTrue(it.view != null) }
    }

    @Test
    fun thePartnerListingOpens() {
        // Listing is the end point that the KDP_CONVERSION_LIST page code opens on.
        opens(PageCode.KDP_CONVERSION_LIST, KDPPointConversionEndPoint.Listing)
    }

    @Test
    fun thePartnerHomeEnrollmentAndTermsOpenOnTheirPartner() {
        // KDP_CONVERSION_PARTNER_HOME, KDP_KDP_CONVERSION_CITI_ENROLLMENT and KDP_CONVERSION_CITI_TNC with the partner id
        opens(PageCode.KDP_CONVERSION_PARTNER_HOME, KDPPointConversionEndPoint.Detail(1))
        opens(PageCode.KDP_KDP_CONVERSION_CITI_ENROLLMENT, KDPPointConversionEndPoint.CitiEnrollment(1))
        opens(PageCode.KDP_CONVERSION_CITI_TNC, KDPPointConversionEndPoint.Tnc(1, KDPPointConversionEndPoint.Tnc.TncType.Landing))
    }

    @Test
    fun theCitiEnrollmentShowsNoCountryCodeForAUserWithout() {
        opens(PageCode.KDP_KDP_CONVERSION_CITI_ENROLLMENT, KDPPointConversionEndPoint.CitiEnrollment(1)) { activity ->
            val main = activity.supportFragmentManager.fragments.filterIsInstance<CitiPointStepMainKDPFragment>().single()
            // no KDP user, so no country code: the field stays empty rather than "+null"
            assertEquals("", shown<CitiPointEnrollKDPFragment>(main).binding.tvCountryCode.text.toString())
        }
    }

    @Test
    fun aRefusedOtpKeepsTheNewTransactionIdOfTheAnswer() {
        // The answer has a failing meta but still carries a data block. Its transaction id T2
        // differs from the T1 that is sent, so the check proves the id is taken from the answer.
        val refused = Gson().fromJson(
            """{"meta":{"result":"fail","code":"E1","message":"Wrong code"},"data":{"transactionId":"T2"}}""",
            KDPCitiPointValidateOTPResponse::class.java
        )
        // Only validateCitiPointOTP is given an answer: a Single that emits the refused response.
        val repository = ServicesScreenFixture.pending(KDPRepository::class.java, mapOf("validateCitiPointOTP" to Single.just(refused)))
        // Built directly, not through Koin. The fixture's TrampolineSchedulers are used so the
        // LiveData values are read straight after the call with no looper idling, and the
        // CitiPointKDPUseCase given is not meant to be reached on this path.
        val viewModel = CitiPointOTPKDPViewModel(
            RuntimeEnvironment.getApplication(), ServicesScreenFixture.TrampolineSchedulers(),
            CitiPointOTPKDPBundle("852", "****5678", KDPCitiPointOTPRequest(), "1234"),
            ServicesScreenFixture.unused(CitiPointKDPUseCase::class.java), CitiPointOTPKDPUseCaseImpl(repository)
        )
        viewModel.validateCitiPointOTP("T1", "123456")
        // The refusal's meta message becomes the error the page shows.
        assertEquals("Wrong code", viewModel.showErrorMsg.value)
        // After a refusal, the transaction id moves from the T1 used for the call to the T2 the
        // answer carries.
        assertEquals("T2", viewModel.updateTransactionIdLiveData.value)
    }

    @Test
    fun thePromotionAndTheCitiEnrollmentStepsOpen() {
        // the partner home's promotion row opens the activity on PromotionDetail
        opens(PageCode.KDP_CONVERSION_PARTNER_HOME, KDPPointConversionEndPoint.PromotionDetail(1))
        // the enrollment's add-card sheet, then CitiPointStepRoutine's OTP, conversion and success steps
        opens(PageCode.KDP_KDP_CONVERSION_CITI_ENROLLMENT, KDPPointConversionEndPoint.CitiEnrollment(1)) { activity ->
            val main = activity.supportFragmentManager.fragments.filterIsInstance<CitiPointStepMainKDPFragment>().single()
            // The enrollment page is the step host's child when the activity opens on
            // CitiEnrollment.
            val enroll = shown<CitiPointEnrollKDPFragment>(main)
            KDPPointConversionCitiRoutine.goToAddCreditCardBottom(enroll)
            // The add-card sheet is a child of the enrollment page, not of the step host, so it is
            // looked up there and must be showing as a dialog.
            assertTrue(shown<CitiPointEnrollKDPAddCardBottomFragment>(enroll).dialog!!.isShowing)
            with(CitiPointStepRoutine) {
                // Each goTo call is followed by shown(), which idles the looper so that step's
                // transaction commits before the single page of that type is looked up.
                main.goToOTP(CitiPointOTPKDPBundle("852", "****5678", KDPCitiPointOTPRequest(), "1234"))
                shown<CitiPointOTPKDPFragment>(main)
                main.goToPointConversion(CitiPointPointConversionKDPBundle("1234"))
                shown<CitiPointPointConversionKDPFragment>(main)
                main.goToSuccess(CitiPointSuccessKDPBundle("O1", "1234", 1000, 100, 0))
                shown<CitiPointSuccessKDPFragment>(main)
            }
        }
    }
}
