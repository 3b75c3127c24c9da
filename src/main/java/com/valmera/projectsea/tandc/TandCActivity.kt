/*
 * Shows a terms-and-conditions screen driven by a TandCBundle that callers pack into the launching
 * intent with getIntent. onCreate reads the bundle back and stores it before forcing the Koin view
 * model, whose factory needs it. afterView hands the bundle's endPoint to TandCRoutine's
 * setupMainDefaultPage, and onDestroy deletes the file at AssetHelper.getPathClearPDF.
 */
package com.valmera.projectsea.tandc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.tandc.databinding.ActivityTandcBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class TandCActivity : BaseBindingActivity<ActivityTandcBinding>() {

    companion object {
        private const val EXTRA_KEY_T_AND_C_BUNDLE = "EXTRA_KEY_T_AND_C_BUNDLE"

        fun getIntent(context: Context, bundle: TandCBundle): Intent {
            return Intent(context, TandCActivity::class.java).apply {
                putExtras(bundleOf(EXTRA_KEY_T_AND_C_BUNDLE to bundle))
            }
        }

        fun getBundle(intent: Intent): TandCBundle? {
            // The safe cast yields null when the extra is absent or is a Parcelable of another
            // type.
            return intent.getParcelableExtra<Parcelable>(EXTRA_KEY_T_AND_C_BUNDLE) as? TandCBundle
        }
    }

    override val screenType: OneAppScreen = OneAppScreen.Other

    override fun layout(): Int = R.layout.activity_tandc

    private var tandCBundle: TandCBundle? = null
    private val viewModel: TandCViewModel by viewModel {
        // The factory runs on first access, so tandCBundle must already be set, or an Exception is
        // thrown.
        parametersOf(tandCBundle ?: throw Exception("Argument is missing"))
    }

    // Evaluated at construction time, before the bundle is read from the intent
    override fun getCurMallCode(): MallCode? = tandCBundle?.mallCode

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the bundle is ready for the view model below.
        getBundle(intent)?.let {
            Timber.d("[DEBUG] getBundle $it")
            tandCBundle = it
        }
        // Touching the lazy delegate here makes a missing bundle fail at once in onCreate.
        viewModel // init viewModel, we ignore viewModel is not being used for now
        super.onCreate(savedInstanceState)
    }

    override fun afterView() {
        super.afterView()
        Timber.d("[DEBUG] tandCBundle $tandCBundle")
        tandCBundle?.let {
            with(TandCRoutine) { setupMainDefaultPage(it.endPoint) }
        }
    }

    override fun onDestroy() {
        FileHelper.deleteFile(AssetHelper.getPathClearPDF(this))
        super.onDestroy()
    }
}
