/*
 * Drives BuyerActivity under Robolectric, opened with a BuyerBundle whose endpoint chooses the
 * first fragment placed in fcContainer. Each flow moves forward by clicking a button or calling
 * its listener, calling a view model's click lambda, or setting a view-model LiveData that the
 * page observes. After every step the main looper is idled so pending fragment transactions
 * commit. The fragment now in the container is then checked by its simple class name and by one of
 * its views. Koin is started before each test and stopped after it. Private view models are
 * reached by reflection on their lazy delegate fields.
 */
package com.valmera.projectsea.buyer

import android.os.Looper
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmera.projectsea.api.api.al.request.ALSubmitReviewRequest
import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.api.api.al.response.ALRebateInfoResponse
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.button.OneAppButton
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
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailEndPoint
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.viewmodel.ALApplicantInfoLandingViewModel
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailEntryPoint
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel
import com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel.ALMortgageApplicationTncViewModel
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.MortgageReviewApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormDocumentBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.ALBuyerMortgageReviewVerificationFragment
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel
import com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo
import com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionViewModel
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentFragment
import com.valmera.projectsea.buyer.al.submitreview.ALBuyerSubmitReviewFormDocumentBundle
import com.valmera.projectsea.buyer.al.submitreview.ALBuyerSubmitReviewFormMyApplicationBundle
import com.valmera.projectsea.buyer.al.submitreview.SubmitReviewRoutine
import com.valmera.projectsea.buyer.al.submitreview.model.SubmitReviewDocument
import com.valmera.projectsea.buyer.al.submitreview.tnc.ALBuyerSubmitReviewFormTNCBundle
import com.valmera.projectsea.buyer.al.submitreview.usecase.ALBuyerSubmitReviewUseCase
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormMyApplicationViewModel
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.FileUploadState
import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthLandingFragment
import com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerAuthLandingBinding
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPurchaseTrackingProgressDetailBinding
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationEntryBinding
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCFragment
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    /**
     * Runs before every test, so the buyer modules are registered before any activity is opened.
     */
    @Before
    fun setUp() = ServicesScreenFixture.start(BuyerConstants.modules)

    @After
    fun tearDown() {
        // If this is skipped, startKoin in the next test's setUp finds the global Koin context
        // already started.
        stopKoin()
    }

    /**
     * Opens BuyerActivity through its own getIntent with an AL-style bundle, an empty mall code
     * and the left-in-left-out enter style. Between tests only the endpoint varies, plus the page
     * code for the progress detail.
     */
    private fun open(endPoint: BuyerEndPoint, pageCode: PageCode = PageCode.AL_BUYER): BuyerActivity {
        val bundle = BuyerBundle(AppStyle.AL, MallCode.Empty, pageCode, endPoint, NavigationEnterStyle.LeftInLeftOut)
        return ServicesScreenFixture.open(BuyerActivity::class.java, BuyerActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
    }

    /**
     * Returns null when the endpoint put no fragment in the container, which the empty-serial
     * check relies on.
     */
    private fun BuyerActivity.shown() = supportFragmentManager.findFragmentById(R.id.fcContainer)

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, so the named
     * field must be declared on the concrete fragment or view model. isAccessible lets private
     * fields be read.
     */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** The page's view model (most pages keep it private). */
    private fun Fragment.vm(name: String = "viewModel") = (field(name + "${'$'}delegate") as Lazy<*>).value!!

    /**
     * Calls the OneAppButton's listener directly instead of performing a view click. The !! fails
     * the test if the page never set a listener on that button.
     */
    private fun Fragment.click(button: Int) = requireView().findViewById<OneAppButton>(button).listener!!.onButtonClick()

    /** The page the last step moved to: its class and one of its views. */
    private fun BuyerActivity.next(page: String, view: Int = 0): Fragment {
        // Runs committed-but-pending fragment transactions and posted work first. Without this,
        // shown() would still return the page from before the step.
        shadowOf(Looper.getMainLooper()).idle()
        return shown()!!.also {
            assertEquals(page, it.javaClass.simpleName)
            // A view id of 0 checks only that the fragment has a view; any other id must be found
            // inside it.
            assertNotNull(if (view == 0) it.view else it.requireView().findViewById(view))
        }
    }

    @Test
    fun verificationTermsEnableNextOnlyOnceScrolledAndAccepted() {
        val activity = open(BuyerEndPoint.VerificationTnc(listOf(), BuyerTncAndPurchaseListEndPoint.HOME))
        val page = activity.shown() as VerificationTandCFragment

        // The terms text view must exist once the page is shown.
        assertNotNull(page.requireView().findViewById(R.id.tvTnc))
        // the terms fit the screen, so their end counts as reached; the box is not ticked yet
        assertEquals(true, page.viewModel.isScrolledBottomEvent.value)
        assertEquals(OneAppButtonStatus.DISABLE, page.viewModel.nextBtnLiveData.value?.status)
        // Tapping the accept row sets the agree flag. Idling flushes any posted updates before the
        // flag and the button state are read.
        page.requireView().findViewById<android.view.View>(R.id.layoutIAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, page.viewModel.isAgreeIAcceptLiveData.value)
        assertEquals(OneAppButtonStatus.ENABLE, page.viewModel.nextBtnLiveData.value?.status)
    }

    @Test
    fun verificationLandingTakesTheLinksPassCodeAndWaitsForNameAndMobile() {
        // The passcode given to the endpoint must show up in the form LiveData as soon as the page
        // is up.
        val activity = open(BuyerEndPoint.VerificationLanding("PC123"))
        val page = activity.shown() as ALBuyerAuthLandingFragment
        val vm = page.landingViewModel

        assertNotNull(page.requireView().findViewById(R.id.authTitle))
        assertEquals("PC123", vm.buyerFormLiveData.value?.passcode)
        // name and mobile still empty: Next stays off
        assertEquals(OneAppButtonStatus.DISABLE, vm.btnLiveData.value?.status)

        // The name goes through the field's own text watcher, and the mobile number through
        // updateEditText with a throwaway EditText and an empty watcher. Only after both does Next
        // turn on.
        vm.buyerNameLiveData.value!!.editTextWatcher!!.afterTextChanged(SpannableStringBuilder("Chan Tai Man"))
        vm.updateEditText(EditText(activity), "91234567", object : OneAppEditTextWatcher {})
        assertEquals(OneAppButtonStatus.ENABLE, vm.btnLiveData.value?.status)
    }

    @Test
    fun purchaseProgressDetailOpensOnlyForANumericUnitAndLeadsToPromotions() {
        // A numeric serial number, opened under the progress-detail page code, must put the detail
        // page in the container.
        val detail = open(BuyerEndPoint.PurchaseProgressDetail(serialNo = "12", propertyCode = "EST1"), PageCode.AL_BUYER_PURCHASE_PROGRESS_DETAIL)
        // the page class is internal to its file
        assertEquals("ALBuyerPurchaseTrackingProgressDetailFragment", detail.shown()!!.javaClass.simpleName)
        // its header's promotion strip opens the mortgage promotions
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ((detail.shown() as BaseFragment<*>).binding as FragmentAlBuyerPurchaseTrackingProgressDetailBinding).layoutPropertyHeader.clPromotion.performClick()
        // The promotion strip's click must replace the detail page with the promotion list.
        detail.next("ALBuyerPurchaseTrackingPromotionListFragment")

        // An empty serial number gives an activity whose container stays empty.
        val none = open(BuyerEndPoint.PurchaseProgressDetail(serialNo = "", propertyCode = "EST1"), PageCode.AL_BUYER_PURCHASE_PROGRESS_DETAIL)
        assertNull(none.shown())
    }

    @Test
    fun mortgageReviewRebateAndOneClickEntriesOpenTheirFirstPage() {
        // Each endpoint is paired with the simple class name of the fragment it must show first.
        // Because names are compared as strings, renaming any of these fragment classes breaks
        // this test.
        val pages = listOf(
            BuyerEndPoint.MortgageApplicationEntry("1160", "TPF_II") to "ALMortgageApplicationEntryFragment",
            BuyerEndPoint.OneClickLanding("1160", "TPF_II") to "OneClickApplicationLandingFragment",
            BuyerEndPoint.ChooseMortgageProviderEntry("1160", "TPF_II") to "ALBuyerSelectMortgageProviderFragment",
            BuyerEndPoint.AddMortgageProvider("1160", "TPF_II") to "ALBuyerAddMortgageProviderFragment",
            BuyerEndPoint.PurchaseList(listOf(), BuyerTncAndPurchaseListEndPoint.MEMBER_CLUB) to "ALBuyerPurchaseListFragment",
            BuyerEndPoint.RebateIntroduction("1160", "TPF_II", RebateInfoActionType.Apply) to "RebateIntroductionFragment",
            BuyerEndPoint.MortgageReviewLanding("1160", "TPF_II", "") to "ALBuyerMortgageReviewLandingFragment",
            BuyerEndPoint.MortgageReviewApplication("1160", "TPF_II", "A1234563") to "ALBuyerMortgageReviewVerificationFragment",
            BuyerEndPoint.LocalDataTest() to "MortgageLocalDataTestFragment",
        )
        for ((endPoint, page) in pages) {
            // If shown() is null, the safe calls make the comparison fail with the expected name
            // against null rather than throw.
            assertEquals(page, open(endPoint).shown()?.javaClass?.simpleName)
        }
    }

    @Test
    fun mortgageInfoFormShowsTheNetPriceReminder() {
        // the form's keyboard spacer sets its layout params on every global layout, which asks for
        // the next frame's layout; frames wait here, or the looper would run them for ever
        ShadowChoreographer.setPaused(true)
        // The third bundle value is the reminder text that must appear in tvReminderDesc.
        val page = open(BuyerEndPoint.MortgageInfoForm(5_000_000, "", "Net of rebates")).shown()!!
        assertEquals("ALBuyerMortgageFormFragment", page.javaClass.simpleName)
        assertEquals("Net of rebates", page.requireView().findViewById<TextView>(R.id.tvReminderDesc).text.toString())
    }

    @Test
    fun mortgageApplicationGoesFromEntryThroughTermsToTheChecklistAndItsPages() {
        // Walks the entry page's contact icon out and back, then the entry button to the terms
        // page, then the terms button to the checklist, then each checklist row to its page and
        // back, and finally submit and applicant info.
        val activity = open(BuyerEndPoint.MortgageApplicationEntry("1160", "TPF_II"))
        val entry = activity.shown() as BaseFragment<*>
        // its pager's first tab: the plans
        assertEquals("ALMortgageApplicationPlansFragment", entry.childFragmentManager.fragments.firstOrNull()?.javaClass?.simpleName)
        (entry.binding as FragmentAlMortgageApplicationEntryBinding).actionbarModel!!.onClickIconRight!!()
        activity.next("ALMortgageApplicationContactUsFragment", R.id.tvEmail)
        // Popping returns to the entry page, so its own button can be pressed next.
        activity.supportFragmentManager.popBackStackImmediate()
        (entry.vm() as ALMortgageApplicationViewModel).listener.onButtonClick()
        (activity.next("ALMortgageApplicationTncFragment", R.id.tvAgreement).vm() as ALMortgageApplicationTncViewModel).listener.onButtonClick()
        // The checklist is the one-click landing page. Its submit button must be present before
        // the row clicks.
        val checklist = activity.next("OneClickApplicationLandingFragment", R.id.btnSubmit)
        // what the checklist's calls would have loaded
        val vm = checklist.vm() as OneClickApplicationLandingViewModel
        // The reflected field comes back as Any, so the cast to the typed MutableLiveData is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        (vm.field("propertyInfoLiveData") as MutableLiveData<PropertyInfo>).value = PropertyInfo(null, 5_000_000, listOf(), listOf(), "", "", 30, 1)
        @Suppress("UNCHECKED_CAST")
        (vm.field("mutablePlanListResponseLiveData") as MutableLiveData<ALMortgagePlansAndProcessResponse>).value = ALMortgagePlansAndProcessResponse()
        // Each of the checklist view model's click lambdas is paired with the page it must open
        // and a view that page must contain.
        val pages = listOf(
            vm.onClickPropertyInformation to ("ALBuyerPropertyInfoFragment" to R.id.etPurchasePrice),
            vm.onClickChooseMortgageProvider to ("ALBuyerSelectMortgageProviderFragment" to R.id.btnConfirm),
            vm.onClickDocumentUpload to ("ALBuyerDocUploadFragment" to R.id.btnComplete),
        )
        // Popping after each check brings back the checklist, so every row click starts from the
        // same page.
        for ((click, page) in pages) {
            click()
            activity.next(page.first, page.second)
            activity.supportFragmentManager.popBackStackImmediate()
        }
        // Submit, pressed through the button's listener, must open the submit-review form.
        checklist.click(R.id.btnSubmit)
        activity.next("ALBuyerSubmitReviewFormFragment", R.id.rvForm)
        activity.supportFragmentManager.popBackStackImmediate()
        // Applicant info opens its landing page. Setting that page's app data to NEW with two
        // nulls must then move on to the detail form.
        vm.onClickApplicantsInformation()
        (activity.next("ALApplicantInfoLandingFragment", R.id.tvInfoRequired).vm() as ALApplicantInfoLandingViewModel)
            .getAppDataLiveData.value = Triple(ALApplicantInfoDetailEndPoint.NEW, null, null)
        activity.next("ALApplicantInfoDetailFragment", R.id.rv_applicant_detail)
    }

    @Test
    fun checklistIgnoresThePropertyTapWhenTheSerialIsNotANumber() {
        // The serial A1160 is not a number. Unlike the empty serial in the progress-detail test,
        // the checklist itself still opens.
        val activity = open(BuyerEndPoint.OneClickLanding("A1160", "TPF_II"))
        // Property info is filled in so the tap below has data. The serial is the only thing that
        // should stop it opening a page.
        val vm = activity.shown()!!.vm() as OneClickApplicationLandingViewModel
        @Suppress("UNCHECKED_CAST")
        (vm.field("propertyInfoLiveData") as MutableLiveData<PropertyInfo>).value = PropertyInfo(null, 5_000_000, listOf(), listOf(), "", "", 30, 1)
        vm.onClickPropertyInformation()
        // no property page to open for it: the checklist stays
        activity.next("OneClickApplicationLandingFragment", R.id.btnSubmit)
    }

    @Test
    fun rebateGoesFromIntroductionThroughTermsAndUploadToSuccess() {
        val activity = open(BuyerEndPoint.RebateIntroduction("1160", "TPF_II", RebateInfoActionType.Apply))
        // Gson parses an empty JSON object into a response with no fields set. Together with the
        // endpoint's serial and property code, this is enough for the bottom button to act.
        val intro = activity.shown()!!
        (intro.vm() as RebateIntroductionViewModel).rebateInfoLiveData.value =
            RebateInfoData("1160", "TPF_II", Gson().fromJson("{}", ALRebateInfoResponse::class.java))
        intro.click(R.id.btnBottom)
        // The terms page's Next must lead to the upload page, which has to contain tvDesignProof.
        activity.next("RebateTandCFragment", R.id.tvConsentMsg).click(R.id.btnNext)
        val upload = activity.next("RebateUploadDocumentFragment", R.id.tvDesignProof) as RebateUploadDocumentFragment
        // nothing is loading once the page is set up
        assertEquals(false, upload.viewModel.isLoading.value)
        // Setting the success event directly moves the flow to the success page without uploading
        // anything.
        upload.viewModel.confirmSuccessEvent.value = true
        activity.next("RebateSuccessFragment", R.id.btnDone)
    }

    @Test
    fun mortgageReviewGoesFromLandingThroughVerificationToTheForms() {
        val activity = open(BuyerEndPoint.MortgageReviewLanding("1160", "TPF_II", ""))
        // The landing page's action button opens the verification page.
        activity.shown()!!.click(R.id.actionButton)
        val verification = activity.next("ALBuyerMortgageReviewVerificationFragment") as ALBuyerMortgageReviewVerificationFragment
        // An empty response parsed by Gson, placed in the verification view model's LiveData, is
        // enough to move on to the application form.
        verification.viewModel.mortgageReviewResponseLiveData.value = Gson().fromJson("{}", ALBuyerMortgageReviewApplicationResponse::class.java)
        activity.next("ALBuyerMortgageReviewApplicationFormFragment", R.id.rvForm)
        // the form's document row (adapter click 2002) opens this
        with(MortgageReviewApplicationRoutine) {
            // Calls the routine's extension on the activity, passing the verification's response
            // and an empty document list.
            activity.goToMortgageReviewApplicationDocumentForm(ALBuyerMortgageReviewApplicationFormDocumentBundle(verification.viewModel.mortgageReviewResponseLiveData.value!!, listOf()))
        }
        activity.next("ALBuyerMortgageReviewApplicationFormDocumentFragment", R.id.rvForm)
    }

    @Test
    fun addedMortgageProvidersLeadToTheEditPageAndAPlanToItsDetail() {
        // The add-provider view model's button listener must open the edit page.
        val activity = open(BuyerEndPoint.AddMortgageProvider("1160", "TPF_II"))
        (activity.shown()!!.vm() as ALBuyerAddMortgageProviderViewModel).listener.onButtonClick()
        activity.next("ALBuyerEditMortgageProviderFragment", R.id.btnConfirm)
        // the edit page's plan rows open this (adapter click 111)
        with(MortgageApplicationRoutine) {
            // Opens the detail page from the edit-provider plan-list entry point, with the same
            // serial and property code the activity was opened with.
            activity.goToMortgageApplicationDetail(ALMortgageApplicationDetailBundle("1", "1160", "TPF_II", "", ALMortgageApplicationDetailEntryPoint.EDIT_MORTGAGE_PROVIDER_PLAN_LIST))
        }
        activity.next("ALMortgageApplicationDetailFragment", R.id.tvDetailTitle)
    }

    @Test
    fun verificationLandingLeadsToCodeHelpFaqAndThroughSmsToSuccess() {
        val activity = open(BuyerEndPoint.VerificationLanding("PC123"))
        val landing = activity.shown() as ALBuyerAuthLandingFragment
        // a click within 600 ms of the clock's start counts as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The question icon opens the verification-code help page.
        landing.requireView().findViewById<android.view.View>(R.id.ivQuestion).performClick()
        activity.next("ALBuyerVerificationCodeFragment", R.id.btnNext)
        // Popping returns to the landing page before the action bar's right icon opens the FAQ.
        activity.supportFragmentManager.popBackStackImmediate()
        (landing.binding as FragmentAlBuyerAuthLandingBinding).actionbarModel!!.onClickIconRight!!()
        activity.next("ALBuyerFAQFragment")
        activity.supportFragmentManager.popBackStackImmediate()
        // isSuccessPostVerifyCode is a function that returns the LiveData. Setting its value to
        // true must open SMS verification.
        landing.landingViewModel.isSuccessPostVerifyCode().value = true
        // This page keeps its view model in a plain Lazy field named smsViewModelLazy rather than
        // a by-delegate, so vm() would look up the wrong field name.
        val sms = activity.next("ALBuyerVerificationSMSFragment", R.id.tvSmsVerifyTitle)
        ((sms.field("smsViewModelLazy") as Lazy<*>).value as ALBuyerVerificationSMSViewModel).verifiedSMSLiveData.value = ALBuyerVerificationSuccessBundle(null)
        activity.next("ALBuyerVerificationSuccessFragment", R.id.actionButton)
    }

    @Test
    fun submitReviewPagesLeadToTermsAgreementAndSuccess() {
        // Any buyer activity is enough here, because the routine's extensions open each
        // submit-review page directly.
        val activity = open(BuyerEndPoint.OneClickLanding("1160", "TPF_II"))
        // the review form's and document form's rows (adapter clicks 2002) open these
        with(SubmitReviewRoutine) {
            activity.goToSubmitReviewApplicationDocumentForm(ALBuyerSubmitReviewFormDocumentBundle(1160, "TPF_II", listOf()))
            activity.next("ALBuyerSubmitReviewFormDocumentFragment", R.id.rvForm)
            activity.goToSubmitReviewApplicationMyApplicationForm(ALBuyerSubmitReviewFormMyApplicationBundle(1160, "TPF_II", listOf()))
            val myApplication = activity.next("ALBuyerSubmitReviewFormMyApplicationFragment", R.id.rvForm)
            // The terms bundle carries the title and agreement texts the page shows. Its Next must
            // open the agreement page.
            activity.goToSubmitReviewTNC(ALBuyerSubmitReviewFormTNCBundle("1", "Terms", "", "I agree"))
            activity.next("ALBuyerSubmitReviewFormTNCFragment", R.id.tvTitle).click(R.id.btnNext)
            activity.next("ALBuyerSubmitReviewFormAgreementFragment", R.id.btnNext)
            // The two pops go back past the agreement and terms pages to the my-application form.
            // That form's view model drives the success step.
            activity.supportFragmentManager.popBackStackImmediate()
            activity.supportFragmentManager.popBackStackImmediate()
            (myApplication.vm() as ALBuyerSubmitReviewFormMyApplicationViewModel).submitReviewSuccessLiveData.value = true
            activity.next("ALBuyerSubmitReviewSuccessFragment", R.id.btnDone)
        }
    }

    @Test
    fun anUploadedReviewDocumentsPlainCopyIsRemovedAndAFailedOneKeptForTheRetry() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Both files are written to the cache directory, so the test can afterwards check which of
        // them still exist.
        val sent = File(app.cacheDir, "payslip.pdf").apply { writeText("payslip") }
        val failed = File(app.cacheDir, "bill.pdf").apply { writeText("bill") }
        // The upload fails only for the second file. submitReview never emits, because only the
        // uploads are under test.
        val useCase = object : ALBuyerSubmitReviewUseCase {
            override fun uploadItemImage(type: String, fileImage: File): Single<Int> =
                if (fileImage == failed) Single.error<Int>(IOException("offline")) else Single.just(1)
            override fun submitReview(serialNo: String, propertyCode: String, request: ALSubmitReviewRequest) =
                Single.never<ResponseBody>()
        }
        // The view model is built directly rather than through Koin, using the fixture's
        // schedulers and the stub use case.
        val viewModel = ALBuyerSubmitReviewFormMyApplicationViewModel(app, ServicesScreenFixture.TrampolineSchedulers(),
            ALBuyerSubmitReviewFormMyApplicationBundle(1160, "TPF_II", listOf()), useCase)
        // Each uploadFileAsync call adds its Deferred to this list, so awaitAll below waits for
        // both uploads.
        val uploads = mutableListOf<Deferred<FileUploadState>>()
        viewModel.uploadFileAsync(sent, SubmitReviewDocument.INCOME_PROOF, uploads)
        viewModel.uploadFileAsync(failed, SubmitReviewDocument.ADDRESS_PROOF, uploads)
        // awaitAll throws if any Deferred failed. To reach the checks, the failed upload must
        // therefore end in a FileUploadState, not an exception.
        uploads.awaitAll()
        // The successfully uploaded file is gone from the cache afterwards.
        assertFalse(sent.exists())
        // The file whose upload failed is still on disk.
        assertTrue(failed.exists())
    }
}
