/*
 * Defines the closed set of navigation and UI events for the one-login account migration routine,
 * grouped by the screen that emits them. Each leaf is a button click, a route to another screen
 * carrying that screen's bundle, or a finish/dismiss signal. Because every level is sealed, a
 * consumer's `when` over these types is checked for exhaustiveness. Leaves are plain classes, so
 * instances compare by identity.
 */
package com.valmera.projectsea.one_login.routine.model

import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFLowBundle
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginMigrationEmailSelectBundle
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.model.OneLoginMigrationFlowSignUpBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model.OneLoginMigrationFlowEmailListBundle
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.model.OneLoginMigrationFlowCIAMEmailPwBundle
import com.valmera.projectsea.one_login.model.RegistrationPrecondition

/**
 * Adding a leaf anywhere below forces every exhaustive `when` on this root or its groups to handle
 * it.
 */
sealed class OneLoginMigrationRoutineScope {

    sealed class MigrationLanding : OneLoginMigrationRoutineScope() {
        class BtnClickRegisterNow(val bundle: OneLoginMigrationFlowSignUpBundle) : MigrationLanding()
        class BtnClickBack : MigrationLanding()
    }

    sealed class MigrationBUSelection : OneLoginMigrationRoutineScope() {
        /**
         * Both parameters share the type OneLoginPurpose, so swapping the arguments still
         * compiles; keep the argument order right at call sites.
         */
        class BtnClickBUTitle(val bu: OneLoginPurpose, val uiStyle: OneLoginPurpose) :
            MigrationBUSelection()

        class BtnClickBack : MigrationBUSelection()
        class RouteToEmailListFlowPage(val bundle: OneLoginMigrationFlowEmailListBundle) :
            MigrationBUSelection()
    }

    /**
     * Its RouteToSelectFlowCIAMEmailPassword is a different class from the one in
     * MigrationFlowEmailList, so matching must use the qualified name.
     */
    sealed class MigrationEmailSelect : OneLoginMigrationRoutineScope() {
        class RouteToSelectFlowCIAMEmailPassword(val bundle: OneLoginMigrationFlowCIAMEmailPwBundle) :
            MigrationEmailSelect()

        class BtnClickBack : MigrationEmailSelect()
    }

    /**
     * Each route accepts only one subtype of OneLoginCIAMMigrationPurpose, so the compiler stops a
     * purpose of the wrong variant from reaching the wrong landing.
     */
    sealed class MigrationFlow : OneLoginMigrationRoutineScope() {
        class RouteToMigrationLanding(val purposeBUMigration: OneLoginCIAMMigrationPurpose.BUMigration) :
            MigrationFlow()

        class RouteToMigrationKDPLanding(val purposeKDPMigration: OneLoginCIAMMigrationPurpose.KDPBinding) :
            MigrationFlow()

        class FinishFlow : MigrationFlow()
    }

    sealed class MigrationFlowEmailList : OneLoginMigrationRoutineScope() {
        class RouteToSelectFlowCIAMEmailPassword(val bundle: OneLoginMigrationFlowCIAMEmailPwBundle) :
            MigrationFlowEmailList()
        class RouteToSelectEmailPage(val bundle: OneLoginMigrationEmailSelectBundle) : MigrationFlowEmailList()
    }

    sealed class MigrationFlowSignUp : OneLoginMigrationRoutineScope() {
        class RouteToMigrationBUSelectionPage(val bundle: OneLoginMigrationBUSelectionBundle) : MigrationFlowSignUp()
        class RouteToEmailListFlowPage(val bundle: OneLoginMigrationFlowEmailListBundle) : MigrationFlowSignUp()
        class RouteToOneLoginFlow(val bundle: OneLoginLoginFLowBundle) : MigrationFlowSignUp()
        /**
         * Each FinishFlow is a separate class, so a handler for one group's FinishFlow does not
         * match another group's.
         */
        class FinishFlow: MigrationFlowSignUp()
        class DismissDialog: MigrationFlowSignUp()
    }

    sealed class MigrationFlowCIAMEmailPW : OneLoginMigrationRoutineScope() {
        /**
         * The precondition is narrowed to the CIAMSignedUp variant, so no other
         * RegistrationPrecondition can be passed here.
         */
        class RouteToOneRegistrationFlow(val targetBU: OneLoginPurpose, val precondition: RegistrationPrecondition.CIAMSignedUp) : MigrationFlowCIAMEmailPW()
        class FinishFlow : MigrationFlowCIAMEmailPW()
    }
}
