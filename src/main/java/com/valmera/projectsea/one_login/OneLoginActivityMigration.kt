/*
 * Dispatches migration page events to navigation calls of the one-login activity. These come from
 * the landing, BU selection, e-mail select, migration flow, e-mail list, sign-up and CIAM
 * e-mail/password pages. Most routes forward the event's bundle. The two landing routes instead
 * build theirs from migrationViewModel.targetBUMigration and the purpose the event carries. Flow
 * fragments end through finishFlow from the login file. The CIAM e-mail/password step can hand
 * over to registration through goToRegisterFlow, which stores the target BU in the register view
 * model before the mandatory form preloading opens.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationLandingBundle
import com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowFragment
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.OneLoginMigrationFlowSignUpFragment
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.OneLoginMigrationFlowCIAMEmailPWFragment
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backOrClose
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToOneLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationBUSelectionPage
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationEmailSelect
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationFlowCIAMEmailPW
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationFlowEmailList
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationFlowSignUp
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationKDPLanding
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationLanding
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToOtherBUJoinInfoDialog
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import timber.log.Timber

/**
 * Runs the routine a migration page asked for (OneLoginActivityViewModelMigration.migrationScope).
 * Events with no routine of their own only log.
 */
fun OneLoginActivity.goToMigrationRoutine(scope: OneLoginMigrationRoutineScope) {
    // Only the event's class name is logged, not its bundle.
    Timber.d("goToMigrationRoutine:${scope.javaClass.simpleName}")
    // Several pages converge here. The e-mail select and the e-mail list both open the same CIAM
    // e-mail/password page, and the sign-up and the BU selection both reach the e-mail list. The
    // general landing and the KDP landing build the same bundle type but use different purposes
    // (purposeBUMigration or purposeKDPMigration) and different routines. The sign-up's FinishFlow
    // and DismissDialog end it the same way, popping the sign-up fragment inclusive. Events not
    // listed fall into else and only log.
    when (scope) {
        is OneLoginMigrationRoutineScope.MigrationLanding.BtnClickBack,
        is OneLoginMigrationRoutineScope.MigrationBUSelection.BtnClickBack,
        is OneLoginMigrationRoutineScope.MigrationEmailSelect.BtnClickBack -> backOrClose()
        is OneLoginMigrationRoutineScope.MigrationLanding.BtnClickRegisterNow -> goToMigrationFlowSignUp(scope.bundle)
        is OneLoginMigrationRoutineScope.MigrationBUSelection.BtnClickBUTitle -> goToOtherBUJoinInfoDialog(scope.bu, scope.uiStyle)
        is OneLoginMigrationRoutineScope.MigrationBUSelection.RouteToEmailListFlowPage -> goToMigrationFlowEmailList(scope.bundle)
        is OneLoginMigrationRoutineScope.MigrationEmailSelect.RouteToSelectFlowCIAMEmailPassword -> goToMigrationFlowCIAMEmailPW(scope.bundle)
        is OneLoginMigrationRoutineScope.MigrationFlow.RouteToMigrationLanding ->
            goToMigrationLanding(OneLoginMigrationLandingBundle(migrationViewModel.targetBUMigration, scope.purposeBUMigration))
        is OneLoginMigrationRoutineScope.MigrationFlow.RouteToMigrationKDPLanding ->
            goToMigrationKDPLanding(OneLoginMigrationLandingBundle(migrationViewModel.targetBUMigration, scope.purposeKDPMigration))
        is OneLoginMigrationRoutineScope.MigrationFlow.FinishFlow -> finishFlow(OneLoginMigrationFlowFragment::class.java)
        is OneLoginMigrationRoutineScope.MigrationFlowEmailList.RouteToSelectFlowCIAMEmailPassword -> goToMigrationFlowCIAMEmailPW(scope.bundle)
        is OneLoginMigrationRoutineScope.MigrationFlowEmailList.RouteToSelectEmailPage -> goToMigrationEmailSelect(scope.bundle)
        is OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToMigrationBUSelectionPage -> goToMigrationBUSelectionPage(scope.bundle)
        is OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToEmailListFlowPage -> goToMigrationFlowEmailList(scope.bundle)
        is OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToOneLoginFlow -> goToOneLoginFlow(scope.bundle)
        is OneLoginMigrationRoutineScope.MigrationFlowSignUp.FinishFlow -> finishFlow(OneLoginMigrationFlowSignUpFragment::class.java)
        // An error dialog of the sign-up (or its e-mail list) was dismissed: the flow ends with no result.
        is OneLoginMigrationRoutineScope.MigrationFlowSignUp.DismissDialog -> finishFlow(OneLoginMigrationFlowSignUpFragment::class.java)
        is OneLoginMigrationRoutineScope.MigrationFlowCIAMEmailPW.RouteToOneRegistrationFlow -> goToRegisterFlow(scope.targetBU, scope.precondition)
        is OneLoginMigrationRoutineScope.MigrationFlowCIAMEmailPW.FinishFlow -> finishFlow(OneLoginMigrationFlowCIAMEmailPWFragment::class.java)
        else -> Timber.d("goToMigrationRoutine: no routine for ${scope.javaClass.name}")
    }
}
