/*
 * Hosts the K11 parking flow, driven by a K11ParkingBundle. getIntent stores the bundle as a
 * Parcelable extra, and getArgument reads it back. The activity reads the bundle lazily, once, and
 * uses it for the mall code, as the Koin parameter for the view model, and to set up the default
 * container. setupLayout initialises the view model before building that container.
 */
package com.valmera.projectsea.parking.k11

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.ActivityK11ParkingBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class K11ParkingActivity : BaseBindingActivity<ActivityK11ParkingBinding>() {

    companion object {
        const val BUNDLE_PARKING = "BUNDLE_PARKING"
        fun getArgument(intent: Intent): K11ParkingBundle {
            val bundle =
                intent.getParcelableExtra<Parcelable>(BUNDLE_PARKING) as? K11ParkingBundle
            // Throws when the extra is absent or is not a K11ParkingBundle, so a launch without
            // getIntent fails on first access.
            return bundle ?: throw Exception("missing argument")
        }

        fun getIntent(context: Context, bundle: K11ParkingBundle): Intent {
            val intent = Intent(context, K11ParkingActivity::class.java)
            val extras = Bundle()
            extras.putParcelable(BUNDLE_PARKING, bundle)
            intent.putExtras(extras)
            return intent
        }
    }

    /**
     * Read lazily because the intent is only available once the activity exists, and cached so
     * later calls reuse it.
     */
    private val bundleLazy by lazy {
        getArgument(intent)
    }
    private fun parkingBundle() = bundleLazy
    /**
     * The view model is created on the first getViewModel call, with the bundle passed to Koin as
     * its constructor parameter.
     */
    private val viewModelLazy: Lazy<K11ParkingViewModel> = viewModel { parametersOf(parkingBundle()) }
    fun getViewModel() = viewModelLazy.value
    override fun getCurMallCode(): MallCode {
        return parkingBundle().mallCode
    }
    override fun layout(): Int = R.layout.activity_k11_parking

    override fun setupLayout() {
        super.setupLayout()
        // The view model is initialised before the default container is set up.
        getViewModel().init()
        with(K11ParkingRoutine) { setupMainDefaultContainer(parkingBundle()) }
    }
}
