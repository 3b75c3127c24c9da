/*
 * Hosts the membership flow. It reads a MembershipBundle from the launching intent, passes it to
 * the view model and picks a theme from its style, then sets up the main container. For reconsent
 * request codes, it passes activity results on to its fragments or signals the view model.
 */
package com.valmera.projectsea.membership

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.databinding.ActivityMembershipBinding
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MembershipActivity : BaseBindingActivity<ActivityMembershipBinding>() {

    /**
     * Lazy, so a missing extra or one that is not a MembershipBundle throws on first use, for
     * example when the view model or theme is created.
     */
    private val bundle by lazy {
        intent.getParcelableExtra<Parcelable>(BUNDLE_MEMBERSHIP) as? MembershipBundle ?: throw Exception("missing argument")
    }

    /**
     * The same bundle reaches the view model, and setupLayout reads it back through
     * viewModel.bundle.
     */
    private val viewModel: MembershipViewModel by viewModel { parametersOf(bundle) }

    private val theme by lazy {
        MembershipThemeModel.getTheme(bundle.appStyle)
    }

    override fun layout(): Int = R.layout.activity_membership

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setupLayout() {
        super.setupLayout()
        bindings.themeModel = theme
        MembershipRoutine.setupMainDefaultContainer(this, viewModel.bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handed to every attached fragment; other codes go no further
        // than the superclass.
        if (requestCode == UpdateProfileReconsentManager.RC_UPDATE_PROFILE_SUCCESS_RECONSENT) {
            // forward the result to every attached fragment
            supportFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        if (requestCode == UpdateProfileReconsentManager.RC_UPDATE_AL_EMAIL_SUCCESS_RECONSENT) {
            // emit suspends, so it runs in the lifecycle scope and is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                viewModel.editEmailAfterReconsent.emit(Unit)
            }
        }
    }

    override fun getCurMallCode(): MallCode
        =  bundle.mallCode

    companion object {
        const val BUNDLE_MEMBERSHIP = "bundle_membership"

        /**
         * Stores the bundle under the key that the lazy bundle property reads.
         */
        fun getIntent(context: Context, bundle: MembershipBundle): Intent {
            return Intent(context, MembershipActivity::class.java).apply {
                putExtras(bundleOf(BUNDLE_MEMBERSHIP to bundle))
            }
        }
    }
}
