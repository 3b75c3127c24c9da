/*
 * Turns one-login end points and screen bundles into navigation for the activity bound to
 * ActivityOneLoginBinding. Each extension function builds a screen with its create factory,
 * wrapping an OneLoginEndPoint in that screen's bundle where needed, and passes it to
 * addFragmentContainer from BaseOneLoginRoutine. Most pass NavigationEnterStyle.LeftInLeftOut, but
 * the KDP binding and migration flows pass no style and so get addFragmentContainer's default. The
 * deletion reason screen is shown through its own show call rather than addFragmentContainer. Four
 * plain forms at the end forward to extension forms for callers that hold the activity as an
 * ordinary argument.
 */
package com.valmera.projectsea.one_login.routine

import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.one_login.base.BaseOneLoginRoutine
import com.valmera.projectsea.one_login.common.account_delete_success.OneLoginAccountDeleteSuccessFragment
import com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionFragment
import com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionBundle
import com.valmera.projectsea.one_login.common.account_deletion_reason_dialog.OneLoginAccountDeletionReasonFragmentDialog
import com.valmera.projectsea.one_login.common.account_deletion_reason_dialog.model.OneLoginAccountDeletionReasonDialogBundle
import com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsFragment
import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALMobileBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALMobileFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.OneLoginBeforeSMSVerifyBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.OneLoginBeforeSMSVerifyFragment
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormFragment
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormBundle
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBinding
import com.valmera.projectsea.one_login.kdpbinding.flow.OneLoginKDPBindingFlowFragment
import com.valmera.projectsea.one_login.kdpbinding.flow.model.OneLoginKDPBindingFlowBundle
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.OneLoginKDPMasterBuReviewFragment
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewBundle
import com.valmera.projectsea.one_login.login.one_login_flow.phone.OneLoginLoginPhoneFragment
import com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowFragment
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.model.al.OneLoginALPreFillLoginAuthInfo
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroBundle
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroFragment
import com.valmera.projectsea.one_login.register.phone.OneLoginRegisterPhoneFragment

/**
 * Because the functions are extensions declared inside this object, a caller needs the object in
 * scope, for example with(OneLoginEndPointRoutine), before calling them on an activity.
 */
object OneLoginEndPointRoutine : BaseOneLoginRoutine() {
    /**
     * End point routines
     */


    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointKDPBindingFlow(endPoint: OneLoginEndPoint.KDPBindingFlow) =
        this.addFragmentContainer(
            OneLoginKDPBindingFlowFragment.create(
                bundle = OneLoginKDPBindingFlowBundle(
                    endPoint = endPoint
                )
            )
        )

    /**
     * Calls create() with no arguments, so fromBiometricWelcome is left at the default of
     * create(), unlike goToLoginPhone in OneLoginLoginRoutine, which passes it.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointLoginPhone() =
        this.addFragmentContainer(
            OneLoginLoginPhoneFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointRegisterPhone() =
        this.addFragmentContainer(
            OneLoginRegisterPhoneFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    /**
     * The bundle is passed through unchanged; only the enter style is chosen here.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointRegistrationIntro(bundle: OneLoginRegisterIntroBundle) =
        this.addFragmentContainer(
            OneLoginRegisterIntroFragment.create(bundle = bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointMemberships(
        bundle: OneLoginMembershipsBundle,
    ) = this.addFragmentContainer(
        OneLoginMembershipsFragment.create(bundle),
        enterStyle = NavigationEnterStyle.LeftInLeftOut
    )

    /**
     * Like goToEndPointKDPBindingFlow, this passes no enterStyle, so addFragmentContainer's
     * default transition applies.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointMigrationFlow(endPoint: OneLoginEndPoint.Migration) =
        this.addFragmentContainer(
            OneLoginMigrationFlowFragment.create(bundle = OneLoginMigrationFlowBundle(endPoint))
        )

    /**
     * Builds an AL login item of type PHONE from the endpoint's countryCode and phone, plus a
     * masked form of the phone. The two boolean arguments are always true and false here. A null
     * phone is passed as null in the raw phone field, but the masking call receives an empty
     * string in its place.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointOneLoginALBeforeSms(endPoint: OneLoginEndPoint.OneLoginALBeforeSms) =
        this.addFragmentContainer(
            OneLoginBeforeSMSVerifyFragment.create(
                bundle = OneLoginBeforeSMSVerifyBundle(
                    OneLoginLoginAuthItem.AL(
                        OneLoginALLoginAuthInfo(
                            OneLoginALLoginType.PHONE,
                            true,
                            false,
                            endPoint.countryCode,
                            endPoint.phone,
                            OneLoginALLoginAuthInfo.getMaskedPhoneFormat(endPoint.phone ?: ""),
                        )
                    )
                )
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    /**
     * Only countryCode and phone are set by name, so the other fields of
     * OneLoginALPreFillLoginAuthInfo keep their defaults.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointOneLoginALForgetPassword(
        endPoint: OneLoginEndPoint.OneLoginALForgetPassword
    ) =
        this.addFragmentContainer(
            OneLoginResetPasswordALMobileFragment.create(
                OneLoginResetPasswordALMobileBundle(
                    OneLoginALPreFillLoginAuthInfo(
                        countryCode = endPoint.countryCode,
                        phone = endPoint.phone
                    )
                )
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointAccountDeletion(bundle: OneLoginAccountDeletionBundle) =
        this.addFragmentContainer(
            OneLoginAccountDeletionFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    /**
     * This screen does not go through addFragmentContainer. Calling show on supportFragmentManager
     * puts it on the activity's fragment manager directly, so no enter style is applied. The tag
     * is empty, so the dialog cannot be looked up by a tag of its own.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointAccountDeletionReasonDrawer(bundle: OneLoginAccountDeletionReasonDialogBundle) =
        OneLoginAccountDeletionReasonFragmentDialog.create(bundle)
            .show(this.supportFragmentManager, "")

    /**
     * The success screen takes no input, so create() is called with no arguments.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointAccountDeletionSuccess() =
        this.addFragmentContainer(
            OneLoginAccountDeleteSuccessFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToEndPointOptionalForm(bundle: OneLoginOptionalEarnPointFormBundle) =
        this.addFragmentContainer(
            OneLoginOptionalEarnPointFormFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )


    /**
     * Other navigations
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToKDPMasterBUReview(bundle: OneLoginKDPMasterBUReviewBundle) =
        this.addFragmentContainer(
            OneLoginKDPMasterBuReviewFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    // Call forms of the screens (receiver first)
    @JvmName("goToKDPMasterBUReviewOf") fun goToKDPMasterBUReview(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginKDPMasterBUReviewBundle) =
        activity.goToKDPMasterBUReview(bundle)
    @JvmName("goToEndPointRegistrationIntroOf") fun goToEndPointRegistrationIntro(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginRegisterIntroBundle) =
        activity.goToEndPointRegistrationIntro(bundle)
    @JvmName("goToEndPointOptionalFormOf") fun goToEndPointOptionalForm(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginOptionalEarnPointFormBundle) =
        activity.goToEndPointOptionalForm(bundle)
    @JvmName("goToEndPointMembershipsOf") fun goToEndPointMemberships(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginMembershipsBundle) =
        activity.goToEndPointMemberships(bundle)
}
