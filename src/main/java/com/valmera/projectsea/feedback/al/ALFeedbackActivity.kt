/*
 * Shows the AL feedback screen built from an ALFeedbackBundle carried in its launch intent.
 * getIntent stores the bundle under a private key and getArgument reads it back from that key. The
 * bundle is resolved lazily on first access, then supplies the mall code and the endPoint that
 * setupLayout passes to ALFeedbackRoutine for the default page.
 */
package com.valmera.projectsea.feedback.al

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.feedback.R
import com.valmera.projectsea.feedback.databinding.ActivityFeedbackAlBinding

class ALFeedbackActivity :
    BaseBindingActivity<ActivityFeedbackAlBinding>() {

    companion object {
        private const val BUNDLE_FEEDBACK_AL = "BUNDLE_FEEDBACK_AL"

        fun getArgument(intent: Intent): ALFeedbackBundle {
            // The safe cast makes an extra of another type fail with the same "missing argument"
            // exception as an absent extra.
            return intent.getParcelableExtra<Parcelable>(BUNDLE_FEEDBACK_AL) as? ALFeedbackBundle
                ?: throw Exception("missing argument")
        }

        fun getIntent(context: Context, bundle: ALFeedbackBundle): Intent {
            val intent = Intent(context, ALFeedbackActivity::class.java)
            intent.putExtras(bundleOf(BUNDLE_FEEDBACK_AL to bundle))
            return intent
        }
    }

    override fun layout(): Int = R.layout.activity_feedback_al

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun setupLayout() {
        super.setupLayout()
        with(ALFeedbackRoutine) { setupMainDefaultPage(bundle.endPoint) }
    }
    val bundle: ALFeedbackBundle by lazy {
        getArgument(intent)
    }
}
