/*
 * Routes navigation actions that need special handling before the normal navigation path runs.
 * interceptNavigation first asks actionHandlerDelegate whether the action needs login. If it does,
 * the action is stored as pending and the user is sent to login. Otherwise the action's data is
 * destructured and dispatched by page code to private handlers, which read
 * "extra_destination_data" as a typed Parcelable or fall back to a string, long or boolean form,
 * then call flow-controller extensions on navController. A result of true means the action was
 * consumed, even when no screen opens; false tells the caller to run standard navigation.
 */
package nwg.kdp.app

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator

import com.valmera.projectsea.base.model.KdpAppPageCode

import kotlinx.coroutines.CoroutineScope

import nwd.kdp.shared.model.merchant.KDPMerchantCategoryInstantEarnCategory

import nwg.kdp.base.AppNavigator
import nwg.kdp.base.BaseActivity
import nwg.kdp.base.PageTransitionType
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.common.Action
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.delegate.ActionHandlerDelegate
import nwg.kdp.base.delegate.ActionRequireStatus
import nwg.kdp.base.model.NotSupportFeatureType
import nwg.kdp.base.navigateToLogin
import nwg.kdp.base.utils.getDestinationDataString
import nwg.kdp.branch.BranchFlowController.goToBranchDetail
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.merchant.MerchantFlowController.goToMerchantDetail
import nwg.kdp.merchant.MerchantFlowController.gotoCategoryLanding
import nwg.kdp.merchant.MerchantFlowController.searchMerchants
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.offer.OfferFlowController.goToRebateLink

/**
 * Centralized navigation interception logic for KDP App.
 * Intercepts and processes navigation actions with login checks and special handling.
 */
internal interface AppNavigationInterceptor {
    /**
     * Used here to start the login flow and to reach the hosting activity through navHostFragment
     * for the mission dialog.
     */
    val appNavigator: AppNavigator
    /**
     * Receiver of every flow-controller call made by the private handlers below.
     */
    val navController: NavController
    val navigatorContext: Context
    
    /**
     * Scope for coroutine operations.
     */
    val appCoroutineScope: CoroutineScope
    
    /**
     * OneLogin user manager.
     */
    val oneLoginUserManager: OneLoginUserManager
    
    /**
     * Actual navigation method - implemented by the consuming class.
     */
    fun navigateActual(
        destinationId: Int,
        bundle: Bundle?,
        defaultPageTransitionType: PageTransitionType = PageTransitionType.PUSH,
        extras: FragmentNavigator.Extras? = null
    )
    
    /**
     * Decides whether an action requires login, and stores the action as pending when it does.
     */
    val actionHandlerDelegate: ActionHandlerDelegate
    
    /**
     * App dialog manager for showing dialogs.
     */
    val appDialogManager: AppDialogManager
    
    /**
     * Checks for special navigation actions that require custom handling.
     * Returns true if handled, false to continue with standard navigation.
     */
    fun interceptNavigation(destinationId: Int, action: Action.Navigation): Boolean {
        // Common login and identity check
        val status = actionHandlerDelegate.checkActionRequireStatus(action)
        // Only RequireLogin diverts the flow; every other status falls through to the page-code
        // dispatch below.
        if (status == ActionRequireStatus.RequireLogin) {
            // Requires login, store the pending navigation action
            actionHandlerDelegate.setAppPendingAction(action)
            // This will trigger navigation to login page
            appNavigator.navigateToLogin()
            // Returning true stops the caller from also performing the original navigation while
            // login is shown.
            return true
        }

        // No login required, proceed with navigation

        val navData = action.data
        // The bundle may be null; each case below decides what a missing bundle means for it.
        val (destination, bundle, transitionType, extras) = navData

        when (destination) {
            KdpAppPageCode.MerchantDetails -> {
                // A null bundle still returns true, so the action is swallowed without navigating
                // rather than handed back to standard navigation.
                if (bundle == null) return true
                return handleMerchantDetail(bundle)
            }

            KdpAppPageCode.MerchantLandingSearch -> {
                // This is the only branch that forwards a possibly null bundle instead of stopping
                // on null.
                return handleMerchantLandingSearch(bundle)
            }

            KdpAppPageCode.MerchantCategoryLanding -> {
                if (bundle == null) return true
                return handleMerchantCategoryLanding(bundle)
            }

            KdpAppPageCode.BranchDetail -> {
                if (bundle == null) return true
                return handleBranchDetail(bundle)
            }

            KdpAppPageCode.RebateLink -> {
                if (bundle == null) return true
                return handleRebateLink(bundle)
            }

            KdpAppPageCode.MissionDetail,
            KdpAppPageCode.MissionDetailByCampaign -> {
                // The safe cast means that if the host is not a BaseActivity, no dialog appears,
                // but the action is still consumed.
                val activity = appNavigator.navHostFragment.activity as? BaseActivity
                activity?.notSupportFeatureToKdpAppDialog(
                    NotSupportFeatureType.Mission(
                        (if (bundle != null) bundle.getDestinationDataString() else null) ?: ""
                    )
                )
                return true
            }

            else -> return false
        }
    }

