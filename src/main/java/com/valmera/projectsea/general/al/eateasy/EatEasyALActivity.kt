/*
 * Hosts the eat-easy screen. A caller builds the launch intent with getIntent, which stores an
 * EatEasyALBundle under BUNDLE_EAT_EASY_AL. The activity reads that bundle back through getBundle
 * on first use. The bundle supplies the mall code returned by getCurMallCode, and it is handed to
 * EatEasyALRoutine once the base layout setup has run.
 */
package com.valmera.projectsea.general.al.eateasy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.general.eateasy.EatEasyALBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityEatEasyAlBinding

class EatEasyALActivity : BaseBindingActivity<ActivityEatEasyAlBinding>() {

    companion object {
        const val BUNDLE_EAT_EASY_AL = "BUNDLE_EAT_EASY_AL"
        fun getBundle(intent: Intent): EatEasyALBundle {
            // Throws if the extra is absent or is not an EatEasyALBundle, so the activity cannot
            // run without a bundle supplied through getIntent.
            return intent.getParcelableExtra<Parcelable>(BUNDLE_EAT_EASY_AL) as? EatEasyALBundle
                ?: throw Exception("missing argument")
        }

        fun getIntent(context: Context, bundle: EatEasyALBundle): Intent {
            return Intent(context, EatEasyALActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable(BUNDLE_EAT_EASY_AL, bundle)
                })
            }
        }
    }

    private val bundle by lazy { EatEasyALActivity.getBundle(intent) }

    override fun layout(): Int = R.layout.activity_eat_easy_al

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun setupLayout() {
        super.setupLayout()

        // setup main default container
        with(EatEasyALRoutine) { setupMainDefaultContainer(bundle) }
    }

}
