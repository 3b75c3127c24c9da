/*
 * Hosts the reconsent flow. It reads an OneAppReconsentBundle from the launching intent, builds
 * the view model from it, and starts a navigation graph at the terms fragment with arguments taken
 * from that bundle. Public methods route to the PIPL page, close the activity with an optional
 * exit style, or report the nav host's back stack depth. Any result returning with the PIPL
 * request code finishes the activity without animation.
 */
package com.valmera.projectsea.general.oneapp.reconsent

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityOneAppReconsentBinding
import com.valmera.projectsea.general.oneapp.reconsent.manager.ReconsentManager
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentTermsBundle
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentTermsFragmentArgs
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneAppReconsentActivity : BaseBindingActivity<ActivityOneAppReconsentBinding>() {
    /**
     * Reads the intent extra once, on first use. Later readBundle calls return the same instance,
     * so the repeated reads in configureNavGraph and getCurMallCode parse it only once.
     */
    private val bundleLazy = lazy { getBundle(intent) }
    private fun readBundle() = bundleLazy.value

    /**
     * Koin passes the bundle as a constructor parameter. Accessing the view model therefore
     * triggers readBundle, which throws if the extra is missing.
     */
    private val viewModelLazy: Lazy<OneAppReconsentActivityViewModel> = viewModel { parametersOf(readBundle()) }
    private val viewModel: OneAppReconsentActivityViewModel get() = viewModelLazy.value

    companion object {
        /**
         * Throws when the BUNDLE_RECONSENT extra is absent or has another type. getIntent stores
         * the bundle under the same key, so the two must stay in sync.
         */
        fun getBundle(intent: Intent): OneAppReconsentBundle =
            intent.getParcelableExtra("BUNDLE_RECONSENT") as? OneAppReconsentBundle ?: throw Exception("Missing Argument")

        fun getIntent(context: Context, bundle: OneAppReconsentBundle) = Intent(context, OneAppReconsentActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "BUNDLE_RECONSENT" to bundle
                )
            )
        }
    }

    override fun layout() = R.layout.activity_one_app_reconsent
    override fun getCurMallCode(): MallCode = readBundle().mallCode

    private fun configureNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val navGraph = inflater.inflate(R.navigation.reconsent_nav_graph)
        // Safe-args wraps appStyle, reconsentRequest and entryPoint from the activity bundle into
        // the start fragment's arguments.
        val safeArgBundle = OneAppReconsentTermsFragmentArgs.Builder(
            OneAppReconsentTermsBundle(
                readBundle().appStyle,
                readBundle().reconsentRequest,
                readBundle().entryPoint
            )
        ).build().toBundle()
        // The start destination is set before setGraph, because setGraph creates the start
        // fragment with safeArgBundle.
        navGraph.setStartDestination(R.id.oneAppReconsentTermsFragment)
        navHostFragment.navController.setGraph(navGraph, safeArgBundle)
    }

    override fun afterView() {
        super.afterView()
        // init has an empty body. This call only forces the lazy view model, and with it the
        // bundle read, before the graph is configured.
        viewModel.init()

        configureNavGraph()
    }

    fun navigateToPipl(bundle: OneAppPIPLBundle) {
        routeToPage(bundle)
    }

    fun close(exitAnimation: NavigationEnterStyle? = null) {
        finish()
        navigateExitAnimation(exitAnimation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this request code closes the activity with no exit animation, whatever
        // its resultCode or data.
        if (requestCode == ReconsentManager.RC_FROM_PIPL) {
            close(NavigationEnterStyle.NoAnimation)
        }
    }

    /**
     * Counts the back stack entries of the nav host's child fragment manager, where the graph's
     * fragment transactions are recorded.
     */
    fun navGraphBackstackCount(): Int {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.childFragmentManager.backStackEntryCount
    }
}
