/*
 * Maps the one-login activity's starting end point to the one routine that opens its first page.
 * Some branches pass the end point itself on, some build a page bundle from its fields, and some
 * ignore its fields entirely. The memberships, optional form and QA mandatory-form end points go
 * through the shared preloading page, each wrapped in a Destination action that carries the values
 * that page needs. No state is kept here: each branch makes a single navigation call, and the
 * called routine does the rest.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionBundle
import com.valmera.projectsea.one_login.common.account_deletion_reason_dialog.model.OneLoginAccountDeletionReasonDialogBundle
import com.valmera.projectsea.one_login.model.OneLoginPreLoadingAction
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.goToOneLoginPreLoadingPage
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroBundle
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointAccountDeletion
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointAccountDeletionReasonDrawer
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointKDPBindingFlow
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointLoginPhone
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointMigrationFlow
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointOneLoginALBeforeSms
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointOneLoginALForgetPassword
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointRegisterPhone
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointRegistrationIntro
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToOneLoginInformationEditPreLoadingPage
import timber.log.Timber

/**
 * Opens the first screen of the one-login activity for the bundle's end point, through the end
 * point routines. Called from OneLoginActivity.onCreate when there is no saved state.
 */
fun OneLoginActivity.goToEndPoint(endPoint: OneLoginEndPoint) {
    // Only the end point's class name is logged. Field values such as the e-mail of
    // RegisterOptionalForm or the target BU never reach the log.
    Timber.d("goToEndPoint:${endPoint.javaClass.simpleName}")
    // Each branch makes exactly one navigation call. The profile end point ignores its fields and
    // opens the information edit preloading page. The account deletion drawer takes its style from
    // the activity's own bundle rather than from the end point, and passes null as the second
    // argument. RegistrationIntro keeps only targetBU. The three preloading branches copy their
    // end point's fields into the Destination in the order shown. A new end point kind needs a
    // branch here, or this function opens no page for it.
    when (endPoint) {
        is OneLoginEndPoint.RegistrationIntro -> goToEndPointRegistrationIntro(OneLoginRegisterIntroBundle(endPoint.targetBU))
        is OneLoginEndPoint.RegisterPhone -> goToEndPointRegisterPhone()
        is OneLoginEndPoint.LoginPhone -> goToEndPointLoginPhone()
        is OneLoginEndPoint.OneLoginALForgetPassword -> goToEndPointOneLoginALForgetPassword(endPoint)
        is OneLoginEndPoint.OneLoginALBeforeSms -> goToEndPointOneLoginALBeforeSms(endPoint)
        is OneLoginEndPoint.Migration -> goToEndPointMigrationFlow(endPoint)
        is OneLoginEndPoint.OneLoginProfile -> goToOneLoginInformationEditPreLoadingPage()
        // These load what their page needs first (the preloading page's Destination actions).
        is OneLoginEndPoint.MembershipsOverview -> goToOneLoginPreLoadingPage(OneLoginPreLoadingBundle(
            OneLoginPreLoadingAction.Destination.MemberShip(endPoint.targetBU, endPoint.needsNWCQualifyChecking, endPoint.screenName)
        ))
        is OneLoginEndPoint.RegisterOptionalForm -> goToOneLoginPreLoadingPage(OneLoginPreLoadingBundle(
            OneLoginPreLoadingAction.Destination.OptionalForm(endPoint.targetBU, endPoint.email, endPoint.isShowBackArrow)
        ))
        is OneLoginEndPoint.MandatoryFormForQATest -> goToOneLoginPreLoadingPage(OneLoginPreLoadingBundle(
            OneLoginPreLoadingAction.Destination.QATestForMandatoryFormPrefill(endPoint.targetBU, endPoint.hasK11, endPoint.hasKDP, endPoint.hasAL, endPoint.hasDP)
        ))
        is OneLoginEndPoint.AccountDeletion -> goToEndPointAccountDeletion(OneLoginAccountDeletionBundle())
        is OneLoginEndPoint.AccountDeletionDrawer -> goToEndPointAccountDeletionReasonDrawer(OneLoginAccountDeletionReasonDialogBundle(bundle.appStyle, null))
        is OneLoginEndPoint.KDPBindingFlow -> goToEndPointKDPBindingFlow(endPoint)
    }
}
