/*
 * Hosts the coupon feature's navigation graph and picks its start screen and arguments from the
 * parcelable bundle in the launching intent. getIntent stores that bundle under a private key, and
 * activityBundle lazily reads it back. setupLayout, finish and getCurMallCode all read
 * activityBundle, so an intent not built through getIntent makes them throw. The endpoint type
 * picks both the start destination and the exit animation. The activity also shows a top snackbar
 * and counts the nav host's back stack. In onActivityResult it either closes itself or forwards
 * the result to the current nav fragment.
 */
package com.valmera.projectsea.al_coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.al_coupon.databinding.ActivityAlCouponBinding
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragmentBundle
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponActivityBundle
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponEndPoint
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation

class AlCouponActivity : BaseBindingActivity<ActivityAlCouponBinding>() {
    companion object {
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        /**
         * A result with this request code and RESULT_OK closes the whole activity. Results with
         * other codes are passed on to the nav host's primary fragment.
         */
        const val REQUEST_CODE_ADD_CODE = 8880

        /**
         * Puts the bundle under EXTRA_BUNDLE, the same key activityBundle reads. Use it to build
         * every intent for this activity.
         */
        fun getIntent(
            context: Context,
            bundle: AlCouponActivityBundle
        ): Intent {
            val intent = Intent(context, AlCouponActivity::class.java)
            val extras = Bundle().apply {
                putParcelable(EXTRA_BUNDLE, bundle)
            }
            intent.putExtras(extras)
            return intent
        }
    }

    /**
     * Read on first access and then cached. If the extra is missing it throws "missing argument",
     * so an intent without it fails in setupLayout, finish or getCurMallCode.
     */
    val activityBundle: AlCouponActivityBundle by lazy {
        IntentCompat.getParcelableExtra(
            intent,
            EXTRA_BUNDLE,
            AlCouponActivityBundle::class.java
        ) ?: throw Exception("missing argument")
    }

    override fun layout(): Int = R.layout.activity_al_coupon

    /**
     * super.finish runs first, then the exit transition is chosen by endpoint. CouponDetail uses
     * DownInDownOut; Landing and GiftList use LeftInLeftOut.
     */
    override fun finish() {
        super.finish()

        when (activityBundle.endPoint) {
            is AlCouponEndPoint.CouponDetail -> {
                navigateExitAnimation(NavigationEnterStyle.DownInDownOut)
            }

            else -> {
                navigateExitAnimation(
                    NavigationEnterStyle.LeftInLeftOut
                )
            }
        }
    }

    override fun getCurMallCode(): MallCode = activityBundle.mallCode

    override fun setupLayout() {
        super.setupLayout()
        setupNavGraph()
    }
    /**
     * Landing keeps the graph's own start destination and only passes a wallet-list bundle when
     * goToRedeemList is true. GiftList and CouponDetail replace the start destination first. All
     * arguments use the key "extra_destination_data", the same key CouponNavGraphDirections
     * writes.
     */
    fun setupNavGraph() {
        val navHostFragment = bindings.navHostFragment.getFragment<NavHostFragment>()
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.al_coupon_nav_graph)
        when (val endPoint = activityBundle.endPoint) {

            is AlCouponEndPoint.Landing -> {
                if( endPoint.goToRedeemList){
                    val arguments = bundleOf(
                        "extra_destination_data" to CouponWalletListFragmentBundle(endPoint.goToRedeemList)
                    )
                    navHostFragment.navController.setGraph(graph, arguments)

                }else{
                    navHostFragment.navController.setGraph(graph, null)
                }
            }

            is AlCouponEndPoint.GiftList -> {
                val title = endPoint.title
                val promotionId = endPoint.promotionId
                val type = endPoint.type
                val arguments = bundleOf(
                    "extra_destination_data" to RedeemableGiftListBundle(
                        promotionId,
                        type,
                        title
                    )
                )
                // Must happen before setGraph, because setGraph navigates straight to the graph's
                // start destination.
                graph.setStartDestination(R.id.redeemable_gift_list_fragment)
                navHostFragment.navController.setGraph(
                    graph, arguments
                )
            }

            is AlCouponEndPoint.CouponDetail -> {
                val arguments = bundleOf(
                    "extra_destination_data" to CouponDetailBundle(
                        endPoint.id,
                        endPoint.isSet
                    )
                )
                graph.setStartDestination(R.id.coupon_preloading_fragment)
                navHostFragment.navController.setGraph(
                    graph, arguments
                )
            }
        }
    }

    /**
     * By default the icon is a fixed asset name, the snackbar dismisses after 2000 ms, and
     * destinationId and dataId are empty. Those two values are passed to handleDestination after
     * the snackbar is shown.
     */
    fun showTopSnackBar(
        image: String = "K11oneapp_gen_success.png",
        message: String,
        dismissInMillisSec: Long = 2000,
        destinationId: String = "",
        dataId: String = "",
        messageAfterSpan: ((Spannable) -> Spannable)? = null
    ) {
        bindings.topSnackBar
            .apply {
                updateIcon(image)
                updateCouponMessage(message)
                showSnackBar(dismissInMillisSec)
                handleDestination(destinationId, dataId)
            }
    }
    /**
     * Returns 0 when no NavHostFragment is found at nav_host_fragment. Otherwise it returns the
     * back stack entry count of that host's child fragment manager.
     */
    fun navGraphBackstackCount(): Int{
        return (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.let{
                it.childFragmentManager.backStackEntryCount
            } ?: 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ADD_CODE) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK from the add-code flow closes the coupon activity. Any other result
                // with this request code is dropped and reaches neither super nor any fragment.
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            // Forward the result to the fragment currently shown in the nav host
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
