/*
 * Hosts a navigation-graph flow whose launch data arrives as a parcelable in the intent extras, is
 * read lazily, and is shared with the view model. setupLayout prepares the view model first, then
 * inflates the graph, forces the preloading screen as its start and passes that screen the
 * bundle's entry and end points. Each touch is first offered to the topmost fragment in the nav
 * host so it can hide the keyboard. getIntent and getBundle rely on the same extra key.
 */
package com.valmera.projectsea.kdpinstantearn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.kdpinstantearn.base.BaseKdpInstantEarnFragment
import com.valmera.projectsea.kdpinstantearn.databinding.ActivityKdpInstantEarnBinding
import com.valmera.projectsea.kdpinstantearn.preloading.KdpInstantEarnPreloadingBundle
import com.valmera.projectsea.kdpinstantearn.preloading.KdpInstantEarnPreloadingFragmentArgs
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class KdpInstantEarnActivity : BaseBindingActivity<ActivityKdpInstantEarnBinding>() {

    /**
     * Read on first access, so a missing extra throws only when the view model, getCurMallCode or
     * setupNavGraph first touches it.
     */
    val bundle: KdpInstantEarnBundle by lazy { getBundle(intent) }
    private val viewModel: KdpInstantEarnActivityViewModel by viewModel { parametersOf(bundle) }

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int = R.layout.activity_kdp_instant_earn

    override fun setupLayout() {
        super.setupLayout()
        viewModel.init()
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.kdp_instant_earn_nav_graph)
        val startDestination = R.id.KdpInstantEarnPreloadingFragment
        // Overrides whatever start destination the graph resource declares.
        graph.setStartDestination(startDestination)

        val startDestArg = KdpInstantEarnPreloadingFragmentArgs.Builder()
            .setKdpInstantEarnPreloadingBundle(KdpInstantEarnPreloadingBundle(bundle.entryPoint, bundle.endPoint))
            .build()
            .toBundle()
        // Passing the arguments with setGraph delivers them to the start destination built above.
        navHostFragment.navController.setGraph(graph, startDestArg)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentList = navHostFragment.childFragmentManager.fragments
        // Only the last child fragment is asked; an empty list or a fragment of another type skips
        // keyboard handling.
        fragmentList.lastOrNull()?.let {
            (it as? BaseKdpInstantEarnFragment<*>)?.hideKeyboardEvent(currentFocus, event)
        }

        // Always forwards the event, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }

    fun navGraphBackstackCount(): Int {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Counts entries on the nav host's child fragment manager.
        return navHostFragment.childFragmentManager.backStackEntryCount
    }

    fun goToWebView(appStyle: AppStyle, mallCode: MallCode, argument: WebViewFragmentArgument) {
        routeToPage(WebViewBundle(appStyle, mallCode, PageCode.WEBVIEW, argument))
    }

    companion object {
        fun getIntent(context: Context, bundle: KdpInstantEarnBundle): Intent {
            return Intent(context, KdpInstantEarnActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // This key must match the one getBundle reads, or getBundle throws.
                    putParcelable("BUNDLE_KdpInstantEarnActivity", bundle)
                })
            }
        }

        fun getBundle(intent: Intent): KdpInstantEarnBundle =
            IntentCompat.getParcelableExtra(intent, "BUNDLE_KdpInstantEarnActivity", KdpInstantEarnBundle::class.java) ?: throw Exception("missing argument")

    }
}
