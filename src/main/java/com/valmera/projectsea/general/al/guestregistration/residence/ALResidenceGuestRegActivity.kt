/*
 * Hosts the resident guest registration flow. A caller builds the Intent through getIntent, and
 * the activity reads the parcelled bundle back lazily and hands it to its Koin view model. During
 * layout setup, ALResidenceGuestRegRoutine places the first fragment for the bundle's endpoint.
 */
package com.valmera.projectsea.general.al.guestregistration.residence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityAlResidenceGuestRegBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALResidenceGuestRegActivity : BaseBindingActivity<ActivityAlResidenceGuestRegBinding>() {

    companion object {
        const val BUNDLE_AL_RESI_GUEST_REG = "BUNDLE_AL_RESI_GUEST_REG"
        fun getIntent(context: Context, bundle: ALResidenceGuestRegBundle): Intent {
            val intent = Intent(context, ALResidenceGuestRegActivity::class.java)
            // Inside apply, the name bundle still means the parameter, because the local val is
            // not in scope within its own initializer.
            val bundle = Bundle().apply {
                putParcelable(BUNDLE_AL_RESI_GUEST_REG, bundle)
            }
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * The bundle is read on first use, either by getCurMallCode or by the view model factory; a
     * missing extra, or one of another type, throws.
     */
    private val bundle: ALResidenceGuestRegBundle by lazy {
        intent.getParcelableExtra<Parcelable>(BUNDLE_AL_RESI_GUEST_REG) as? ALResidenceGuestRegBundle
                ?: throw Exception("missing bundle")
    }

    val viewModel: ALResidenceGuestRegViewModel by viewModel {
        parametersOf(bundle)
    }

    override fun layout(): Int = R.layout.activity_al_residence_guest_reg
    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun setupLayout() {
        super.setupLayout()
        with(ALResidenceGuestRegRoutine) {
            setupMainDefaultContainer(viewModel.bundle.endPoint)
        }
    }
}
