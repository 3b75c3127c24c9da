/*
 * Routes navigation through a Jetpack NavController hosted in a NavHostFragment, turning page
 * codes into action resource ids and stopping a move when interceptNavigation returns true. The
 * constructor installs a custom fragment factory on the host's child fragment manager and listens
 * for destination changes, which track whether the home container is showing and notify the home
 * page action flow after a short delay. Page-code routes go through navigateToPage, then
 * navigateActual, which navigates only when a matching action exists. Other members pop the back
 * stack, show and dismiss a preloading dialog built at runtime, and keep the factory's special
 * fragments in step with the back stack.
 */
package nwg.kdp.app

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.DialogFragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nwg.kdp.base.AppNavigator
import nwg.kdp.base.BaseActivity
import nwg.kdp.base.PageTransitionType
import nwg.kdp.base.R
import nwg.kdp.base.common.Action
import nwg.kdp.base.common.HomePageActionFlow
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.common.manager.showSolidBtnDialog
import nwg.kdp.base.model.AppDestination
import nwg.kdp.base.ui.GeneralPreloadingFragment
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.getResId
import nwg.kdp.base.utils.injectActionHandlerDelegate
import nwg.kdp.base.utils.injectOneLoginUserManager
import nwg.kdp.base.utils.notEmptyOrNull

/**
 * Acts as both the AppNavigator and its own AppNavigationInterceptor, so appNavigator returns this
 * same instance.
 */
