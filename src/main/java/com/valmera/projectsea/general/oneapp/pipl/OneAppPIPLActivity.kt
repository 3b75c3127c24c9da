/*
 * Hosts the PIPL flow. Callers build the launch intent with getIntent, which stores the bundle
 * under a fixed extra key, and the activity reads it back with getBundle. Once the view is ready,
 * page setup is handed to OneAppPIPLRoutine with that bundle. The bundle's mall code also answers
 * getCurMallCode.
 */
package com.valmera.projectsea.general.oneapp.pipl

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityOneAppPiplBinding

class OneAppPIPLActivity: BaseBindingActivity<ActivityOneAppPiplBinding>() {

    companion object {
        fun getBundle(intent: Intent): OneAppPIPLBundle {
            // Throws if the extra is absent or is not a OneAppPIPLBundle, so any access to bundle
            // fails when the activity was not started through getIntent.
            return (intent.getParcelableExtra<Parcelable>("BUNDLE_PIPL") as? OneAppPIPLBundle)
                ?: throw java.lang.Exception("Missing Argument")
        }

        fun getIntent(
            context: Context,
            bundle: OneAppPIPLBundle
        ): Intent {
            val intent = Intent(context, OneAppPIPLActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "BUNDLE_PIPL" to bundle
                )
            )
            return intent
        }
    }

    /**
     * Lazy, so the intent is read only at first use, after the activity has received its intent.
     */
    private val bundleLazy = lazy {
        getBundle(intent)
    }
    private val bundle by bundleLazy

    override fun afterView() {
        super.afterView()
        with(OneAppPIPLRoutine) { setupMainDefaultPage(bundle) }
    }

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout() = R.layout.activity_one_app_pipl
}
