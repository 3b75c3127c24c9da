/*
 * Models the outcomes of the login routine as a closed hierarchy: each nested sealed family groups
 * the events of one step, and each leaf either carries no data or carries the values the next step
 * needs. Because every level is sealed, a Kotlin `when` over the root or a family can be
 * exhaustive without an else branch, so adding a leaf breaks such expressions until it is handled.
 * Data-class leaves compare by value, the rest by identity.
 */
package com.valmera.projectsea.one_login.routine.model

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.model.OneLoginVerifyBuForKDPBuOnlyFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.OneLoginCIAMGotoRegFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.model.GoToMembershipReviewEntryPoint
import com.valmera.projectsea.one_login.login.membership_review.OneLoginMembershipReviewBundle
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.model.RegistrationPrecondition

/**
 * Direct subclasses of a sealed class must sit in the same package and module; keeping every
 * family nested here satisfies that.
 */
sealed class OneLoginLoginRoutineScope {

    sealed class Introduction: OneLoginLoginRoutineScope() {
        /**
         * Stateless plain classes: each instance is a distinct object, so two BtnTNCClick events
         * are never `==`; match them with `is`.
         */
        class BtnTNCClick: Introduction()

        class BtnPICClick: Introduction()

        class BtnClickBack: Introduction()

        /**
         * Here registrationPrecondition is required, unlike the GoToRegisterFlow variants below,
         * where it defaults to null.
         */
        class BtnClickCreateOneLogin(
            val targetBU: OneLoginPurpose,
            val registrationPrecondition: RegistrationPrecondition
        ): Introduction()
    }

    sealed class LoginPhone: OneLoginLoginRoutineScope() {

        class BtnClickBack: LoginPhone()

        class BtnClickBackToBiometricWelcome: LoginPhone()

        data class GoToLoginIntroFlow(
            val targetBu: OneLoginPurpose,
            val registrationPrecondition: RegistrationPrecondition
        ): LoginPhone()

        class FinishOneLogin: LoginPhone()

        /**
         * Same four fields as CIAMLoginGotoRegFlow.GoToBuLoginFlowPage but a separate type, so an
         * `is` check on one never matches the other; the mobile check response may be null.
         */
        data class GoToBuLoginFLowPage(
            val originCountryCode: String,
            val originPhone: String,
            val purpose: OneLoginPurpose,
            val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?
        ): LoginPhone()

        /**
         * The precondition is nullable here and in LoginBiometric.GoToCIAMLoginFlow but non-null
         * in LoginFlow.GoToCIAMLoginFlow, so only the latter guarantees a value.
         */
        data class GoToCIAMLoginFlow(
            val targetBu: OneLoginPurpose,
            val oneLoginPrecondition: OneLoginPrecondition?
        ): LoginPhone()

        /**
         * The parameter is typed as OneLoginEndPoint.Migration rather than a broader end point
         * type.
         */
        data class GoToMigrationFlow(
            val endPoint: OneLoginEndPoint.Migration
        ): LoginPhone()
    }

    sealed class LoginBiometric: OneLoginLoginRoutineScope() {
        class BtnClickBack: LoginBiometric()

        class GoToLoginPhone: LoginBiometric()

        data class GoToCIAMLoginFlow(
            val oneLoginPrecondition: OneLoginPrecondition?
        ): LoginBiometric()
    }

    sealed class LoginFlow: OneLoginLoginRoutineScope() {
        class FinishFlow: LoginFlow()

        class GoToLoginPhone: LoginFlow()

        class GoToLoginBiometric: LoginFlow()

        data class GoToCIAMLoginFlow(
            val oneLoginPrecondition: OneLoginPrecondition
        ): LoginFlow()
    }

    sealed class CIAMLoginFlow: OneLoginLoginRoutineScope() {
        class FinishFlow: CIAMLoginFlow()

        class BackToEntryPoint: CIAMLoginFlow()

        /**
         * Bundle-carrying plain classes get no generated equals, copy or destructuring, unlike the
         * data-class leaves.
         */
        class RouteToVerifyBUIfKDPOnlyBU(
            val bundle: OneLoginVerifyBuForKDPBuOnlyFlowBundle
        ): CIAMLoginFlow()

        class RouteToBoundToOneLoginLogicFlow(
            val bundle: OneLoginBoundToOneLoginFlowBundle
        ): CIAMLoginFlow()

        class RouteToKDPMasterBUFlow(
            val targetBu: OneLoginPurpose
        ): CIAMLoginFlow()

        class RouteToLoginWithKdpFlow(
            val bundle: OneLoginLoginKDPWithPasswordBundle
        ): CIAMLoginFlow()

        data class GoToLoginStatus(
            val targetBu: OneLoginPurpose,
            val mobileCheckResponse: OneLoginMobileCheckResponse?
        ): CIAMLoginFlow()

        class RouteToCIAMLoginGotoRegFlow(
            val bundle: OneLoginCIAMGotoRegFlowBundle
        ): CIAMLoginFlow()
    }

    sealed class CIAMLoginGotoRegFlow: OneLoginLoginRoutineScope() {
        class FinishFlow: CIAMLoginGotoRegFlow()

        data class GoToBuLoginFlowPage(
            val originCountryCode: String,
            val originPhone: String,
            val purpose: OneLoginPurpose,
            val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?
        ): CIAMLoginGotoRegFlow()

        /**
         * Because the defaulted registrationPrecondition sits before entryPoint, omitting it needs
         * a named argument, e.g. GoToRegisterFlow(bu, entryPoint = e); GoToRegisterFlow(bu, e)
         * would bind e to registrationPrecondition and fail to compile.
         */
        data class GoToRegisterFlow(
            val targetBu: OneLoginPurpose,
            val registrationPrecondition: RegistrationPrecondition? = null,
            val entryPoint: GoToMembershipReviewEntryPoint
        ): CIAMLoginGotoRegFlow()

        class RouteToMembershipReview(
            val bundle: OneLoginMembershipReviewBundle,
            val entryPoint: GoToMembershipReviewEntryPoint
        ): CIAMLoginGotoRegFlow()
    }

    sealed class MembershipReview: OneLoginLoginRoutineScope() {
        /**
         * Shares its name with CIAMLoginGotoRegFlow.GoToRegisterFlow but has no entryPoint, so
         * handlers must qualify it by its family.
         */
        data class GoToRegisterFlow(
            val targetBu: OneLoginPurpose,
            val registrationPrecondition: RegistrationPrecondition? = null
        ): MembershipReview()
    }
}
