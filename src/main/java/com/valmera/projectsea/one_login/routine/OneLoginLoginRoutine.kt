/*
 * Routes the one-login activity to login screens. Most extension functions build a screen from its
 * create factory and the caller's bundle, then hand it to addFragmentContainer. The CIAM and CIAM
 * SDK flows use NoAnimation, ordinary screens use LeftInLeftOut, and goToOneLoginFlow lets the
 * caller choose. gotoCIAMLogin is the exception: it takes a fragment the caller has already built
 * and runs the fragment transaction itself.
 */
package com.valmera.projectsea.one_login.routine

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.one_login.base.BaseOneLoginRoutine
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBinding
import com.valmera.projectsea.one_login.login.biometric.OneLoginBiometricWelcomeFragment
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowFragment
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.OneLoginCIAMGotoRegFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.OneLoginCIAMGotoRegFlowFragment
import com.valmera.projectsea.one_login.login.ciam_sdk_flow.OneLoginCIAMSDKFlowBundle
import com.valmera.projectsea.one_login.login.ciam_sdk_flow.OneLoginCIAMSDKFlowFragment
import com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroBundle
import com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroFragment
import com.valmera.projectsea.one_login.login.membership_review.OneLoginMembershipReviewBundle
import com.valmera.projectsea.one_login.login.membership_review.OneLoginMembershipReviewFragment
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFLowBundle
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFlowFragment
import com.valmera.projectsea.one_login.login.one_login_flow.phone.OneLoginLoginPhoneFragment

object OneLoginLoginRoutine : BaseOneLoginRoutine() {

    /**
     * Other navigations
     */

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToCIAMLoginFlow(bundle: OneLoginCIAMFlowBundle) =
        this.addFragmentContainer(
            OneLoginCIAMFlowFragment.create(bundle),
            enterStyle = NavigationEnterStyle.NoAnimation
        )

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOneLoginCIAMLoginGotoRegFlow(bundle: OneLoginCIAMGotoRegFlowBundle) =
        this.addFragmentContainer(
            OneLoginCIAMGotoRegFlowFragment.create(bundle),
            enterStyle = NavigationEnterStyle.NoAnimation
        )

    /**
     * enterStyle defaults to NoAnimation, the same style as the CIAM flow entries, but a caller
     * can pass a visible transition.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOneLoginFlow(
        bundle: OneLoginLoginFLowBundle,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.NoAnimation
    ) = this.addFragmentContainer(
        OneLoginLoginFlowFragment.create(bundle),
        enterStyle = enterStyle
    )

    /**
     * Takes a ready-made fragment instead of a bundle. idFragment names the back stack entry, not
     * the fragment; the fragment's tag comes from its class.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.gotoCIAMLogin(
        idFragment: String,
        fragment: Fragment,
    ) {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // The animation style is set on the transaction before the add. It is fixed at
        // LeftInLeftOut whatever fragment is passed.
        ft.navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
        // add rather than replace keeps the current fragment in containerId() beneath the new one.
        // The tag is the class's simple name, so two fragments of the same class cannot be told
        // apart by tag.
        ft.add(containerId(), fragment, fragment::class.java.simpleName)
        // Recording the entry under idFragment lets Back undo this add, and lets
        // popBackStack(idFragment, ...) return to this point.
        ft.addToBackStack(idFragment)
        // commit schedules the transaction rather than running it at once, and it throws if called
        // after the activity has saved its state.
        ft.commit()
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToLoginIntro(bundle: OneLoginLoginIntroBundle) =
        this.addFragmentContainer(
            OneLoginLoginIntroFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToBiometricWelcome() =
        this.addFragmentContainer(
            OneLoginBiometricWelcomeFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    /**
     * fromBiometricWelcome defaults to false and is only passed on to the screen's create factory.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToLoginPhone(fromBiometricWelcome: Boolean = false) =
        this.addFragmentContainer(
            OneLoginLoginPhoneFragment.create(fromBiometricWelcome = fromBiometricWelcome),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToCIAMSDKFlow(
        bundle: OneLoginCIAMSDKFlowBundle
    ) =
        this.addFragmentContainer(
            OneLoginCIAMSDKFlowFragment.create(bundle),
            enterStyle = NavigationEnterStyle.NoAnimation
        )

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMembershipReview(
        bundle: OneLoginMembershipReviewBundle
    ) =
        this.addFragmentContainer(
            OneLoginMembershipReviewFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
}
