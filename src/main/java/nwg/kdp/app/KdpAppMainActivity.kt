/*
 * Hosts a single navigation host whose start screen and arguments come from the
 * KdpAppActivityBundle carried in the launching intent. The graph is inflated at startup and
 * re-rooted per page code. Navigator, action handler and top snack bar controller are shared
 * objects resolved from one named scope, which is closed when the activity is destroyed. Home-page
 * actions are read from a channel while the activity is started and handled once it is resumed.
 * Location permission denials are recorded in AppDataStore.
 */
package nwg.kdp.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityBundle
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityEndPoint
import com.valmera.projectsea.base.model.KdpAppPageCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import nwd.kdp.shared.AppConstants
import nwd.kdp.shared.model.merchant.KDPMerchantCategoryInstantEarnCategory
import nwg.kdp.app.databinding.ActivityKdpAppMainBinding
import nwg.kdp.app.viewmodel.KdpAppMainViewModel
import nwg.kdp.base.AppNavigator
import nwg.kdp.base.BaseActivity
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.common.AppDataStore
import nwg.kdp.base.common.HomePageActionFlow
import nwg.kdp.base.common.TopSnackBarController
import nwg.kdp.base.common.manager.AppCacheManager
import nwg.kdp.base.common.manager.AppLanguageManager
import nwg.kdp.base.delegate.ActionHandlerDelegate
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.base.utils.injectHomePageActionFlow
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.branch.details.BranchDetailsFragmentArgs
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.merchant.details.MerchantDetailsFragmentArgs
import nwg.kdp.offer.detail.OfferDetailFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import nwg.kdp.merchant.R as MerchantR

class KdpAppMainActivity : BaseActivity() {
    lateinit var binding: ActivityKdpAppMainBinding
    private val userManager by inject<OneLoginUserManager>()
    val viewModel by viewModel<KdpAppMainViewModel>()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val appCacheManager by inject<AppCacheManager>()
    val homePageActionFlow: HomePageActionFlow by injectHomePageActionFlow()
    /**
     * Read lazily, so the intent is parsed on first use; getBundle throws if the extra is missing,
     * and initNavGraph is the first reader.
     */
    val activityBundle by lazy { getBundle(this.intent) }

    val navController: NavController
        get() = navHostFragment.navController

    val actionHandlerDelegate: ActionHandlerDelegate
        get() = homeScope.get()

    /**
     * getOrCreateScope with a fixed id hands back the same scope on every access until onDestroy
     * closes it. actionHandlerDelegate, appNavigator and topSnackBarController all resolve from
     * this one scope.
     */
    val homeScope: Scope
        get() = AppConstants.getKoin().getOrCreateScope(
            "HomeScopeId",
            named("HomeScope")
        )

    companion object {
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private const val LOCATION_PERMISSION_REQUEST_CODE = 9999

        // The safe cast means an absent extra or one of another type both end in the thrown
        // exception rather than a null bundle.
        fun getBundle(intent: Intent): KdpAppActivityBundle =
            intent.getParcelableExtra<Parcelable>(EXTRA_BUNDLE) as? KdpAppActivityBundle
                ?: throw Exception("missing argument")

        // Stores the bundle under the same EXTRA_BUNDLE key that getBundle reads back.
        fun getIntent(context: Context, bundle: KdpAppActivityBundle) =
            Intent(context, KdpAppMainActivity::class.java).apply {
                val argumentBundle = Bundle().apply {
                    putParcelable(EXTRA_BUNDLE, bundle)
                }
                putExtras(argumentBundle)
            }
    }

    /**
     * Passes the current navController and navHostFragment as parameters, so the container
     * fragment must already exist in the layout when this is first read.
     */
    private val appNavigator: AppNavigator
        get() {
            return homeScope.get<AppNavigator> {
                parametersOf(
                    navController,
                    navHostFragment
                )
            }
        }

