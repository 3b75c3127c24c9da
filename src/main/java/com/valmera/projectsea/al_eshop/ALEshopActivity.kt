/*
 * Hosts the shop screens in one activity. The ALEshopBundle carried in the launching intent is
 * read lazily and shared with the view model, and its endpoint decides which fragment of the
 * navigation graph starts and which arguments that fragment gets. setupLayout initialises the view
 * model and then builds and sets the graph. Touch events and activity results pass on to the
 * fragments inside the nav host. Three public helpers show two-button dialogs whose confirm
 * buttons route to the login, membership or asset registration flows.
 */
package com.valmera.projectsea.al_eshop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.al_eshop.about.ALEshopAboutBundle
import com.valmera.projectsea.al_eshop.about.ALEshopAboutFragmentArgs
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.databinding.ActivityAlEshopBinding
import com.valmera.projectsea.al_eshop.order.ALEshopOrderDetailFragmentArgs
import com.valmera.projectsea.al_eshop.order.ALEshopOrderHistoryFragmentArgs
import com.valmera.projectsea.al_eshop.product.detail.ALEshopProductDetailFragmentArgs
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerFragmentArgs
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint
import com.valmera.projectsea.base.bundle.aleshop.ALEshopOrderDetailBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopOrderHistoryBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Every nav host lookup below casts the fragment at nav_host_fragment to NavHostFragment with a
 * plain cast, so the layout must keep a NavHostFragment under that id or the cast throws.
 */
class ALEshopActivity : BaseBindingActivity<ActivityAlEshopBinding>() {

    companion object {
        // Reads the ALEshopBundle passed by getIntent; fails if it is absent or of another type
        fun getBundle(intent: Intent): ALEshopBundle {
            // The safe cast gives null both when the extra is missing and when it holds another
            // Parcelable, and either case ends in the exception below; the key must stay identical
            // to the one written in getIntent.
            val bundle = intent.getParcelableExtra<Parcelable>("EXTRA_AL_ESHOP_BUNDLE") as? ALEshopBundle
            return bundle ?: throw Exception("missing argument")
        }

        /**
         * The bundle is stored as a Parcelable under the same key that getBundle reads, so every
         * launch of this screen should go through here.
         */
        fun getIntent(context: Context, bundle: ALEshopBundle): Intent {
            val intent = Intent(context, ALEshopActivity::class.java)
            val extras = Bundle()
            extras.putParcelable("EXTRA_AL_ESHOP_BUNDLE", bundle)
            intent.putExtras(extras)
            return intent
        }
    }

    override fun layout(): Int = R.layout.activity_al_eshop

    /**
     * Reading bundle here triggers its lazy parse, so an intent without the bundle makes this call
     * throw.
     */
    override fun getCurMallCode(): MallCode = bundle.mallCode

    /**
     * Lazy, so the intent is parsed on first access only and every later read reuses the same
     * instance.
     */
    private val bundle: ALEshopBundle by lazy { getBundle(intent) }

    /**
     * The bundle is handed to the view model as a Koin parameter, and showNonLoginPopup later
     * reads the mall code back through viewModel.bundle.
     */
    private val viewModel: ALEshopActivityViewModel by viewModel { parametersOf(bundle) }

    override fun setupLayout() {
        super.setupLayout()
        // init is called before setupNavGraph, so it runs before setGraph creates the start
        // fragment.
        viewModel.init()
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.al_eshop_nav_graph)
        // Stays an empty Bundle for endpoints with no fragment arguments (Landing, BrandList,
        // FavList), and that empty bundle is still passed to setGraph.
        var args = Bundle()
        val endpoint = bundle.endPoint

        // Each branch picks the start destination. Four endpoints share the product listing pager
        // and differ only in the ALEshopProductListingBundle subtype they pass, for example
        // BrandProductList sends BrandList(brandId).
        when (endpoint) {
            is ALEshopEndPoint.Landing -> {
                graph.setStartDestination(R.id.alEshopLandingFragment)
            }

            is ALEshopEndPoint.ProductDetail -> {
                graph.setStartDestination(R.id.alEshopProductDetailFragment)
                args = ALEshopProductDetailFragmentArgs.Builder(
                    ALEshopProductDetailBundle(
                        productId = endpoint.productId
                    )
                ).build().toBundle()
            }

            is ALEshopEndPoint.BrandList -> {
                graph.setStartDestination(R.id.alEshopBrandListingFragment)
            }

            is ALEshopEndPoint.BrandProductList -> {
                graph.setStartDestination(R.id.alEshopProductListingPagerFragment)
                args = ALEshopProductListingPagerFragmentArgs.Builder(
                    ALEshopProductListingBundle.BrandList(brandId = endpoint.brandId)
                ).build().toBundle()
            }

            is ALEshopEndPoint.CategoryProductList -> {
                graph.setStartDestination(R.id.alEshopProductListingPagerFragment)
                args = ALEshopProductListingPagerFragmentArgs.Builder(
                    ALEshopProductListingBundle.CategoryList(categoryId = endpoint.categoryId)
                ).build().toBundle()
            }

            is ALEshopEndPoint.FeaturedProductList -> {
                graph.setStartDestination(R.id.alEshopProductListingPagerFragment)
                args = ALEshopProductListingPagerFragmentArgs.Builder(
                    ALEshopProductListingBundle.FeaturedList
                ).build().toBundle()
            }

            is ALEshopEndPoint.SearchResult -> {
                graph.setStartDestination(R.id.alEshopProductListingPagerFragment)
                args = ALEshopProductListingPagerFragmentArgs.Builder(
                    ALEshopProductListingBundle.SearchListFromDeeplink(keyword = endpoint.keyword)
                ).build().toBundle()
            }

            is ALEshopEndPoint.AboutTnc -> {
                graph.setStartDestination(R.id.alEshopAboutFragment)
                // toIntOrNull leaves selectedTabId null when the endpoint id is not an integer,
                // for example "2" gives 2 and "tnc" gives null.
                args = ALEshopAboutFragmentArgs.Builder(
                    ALEshopAboutBundle(selectedTabId = endpoint.id.toIntOrNull())
                ).build().toBundle()
            }

            // Matched by equality rather than is, since FavList is an object with no payload and
            // the favourite screen starts without arguments.
            ALEshopEndPoint.FavList -> {
                graph.setStartDestination(R.id.alEshopFavouriteFragment)
            }

            is ALEshopEndPoint.OrderHistory -> {
                graph.setStartDestination(R.id.aLEshopOrderHistoryFragment)
                args = ALEshopOrderHistoryFragmentArgs.Builder(
                    ALEshopOrderHistoryBundle(endpoint.initialTab)
                ).build().toBundle()
            }

            is ALEshopEndPoint.OrderDetail -> {
                graph.setStartDestination(R.id.alEshopOrderDetailFragment)
                // Order detail carries both the order id and the tab to open, while order history
                // above carries only the tab.
                args = ALEshopOrderDetailFragmentArgs.Builder(
                    ALEshopOrderDetailBundle(
                        orderId = endpoint.orderId,
                        initialTab = endpoint.initialTab
                    )
                ).build().toBundle()
            }
        }

