/*
 * Property info screen started through getIntent, which puts an ALPropertyInfoBundle into the
 * intent extras. The activity reads the bundle back lazily with getBundle and uses it for the mall
 * code. It also passes the bundle as the Koin parameter of ALPropertyInfoViewModel. onCreate calls
 * viewModel.init, and afterView shows the main fragment through ALPropertyInfoRoutine.
 */
package com.valmera.projectsea.general.al.propertyinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityPropertyInfoAlBinding

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALPropertyInfoActivity : BaseBindingActivity<com.valmera.projectsea.general.databinding.ActivityPropertyInfoAlBinding>() {

    companion object {

        /**
         * getIntent and getBundle must use the same key, or the lookup finds nothing.
         */
        private val BUNDLE = "EXTRA_KEY_BUNDLE_AL_PROPERTY_INFO"

        fun getIntent(
            context: Context,
            bundle: ALPropertyInfoBundle
        ): Intent {
            return Intent(context, ALPropertyInfoActivity::class.java).apply {
                putExtras(bundleOf(
                    BUNDLE to bundle
                ))
            }
        }

        /**
         * Throws if the extra is missing or is not an ALPropertyInfoBundle, so start this activity
         * only with an intent built by getIntent.
         */
        fun getBundle(intent: Intent): ALPropertyInfoBundle {
            return intent.getParcelableExtra<Parcelable?>(BUNDLE)
                .let { it as? ALPropertyInfoBundle }
                ?: throw Exception("Missing Argument")
        }

    }

    override fun layout() = R.layout.activity_property_info_al
    override fun getCurMallCode(): MallCode = argsBundle.mallCode

    /**
     * Lazy, so the intent is read on first use, by getCurMallCode or by the view model factory,
     * not at construction.
     */
    private val argsBundle by lazy { getBundle(intent) }
    val viewModel: ALPropertyInfoViewModel by viewModel { parametersOf(argsBundle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
    }

    override fun afterView() {
        with(ALPropertyInfoRoutine) { setupMainDefaultPage() }
    }

}
