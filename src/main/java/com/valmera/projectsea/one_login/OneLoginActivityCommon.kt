/*
 * Turns each event of the common scope into one navigation step on OneLoginActivity: onCreate
 * observes viewModel.commonScope and passes every value here, and the matching routine then
 * changes the fragment container. The four back events share backOrClose, the membership links go
 * to the BU's terms or privacy pages, and the account-deletion and complete-profile events build
 * their page bundles here, the reason drawer taking the activity bundle's appStyle together with
 * the event's selected reason.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionBundle
import com.valmera.projectsea.one_login.common.account_deletion_reason_dialog.model.OneLoginAccountDeletionReasonDialogBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.model.OneLoginVerifyBuFlowBundle
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine.goToOneLoginVerifyBuFlow
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backOrClose
import com.valmera.projectsea.one_login.model.OneLoginPreLoadingAction
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.goToOneLoginPreLoadingPage
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointAccountDeletion
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointAccountDeletionReasonDrawer
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointAccountDeletionSuccess
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToOneLoginInformationEditPreLoadingPage
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToOtherBUJoinInfoDialog
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope
import timber.log.Timber

/**
 * Runs the routine a profile, memberships or account-deletion page asked for
 * (OneLoginActivityViewModel.commonScope). Events with no routine of their own only log.
 */
fun OneLoginActivity.goToCommonRoutine(scope: OneLoginCommonRoutineScope) {
    // Only the simple class name is logged, so nested events that share a name, such as
    // Membership.BtnClickBack and AccountDeletion.BtnClickBack, both print as BtnClickBack here;
    // the else branch logs the full name instead.
    Timber.d("goToCommonRoutine:${scope.javaClass.simpleName}")
    // The when is a statement with an else branch, so an event type left out here still compiles
    // and only logs; a new event needs its own branch to move anywhere. Branches are tested in
    // order and the first match wins, so each event type should be listed once.
    when (scope) {
        is OneLoginCommonRoutineScope.OneLoginInformationEdit.BtnBack,
        is OneLoginCommonRoutineScope.Membership.BtnClickBack,
        is OneLoginCommonRoutineScope.AccountDeletion.BtnClickBack,
        is OneLoginCommonRoutineScope.AccountDeletion.BtnBackToInformationEditPage -> backOrClose()
        is OneLoginCommonRoutineScope.Membership.BtnClickVerifyBU -> goToOneLoginVerifyBuFlow(
            OneLoginVerifyBuFlowBundle(scope.dialogStyle, scope.targetBU, scope.oneLoginMobileCheckResponse)
        )
        is OneLoginCommonRoutineScope.Membership.BtnClickJoinBUInfo -> goToOtherBUJoinInfoDialog(scope.bu, scope.bu)
        is OneLoginCommonRoutineScope.Membership.BtnClickProfile -> goToOneLoginInformationEditPreLoadingPage()
        is OneLoginCommonRoutineScope.AccountDeletion.FieldClickReason ->
            goToEndPointAccountDeletionReasonDrawer(OneLoginAccountDeletionReasonDialogBundle(bundle.appStyle, scope.selectedReason))
        is OneLoginCommonRoutineScope.AccountDeletion.OnDeleteAccountSuccess -> goToEndPointAccountDeletionSuccess()
        is OneLoginCommonRoutineScope.Membership.LinkClickTnC -> goToTerms(scope.bu.termsTab)
        is OneLoginCommonRoutineScope.Membership.LinkClickPic -> goToPrivacyStatement(scope.bu)
        // The profile's "cancel One ID" link: the account deletion page.
        is OneLoginCommonRoutineScope.OneLoginInformationEdit.BtnCancelOneLogin -> goToEndPointAccountDeletion(OneLoginAccountDeletionBundle())
        // The profile card: the optional form, loaded for the BU, with a way back to the profile.
        is OneLoginCommonRoutineScope.OneLoginInformationEdit.BtnCompleteProfile -> goToOneLoginPreLoadingPage(
            OneLoginPreLoadingBundle(OneLoginPreLoadingAction.NextPageRoute.OptionalForm(scope.targetBU, isShowBackArrow = true))
        )
        else -> Timber.d("goToCommonRoutine: no routine for ${scope.javaClass.name}")
    }
}