    /**
     * The non-null cast throws if the container holds no fragment or a fragment of another type.
     */
    val navHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.main_fragment_container) as NavHostFragment

    /**
     * Reads binding.topSnackBar, so binding must be set before this getter is first used.
     */
    val topSnackBarController: TopSnackBarController
        get() = homeScope.get<TopSnackBarController> {
            parametersOf(
                binding.topSnackBar
            )
        }

    private fun initNavGraph() {
        val navHostFragment = binding.mainFragmentContainer.getFragment<NavHostFragment>()
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.kdp_app_main_nav_graph)
        // Starts as an empty Bundle and is replaced only by the category and detail cases; every
        // other page code passes it to setGraph unchanged.
        var args: Bundle? = Bundle()
        when (activityBundle.kdpAppPageCode) {
            KdpAppPageCode.MerchantLanding -> navGraph.setStartDestination(R.id.merchantLandingFragment)

            KdpAppPageCode.OfferLanding -> navGraph.setStartDestination(R.id.offerLandingFragment)

            KdpAppPageCode.GlobalSearch -> navGraph.setStartDestination(R.id.global_search_nav_graph)

            // If the end point is null, neither args nor the start destination changes, so the
            // graph keeps its inflated start. If it is another end point type, the start is still
            // set but args stay empty. Example: cardType Visa with isInstantEarn true gives a
            // bundle with isInstantEarnCat true and instantEarnSubCat VISA.
            KdpAppPageCode.MerchantCategoryLanding -> run {
                activityBundle.kdpAppActivityEndPoint?.let {
                    if (it is KdpAppActivityEndPoint.MerchantCategoryLanding) {
                        args = bundleOf(
                            "extra_destination_data" to MerchantCategoryLandingBundle(
                                isInstantEarnCat = it.isInstantEarn,
                                instantEarnSubCat = when (it.cardType) {
                                    KdpAppActivityEndPoint.MerchantCategoryLanding.Type.Visa -> KDPMerchantCategoryInstantEarnCategory.VISA
                                    KdpAppActivityEndPoint.MerchantCategoryLanding.Type.Master -> KDPMerchantCategoryInstantEarnCategory.MASTERCARD
                                    KdpAppActivityEndPoint.MerchantCategoryLanding.Type.Octopus -> KDPMerchantCategoryInstantEarnCategory.OCTOPUS
                                    null -> null
                                }
                            )
                        )
                    }
                    navGraph.setStartDestination(R.id.merchant_category_landing_fragment)
                }
            }

            KdpAppPageCode.ContactUs -> navGraph.setStartDestination(R.id.contact_us_nav_graph)

            KdpAppPageCode.SettingsFaq -> navGraph.setStartDestination(R.id.faq_nav_graph)

            KdpAppPageCode.WhatIsKDollarProgram -> navGraph.setStartDestination(R.id.kdp_about_k_dollar_nav_graph)

            // The item id prefers the MerchantDetail end point's itemId, then falls back to
            // dataId, then to an empty string.
            KdpAppPageCode.MerchantDetails -> {
                val merchantDetail = activityBundle.kdpAppActivityEndPoint as? KdpAppActivityEndPoint.MerchantDetail
                val itemId = merchantDetail?.itemId ?: activityBundle.dataId
                val merchantDetailBundle = MerchantDetailBundle(id = itemId ?: "")
                args = MerchantDetailsFragmentArgs(merchantDetailBundle).toBundle()
                // Setting the inner graph's start to the details fragment and the outer start to
                // that inner graph makes the details fragment the first screen, and it receives
                // args. The return skips the shared setGraph at the end.
                navGraph.findNode(MerchantR.id.merchant_nav_graph)?.let { innerNavGraph ->
                    if (innerNavGraph is NavGraph) {
                        innerNavGraph.setStartDestination(MerchantR.id.merchant_details_fragment)
                    }
                }
                navGraph.setStartDestination(MerchantR.id.merchant_nav_graph)
                with(navController) {
                    setGraph(navGraph, args)
                }
                return
            }

            KdpAppPageCode.OfferDetail -> {
                // A missing dataId becomes an empty string rather than null.
                args = OfferDetailFragmentArgs(extraDestinationData = activityBundle.dataId ?: "").toBundle()
                navGraph.findNode(MerchantR.id.offer_nav_graph)?.let { offerNavGraph ->
                    if (offerNavGraph is NavGraph) {
                        offerNavGraph.setStartDestination(MerchantR.id.offer_detail_fragment)
                    }
                }
                navGraph.setStartDestination(MerchantR.id.offer_nav_graph)
                with(navController) {
                    setGraph(navGraph, args)
                }
            }

            KdpAppPageCode.BranchDetail -> {
                // This follows the same nested-graph pattern as merchant details, using dataId or
                // an empty string as the branch id.
                args = BranchDetailsFragmentArgs(BranchDetailBundle(activityBundle.dataId ?: "")).toBundle()
                navGraph.findNode(MerchantR.id.branch_nav_graph)?.let { branchNavGraph ->
                    if (branchNavGraph is NavGraph) {
                        branchNavGraph.setStartDestination(MerchantR.id.branch_detail_fragment)
                    }
                }
                navGraph.setStartDestination(MerchantR.id.branch_nav_graph)
                with(navController) {
                    setGraph(navGraph, args)
                }
                return
            }

            else -> {}
        }

        // Reached by every page code whose case does not return early, with the start destination
        // and args chosen above.
        navController.setGraph(navGraph, args)
    }

    /**
     * Before normal dispatch, passes each touch and the current focus to the last fragment in the
     * host's child manager when it is a BaseFragment. The return value is always super's result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        with(navHostFragment.childFragmentManager) {
            val lifcycleFragment = fragments.lastOrNull()

            if (lifcycleFragment is BaseFragment<*>) {
                lifcycleFragment.hideKeyboardEvent(currentFocus, ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Counts back stack entries of the nav host's child fragment manager, not the activity's own
     * fragment manager.
     */
    override fun navGraphBackstackCount(): Int = navHostFragment.childFragmentManager.backStackEntryCount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: topSnackBarController reads binding, and initNavGraph reads
        // binding.mainFragmentContainer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kdp_app_main)
        val viewModel = viewModel
        val topSnackBarController = topSnackBarController
        // Reading these getters resolves the navigator and action handler in the home scope before
        // any action is collected or the graph is set.
        appNavigator
        actionHandlerDelegate
        // receiveAsFlow takes each action out of the channel, so a given action is consumed by
        // only one collector.
        val homePageActionFlow = homePageActionFlow.actionFlow.receiveAsFlow()

        // Collection runs only while the activity is at least STARTED. withResumed waits for
        // RESUMED before launching. Because handling runs in its own lifecycleScope coroutine,
        // collectLatest cancelling its block for a newer action does not cancel a handler that was
        // already launched.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homePageActionFlow.collectLatest {
                    lifecycle.withResumed {
                        lifecycleScope.launch(Dispatchers.Main) {
                            actionHandlerDelegate.handleAction(it)
                        }
                    }
                }
            }
        }

        this.lifecycleScope.launch {
            this@KdpAppMainActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppLanguageManager.appLanguageFlow.drop(1).collectLatest {
                }
            }
        }
        appNavigator.navController.addOnDestinationChangedListener { _, _, _ -> }
        // Runs after the navigator is resolved with this navController, so the graph is set on the
        // controller it holds.
        initNavGraph()
    }

    override fun onDestroy() {
        // Closing the scope here means the next getOrCreateScope call builds fresh instances
        // instead of reusing ones tied to this activity.
        homeScope.close()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // indexOf returns -1 when the permission was not requested, and getOrNull then
                // yields null, so that permission is skipped.
                val fineLocationPermissionIndex = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
                val fineLocationPermission = grantResults.getOrNull(fineLocationPermissionIndex)
                // Only an explicit denial is recorded, each in its own coroutine; a grant leaves
                // the stored flags unchanged.
                if (fineLocationPermission != null && fineLocationPermission == PackageManager.PERMISSION_DENIED) {
                    lifecycleScope.launch {
                        AppDataStore.setFineLocationPermissionRejected()
                    }
                }
                val coarseLocationPermissionIndex = permissions.indexOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                val coarseLocationPermission = grantResults.getOrNull(coarseLocationPermissionIndex)
                if (coarseLocationPermission != null && coarseLocationPermission == PackageManager.PERMISSION_DENIED) {
                    lifecycleScope.launch {
                        AppDataStore.setCoarseLocationPermissionRejected()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drop saved fragment and saved-state-registry entries so they are not restored
        outState.remove("android:fragments")
        // Both keys are removed after super has written them, so the call to super must stay
        // first.
        outState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key")
    }
}
