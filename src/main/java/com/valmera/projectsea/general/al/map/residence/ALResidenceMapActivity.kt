/*
 * Hosts the residence map screen. The launching Intent carries a ResidenceMapBundle under one
 * fixed key, which the activity reads lazily and passes to Koin as the parameter for building its
 * view model. setupLayout then hands the bundle's appStyle and endPoint to ALResidenceMapRoutine
 * to set up the default container.
 */
package com.valmera.projectsea.general.al.map.residence

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityAlResidentMapBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALResidenceMapActivity : BaseBindingActivity<ActivityAlResidentMapBinding>() {

    /**
     * This is read on first use. If the extra is missing or is not a ResidenceMapBundle, that
     * access throws, so the activity should be started with an Intent from getIntent.
     */
    private val residenceMapBundle: ResidenceMapBundle by lazy {
        intent.getParcelableExtra<Parcelable>(BUNDLE_AL_RESIDENT_MAP) as? ResidenceMapBundle
            ?: throw Exception("missing bundle")
    }

    val residenceMapViewModel: ALResidenceMapViewModel by viewModel {
        parametersOf(residenceMapBundle)
    }

    override fun getCurMallCode(): MallCode = residenceMapBundle.mallCode

    override fun layout(): Int {
        return R.layout.activity_al_resident_map
    }

    override fun setupLayout() {
        super.setupLayout()

        with(ALResidenceMapRoutine) { setupMainDefaultContainer(
            residenceMapViewModel.bundle.appStyle,
            residenceMapViewModel.bundle.endPoint
        ) }
    }

    companion object {
        private const val BUNDLE_AL_RESIDENT_MAP = "bundle_al_resident_map"

        /**
         * Puts the bundle into the extras under BUNDLE_AL_RESIDENT_MAP, the same key that
         * residenceMapBundle reads back.
         */
        fun getIntent(context: Context, bundle: ResidenceMapBundle): Intent {
            val intent = Intent(context, ALResidenceMapActivity::class.java)
            intent.putExtras(bundleOf(BUNDLE_AL_RESIDENT_MAP to bundle))
            return intent
        }
    }
}
