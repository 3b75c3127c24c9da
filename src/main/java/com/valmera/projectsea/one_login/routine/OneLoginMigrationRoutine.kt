/*
 * Navigates the one-login activity between migration screens. Each goTo method is an extension on
 * a BaseBindingActivity bound to ActivityOneLoginBinding. It builds its fragment from a typed
 * bundle through that fragment's create factory and hands the fragment to the base routine's
 * addFragmentByTag or replaceFragmentByTag helper; the replace calls also pass the LeftInLeftOut
 * enter style. The extensions are members of this object, so callers need the object as dispatch
 * receiver, for example inside with(OneLoginMigrationRoutine), or can use the plain
 * gotoCIAMMigration form. That plain form needs its own JVM name because it would otherwise
 * compile to the same signature as the extension.
 */
package com.valmera.projectsea.one_login.routine

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.one_login.base.BaseOneLoginRoutine
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBinding
import com.valmera.projectsea.one_login.migration.email_select.OneLoginMigrationEmailSelectFragment
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginMigrationEmailSelectBundle
import com.valmera.projectsea.one_login.migration.landing.OneLoginMigrationLandingFragment
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationLandingBundle
import com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionFragment
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionBundle
import com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowFragment
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.OneLoginMigrationFlowSignUpFragment
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.model.OneLoginMigrationFlowSignUpBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.OneLoginMigrationFlowEmailListFragment
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model.OneLoginMigrationFlowEmailListBundle
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.OneLoginMigrationFlowCIAMEmailPWFragment
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.model.OneLoginMigrationFlowCIAMEmailPwBundle

object OneLoginMigrationRoutine : BaseOneLoginRoutine() {
    /**
     * The business-unit selection, flow, CIAM email-password, email-list and sign-up screens go
     * through addFragmentByTag with its default enter style, while email select and both landing
     * screens use replaceFragmentByTag.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMigrationBUSelectionPage(bundle: OneLoginMigrationBUSelectionBundle) {
        addFragmentByTag(
            OneLoginMigrationBUSelectionFragment.create(bundle),
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMigrationEmailSelect(bundle: OneLoginMigrationEmailSelectBundle) {
        replaceFragmentByTag(
            OneLoginMigrationEmailSelectFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMigrationFlow(bundle: OneLoginMigrationFlowBundle) {
        addFragmentByTag(
            OneLoginMigrationFlowFragment.create(bundle),
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMigrationFlowCIAMEmailPW(bundle: OneLoginMigrationFlowCIAMEmailPwBundle) {
        addFragmentByTag(
            OneLoginMigrationFlowCIAMEmailPWFragment.create(bundle),
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMigrationFlowEmailList(bundle: OneLoginMigrationFlowEmailListBundle) {
        addFragmentByTag(
            OneLoginMigrationFlowEmailListFragment.create(bundle),
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMigrationFlowSignUp(bundle: OneLoginMigrationFlowSignUpBundle) {
        addFragmentByTag(
            OneLoginMigrationFlowSignUpFragment.create(bundle),
        )
    }

    /**
     * Builds the same landing fragment with the same enter style as goToMigrationLanding, so only
     * the bundle passed in tells the two entries apart.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMigrationKDPLanding(bundle: OneLoginMigrationLandingBundle) {
        replaceFragmentByTag(
            OneLoginMigrationLandingFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToMigrationLanding(bundle: OneLoginMigrationLandingBundle) {
        replaceFragmentByTag(
            OneLoginMigrationLandingFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    /**
     * Unlike the other methods, this one takes an already built fragment and runs its own
     * transaction instead of a base helper, so the caller chooses the back stack entry name.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.gotoCIAMMigration(
        idFragment: String,
        fragment: Fragment,
    ) {
        supportFragmentManager.commit {
            // Set on the transaction before replace, because a FragmentTransaction applies custom
            // animations only to operations added after them.
            navigateEnterAnimation(this, NavigationEnterStyle.LeftInLeftOut)
            // Tagged with the fragment's simple class name, so later lookups by tag must use that
            // class name.
            replace(containerId(),fragment,
                fragment::class.java.simpleName)
            // Records the transaction under idFragment, so a back press reverses the replace and
            // popBackStack with that name can return to this point; commit itself runs
            // asynchronously.
            addToBackStack(idFragment)
        }
    }

    // Call forms of the screens (receiver first)
    @JvmName("gotoCIAMMigrationOf") fun gotoCIAMMigration(activity: BaseBindingActivity<ActivityOneLoginBinding>, idFragment: String, fragment: Fragment) =
        activity.gotoCIAMMigration(idFragment, fragment)
}