    private fun handleBranchDetail(bundle: Bundle): Boolean {
        // On API 33 and above, the class-typed getParcelable is used. Older versions use the
        // untyped overload, after setting the bundle's classLoader so the Parcelable class can be
        // resolved while unparcelling.
        val detailBundle: BranchDetailBundle? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(
                "extra_destination_data",
                BranchDetailBundle::class.java
            )
        } else {
            bundle.apply {
                classLoader = BranchDetailBundle::class.java.classLoader
            }.getParcelable(
                "extra_destination_data"
            )
        }
        // When a typed BranchDetailBundle is already present, the original bundle is forwarded
        // unchanged.
        if (detailBundle != null) {
            navController.goToBranchDetail(bundle)
        } else {
            val merchantSlug = bundle.getDestinationDataString()
            // Otherwise a non-empty destination string is wrapped into a new BranchDetailBundle
            // under the same key. When the string is empty or absent, nothing opens, yet true is
            // still returned.
            if (merchantSlug.isNullOrEmpty().not()) {
                navController.goToBranchDetail(bundleOf(
                        "extra_destination_data" to
                                BranchDetailBundle(
                                    bundle.getString("extra_destination_data") ?: ""
                                )
                    )
                )
            }
        }
        return true
    }

    private fun handleMerchantCategoryLanding(bundle: Bundle): Boolean {
        // This uses the same API-level split as handleBranchDetail to read a typed
        // MerchantCategoryLandingBundle.
        val merchantCatLandingBundle: MerchantCategoryLandingBundle? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(
                "extra_destination_data", MerchantCategoryLandingBundle::class.java
            )
        } else {
            bundle.apply {
                classLoader = MerchantCategoryLandingBundle::class.java.classLoader
            }.getParcelable("extra_destination_data")
        }
        if (merchantCatLandingBundle != null) {
            navController.gotoCategoryLanding(bundle)
        } else {
            val merchantCatString = bundle.getDestinationDataString()
            if (merchantCatString.isNullOrEmpty().not()) {
                // A string key is parsed as a category id: "42" becomes 42L and opens a landing
                // with id 42 and isInstantEarnCat false, while "abc" gives null and nothing opens.
                val catId = bundle.getString("extra_destination_data")?.toLongOrNull()
                if (catId != null) {
                    navController.gotoCategoryLanding(bundleOf(
                            "extra_destination_data" to MerchantCategoryLandingBundle(
                                id = catId,
                                isInstantEarnCat = false
                            )
                        )
                    )
                }
            } else {
                // When there is no destination string, a boolean true under the same key opens the
                // instant-earn category with no subcategory. getBoolean yields false when the key
                // is missing.
                if (bundle.getBoolean("extra_destination_data", false)) {
                    navController.gotoCategoryLanding(bundleOf(
                            "extra_destination_data" to MerchantCategoryLandingBundle(
                                id = null,
                                isInstantEarnCat = true
                            )
                        )
                    )
                } else {
                    // As a last resort, an instant-earn subcategory Parcelable is read from
                    // "instant_earn_cat", with the same API-level split.
                    val instantEarnCat = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(
                            "instant_earn_cat",
                            KDPMerchantCategoryInstantEarnCategory::class.java
                        )
                    } else {
                        bundle.apply {
                            classLoader = KDPMerchantCategoryInstantEarnCategory::class.java.classLoader
                        }.getParcelable<KDPMerchantCategoryInstantEarnCategory>(
                            "instant_earn_cat"
                        )
                    } ?: run {
                        // This is a non-local return from handleMerchantCategoryLanding: with no
                        // subcategory, navigation is skipped but the action still counts as
                        // handled.
                        return true
                    }
                    navController.gotoCategoryLanding(bundleOf(
                            "extra_destination_data" to MerchantCategoryLandingBundle(
                                id = null,
                                isInstantEarnCat = true,
                                instantEarnSubCat = instantEarnCat
                            )
                        )
                    )
                }
            }
        }
        return true
    }

    private fun handleMerchantDetail(bundle: Bundle): Boolean {
        // This uses the same API-level split to read a typed MerchantDetailBundle.
        val merchantDetailBundle: MerchantDetailBundle? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(
                "extra_destination_data", MerchantDetailBundle::class.java
            )
        } else {
            bundle.apply {
                classLoader = MerchantDetailBundle::class.java.classLoader
            }.getParcelable("extra_destination_data")
        }
        // When a typed MerchantDetailBundle is present, the incoming bundle is passed through as
        // it is.
        if (merchantDetailBundle != null) {
            navController.goToMerchantDetail(bundle)
        } else {
            val merchantSlug = bundle.getDestinationDataString()
            // Otherwise a non-empty destination string becomes the id of a new
            // MerchantDetailBundle. When the string is empty or missing, no navigation happens,
            // but the method still returns true.
            if (merchantSlug.isNullOrEmpty().not()) {
                navController.goToMerchantDetail(bundleOf(
                        "extra_destination_data" to
                                MerchantDetailBundle(
                                    id = bundle.getString("extra_destination_data") ?: ""
                                )
                    )
                )
            }
        }
        return true
    }


    /**
     * Whether the app is currently showing the home page.
     */
    var isAppInHomePage: Boolean

    private fun handleRebateLink(bundle: Bundle): Boolean {
        val rebateLinkAlias = bundle.getDestinationDataString()
        // The original bundle is forwarded only when the destination string, taken as the rebate
        // link alias, is non-empty. Either way the action counts as handled.
        if (rebateLinkAlias.isNullOrEmpty().not()) {
            navController.goToRebateLink(bundle)
        }
        return true

    }

    private fun handleMerchantLandingSearch(bundle: Bundle?): Boolean {
        // The bundle is forwarded as given, including null, so searchMerchants receives whatever
        // the action carried.
        navController.searchMerchants(bundle)
        return true
    }

}
