/*
 * Hosts the partners screen. A caller launches it with the intent from getIntent, which stores a
 * PartnersBundle under BUNDLE_PARTNERS, and the activity reads that bundle back on first use. The
 * same bundle supplies the mall code, the Koin parameters for the view model, and PartnersRoutine,
 * which picks the first fragment during setupLayout.
 */
package com.valmera.projectsea.partners

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.partners.PartnersBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.partners.databinding.ActivityPartnersBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PartnersActivity : BaseBindingActivity<ActivityPartnersBinding>() {

    companion object {
        const val BUNDLE_PARTNERS = "BUNDLE_PARTNERS"

        fun getArgument(intent: Intent): PartnersBundle {
            // An absent extra and a Parcelable of another type both end in the same exception, so
            // callers never get a null bundle.
            return intent.getParcelableExtra<Parcelable>(BUNDLE_PARTNERS) as? PartnersBundle
                ?: throw Exception("missing argument")
        }

        fun getIntent(context: Context, bundle: PartnersBundle): Intent {
            return Intent(context, PartnersActivity::class.java).apply {
                val extras = Bundle()
                extras.putParcelable(BUNDLE_PARTNERS, bundle)
                putExtras(extras)
            }
        }
    }

    override fun getCurMallCode(): MallCode {
        return bundle.mallCode
    }

    /**
     * Lazy, so the intent is read only after the activity is attached; an eager initializer would
     * run during construction, before an intent is available.
     */
    private val bundle: PartnersBundle by lazy {
        getArgument(intent)
    }

    val viewModel: PartnersViewModel by viewModel(parameters = {
        parametersOf(bundle)
    })

    override fun layout(): Int = R.layout.activity_partners

    override fun setupLayout() {
        super.setupLayout()
        viewModel.init()
        // with brings PartnersRoutine's activity extension functions into scope, so this activity
        // can call them as receiver.
        with(PartnersRoutine) {
            setupMainDefaultContainer(bundle)
        }
    }
}
