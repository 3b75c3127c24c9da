package com.valmera.projectsea.one_login

import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLConstant
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.model.OneLoginVerifyBuFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowBundle
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle
import com.valmera.projectsea.one_login.model.OneLoginPreLoadingAction
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.goToOneLoginPreLoadingPage
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationFlow
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToRegisterSuccess
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionBundle
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionEndPoint
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine.goToOneLoginVerifyBuFlow
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backOrClose
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToCIAMLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToBUSelectionPage
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToOtherBUJoinInfoDialog
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.gotoKdpJoinInfoDialog
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToRegisterMandatoryForm
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToRegisterMobileCheckPreLoading
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToRegisterPhone
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope
import timber.log.Timber

/**
 * Runs the routine a registration page asked for (OneLoginActivityViewModelRegister.registerScope).
 * Events with no routine of their own only log.
 */
fun OneLoginActivity.goToRegisterRoutine(scope: OneLoginRegisterRoutineScope) {
    Timber.d("goToRegisterRoutine:${scope.javaClass.simpleName}")
    when (scope) {
        is OneLoginRegisterRoutineScope.Introduction.BtnClickBack,
        is OneLoginRegisterRoutineScope.RegisterPhone.BtnClickBack,
        is OneLoginRegisterRoutineScope.BUSelection.BtnClickBack -> backOrClose()
        is OneLoginRegisterRoutineScope.Introduction.BtnClickCreateOneLogin,
        is OneLoginRegisterRoutineScope.BUSelection.GoToRegisterPhone -> goToRegisterPhone()
        // Signed up with CIAM: the mobile check that follows the sign-up.
        is OneLoginRegisterRoutineScope.RegisterPhone.BtnClickContinueAuthenticated -> goToRegisterMobileCheckPreLoading()
        is OneLoginRegisterRoutineScope.RegisterPhone.GoToCIAMLoginFlow -> goToCIAMLoginFlow(OneLoginCIAMFlowBundle(scope.oneLoginPrecondition))
        is OneLoginRegisterRoutineScope.RegisterPhone.GoToBUSelection ->
            goToBUSelectionPage(OneLoginRegisterBUSelectionBundle(OneLoginRegisterBUSelectionEndPoint.RegisterPhone()))
        is OneLoginRegisterRoutineScope.BUSelection.GoToMandatoryForm -> goToRegisterMandatoryForm()
        is OneLoginRegisterRoutineScope.BUSelection.BtnClickBUTitle -> goToJoinInfoDialog(scope.bu, scope.uiStyle)
        is OneLoginRegisterRoutineScope.BindOneLoginWithBu.BtnClickVerifyBU -> goToOneLoginVerifyBuFlow(
            OneLoginVerifyBuFlowBundle(registerViewModel.targetBURegister, scope.bu.purpose, scope.oneLoginMobileCheckResponse, scope.screenName)
        )
        is OneLoginRegisterRoutineScope.OtherBUJoin.IconClickBU ->
            goToJoinInfoDialog(OneLoginPurpose.valueOf(scope.item.buItemType.name), registerViewModel.targetBURegister)
        // A terms link opens the terms page on the tab of the BU it names; the phone page's is the One ID account's.
        is OneLoginRegisterRoutineScope.Introduction.BtnTNCClick,
        is OneLoginRegisterRoutineScope.RegisterPhone.TextClickTnc,
        is OneLoginRegisterRoutineScope.MandatoryForm.TextClickOneIDTnc -> goToTerms(TandCTab.ONE_ID)
        is OneLoginRegisterRoutineScope.MandatoryForm.TextClickK11Tnc -> goToTerms(TandCTab.KLUB)
        is OneLoginRegisterRoutineScope.MandatoryForm.TextClickKDPTnc -> goToTerms(TandCTab.KDP)
        is OneLoginRegisterRoutineScope.MandatoryForm.TextClickNWCTnc -> goToTerms(TandCTab.NEW_WORLD_CLUB)
        is OneLoginRegisterRoutineScope.OtherBUJoin.TextClickTncTnc -> goToTerms(OneLoginPurpose.valueOf(scope.item.buItemType.name).termsTab)
        // The consent page reads the form's answer as its activity result 1003.
        is OneLoginRegisterRoutineScope.MandatoryForm.GoToPIPLForm -> routeToPage(OneAppPIPLBundle(
            appStyle = registerViewModel.targetBURegister.appStyle, mallCode = bundle.mallCode,
            entryPoint = OneAppPIPLEntryPoint.OneLoginMandatoryFormCreateUser(scope.webContent, scope.membershipList),
            consentVersion = OneAppOneLoginPIPLConsentVersion.General, requestCode = OneAppPIPLConstant.REQUEST_CODE_PIPL_RESULT
        ))
        is OneLoginRegisterRoutineScope.Introduction.BtnPICClick -> goToPrivacyStatement(OneLoginPurpose.None)
        is OneLoginRegisterRoutineScope.OtherBUJoin.TextClickTncPic -> goToPrivacyStatement(OneLoginPurpose.valueOf(scope.item.buItemType.name))
        is OneLoginRegisterRoutineScope.RegisterPhone.GoToBuLoginFLowPage ->
            goToBuLoginFlowPage(scope.originCountryCode, scope.originPhone, scope.purpose, scope.oneLoginMobileCheckResponse)
        // As on the login phone page: a BU login success goes on to the migration, its checks on.
        is OneLoginRegisterRoutineScope.RegisterPhone.LoginSuccess -> goToMigrationFlow(OneLoginMigrationFlowBundle(
            OneLoginEndPoint.Migration(registerViewModel.targetBURegister, OneLoginCIAMMigrationPurpose.BUMigration(true, true))
        ))
        // The account is made: the mobile check decides between binding the other BUs and the success page.
        is OneLoginRegisterRoutineScope.MandatoryForm.BtnClickCreateAccount -> goToRegisterMobileCheckPreLoading()
        // Signed in to KDP during the registration, or binding left for later: the registration is done.
        is OneLoginRegisterRoutineScope.MandatoryForm.KDPPasswordLoginSuccess,
        is OneLoginRegisterRoutineScope.BindOneLoginWithBu.KDPLoginSuccess,
        is OneLoginRegisterRoutineScope.BindOneLoginWithBu.BtnClickContinueLater -> goToRegisterSuccess()
        // The success page's continue: the optional form for the new member, with the e-mail they gave.
        is OneLoginRegisterRoutineScope.RegSuccess.BtnClickContinue -> goToOneLoginPreLoadingPage(OneLoginPreLoadingBundle(
            OneLoginPreLoadingAction.Destination.OptionalForm(scope.targetBU, scope.email, isShowBackArrow = false)
        ))
        else -> Timber.d("goToRegisterRoutine: no routine for ${scope.javaClass.name}")
    }
}

