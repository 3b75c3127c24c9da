/*
 * Opens the One Login common-flow screens inside an activity bound to ActivityOneLoginBinding.
 * Each go-to method builds its fragment from a typed bundle through that fragment's create factory
 * and passes it to a navigation helper. The four flow screens go through addFragmentContainer with
 * NoAnimation, and the optional earn-point form goes through replaceFragmentByTag with a style the
 * caller chooses. The CIAM email-verify screen uses a fragment transaction built by hand. The
 * go-to methods are extensions declared inside the object, so Kotlin callers need the object in
 * scope; the receiver-first forms at the end can be called without it.
 */
package com.valmera.projectsea.one_login.routine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.one_login.base.BaseOneLoginRoutine
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.OneLoginBuLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.model.OneLoginBuLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormFragment
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.OneLoginVerifyBuFlowFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.model.OneLoginVerifyBuFlowBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuKDPBuOnlyFlowFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.model.OneLoginVerifyBuForKDPBuOnlyFlowBundle
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBinding

object OneLoginCommonFlowRoutine : BaseOneLoginRoutine() {
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToBuLoginFlow(bundle: OneLoginBuLoginFlowBundle) {
        addFragmentContainer(fragment = OneLoginBuLoginFlowFragment.create(bundle), enterStyle = NavigationEnterStyle.NoAnimation)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOneLoginBoundToOneLoginFlow(bundle: OneLoginBoundToOneLoginFlowBundle) {
        addFragmentContainer(
            fragment = OneLoginBoundToOneLoginFlowFragment.create(bundle),
            enterStyle = NavigationEnterStyle.NoAnimation
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOneLoginVerifyBuFlow(bundle: OneLoginVerifyBuFlowBundle) {
        addFragmentContainer(fragment = OneLoginVerifyBuFlowFragment.create(bundle), enterStyle = NavigationEnterStyle.NoAnimation)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOneLoginVerifyBuFlowKDPBuOnly(bundle: OneLoginVerifyBuForKDPBuOnlyFlowBundle) {
        addFragmentContainer(fragment = OneLoginVerifyBuKDPBuOnlyFlowFragment.create(bundle), enterStyle = NavigationEnterStyle.NoAnimation)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOptionalForm(
        bundle: OneLoginOptionalEarnPointFormBundle,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        // Unlike the flow screens, this one is placed with replaceFragmentByTag, and enterStyle
        // defaults to null, which is passed through unchanged.
        replaceFragmentByTag(fragment = OneLoginOptionalEarnPointFormFragment.create(bundle), enterStyle = enterStyle)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.gotoCIAMEmailVerify(
        idFragment: String,
        fragment: Fragment,
    ) {
        // The transaction is built by hand so the entry gets its own back-stack name. add keeps
        // the current fragment in the container underneath, and commit schedules the change
        // instead of running it at once.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
        // The tag is the fragment's simple class name, so two fragments of the same class share
        // one tag and a lookup by tag cannot tell them apart.
        ft.add(containerId(), fragment, fragment::class.java.simpleName)
        // idFragment names the back-stack entry, which is what a pop by name targets; it is
        // separate from the tag set on the fragment.
        ft.addToBackStack(idFragment)
        ft.commit()
    }

    // Call forms of the screens (receiver first)
    @JvmName("gotoCIAMEmailVerifyOf") fun gotoCIAMEmailVerify(activity: BaseBindingActivity<ActivityOneLoginBinding>, idFragment: String, fragment: Fragment) =
        activity.gotoCIAMEmailVerify(idFragment, fragment)
    /**
     * Each receiver-first form needs its own JvmName because an extension compiles with its
     * receiver as the first parameter, which gives it the same JVM signature as the plain form.
     */
    @JvmName("goToOneLoginBoundToOneLoginFlowOf") fun goToOneLoginBoundToOneLoginFlow(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginBoundToOneLoginFlowBundle) =
        activity.goToOneLoginBoundToOneLoginFlow(bundle)
    @JvmName("goToOptionalFormOf") fun goToOptionalForm(activity: BaseBindingActivity<ActivityOneLoginBinding>, bundle: OneLoginOptionalEarnPointFormBundle, enterStyle: NavigationEnterStyle? = null) =
        activity.goToOptionalForm(bundle, enterStyle)
}
