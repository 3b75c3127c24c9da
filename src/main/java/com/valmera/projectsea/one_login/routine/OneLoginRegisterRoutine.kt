/*
 * Drives screen navigation for the one-login registration and business-unit login flows. Each
 * function is an extension on the one-login activity: it builds the target fragment or dialog,
 * usually from a caller-supplied bundle, and passes it to the replaceFragmentByTag or
 * addFragmentContainer helper with an optional enter style. Dialogs are shown straight on the
 * activity's supportFragmentManager. One flow builds its own fragment transaction, one reads a
 * global flag to choose between two fragments, and one hands off to the common web-view routine.
 * Receiver-first wrappers at the end expose the same navigation with the activity as an ordinary
 * argument.
 */
package com.valmera.projectsea.one_login.routine

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.one_login.base.BaseOneLoginRoutine
import com.valmera.projectsea.one_login.common.information_edit.OneLoginInformationEditFragment
import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle
import com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipLoadingFragment
import com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.OneLoginBindKdpByPhoneFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.OneLoginLoginALWithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.OneLoginLoginK11WithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALEmailBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALEmailFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALMobileBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALMobileFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALSetupFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.OneLoginResetPasswordK11Fragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.OneLoginResetPasswordSuccessK11Fragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.OneLoginBeforeSMSVerifyBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.OneLoginBeforeSMSVerifyFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginSMSVerifyFragmentALFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginSMSVerifyK11Fragment
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginKDPWithPassWordBackAction
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBinding
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem
import com.valmera.projectsea.one_login.register.al_reg_form_tier.OneLoginRegisterALRegFormTierFragment
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierBundle
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.BindOneLoginWithBuBundle
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.BindOneLoginWithBuFragment
import com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionFragment
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionBundle
import com.valmera.projectsea.one_login.register.mandatory_form.OneLoginRegisterMandatoryFormFragment
import com.valmera.projectsea.one_login.register.mandatory_form.consent.OneLoginMandatoryFormConsentBundle
import com.valmera.projectsea.one_login.register.mandatory_form.consent.OneLoginRegisterMandatoryFormConsentFragment
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingBundle
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingFragment
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.OneLoginRegisterMobileCheckPreLoadingFragment
import com.valmera.projectsea.one_login.register.otherbujoin.info.OneLoginRegisterOtherBuJoinInfoFragmentDialog
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.OneLoginRegisterKdpJoinInfoFragmentDialog
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogBundle
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle
import com.valmera.projectsea.one_login.register.phone.OneLoginRegisterPhoneFragment
import com.valmera.projectsea.one_login.register.regsuccess.OneLoginRegSuccessFragment
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.OneLoginRegisterVerifyBUWithKDPDialogFragment
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogBundle

/**
 * Singleton holding the registration navigation steps on top of BaseOneLoginRoutine. The go-to
 * functions are member extensions, so Kotlin callers can use them only where this object is a
 * receiver, for example inside with(OneLoginRegisterRoutine). The wrappers at the bottom avoid
 * that requirement.
 */
