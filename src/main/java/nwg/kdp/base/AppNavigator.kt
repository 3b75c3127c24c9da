package nwg.kdp.base

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.model.PageCode

/**
 * The navigateTo overloads differ by the type of the first argument. Only the String overload
 * accepts null, so a bare null first argument resolves to it.
 */
interface AppNavigator {

    /**
     * The navigation host fragment.
     */
    val navHostFragment: NavHostFragment

    /**
     * The navigation controller.
     */
    val navController: NavController

    /**
     * Non-null by contract, so an implementation must return some value even when there is no
     * current destination.
     */
    val currentDestinationLabel: String

    /**
     * Navigate to [PageCode].
     * @param data to destination
     */
    fun navigateTo(pageCode: PageCode, data: String? = null)

    /**
     * Navigate to [KdpAppPageCode].
     * @param bundle to destination
     */
    fun navigateTo(
        pageCode: KdpAppPageCode,
        bundle: Bundle? = null,
        pageTransitionType: PageTransitionType = PageTransitionType.PUSH,
        extras: FragmentNavigator.Extras? = null
    )

    /**
     * Navigate to [String] Fragment.
     * @param data to destination
     */
    fun navigateTo(destinationId: String?, data: String? = null)

    /**
     * Logout from OneLogin.
     */
    fun logout(isForceLogout: Boolean = false)

    /**
     * Navigate back.
     */
    fun back()

    /**
     * Clear all existing backstack and navigate to Kmall Home.
     * @param tabPos Bottom tab position
     */
    fun goToHome(tabPos: Int = 0)

    /**
     * Clear all existing backstack and navigate to Kmall Home.
     * For case back from deeplink fragment
     */
    fun backToHome()

    /**
     * Show the loading overlay navigation preloading fragment.
     */
    fun showPreloading()

    /**
     * Pop migration preloading fragment
     * @param excludeFragmentIds [Int] They are navigated out directly by viewModel
     */
    fun dismissPreloading(vararg excludeFragmentIds: Int)

    /**
     * Pop the special fragments from the back stack and clear them.
     */
    fun popAndClearAllSpecialFragment()

    /**
     * Pop the last special fragment from the back stack.
     */
    fun popLastSpecialFragment()

    /**
     * Pop the special fragment with the given tag.
     */
    fun popSpecialFragment(tag: String?, inclusive: Boolean)

    /**
     * Clear all special fragments.
     */
    fun clearAllSpecialFragment()
}
