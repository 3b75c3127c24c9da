/*
 * Screen that opens the privileges landing flow from an ALPrivilegesBundle sent as an intent
 * extra. getIntent stores the bundle and getBundle reads it back. onCreate keeps the bundle before
 * super.onCreate runs. The landing view model receives the bundle through Koin parameters, so the
 * bundle must be set before that view model is first read. setupLayout binds and initializes the
 * view model, then sets up the starting container from the bundle's endPoint.
 */
package com.valmera.projectsea.privileges.al.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.privileges.R
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesLandingViewModel
import com.valmera.projectsea.privileges.databinding.ActivityPrivilegesLandingAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALPrivilegesLandingActivity :
        BaseBindingActivity<ActivityPrivilegesLandingAlBinding>() {
    companion object {
        private const val BUNDLE_PRIVILEGE_LANDING = "BUNDLE_PRIVILEGE_LANDING"

        fun getBundle(intent: Intent): ALPrivilegesBundle? {
            // The extra is read as a plain Parcelable and checked below, so a missing extra or one
            // of another type gives null and does not throw.
            val bundleParcelable = intent.getParcelableExtra<Parcelable>(BUNDLE_PRIVILEGE_LANDING)

            return if (bundleParcelable is ALPrivilegesBundle) {
                return bundleParcelable
            } else {
                null
            }
        }

        fun getIntent(context: Context, bundle: ALPrivilegesBundle): Intent {
            return Intent(context, ALPrivilegesLandingActivity::class.java).apply {
                val bundleTemp = Bundle().apply {
                    putParcelable(BUNDLE_PRIVILEGE_LANDING, bundle)
                }
                putExtras(bundleTemp)
            }
        }
    }

    /**
     * begin ViewModel region
     */
    private val landingViewModel: ALPrivilegesLandingViewModel by viewModel(parameters = {
        val bundleTemp = privilegesBundle ?: throw Exception("Privilege Landing Argument is missing")

        parametersOf(bundleTemp)
    })
    /**
     * Created lazily; onCreate reads it once so that it exists before super.onCreate.
     */
    private val dataViewModel: ALPrivilegesDataViewModel by viewModel()
    /* end region */

    override fun layout(): Int = R.layout.activity_privileges_landing_al

    /* Privilege landing bundle (local)*/
    var privilegesBundle: ALPrivilegesBundle? = null
    /**
     * Null before onCreate and whenever the intent carried no valid bundle.
     */
    override fun getCurMallCode(): MallCode? =
        privilegesBundle?.mallCode

    override fun onCreate(savedInstanceState: Bundle?) {
        /*init bundle*/
        privilegesBundle = getBundle(intent)

        /* Init DataViewmodel */
        this.dataViewModel

        // Runs only after privilegesBundle is set and the data view model exists.
        super.onCreate(savedInstanceState)
    }

    override fun setupLayout() {
        super.setupLayout()

        // This first read creates the landing view model and throws if privilegesBundle is null.
        bindings.vm = landingViewModel
        landingViewModel.init()

        with(ALPrivilegesLandingRoutine) {
            setupMainDefaultContainer(landingViewModel.bundle.endPoint)
        }
    }
}
