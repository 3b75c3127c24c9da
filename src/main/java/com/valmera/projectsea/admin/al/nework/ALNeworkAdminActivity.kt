/*
 * Hosts the admin screens for one ALNeworkAdminBundle. getIntent packs the bundle into an intent,
 * and getBundle reads it back. Once the view is ready, the bundle's endPoint picks the first
 * fragment through ALNeworkAdminRoutine, and the bundle's mallCode is reported as the current mall
 * code.
 */
package com.valmera.projectsea.admin.al.nework

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.admin.R
import com.valmera.projectsea.admin.databinding.ActivityAdminNeworkAlBinding
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity

class ALNeworkAdminActivity : BaseBindingActivity<ActivityAdminNeworkAlBinding>() {

    companion object {
        private const val EXTRA_KEY_BUNDLE =
            "EXTRA_KEY_BUNDLE_AL_NEWORK_ADMIN"

        fun getIntent(context: Context, bundle: ALNeworkAdminBundle) = Intent(context,
            ALNeworkAdminActivity::class.java).apply {
            putExtras(bundleOf(EXTRA_KEY_BUNDLE to bundle))
        }

        fun getBundle(intent: Intent) : ALNeworkAdminBundle {
            // Throws an Exception if the extra is missing or holds another Parcelable type, so the
            // activity must be started with an intent from getIntent.
            return (intent.getParcelableExtra<Parcelable>(EXTRA_KEY_BUNDLE) as? ALNeworkAdminBundle)
                ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Read lazily because intent is not yet available while the activity's fields are being
     * initialised.
     */
    private val bundle by lazy { getBundle(intent) }

    override fun layout(): Int {
        return R.layout.activity_admin_nework_al
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterView() {
        // with brings the routine's extension functions into scope for this activity.
        with(ALNeworkAdminRoutine) { setupMainDefaultPage(bundle.endPoint) }
    }

    override fun getCurMallCode(): MallCode {
        return bundle.mallCode
    }
}