/** As the migration landing's terms link: the terms page on [tab]. */
internal fun OneLoginActivity.goToTerms(tab: TandCTab) =
    routeToPage(TandCBundle(bundle.appStyle, bundle.mallCode, TandCEndPoint.Main(tab = tab), NavigationEnterStyle.LeftInLeftOut))

/** As the BU selection's privacy links: the privacy statement of [bu]'s membership; no BU: the One ID's. */
internal fun OneLoginActivity.goToPrivacyStatement(bu: OneLoginPurpose) = routeToPage(PrivatePolicyBundle(
    bundle.appStyle, bundle.mallCode,
    if (bu == OneLoginPurpose.None) PrivatePolicyEndPoint.OneLogin else OneLoginMemberPreference.getMemberPreference(bu).getPICSEndPoint(),
    NavigationEnterStyle.LeftInLeftOut
))

/** The terms tab of a BU's membership; no BU: the One ID account's. */
internal val OneLoginPurpose.termsTab: TandCTab get() = when (this) {
    OneLoginPurpose.K11 -> TandCTab.KLUB
    OneLoginPurpose.NWC -> TandCTab.NEW_WORLD_CLUB
    OneLoginPurpose.KDP -> TandCTab.KDP
    OneLoginPurpose.None -> TandCTab.ONE_ID
}

/** The BU a verify item stands for: the item types are named as the BUs. */
internal val OneLoginVerifyBuItemType.purpose: OneLoginPurpose get() = OneLoginPurpose.valueOf(name)

/**
 * A membership's join information: K Dollar's has its own dialog (the routine's KDP join info);
 * the clubs' share the other-BU join info, which themes itself by the BU.
 */
internal fun OneLoginActivity.goToJoinInfoDialog(bu: OneLoginPurpose, uiStyle: OneLoginPurpose) =
    if (bu == OneLoginPurpose.KDP) gotoKdpJoinInfoDialog(bu, uiStyle) else goToOtherBUJoinInfoDialog(bu, uiStyle)
