/*
 * Hosts a membership screen whose only input is a KDPMembershipBundle carried in the launching
 * Intent. getIntent stores it and getBundle reads it back under the same key; the activity then
 * reads it lazily to build its view model, report the mall code and pick the default page.
 */
package com.valmera.projectsea.membership.kdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.ActivityKdpMembershipBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPMembershipActivity : BaseBindingActivity<ActivityKdpMembershipBinding>() {

    companion object {
        fun getIntent(context: Context, bundle: KDPMembershipBundle): Intent {
            return Intent(context, KDPMembershipActivity::class.java).apply {
                // The key must match the one getBundle reads, or the bundle is not found.
                putExtras(bundleOf("BUNDLE_KDP_MEMBERSHIP" to bundle))
            }
        }

        fun getBundle(intent: Intent): KDPMembershipBundle {
            // A missing extra or one of another type both end in this exception, so every launch
            // must go through getIntent.
            return intent.getParcelableExtra<Parcelable>("BUNDLE_KDP_MEMBERSHIP") as? KDPMembershipBundle
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy, so the intent is read only on first use, not at construction.
     */
    private val bundle by lazy { getBundle(intent) }
    val viewModel by viewModel<KDPMembershipViewModel> {
        parametersOf(bundle)
    }

    override fun layout(): Int = R.layout.activity_kdp_membership

    override val screenType: OneAppScreen
        get() = OneAppScreen.Other

    override fun getCurMallCode(): MallCode?
        = bundle.mallCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel  // forces the view model to be created
    }

    override fun afterView() {
        super.afterView()
        // Runs after the base class finishes its view setup and passes the bundle's endPoint to
        // choose the first page.
        KDPMembershipRoutine.setupMainDefaultPage(this, bundle.endPoint)
    }
}