object OneLoginRegisterRoutine : BaseOneLoginRoutine() {
    /**
     * Opens business-unit selection with the caller's bundle, always using the left-in-left-out
     * enter style.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToBUSelectionPage(
        bundle: OneLoginRegisterBUSelectionBundle
    ) {
        // Uses replaceFragmentByTag like the other full pages in this object. The pre-loading and
        // KDP password screens use addFragmentContainer instead, so keep each screen on the helper
        // its siblings use when changing it.
        replaceFragmentByTag(
            OneLoginRegisterBUSelectionFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Takes no bundle and passes no enter style, so the mobile-check loading screen gets whatever
     * addFragmentContainer does when no style is given.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToRegisterMobileCheckPreLoading() {
        addFragmentContainer(
            OneLoginRegisterMobileCheckPreLoadingFragment.create()
        )
    }

    /**
     * enterStyle defaults to null and is forwarded unchanged, so a caller that omits it leaves the
     * choice to addFragmentContainer.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToBeforeSMS(
        bundle: OneLoginBeforeSMSVerifyBundle,
        enterStyle: NavigationEnterStyle? = null
    ) {
        addFragmentContainer(
            OneLoginBeforeSMSVerifyFragment.create(
                bundle
            ),
            enterStyle
        )
    }

    /**
     * Phone registration is created without arguments, so it can take no state from the caller.
     * Any input it needs has to come from elsewhere.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToRegisterPhone() {
        replaceFragmentByTag(
            OneLoginRegisterPhoneFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Like the mobile-check loader, this goes through addFragmentContainer with no enter style,
     * but here the bundle is forwarded to the pre-loading fragment.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMandatoryFormPreLoading(
        bundle: OneLoginMandatoryFormPreLoadingBundle
    ) {
        addFragmentContainer(
            OneLoginMandatoryFormPreLoadingFragment.create(
                bundle
            )
        )
    }

    /**
     * Despite the getTo prefix, this is an ordinary navigation step: the bind-with-business-unit
     * page is built from the bundle and pushed with left-in-left-out.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.getToOtherBULoginPage(
        bundle: BindOneLoginWithBuBundle
    ) {
        replaceFragmentByTag(
            BindOneLoginWithBuFragment.create(
                bundle
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The AL password login takes the same OneLoginALSMSBundle as goToALSMS. One bundle object can
     * therefore move a caller between the AL SMS and AL password screens.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.getToLoginALWithPassword(
        bundle: OneLoginALSMSBundle
    ) {
        replaceFragmentByTag(
            OneLoginLoginALWithPasswordFragment.create(
                bundle
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The K11 forgot-password page needs no arguments. Only the enter style varies per caller.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToK11ForgotPassword(
        enterStyle: NavigationEnterStyle? = null
    ) {
        replaceFragmentByTag(
            OneLoginResetPasswordK11Fragment.create(),
            enterStyle
        )
    }

    /**
     * The email is the only data handed to the success page, so any address shown there comes from
     * this argument.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToK11ResetPasswordSuccess(
        email: String,
        enterStyle: NavigationEnterStyle? = null
    ) {
        replaceFragmentByTag(
            OneLoginResetPasswordSuccessK11Fragment.create(
                email
            ),
            enterStyle
        )
    }

    /**
     * Shares OneLoginK11SMSBundle with goToLoginK11WithPassword, so the SMS and password screens
     * for K11 accept the same input.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToK11SMS(
        bundle: OneLoginK11SMSBundle,
        enterStyle: NavigationEnterStyle? = null
    ) {
        replaceFragmentByTag(
            OneLoginSMSVerifyK11Fragment.create(
                bundle
            ),
            enterStyle
        )
    }


    /**
     * verifySMSItem is nullable and forwarded as is, so the password fragment must cope with being
     * opened without an SMS verification result.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToLoginK11WithPassword(
        bundle: OneLoginK11SMSBundle,
        verifySMSItem: OneLoginK11VerifySMSItem?,
        enterStyle: NavigationEnterStyle? = null
    ) {
        replaceFragmentByTag(
            OneLoginLoginK11WithPasswordFragment.create(
                bundle,
                verifySMSItem
            ),
            enterStyle
        )
    }

    /**
     * Mirrors goToK11SMS for the AL flow, using the AL bundle type and the AL SMS verify fragment.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToALSMS(
        bundle: OneLoginALSMSBundle,
        enterStyle: NavigationEnterStyle? = null
    ) {
        replaceFragmentByTag(
            OneLoginSMSVerifyFragmentALFragment.create(
                bundle
            ),
            enterStyle
        )
    }

    /**
     * Email and mobile reset screens for AL each take their own bundle type. Choosing between them
     * is up to the caller.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToALForgotPasswordEmail(
        bundle: OneLoginResetPasswordALEmailBundle,
        enterStyle: NavigationEnterStyle? = null
    ) {
        replaceFragmentByTag(
            OneLoginResetPasswordALEmailFragment.create(
                bundle
            ),
            enterStyle
        )
    }

    /**
     * Unlike its siblings, enterStyle has no default here. Every caller must pass it explicitly,
     * although null is still accepted.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToALForgotPasswordMobile(
        bundle: OneLoginResetPasswordALMobileBundle,
        enterStyle: NavigationEnterStyle?
    ) {
        replaceFragmentByTag(
            OneLoginResetPasswordALMobileFragment.create(
                bundle
            ),
            enterStyle
        )
    }

    /**
     * verifyKey may be null and goes straight to the AL password setup fragment, which then
     * decides what an absent key means.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToResetSetupPassword(
        verifyKey: String?,
        enterStyle: NavigationEnterStyle? = null
    ) {
        replaceFragmentByTag(
            OneLoginResetPasswordALSetupFragment.create(
                verifyKey
            ),
            enterStyle
        )
    }

    /**
     * firebaseFlowType defaults to REGISTER, so callers outside registration must pass their own
     * flow type or it will be tagged as registration.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToLoginKDPWithPassword(
        targetBU: OneLoginPurpose,
        phoneNumber: String,
        countryCode: String,
        boundToOneLoginPopup: Boolean,
        canBack: Boolean,
        backAction: OneLoginKDPWithPassWordBackAction,
        firebaseFlowType: OneLoginRegistrationFirebaseFlowType = OneLoginRegistrationFirebaseFlowType.REGISTER
    ) {
        // The bundle constructor takes countryCode before phoneNumber, the reverse of this
        // method's parameter order. When editing, keep the positional arguments matched to the
        // constructor, because both are Strings and a swap would still compile.
        val bundle = OneLoginLoginKDPWithPasswordBundle(
            targetBU,
            countryCode,
            phoneNumber,
            boundToOneLoginPopup,
            canBack,
            backAction,
            firebaseFlowType
        )
        // GlobalOneAppData.nDollarEnabled is read at call time. When it is true the
        // bind-KDP-by-phone fragment opens, otherwise the KDP password fragment. Both get the same
        // bundle and the left-in-left-out style, so changing the flag changes only which screen
        // appears.
        addFragmentContainer(
            if (GlobalOneAppData.nDollarEnabled) OneLoginBindKdpByPhoneFragment.create(
                bundle
            ) else OneLoginLoginKDPWithPasswordFragment.create(
                bundle
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * bu and uiStyle are both OneLoginPurpose, so swapping them still compiles. They are packed
     * into the dialog bundle in that order.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOtherBUJoinInfoDialog(
        bu: OneLoginPurpose,
        uiStyle: OneLoginPurpose
    ) {
        // Shown as a dialog on supportFragmentManager instead of through the container helpers, so
        // it sits over the current page rather than taking its place.
        OneLoginRegisterOtherBuJoinInfoFragmentDialog.create(
            OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle(bu, uiStyle)
        ).show(supportFragmentManager, "")
    }

    /**
     * Always builds the AL registration tier form with a fixed bundle value, so callers cannot
     * pass their own.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToRegisterALRegFormTier() {
        replaceFragmentByTag(
            OneLoginRegisterALRegFormTierFragment.create(
                OneLoginRegisterALRegFormTierBundle("")
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The success page takes no arguments and always uses the left-in-left-out style.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToRegisterSuccess() {
        replaceFragmentByTag(
            OneLoginRegSuccessFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the mandatory form with no bundle. Its consent step, below, is the one that carries
     * caller data.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToRegisterMandatoryForm() {
        replaceFragmentByTag(
            OneLoginRegisterMandatoryFormFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Consent data reaches the consent fragment only through this bundle.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToRegisterMandatoryFormConsent(
        bundle: OneLoginMandatoryFormConsentBundle
    ) {
        replaceFragmentByTag(
            OneLoginRegisterMandatoryFormConsentFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOneLoginInformationEditPage(
        bundle: OneLoginInformationEditBundle
    ) {
        replaceFragmentByTag(
            OneLoginInformationEditFragment.create(
                bundle
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The information-edit pre-loading step opens the membership loading fragment through
     * addFragmentContainer, not a fragment named after information edit.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOneLoginInformationEditPreLoadingPage() {
        addFragmentContainer(
            OneLoginMembershipLoadingFragment.create()
        )
    }

    /**
     * Builds the transaction directly instead of using the shared helpers, so the caller can
     * supply any fragment and choose the back-stack entry name.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.gotoCIAMSignUp(
        idFragment: String,
        fragment: Fragment
    ) {
        // The local val shadows the activity property of the same name. It holds the same manager,
        // read once for the rest of the method.
        val supportFragmentManager = this.supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // The enter animation is applied before add. FragmentTransaction custom animations affect
        // only operations added after they are set, so moving this below add would drop the
        // animation.
        navigateEnterAnimation(transaction, NavigationEnterStyle.LeftInLeftOut)
        // The fragment is tagged with its simple class name, so a later findFragmentByTag with
        // that name can locate it in the container.
        transaction.add(containerId(), fragment, fragment.javaClass.simpleName)
        // idFragment names the back-stack entry. Callers can pop back to this point by that name.
        transaction.addToBackStack(idFragment)
        // commit schedules the transaction rather than running it at once, so the fragment is not
        // attached yet when this method returns.
        transaction.commit()
    }

    /**
     * The dialog is built only from the bundle and shown on supportFragmentManager.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.gotoRegisterVerifyBUWithKDPDialog(
        bundle: OneLoginRegisterVerifyBUWithKDPDialogBundle,
        enterStyle: NavigationEnterStyle? = null
    ) {
        // Tagged with the dialog class's simple name, so the shown instance can be looked up by
        // that tag in supportFragmentManager.
        OneLoginRegisterVerifyBUWithKDPDialogFragment.create(bundle)
            .show(
                supportFragmentManager,
                OneLoginRegisterVerifyBUWithKDPDialogFragment::class.java.simpleName
            )
    }

    /**
     * Same shape as goToOtherBUJoinInfoDialog, but it opens the KDP join-info dialog with its own
     * bundle type.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.gotoKdpJoinInfoDialog(
        bu: OneLoginPurpose,
        uiStyle: OneLoginPurpose
    ) {
        OneLoginRegisterKdpJoinInfoFragmentDialog.create(
            OneLoginRegisterKdpJoinInfoFragmentDialogBundle(bu, uiStyle)
        ).show(supportFragmentManager, "")
    }

    /**
     * The theme comes from appStyle together with the fixed controller-and-header web view type,
     * so one style always gets the same web view look on this page.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.openKDPForgotPasswordWebView(
        appStyle: AppStyle,
        mallCode: MallCode
    ) {
        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
        // The target link is read from GlobalWebsite on each call, not passed in by the caller.
        val kdpForgotPasswordLink = GlobalWebsite.KDPForgotPasswordLink
        val theme = getWebViewTheme(appStyle, type)
        val style = NavigationEnterStyle.LeftInLeftOut
        // goToWebView is a member extension of OneLoginCommonRoutine, so with() is needed to put
        // that object in scope as the dispatch receiver while this activity stays the extension
        // receiver.
        with(OneLoginCommonRoutine) { goToWebView(
            appStyle,
            mallCode,
            WebViewFragmentArgument(
                theme,
                style,
                kdpForgotPasswordLink,
                "",
                type
            )
        ) }
    }

    // Call forms of the screens (receiver first)
    @JvmName("goToMandatoryFormPreLoadingOf") fun goToMandatoryFormPreLoading(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginMandatoryFormPreLoadingBundle) =
        activity.goToMandatoryFormPreLoading(bundle)
    @JvmName("goToRegisterSuccessOf") fun goToRegisterSuccess(activity: BaseBindingActivity<ActivityOneLoginBinding>) =
        activity.goToRegisterSuccess()
    @JvmName("goToRegisterMandatoryFormOf") fun goToRegisterMandatoryForm(activity: BaseBindingActivity<ActivityOneLoginBinding>) =
        activity.goToRegisterMandatoryForm()
    /**
     * Calls the CIAM extension above, so the back-stack name and the fragment behave exactly as
     * described there.
     */
    @JvmName("gotoCIAMSignUpOf") fun gotoCIAMSignUp(activity: BaseBindingActivity<ActivityOneLoginBinding>, idFragment: String, fragment: Fragment) =
        activity.gotoCIAMSignUp(idFragment, fragment)
    @JvmName("goToRegisterMobileCheckPreLoadingOf") fun goToRegisterMobileCheckPreLoading(activity: BaseBindingActivity<ActivityOneLoginBinding>) =
        activity.goToRegisterMobileCheckPreLoading()
    @JvmName("goToBUSelectionPageOf") fun goToBUSelectionPage(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginRegisterBUSelectionBundle) =
        activity.goToBUSelectionPage(bundle)
    @JvmName("gotoRegisterVerifyBUWithKDPDialogOf") fun gotoRegisterVerifyBUWithKDPDialog(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginRegisterVerifyBUWithKDPDialogBundle, enterStyle: NavigationEnterStyle? = null) =
        activity.gotoRegisterVerifyBUWithKDPDialog(bundle, enterStyle)
    @JvmName("goToRegisterMandatoryFormConsentOf") fun goToRegisterMandatoryFormConsent(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginMandatoryFormConsentBundle) =
        activity.goToRegisterMandatoryFormConsent(bundle)
    @JvmName("goToOneLoginInformationEditPageOf") fun goToOneLoginInformationEditPage(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginInformationEditBundle) =
        activity.goToOneLoginInformationEditPage(bundle)
    @JvmName("getToOtherBULoginPageOf") fun getToOtherBULoginPage(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: BindOneLoginWithBuBundle) =
        activity.getToOtherBULoginPage(bundle)
    /**
     * firebaseFlowType defaults to REGISTER here as in the extension, and Java callers must again
     * supply it explicitly.
     */
    @JvmName("goToLoginKDPWithPasswordOf") fun goToLoginKDPWithPassword(activity: BaseBindingActivity<ActivityOneLoginBinding>, targetBU: OneLoginPurpose, phoneNumber: String, countryCode: String, boundToOneLoginPopup: Boolean, canBack: Boolean, backAction: OneLoginKDPWithPassWordBackAction, firebaseFlowType: OneLoginRegistrationFirebaseFlowType = OneLoginRegistrationFirebaseFlowType.REGISTER) =
        activity.goToLoginKDPWithPassword(targetBU, phoneNumber, countryCode, boundToOneLoginPopup, canBack, backAction, firebaseFlowType)
}
