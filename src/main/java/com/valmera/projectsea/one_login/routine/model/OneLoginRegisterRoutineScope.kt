/*
 * Defines the closed set of events a registration routine can receive, grouped by the screen that
 * raises them. Each event is either an object with no properties or an immutable carrier of what
 * the next step needs, such as a purpose, a mobile-check response or a selected tier. A handler
 * dispatches on the subtype, so the nesting shows the screen group, except for the navigation
 * events placed under RegisterPhone.
 */
package com.valmera.projectsea.one_login.routine.model

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinBundle
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem

/**
 * Being sealed, all subtypes are known at compile time, so a when expression over this type can be
 * exhaustive without an else branch, and adding an event makes each such when fail to compile
 * until it handles the new case.
 */
sealed class OneLoginRegisterRoutineScope {
    sealed class Introduction: OneLoginRegisterRoutineScope() {
        /**
         * Events with no properties are plain classes, so two instances are never equal, and
         * handlers must match them with is checks rather than by comparing against a new instance.
         */
        class BtnClickBack(): Introduction()
        class BtnClickCreateOneLogin(): Introduction()
        class BtnPICClick(): Introduction()
        class BtnTNCClick(): Introduction()
    }
    sealed class RegisterPhone: OneLoginRegisterRoutineScope() {
        class BtnClickBack(): RegisterPhone()
        class BtnClickContinueAuthenticated(): RegisterPhone()
        class TextClickTnc(): RegisterPhone()
        class LoginSuccess(): RegisterPhone()

        // The navigation events below are nested here but extend the root scope directly.
        data class GoToCIAMLoginFlow(
            val targetBu: OneLoginPurpose,
            val oneLoginPrecondition: OneLoginPrecondition?
        ): OneLoginRegisterRoutineScope()

        /**
         * The mobile-check response is nullable, so whoever handles this event must cope with the
         * page opening without a check result.
         */
        data class GoToBuLoginFLowPage(
            val originCountryCode: String,
            val originPhone: String,
            val purpose: OneLoginPurpose,
            val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?
        ): OneLoginRegisterRoutineScope()

        /**
         * Because these navigation events are not RegisterPhone subtypes, a branch on is
         * RegisterPhone never catches them; each needs its own branch on the root type.
         */
        class GoToBUSelection(): OneLoginRegisterRoutineScope()
    }
    sealed class BUSelection: OneLoginRegisterRoutineScope() {
        class BtnClickBack(): BUSelection()
        class GoToMandatoryForm(): BUSelection()
        class GoToRegisterPhone(): BUSelection()
        /**
         * Holds two separate OneLoginPurpose values, so bu and uiStyle may differ.
         */
        class BtnClickBUTitle(
            val bu: OneLoginPurpose,
            val uiStyle: OneLoginPurpose
        ): BUSelection()
    }
    sealed class BindOneLoginWithBu: OneLoginRegisterRoutineScope() {
        class BtnClickVerifyBU(
            val bu: OneLoginVerifyBuItemType,
            val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?,
            val screenName: String
        ): BindOneLoginWithBu()
        /**
         * As a data class it compares by value, unlike most sibling events, so two instances with
         * equal target, bundle and flow type are equal.
         */
        data class BtnClickContinueLater(
            val targetBU: OneLoginPurpose,
            val bundle: OneLoginOtherBUJoinBundle,
            val firebaseFlowType: OneLoginRegistrationFirebaseFlowType
        ): BindOneLoginWithBu()
        class KDPLoginSuccess(): BindOneLoginWithBu()
    }
    sealed class OtherBUJoin: OneLoginRegisterRoutineScope() {
        class BtnClickContinue(): OtherBUJoin()
        class BtnClickLater(): OtherBUJoin()
        class TextClickTncTnc(
            val item: OneLoginOtherBUJoinItem
        ): OtherBUJoin()
        class TextClickTncPic(
            val item: OneLoginOtherBUJoinItem
        ): OtherBUJoin()
        class IconClickBU(
            val item: OneLoginOtherBUJoinItem
        ): OtherBUJoin()
    }
    sealed class RegSuccess: OneLoginRegisterRoutineScope() {
        class BtnClickContinue(
            val targetBU: OneLoginPurpose,
            val email: String
        ): RegSuccess()
    }
    sealed class ALRegFormTier: OneLoginRegisterRoutineScope() {
        class BtnClickContinue(
            val selectedTier: OneLoginRegisterALRegFormTier
        ): ALRegFormTier()
    }

    sealed class MandatoryForm: OneLoginRegisterRoutineScope() {
        class BtnClickCreateAccount(): MandatoryForm()
        class KDPPasswordLoginSuccess(): MandatoryForm()
        class TextClickKDPTnc(): MandatoryForm()
        class TextClickOneIDTnc(): MandatoryForm()
        class TextClickK11Tnc(): MandatoryForm()
        class TextClickNWCTnc(): MandatoryForm()
        class TextClickDPTnc(): MandatoryForm()
        /**
         * Equality compares webContent and the membership list element by element; nothing here
         * stops the list from being empty.
         */
        data class GoToPIPLForm(
            val webContent: String,
            val membershipList: List<OneLoginPIPLMembership>
        ): MandatoryForm()
    }
}
