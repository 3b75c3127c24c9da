package com.valmera.projectsea.one_login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBinding
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.goToClose
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts every one-login screen in one fragment container. The bundle's end point picks the first
 * screen; the screens then move on through the routines (OneLogin*Routine) on this activity.
 */
class OneLoginActivity : BaseBindingActivity<ActivityOneLoginBinding>() {
    companion object {
        fun getBundle(intent: Intent): OneLoginBundle {
            // The key must match the one written in getIntent.
            return intent.getParcelableExtra<Parcelable>("BUNDLE_ONE_LOGIN") as? OneLoginBundle
                ?: throw Exception("Missing Argument")
        }

        fun getIntent(context: Context, bundle: OneLoginBundle): Intent {
            return Intent(context, OneLoginActivity::class.java)
                .apply { putExtras(bundleOf("BUNDLE_ONE_LOGIN" to bundle)) }
        }
    }

    val bundle: OneLoginBundle by lazy { getBundle(intent) }

    // The screens share these through activityViewModels(), so they are made here first, on this
    // activity's store, with the bundle as their parameter.
    val viewModel: OneLoginActivityViewModel by viewModel { parametersOf(bundle) }
    val loginViewModel: OneLoginActivityViewModelLogin by viewModel { parametersOf(bundle) }
    val registerViewModel: OneLoginActivityViewModelRegister by viewModel { parametersOf(bundle) }
    val migrationViewModel: OneLoginActivityViewModelMigration by viewModel { parametersOf(bundle) }
    val kdpBindingViewModel: OneLoginActivityViewModelKDPBinding by viewModel { parametersOf(bundle) }

    override fun layout() = R.layout.activity_one_login

    override fun getCurMallCode(): MallCode {
        return bundle.mallCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
        loginViewModel.init()
        registerViewModel.init()
        migrationViewModel.init()
        kdpBindingViewModel.init()
        // The pages ask for their next page through these streams; each runs the matching routine.
        viewModel.commonScope.observe(this) { goToCommonRoutine(it) }
        viewModel.commonFlowScope.observe(this) { goToCommonFlowRoutine(it) }
        loginViewModel.loginScope.observe(this) { goToLoginRoutine(it) }
        registerViewModel.registerScope.observe(this) { goToRegisterRoutine(it) }
        migrationViewModel.migrationScope.observe(this) { goToMigrationRoutine(it) }
        kdpBindingViewModel.kdpBindingFlowScope.observe(this) { goToKDPBindingRoutine(it) }
        viewModel.oneLoginReconsentManager.navigateReconsentFlowState.launchCollect(this, Lifecycle.State.RESUMED) { (code, state) ->
            onLoginReconsentState(code, state)
        }
        // The first screen comes from the bundle's end point; after a restore the fragments are back already.
        if (savedInstanceState == null) goToEndPoint(bundle.endPoint)
    }

    // The reconsent page of a login came back: the login goes on. Instant earn after a registration
    // by migration came back: the registration is done.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KdpInstantEarnBundle.REQUEST_CODE_REG_MIGRATION) return goToClose()
        continueLoginAfterReconsent(requestCode, resultCode, data)
    }

    fun setupActivityBackground(@ColorRes color: Int) {
        bindings.vRoot.setBackgroundColor(ContextCompat.getColor(this, color))
    }
}
