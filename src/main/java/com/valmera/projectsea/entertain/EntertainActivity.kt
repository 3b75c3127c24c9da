/*
 * Hosts the entertain screens in one navigation host and picks the first screen from a parcelable
 * bundle carried by the launching intent. The companion's getIntent stores the bundle under a
 * fixed key, and getBundle reads it back, throwing if it is absent. The activity reads the bundle
 * lazily on first use of activityBundle. In setupLayout, the nav graph is inflated, its start
 * destination and arguments are set from the bundle's end point, and the graph is installed on the
 * controller. The mall code and the view model's parameter come from the same bundle.
 */
package com.valmera.projectsea.entertain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.base.bundle.entertain.EntertainBundle
import com.valmera.projectsea.base.bundle.entertain.EntertainEndPoint
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.entertain.databinding.ActivityEntertainBinding
import com.valmera.projectsea.entertain.detail.EntertainDetailBundle
import com.valmera.projectsea.entertain.detail.EntertainDetailFragmentArgs
import com.valmera.projectsea.entertain.list.EntertainListBundle
import com.valmera.projectsea.entertain.list.EntertainListFragmentArgs
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EntertainActivity : BaseBindingActivity<ActivityEntertainBinding>() {
    companion object {

        fun getIntent(
            context: Context,
            bundle: EntertainBundle
        ): Intent {
            val intent = Intent(context, EntertainActivity::class.java)
            val args = Bundle()
            // This key must match the one getBundle reads.
            args.putParcelable("BUNDLE_EntertainActivity", bundle)
            intent.putExtras(args)
            return intent
        }

        fun getBundle(intent: Intent): EntertainBundle {
            // A missing extra becomes an exception rather than a null, so every reader of
            // activityBundle can rely on a bundle being there.
            val bundle = IntentCompat.getParcelableExtra(
                intent,
                "BUNDLE_EntertainActivity",
                EntertainBundle::class.java
            ) ?: throw Exception("missing argument")
            return bundle
        }

    }

    override fun layout(): Int = R.layout.activity_entertain

    /**
     * The bundle is parsed from the intent only on first access, and later reads reuse that
     * result.
     */
    private val bundleLazy: Lazy<EntertainBundle> = lazy {
        getBundle(intent)
    }

    val activityBundle: EntertainBundle
        get() = bundleLazy.value

    /**
     * Reading the mall code forces the bundle to be parsed, so this throws if the intent carried
     * no bundle.
     */
    override fun getCurMallCode(): MallCode {
        return activityBundle.mallCode
    }

    /**
     * Counts back stack entries on the nav host's child fragment manager, where the navigation
     * component keeps its fragment transactions.
     */
    fun navGraphBackstackCount(): Int {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.childFragmentManager.backStackEntryCount
    }



    override fun setupLayout() {
        super.setupLayout()

        setupNavGraph()

    }

    /**
     * Picks the start destination and its arguments from the bundle's end point.
     */
    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.entertain_nav_graph)
        // Each branch below replaces this empty bundle with the arguments for the chosen start
        // destination.
        var args = Bundle()
        // Both detail end points open the same detail fragment and are told apart by the detail
        // bundle subtype. A null id becomes an empty string: for example, AttractionDetail with id
        // null starts EntertainDetailFragment with AttractionDetail(id = "").
        when (val endPoint = activityBundle.endPoint) {
            is EntertainEndPoint.AttractionDetail -> {
                navGraph.setStartDestination(R.id.EntertainDetailFragment)
                args = EntertainDetailFragmentArgs.Builder(
                    EntertainDetailBundle.AttractionDetail(
                        id = endPoint.id ?: ""
                    )
                ).build().toBundle()
            }
            // Listing is matched by equality, not by type, and starts the list screen with a
            // default list bundle.
            EntertainEndPoint.Listing -> {
                navGraph.setStartDestination(R.id.EntertainListFragment)
                args = EntertainListFragmentArgs.Builder()
                    .setEntertainListBundle(
                        EntertainListBundle()
                    ).build().toBundle()
            }
            is EntertainEndPoint.SelfSpotDetail -> {
                navGraph.setStartDestination(R.id.EntertainDetailFragment)
                args = EntertainDetailFragmentArgs.Builder(
                    EntertainDetailBundle.SpotDetail(
                        id = endPoint.id ?: ""
                    )
                ).build().toBundle()
            }
        }
        // Passing args together with the graph is how the start destination receives the arguments
        // built above.
        navController.setGraph(navGraph, args)
    }

    /**
     * injection
     */
    private val viewModelLazy: Lazy<EntertainActivityViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // The view model is scoped to this activity and receives activityBundle as its constructor
        // parameter, so touching this lazy also reads the intent bundle.
        getViewModel(owner = { ViewModelOwner.from(this) }, parameters = {
            parametersOf(activityBundle)
        })
    }
}