class AppNavigatorImpl(
    override val appDialogManager: AppDialogManager,
    override val navController: NavController,
    override val appCoroutineScope: CoroutineScope,
    override val navHostFragment: NavHostFragment,
    private val homePageActionFlow: HomePageActionFlow,
) : AppNavigator, AppNavigationInterceptor {

    override val oneLoginUserManager by injectOneLoginUserManager()
    override val actionHandlerDelegate by injectActionHandlerDelegate()
    /**
     * Although lazy, the init block reads it at once, so the factory is created during
     * construction.
     */
    private val fragmentFactory by lazy {
        CustomFragmentFactory()
    }

    init {
        // Fragments the child manager creates after this point go through CustomFragmentFactory,
        // whose entries the special-fragment methods below remove and clear.
        navHostFragment.childFragmentManager.fragmentFactory = fragmentFactory
        navController.addOnDestinationChangedListener { _, destination, _ ->
            AppLogger.i("DESTINATION: $destination")
            // Recomputed on every destination change, so it is true only while container_fragment
            // is the current destination.
            isAppInHomePage = destination.id == R.id.container_fragment
            // Matches on the destination label text rather than its id, so renaming a label in the
            // graph silently stops these callbacks.
            when (destination.label) {
                "ContainerFragment" -> appCoroutineScope.launch {
                    // Each change launches its own coroutine, and nothing here cancels an earlier
                    // one when the destination changes again within the delay.
                    delay(DESTINATION_CHANGE_DELAY)
                    homePageActionFlow.onHomePageLanded()
                    homePageActionFlow.onCiamTargetTriggerPageLanded()
                }

                "LandingIntroFragment" -> appCoroutineScope.launch {
                    delay(DESTINATION_CHANGE_DELAY)
                    homePageActionFlow.onCiamTargetTriggerPageLanded()
                }
            }
        }
    }

    override val appNavigator: AppNavigator
        get() = this

    override val navigatorContext: Context
        get() = navController.context

    override fun navigateTo(
        pageCode: KdpAppPageCode,
        bundle: Bundle?,
        pageTransitionType: PageTransitionType,
        extras: FragmentNavigator.Extras?,
    ) {
        navigateToPage(pageCode, bundle, pageTransitionType, extras)
    }

    /**
     * If the host activity is missing or is not a BaseActivity, the safe cast yields null and the
     * call does nothing.
     */
    override fun navigateTo(pageCode: PageCode, data: String?) {
        (navHostFragment.activity as? BaseActivity)?.routeToPage(
            AnyPageAppBundle(
                pageCode = pageCode,
                dataId = data,
            ),
        )
    }

    /**
     * Same routing as above, but by destination id string with no page code set in the bundle.
     */
    override fun navigateTo(destinationId: String?, data: String?) {
        (navHostFragment.activity as? BaseActivity)?.routeToPage(
            AnyPageAppBundle(
                dataId = data,
                destinationId = destinationId,
            ),
        )
    }

    override fun back() {
        navController.popBackStack()
    }

    private fun hasNavigationAction(destination: Int): Boolean {
        // Looks first for an action on the current destination, then falls back to the graph's own
        // actions.
        val action = navController.currentDestination?.getAction(destination)
            ?: navController.graph.getAction(destination)
        // A zero id is never navigable, even if a lookup found something.
        return destination != 0 && action != null
    }

    override fun dismissPreloading(vararg excludeFragmentIds: Int) {
        // Pops dialog destinations one by one. Example: stack Home, Dialog A, Dialog B with A's id
        // excluded pops B and stops at A; it also stops at the first non-dialog destination or an
        // empty stack.
        while (true) {
            val currentDestination = navController.currentDestination ?: break
            if (currentDestination !is DialogFragmentNavigator.Destination) break
            if (excludeFragmentIds.contains(currentDestination.id)) break
            navController.popBackStack()
        }
    }

    @IdRes
    private fun getActionResId(pageCode: KdpAppPageCode): Int {
        // A page code named LOGIN resolves the resource named "action_LOGIN".
        return getResId("action_${pageCode.name}")
    }

    private fun navigateToPage(
        pageCode: KdpAppPageCode,
        bundle: Bundle?,
        defaultPageTransitionType: PageTransitionType,
        extras: FragmentNavigator.Extras?,
    ) {
        val actionResId = getActionResId(pageCode)
        if (interceptNavigation(
                actionResId,
                Action.Navigation(AppDestination(pageCode, bundle, defaultPageTransitionType, extras)),
            )
        ) return
        navigateActual(
            actionResId,
            bundle,
            defaultPageTransitionType,
            extras,
        )
    }

    /******************************* Shared Features *******************************/

    override var isAppInHomePage: Boolean = false
    override val currentDestinationLabel: String
        get() {
            val currentDestination = navController.currentDestination
            // Falls back to an empty string when there is no current destination or it has no
            // label.
            return currentDestination?.label?.toString() ?: ""
        }

    override fun goToHome(tabPos: Int) {
        // The tab position travels in the arguments under the key "extra_destination_data".
        navController.navigate(
            resId = R.id.action_to_home,
            args = bundleOf("extra_destination_data" to tabPos),
        )
    }

    override fun logout(isForceLogout: Boolean) {
        // Only a forced logout shows the notice; both kinds pop back to home afterwards.
        if (isForceLogout) {
            appDialogManager.showSolidBtnDialog(
                context = navigatorContext,
                title = getAppString("v1_gen_force_logout_popup_title"),
                message = getAppString("v1_gen_force_logout_popup_msg"),
                primaryBtn = DialogButton.SolidButton(
                    getAppString("v1_gen_force_logout_popup_btn_dismiss"),
                ),
            )
        }
        backToHome()
    }

    override fun navigateActual(
        destinationId: Int,
        data: Bundle?,
        defaultPageTransitionType: PageTransitionType,
        extras: FragmentNavigator.Extras?,
    ) {
        if (hasNavigationAction(destinationId)) {
            navController.navigate(
                resId = destinationId,
                args = data,
                navOptions = defaultPageTransitionType.navOptionAnim,
                navigatorExtras = extras,
            )
        }
    }

    override fun backToHome() {
        // Pops down to the home container and keeps it on top; if it is not on the back stack
        // nothing is popped.
        navController.popBackStack(R.id.container_fragment, false)
    }

    override fun popSpecialFragment(tag: String?, inclusive: Boolean) {
        // A null or empty tag does nothing; otherwise the tag is used as a route and the matching
        // entry is popped along with everything above it.
        tag?.notEmptyOrNull()?.let {
            fragmentFactory.removeFragment(it)
            navController.popBackStack(it, true)
        }
    }

    override fun popLastSpecialFragment() {
        // Drops the factory's last entry, then pops exactly one back stack entry.
        fragmentFactory.removeLastFragment()
        back()
    }

    override fun clearAllSpecialFragment() {
        fragmentFactory.clearAllFragments()
    }

    override fun popAndClearAllSpecialFragment() {
        // Reads the factory's id before clearing, because clearing first would leave no id to pop
        // by.
        popSpecialFragment(fragmentFactory.getFragmentId(), true)
        clearAllSpecialFragment()
    }

    override fun showPreloading() {
        // Throws if the provider has no "dialog" navigator, since the cast is not a safe cast.
        val navigator = navController.navigatorProvider.navigators["dialog"] as DialogFragmentNavigator
        val destination = DialogFragmentNavigatorDestinationBuilder(
            navigator = navigator,
            route = TAG_PRELOADING_FRAGMENT,
            fragmentClass = GeneralPreloadingFragment::class,
        ).build()
        // Adding to the current destination's parent graph, or to the root graph, keeps the id
        // reachable from where the user is; a later call with the same route replaces the earlier
        // node.
        with(navController.currentDestination?.parent ?: navController.graph) {
            addDestination(destination)
        }
        // Because this is a dialog destination, dismissPreloading pops it like any other dialog.
        navController.navigate(destination.id, bundleOf())
    }

    companion object {
        // Wait before notifying the home page action flow after a destination change
        private const val DESTINATION_CHANGE_DELAY = 300L
        private const val TAG_PRELOADING_FRAGMENT = "preloading_fragment"
    }
}
