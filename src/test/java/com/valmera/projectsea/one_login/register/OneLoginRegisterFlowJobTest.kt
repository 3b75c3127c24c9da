/*
 * Walks the one-login registration pages in Robolectric, using the activity that the base test
 * class opens at a registration end point. Each test moves on in one of two ways: it passes a
 * scope event to the activity's register view model through gotoNextRoutine, or it calls an
 * OneLoginRegisterRoutine function directly, as a page would. It then reads back the page fragment
 * of the expected type through shows, identified by one of that page's view ids. A link that
 * leaves the activity is checked through the last bundle in routed. The two consent tests set the
 * chosen memberships and a mobile check result before opening the consent page, and check which
 * consent areas the page builds from them; the last test also changes global system variables and
 * resets them in finally.
 */
package com.valmera.projectsea.one_login.register

import android.view.ViewGroup
import com.google.gson.Gson
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.one_login.OneLoginPageTest
import com.valmera.projectsea.one_login.OneLoginPreLoadingFragment
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.model.OneLoginPreLoadingAction
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.BindOneLoginWithBuBundle
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.BindOneLoginWithBuFragment
import com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionFragment
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroFragment
import com.valmera.projectsea.one_login.register.mandatory_form.OneLoginRegisterMandatoryFormFragment
import com.valmera.projectsea.one_login.register.mandatory_form.consent.OneLoginMandatoryFormConsentBundle
import com.valmera.projectsea.one_login.register.mandatory_form.consent.OneLoginRegisterMandatoryFormConsentFragment
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormData
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.OneLoginRegisterMobileCheckPreLoadingFragment
import com.valmera.projectsea.one_login.register.otherbujoin.info.OneLoginRegisterOtherBuJoinInfoFragmentDialog
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.OneLoginRegisterKdpJoinInfoFragmentDialog
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinBundle
import com.valmera.projectsea.one_login.register.phone.OneLoginRegisterPhoneFragment
import com.valmera.projectsea.one_login.register.regsuccess.OneLoginRegSuccessFragment
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The registration flow's pages, from the registration end points and then through the pages'
 * scope events (the dispatcher's routines).
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginRegisterFlowJobTest : OneLoginPageTest() {

    @Test
    fun theIntroductionOpensWithItsCreateButtonAndPrivacyLink() {
        // The intro opens under the NWC purpose; the create button's id marks it as the intro
        // page.
        val activity = open(OneLoginEndPoint.RegistrationIntro(OneLoginPurpose.NWC))
        activity.shows<OneLoginRegisterIntroFragment>(R.id.btnCreateOneLogin)

        // The privacy link does not change the page inside the activity; its result is the last
        // routed bundle, and the cast throws if that bundle is not a PrivatePolicyBundle.
        activity.registerViewModel.gotoNextRoutine(OneLoginRegisterRoutineScope.Introduction.BtnPICClick())
        assertEquals(PrivatePolicyEndPoint.OneLogin, (routed.last() as PrivatePolicyBundle).endPoint)
    }

    @Test
    fun thePhonePageLeadsToTheMembershipSelectionAndItsJoinInfo() {
        val activity = open(OneLoginEndPoint.RegisterPhone(OneLoginPurpose.K11))
        activity.shows<OneLoginRegisterPhoneFragment>(R.id.edtNumber)

        // Each event replaces the page, so the phone page's number field gives way to the
        // selection page's terms view.
        activity.registerViewModel.gotoNextRoutine(OneLoginRegisterRoutineScope.RegisterPhone.GoToBUSelection())
        activity.shows<OneLoginRegisterBUSelectionFragment>(R.id.tvTNC)

        // Tapping a title other than K Dollar (here NWC, with K11 as the second argument) gives
        // the general join-info dialog.
        activity.registerViewModel.gotoNextRoutine(OneLoginRegisterRoutineScope.BUSelection.BtnClickBUTitle(OneLoginPurpose.NWC, OneLoginPurpose.K11))
        activity.shows<OneLoginRegisterOtherBuJoinInfoFragmentDialog>(R.id.ivIcon)

        // K Dollar's join information is its own dialog.
        activity.registerViewModel.gotoNextRoutine(OneLoginRegisterRoutineScope.BUSelection.BtnClickBUTitle(OneLoginPurpose.KDP, OneLoginPurpose.K11))
        activity.shows<OneLoginRegisterKdpJoinInfoFragmentDialog>(R.id.introDescriptionView)
    }

    @Test
    fun theMembershipSelectionLeadsToTheForm() {
        val activity = open(OneLoginEndPoint.RegisterPhone(OneLoginPurpose.K11))
        // The selection event is sent while the phone page is showing; the form opens without the
        // selection page having been shown.
        activity.registerViewModel.gotoNextRoutine(OneLoginRegisterRoutineScope.BUSelection.GoToMandatoryForm())
        activity.shows<OneLoginRegisterMandatoryFormFragment>(R.id.editSalutation)
    }

    @Test
    fun aMadeAccountGoesThroughTheMobileCheckToBindingAndSuccess() {
        val activity = open(OneLoginEndPoint.RegisterPhone(OneLoginPurpose.K11))
        // Creating the account from the form goes first to the mobile-check preloading page, not
        // straight to success.
        activity.registerViewModel.gotoNextRoutine(OneLoginRegisterRoutineScope.MandatoryForm.BtnClickCreateAccount())
        activity.shows<OneLoginRegisterMobileCheckPreLoadingFragment>(R.id.vLoading)

        // The mobile check's other-BU route opens the binding page (as the check page calls it).
        OneLoginRegisterRoutine.getToOtherBULoginPage(activity, BindOneLoginWithBuBundle(listOf()))
        // An empty list of memberships to bind still opens the binding page.
        activity.shows<BindOneLoginWithBuFragment>(R.id.tvBindLater)

        // Choosing to bind later in the REGISTER flow, with an empty join bundle, ends on the
        // success page.
        activity.registerViewModel.gotoNextRoutine(OneLoginRegisterRoutineScope.BindOneLoginWithBu.BtnClickContinueLater(
            OneLoginPurpose.K11, OneLoginOtherBUJoinBundle(listOf()), OneLoginRegistrationFirebaseFlowType.REGISTER
        ))
        activity.shows<OneLoginRegSuccessFragment>(R.id.lyRegDetail)
    }

    @Test
    fun theSuccessPagesContinueLoadsTheOptionalFormForTheNewMember() {
        val activity = open(OneLoginEndPoint.RegisterPhone(OneLoginPurpose.NWC))
        // Continue on the success page carries the member's purpose and email into the preloading
        // page's arguments.
        activity.registerViewModel.gotoNextRoutine(OneLoginRegisterRoutineScope.RegSuccess.BtnClickContinue(OneLoginPurpose.NWC, "new@member.test"))

        val page = activity.shows<OneLoginPreLoadingFragment>(R.id.vLoading)
        // The arguments are read back through toBundle; the cast throws if the preloading page was
        // given any action other than the optional-form destination, so it also checks the
        // destination.
        val action = OneLoginPreLoadingFragment.toBundle(page.arguments).oneLoginPreLoadingAction as OneLoginPreLoadingAction.Destination.OptionalForm
        // Both fields are compared as one list, so a failure shows the two values side by side.
        assertEquals(listOf(OneLoginPurpose.NWC, "new@member.test"), listOf(action.targetBU, action.email))
    }

    @Test
    fun theConsentPageAsksForTheChosenMembershipsTheNumberHasNotJoined() {
        val activity = open(OneLoginEndPoint.RegisterPhone(OneLoginPurpose.K11))
        val chosen = listOf(OneLoginMemberPreference.K11, OneLoginMemberPreference.KDP)
        // The last constructor argument is the list of chosen memberships, here K11 and K Dollar.
        activity.registerViewModel.ciamUserInfo = CIAMUserInfo("m1", "+852", "91234567", "", false, chosen)
        // The mobile check found a K11 member for the number, no K Dollar member.
        activity.registerViewModel.updateMobileCheckResponse(OneLoginMobileCheckResponse(OneLoginMobileCheckData(k11User = OneLoginMobileCheckData.K11User("V1", null, null, "1"))))

        // As the form's continue opens it.
        OneLoginRegisterRoutine.goToRegisterMandatoryFormConsent(activity, OneLoginMandatoryFormConsentBundle(chosen, OneLoginRegisterMandatoryFormData(firstName = "Tai Man"), false))
        // requireView gives the consent page's root view, so its checkbox container can be
        // searched.
        val page = activity.shows<OneLoginRegisterMandatoryFormConsentFragment>(R.id.btnCreateAccount).requireView()

        val consents = page.findViewById<ViewGroup>(R.id.llMarketingConsentCheckbox)
        // Worked case: K11 and K Dollar were chosen, and the number already has a K11 member, so
        // the container holds the One ID area followed by the K Dollar area and has no K11 area.
        assertEquals(listOf(R.id.llOneIdConsentArea, R.id.llKDPConsentArea), List(consents.childCount) { consents.getChildAt(it).id })
    }

    @Test
    fun theConsentPageShowsKDollarOnceWhenTheBUPriorityNamesIt() {
        // Gson fills the system variable from its JSON key, so the priority becomes "kdp,nwc,k11";
        // this is global state shared with the rest of the run.
        GlobalOneAppData.oneAppSystemVariable = Gson().fromJson("""{"one_login_bu_gen_priority":"kdp,nwc,k11"}""", OneAppSystemVariable::class.java)
        try {
            val activity = open(OneLoginEndPoint.RegisterPhone(OneLoginPurpose.K11))
            val chosen = listOf(OneLoginMemberPreference.K11, OneLoginMemberPreference.KDP)
            activity.registerViewModel.ciamUserInfo = CIAMUserInfo("m1", "+852", "91234567", "", false, chosen)
            activity.registerViewModel.updateMobileCheckResponse(OneLoginMobileCheckResponse(OneLoginMobileCheckData(k11User = OneLoginMobileCheckData.K11User("V1", null, null, "1"))))

            // K Dollar has its own place after One ID, so the priority's "kdp" does not add it again.
            OneLoginRegisterRoutine.goToRegisterMandatoryFormConsent(activity, OneLoginMandatoryFormConsentBundle(chosen, OneLoginRegisterMandatoryFormData(firstName = "Tai Man"), false))
            val page = activity.shows<OneLoginRegisterMandatoryFormConsentFragment>(R.id.btnCreateAccount).requireView()

            val consents = page.findViewById<ViewGroup>(R.id.llMarketingConsentCheckbox)
            // The expected list is the same as in the test without a priority: One ID, then K
            // Dollar once.
            assertEquals(listOf(R.id.llOneIdConsentArea, R.id.llKDPConsentArea), List(consents.childCount) { consents.getChildAt(it).id })
        } finally {
            // Clearing the variable in finally keeps the priority from reaching later tests, even
            // when an assertion fails.
            GlobalOneAppData.oneAppSystemVariable = null
        }
    }
}
