/*
 * Hosts the coupon navigation graph. Callers build the launch Intent with getIntent; the activity
 * lazily reads the K11CouponActivityBundle back from it, and setupLayout inflates and sets the
 * graph on the NavHostFragment. Activity results are either handled here or passed to the nav
 * host's primary fragment, and fragments can show a top snack bar through this activity.
 */
package com.valmera.projectsea.k11_coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.k11_coupon.databinding.ActivityK11CouponBinding

class K11CouponActivity : BaseBindingActivity<ActivityK11CouponBinding>() {

    companion object {
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"

        fun getIntent(context: Context, bundle: K11CouponActivityBundle): Intent {
            return Intent(context, K11CouponActivity::class.java).apply {
                // CLEAR_TOP closes any activities above an existing instance in the task instead
                // of stacking a second copy on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtras(Bundle().apply {
                    putParcelable(EXTRA_BUNDLE, bundle)
                })
            }
        }

        const val REQUEST_CODE_ADD_CODE = 8880
    }

    /**
     * The extra is read once, on first access. A missing extra throws, so activityBundle and
     * getCurMallCode only work on intents built by getIntent.
     */
    private val activityBundleLazy: Lazy<K11CouponActivityBundle> = lazy {
        IntentCompat.getParcelableExtra(
            intent,
            EXTRA_BUNDLE,
            K11CouponActivityBundle::class.java) ?: throw Exception("missing argument")
    }

    val activityBundle: K11CouponActivityBundle get() = activityBundleLazy.value

    override fun layout(): Int = R.layout.activity_k11_coupon

    override fun getCurMallCode(): MallCode = activityBundle.mallCode

    override fun finish() {
        super.finish()
        navigateExitAnimation(NavigationEnterStyle.LeftInLeftOut)
    }

    private fun setupNavGraph() {
        val navHostFragment = bindings.navHostFragment.getFragment<NavHostFragment>()
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.k11_coupon_nav_graph)
        // Null start arguments mean the start destination receives no arguments from this call.
        navHostFragment.navController.setGraph(graph, null)
    }

    fun navGraphBackstackCount(): Int {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        return navHostFragment?.childFragmentManager?.backStackEntryCount ?: 0
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // RESULT_OK for this request closes the whole coupon flow. Any other result code for
            // it is ignored and is not forwarded to fragments.
            REQUEST_CODE_ADD_CODE -> {
                if (resultCode == RESULT_OK) {
                    finish()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
                // Other request codes go to the nav host's primary navigation fragment; nothing is
                // delivered if there is no host or no such fragment.
                val fragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setupLayout() {
        super.setupLayout()
        // The graph is set only after the base class has finished its own layout setup.
        setupNavGraph()
    }

    fun showTopSnackBar(
        image: String = "K11oneapp_gen_success.png",
        message: String,
        dismissInMillisSec: Long = 2000L,
        destinationId: String = "",
        dataId: String = "",
        messageAfterSpan: ((Spannable) -> Spannable)? = null,
    ) {
        // The icon and message are set before the bar is shown, and the destination is wired
        // afterwards. With the defaults, a success image shows for 2000 ms.
        val binding = bindings.topSnackBar

        binding.updateIcon(image)
        binding.updateCouponMessage(message)

        binding.showSnackBar(dismissInMillisSec)
        binding.handleDestination(destinationId, dataId)
    }


}
