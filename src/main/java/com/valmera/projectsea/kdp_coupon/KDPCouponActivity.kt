/*
 * Hosts the coupon navigation graph in one activity, configured by an AnyPageAppBundle passed
 * through the intent. getIntent stores the bundle, and the lazy bundle property reads it back.
 * setupLayout and finish both use the bundle's page code to pick the start destination and the
 * exit animation. Add-code results close the activity, while other results are forwarded to the
 * nav host's primary fragment.
 */
package com.valmera.projectsea.kdp_coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.kdp_coupon.databinding.ActivityKdpCouponBinding
import com.valmera.projectsea.kdp_coupon.preloading.model.CouponDetailBundle

class KDPCouponActivity: BaseBindingActivity<ActivityKdpCouponBinding>() {

    /**
     * Read on first access. A missing extra, or one that is not an AnyPageAppBundle, throws, so
     * the mall code, the nav setup and finish all fail the same way.
     */
    val bundle by lazy {
        intent.getParcelableExtra<Parcelable>(EXTRA_BUNDLE) as? AnyPageAppBundle
            ?: throw Exception("missing argument")
    }

    override fun layout(): Int = R.layout.activity_kdp_coupon

    override fun getCurMallCode(): MallCode {
        return bundle.mallCode
    }

    override fun setupLayout() {
        super.setupLayout()
        setupNavGraph()
    }


    private fun setupNavGraph() {
        val fragment = bindings.navHostFragment.getFragment<NavHostFragment>()
        val graph = fragment.navController.navInflater.inflate(R.navigation.coupon_nav_graph)
        // For KD_COUPON_DETAIL the graph starts at the preloading fragment with a
        // CouponDetailBundle built from dataId; an absent dataId becomes an empty id. Other page
        // codes keep the graph's own start destination and pass no arguments.
        when(bundle.pageCode) {
            PageCode.KD_COUPON_DETAIL -> {
                val startDestinationExtraData = CouponDetailBundle(
                    id = bundle.dataId.orEmpty(),
                    isSet = false)

                val startFragmentData = bundleOf(
                    "extra_destination_data" to startDestinationExtraData
                )

                // The start destination must be changed on the graph before setGraph, because
                // setGraph navigates to the start destination right away.
                graph.setStartDestination(R.id.coupon_preloading_fragment)
                fragment.navController.setGraph(graph, startFragmentData)
            }
            else -> {
                fragment.navController.setGraph(graph, null)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Detail pages leave with the down style; all other pages leave with the left style.
        when(bundle.pageCode) {
            PageCode.KD_COUPON_DETAIL -> {
                navigateExitAnimation(activity = this,
                    endStyle = NavigationEnterStyle.DownInDownOut)
            }
            else -> {
                navigateExitAnimation(activity = this,
                    endStyle = NavigationEnterStyle.LeftInLeftOut)
            }
        }
    }

    /**
     * Sets the icon and message, shows the snack bar for dismissInMillisSec (2000 ms by default),
     * then hands it the destination and data ids.
     */
    fun showTopSnackBar(
        image: String = "K11oneapp_gen_success.png",
        message: String,
        dismissInMillisSec: Long = 2000L,
        destinationId: String = "",
        dataId: String ="",
        messageAfterSpan: ((Spannable) -> Spannable)? = null
    ) {
        bindings.topSnackBar.apply {
            updateIcon(image)
            updateCouponMessage(message)
            showSnackBar(
                dismissDuration = dismissInMillisSec
            )
            handleDestination(
                destinationId = destinationId,
                dataId = dataId
            )
        }
    }

    companion object {
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        const val REQUEST_CODE_ADD_CODE = 8880

        fun getIntent(context: Context, bundle: AnyPageAppBundle): Intent {
            return Intent(context, KDPCouponActivity::class.java).also { intent ->
                intent.putExtras(Bundle().also {
                    it.putParcelable(EXTRA_BUNDLE, bundle)
                })
            }
        }
    }


    /**
     * Counts the back stack entries of the nav host's child fragment manager, returning 0 when the
     * host fragment is not found.
     */
    public fun navGraphBackstackCount(): Int {
        return (this
            .supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager
            ?.backStackEntryCount ?: 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful add-code result closes the whole activity. Any other result for that
        // request is dropped and not forwarded.
        if (requestCode == REQUEST_CODE_ADD_CODE) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            (this
                .supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
