/*
 * Hosts the home repair flow. getIntent stores a HomeRepairBundle in the intent under a fixed key.
 * The activity reads it back lazily, hands it to Koin to build ALHomeRepairViewModel, and takes
 * the mall code from it. After the view is set up, the view model's bundle endPoint picks the
 * default main page.
 */
package com.valmera.projectsea.general.al.homerepair

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityAlHomeRepairBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALHomeRepairActivity : BaseBindingActivity<ActivityAlHomeRepairBinding>() {

//region bundle
    private val bundle by lazy {
        // Throws on first access if the extra is missing or is not a HomeRepairBundle.
        intent.getParcelableExtra<Parcelable>("bundle_al_home_repair") as? HomeRepairBundle ?: throw Exception("missing bundle")
    }
//endregion


//region life cycle
    override fun afterView() {
        super.afterView()
        with(ALHomeRepairRoutine) { setupMainDefaultPage(viewModel.bundle.endPoint) }
    }

    override fun layout() = R.layout.activity_al_home_repair
//endregion


//region get
    override fun getCurMallCode(): MallCode = bundle.mallCode
//endregion


//region view model
    val viewModel: ALHomeRepairViewModel by viewModel {
        parametersOf(bundle)
    }

//endregion


//region bundle
    companion object {
        fun getIntent(context: Context, bundle: HomeRepairBundle): Intent {
            val intent = Intent(context, ALHomeRepairActivity::class.java)
            // This key must match the one the lazy bundle reads.
            intent.putExtras(bundleOf("bundle_al_home_repair" to bundle))
            return intent
        }
    }
//endregion
}
