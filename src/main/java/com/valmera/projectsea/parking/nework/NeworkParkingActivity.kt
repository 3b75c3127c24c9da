/*
 * Hosts the Nework parking flow. A caller builds the launch intent around a parking bundle, and
 * the activity reads it back and hands it to a Koin-created view model before setting up the main
 * container. The mall code the activity reports also comes from that bundle.
 */
package com.valmera.projectsea.parking.nework

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.ActivityNeworkParkingBinding

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NeworkParkingActivity : BaseBindingActivity<ActivityNeworkParkingBinding>() {
    /**
     * The bundle is read lazily on first use, from getCurMallCode or when the view model is
     * created. A missing or wrong-typed extra throws at that point, not at launch.
     */
    private val parkingBundle: NeworkParkingBundle by lazy {
        getArgument(intent)
    }
    override fun getCurMallCode(): MallCode {
        return parkingBundle.mallCode

    }

    override fun layout(): Int {
        return R.layout.activity_nework_parking
    }

    /**
     * Koin passes the bundle as a constructor parameter, and the view model is created on first
     * access.
     */
    val parkingViewModel: NeworkParkingViewModel by viewModel {
        parametersOf(parkingBundle)
    }

    override fun setupLayout() {
        super.setupLayout()
        // init runs before the container setup, so the view model is started before the first
        // screen is placed.
        parkingViewModel.init()
        with(NeworkParkingRoutine) { setupMainDefaultContainer(parkingBundle) }
    }

    companion object {
        const val BUNDLE_PARKING = "BUNDLE_PARKING"
        fun getArgument(intent: Intent): NeworkParkingBundle {
            // The as? cast turns a wrong type into null, so a missing extra and a wrong type end
            // in the same exception.
            return intent.getParcelableExtra<Parcelable>(BUNDLE_PARKING) as? NeworkParkingBundle
                ?: throw Exception("missing argument")
        }

        fun getIntent(context: Context, bundle: NeworkParkingBundle): Intent {
            return Intent(context, NeworkParkingActivity::class.java).apply {
                // putExtras resolves to the enclosing Intent, with this being the new Bundle. The
                // parcelable therefore lands in the intent's extras under BUNDLE_PARKING, where
                // getArgument looks for it.
                Bundle().apply {
                    putParcelable(BUNDLE_PARKING, bundle)
                    putExtras(this)
                }
            }
        }
    }
}