        // The start destination and arguments must be settled before this call, because setGraph
        // applies them to the start fragment it creates.
        host.navController.setGraph(graph, args)
    }

    /**
     * Runs before any child view receives the touch. Only the last fragment in the nav host's
     * child manager is checked, and only a BaseALEshopFragment gets to hide the keyboard. The
     * event always continues to super, whose result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.childFragmentManager.fragments.lastOrNull()?.let { topFragment ->
            if (topFragment is BaseALEshopFragment<*>) {
                topFragment.hideKeyboardEvent(currentFocus, ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Counts entries in the nav host's child FragmentManager back stack, which is not the same as
     * the NavController's destination stack.
     */
    fun navGraphBackstackCount(): Int {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.childFragmentManager.backStackEntryCount
    }

    /**
     * The result is forwarded only to the child manager's primary navigation fragment, and the
     * safe call drops it when none is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.childFragmentManager.primaryNavigationFragment?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * Both callbacks are optional. On confirm, the caller's callback runs first, then the
     * login/register flow opens in AL style with the mall code taken from the view model's bundle.
     * On close, only the caller's negative callback runs.
     */
    fun showNonLoginPopup(
        primaryButtonCallback: (() -> Unit)? = null,
        negativeButtonCallback: (() -> Unit)? = null
    ) {
        dialogManager.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_login_popup_title"),
            message = getAppString("v5_al_eshop_login_popup_msg"),
            positiveButtonText = getAppString("v5_al_eshop_login_popup_btn_confirm"),
            negativeButtonText = getAppString("v5_al_eshop_login_popup_btn_close"),
            positiveButtonCallback = {
                primaryButtonCallback?.invoke()
                val appStyle = AppStyle.AL
                routeToPage(
                    LoginRegisterBundle(
                        appStyle = appStyle,
                        mallCode = viewModel.bundle.mallCode,
                        endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            },
            negativeButtonCallback = { negativeButtonCallback?.invoke() }
        )
    }

    /**
     * Confirm runs the caller's callback, then opens the one-login memberships overview aimed at
     * NWC with the qualify check turned off. Unlike showNonLoginPopup, the mall code comes from
     * MallCode.getMallCodeByAppApplication rather than from this screen's bundle.
     */
    fun showNonALUserPopup(
        primaryButtonCallback: (() -> Unit)? = null,
        negativeButtonCallback: (() -> Unit)? = null
    ) {
        dialogManager.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_bind_nwc_popup_title"),
            message = getAppString("v5_al_eshop_bind_nwc_popup_msg"),
            positiveButtonText = getAppString("v5_al_eshop_bind_nwc_popup_btn_confirm"),
            negativeButtonText = getAppString("v5_al_eshop_bind_nwc_popup_btn_close"),
            positiveButtonCallback = {
                primaryButtonCallback?.invoke()
                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.MembershipsOverview(
                            targetBU = OneLoginPurpose.NWC,
                            needsNWCQualifyChecking = false
                        )
                    )
                )
            },
            negativeButtonCallback = { negativeButtonCallback?.invoke() }
        )
    }


    /**
     * Takes no callbacks and passes no negative callback, so the skip button does whatever the
     * dialog manager does by default. Register now routes to the new-resident asset step with
     * MallCode.Empty instead of the bundle's mall code.
     */
    fun showProductDetailRegisterPropertyDialog() {
        dialogManager.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_reg_nwd_resident_popup_title"),
            message = getAppString("v5_al_eshop_reg_nwd_resident_popup_msg"),
            positiveButtonText = getAppString("v5_al_eshop_reg_nwd_resident_popup_btn_reg_now"),
            negativeButtonText = getAppString("v5_al_eshop_reg_nwd_resident_popup_btn_skip"),
            positiveButtonCallback = {
                routeToPage(
                    AssetRegisterBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.Empty,
                        pageCode = PageCode.AL_ADD_ASSET_RESIDENT_STEP,
                        endPoint = AssetRegisterEndPoint.NewResident(),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            },
        )
    }
}
