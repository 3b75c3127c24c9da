/*
 * Hosts the Citi point conversion flow. It reads a KDPPointConversionBundle from its launch intent
 * and hands it to the view model through Koin parameters. After layout setup, it lets
 * KDPPointConversionCitiRoutine place the first fragment, chosen by the bundle's endpoint.
 */
package com.valmera.projectsea.kdp_pointconversion_citi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ActivityKdpPointConversionCitiBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPPointConversionCitiActivity :
    BaseBindingActivity<ActivityKdpPointConversionCitiBinding>() {

    /**
     * Read lazily on first use. getArgument throws if the extra is absent or is not a
     * KDPPointConversionBundle, so the activity must be started with an intent built by getIntent.
     */
    private val bundle by lazy { getArgument(intent) }

    val viewModel: KDPPointConversionCitiActivityViewModel by viewModel { parametersOf(bundle) }

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int = R.layout.activity_kdp_point_conversion_citi

    override fun setupLayout() {
        super.setupLayout()
        // Runs after the base setup and before the first fragment is placed.
        viewModel.init()

        with(KDPPointConversionCitiRoutine) { setupMainDefaultContainer(bundle) }
    }

    companion object {
        fun getIntent(
            context: Context,
            bundle: KDPPointConversionBundle
        ) = Intent(context, KDPPointConversionCitiActivity::class.java)
            .putExtras(Bundle().apply {
                // This key must match the one getArgument reads.
                putParcelable("BUNDLE_POINT_CONVERSION", bundle)
            })

        fun getArgument(intent: Intent) =
            when (val data = intent.getParcelableExtra<Parcelable>("BUNDLE_POINT_CONVERSION")) {
                is KDPPointConversionBundle -> data
                else -> throw Exception("missing argument")
            }
    }

}
