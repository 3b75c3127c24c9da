/*
 * Runs the migration step that moves an email-and-password user over to CIAM, showing a loading
 * overlay while the work runs. The fragment is built through create(), which parcels the step's
 * bundle into its arguments. That bundle and targetBUMigration from the shared activity view model
 * are passed into the Koin view model. observe() reacts to view-model events. The finish and route
 * events hand control to the activity view model through gotoNextRoutine. The setup event launches
 * the suspending OneAppCIAMHelper.migration call and turns its CIAMResult into success or failure
 * calls on the view model.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginMigrationFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationFlowCiamEmailPwBinding
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.model.OneLoginMigrationFlowCIAMEmailPwBundle
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginMigrationFlowCIAMEmailPWFragment : BaseOneLoginMigrationFragment<FragmentOneLoginMigrationFlowCiamEmailPwBinding>() {

    companion object {
        const val REQUEST_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW = "REQUEST_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW"
        private const val BUNDLE_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW = "BUNDLE_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW"
        /**
         * Returns a new instance whose arguments hold the parcelable bundle under the private key
         * that toBundle reads back.
         */
        fun create(bundle: OneLoginMigrationFlowCIAMEmailPwBundle) = OneLoginMigrationFlowCIAMEmailPWFragment().apply {
            arguments = bundleOf(BUNDLE_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW to bundle)
        }

        /**
         * A null Bundle, or one without that key, throws Exception("Missing argument") instead of
         * returning null.
         */
        fun Bundle?.toBundle(): OneLoginMigrationFlowCIAMEmailPwBundle = this?.getParcelable<OneLoginMigrationFlowCIAMEmailPwBundle>(BUNDLE_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW) ?: throw Exception("Missing argument")
    }

    override fun layout(): Int = R.layout.fragment_one_login_migration_flow_ciam_email_pw

    /**
     * Read lazily on first use, so an instance not made through create() fails only when the
     * bundle or view model is first touched.
     */
    private val bundle by lazy { arguments.toBundle() }

    /**
     * The parameters are resolved when the view model is first created, so migrationActivityVM
     * must already be reachable at that point.
     */
    val viewModel by viewModel<OneLoginMigrationFlowCIAMEmailPWViewModel> {
        parametersOf(bundle, migrationActivityVM.targetBUMigration)
    }

    /**
     * Posts an empty result bundle under the public request key, so a listener learns only that
     * the flow finished.
     */
    private fun notifyFragmentResult() {
        Timber.d("setFragmentResult: $REQUEST_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW")
        setFragmentResult(REQUEST_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW, Bundle())
    }

    override fun afterView() {
        super.afterView()
    }

    override fun observe() {
        super.observe()

        // Loading is hidden and the result posted before the activity moves on to the FinishFlow
        // routine.
        viewModel.finishFlowEvent.observe(viewLifecycleOwner) {
            viewModel.hideLoading()
            notifyFragmentResult()
            migrationActivityVM.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowCIAMEmailPW.FinishFlow())
        }

        viewModel.popupErrorCommonError.observe(viewLifecycleOwner) {
            viewModel.hideLoading()
            dialogManager()?.showSingleButtonDialog(
                appStyle = migrationActivityVM.bundle.appStyle,
                buttonText = getAppString("v4_general_popup_default_dismiss_button")
            ) {
                viewModel.onClickOKPopupErrorCommonError()
            }
        }


        // The emitted value is forwarded together with targetBUMigration into the
        // RouteToOneRegistrationFlow routine.
        viewModel.routeToOneRegistrationFlow.observe(viewLifecycleOwner) {
            viewModel.hideLoading()
            migrationActivityVM.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowCIAMEmailPW.RouteToOneRegistrationFlow(migrationActivityVM.targetBUMigration, it))
        }
        // The event value is a pair whose first part is the UI style and second part the token; a
        // null token is sent as an empty string.
        viewModel.nextFlowCIAMEmailPWSetupFlow.observe(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.showLoading()
                // The callback runs when the helper supplies a fragment to display. It hides
                // loading, then shows that fragment through the routine, but only once this
                // fragment is resumed and its activity is a OneLoginActivity.
                val res = it.let { item ->
                    OneAppCIAMHelper.migration(
                        context = requireActivity(),
                        coroutineScope = requireActivity().lifecycleScope,
                        uiStyle = item.first,
                        email = bundle.email,
                        token = item.second ?: "",
                        membershipPreferences = migrationActivityVM.membershipPreferences
                    ) { idFragment, fragment ->
                        viewModel.hideLoading()
                        lifecycleScope.launchWhenResumed {
                            (activity as? OneLoginActivity)?.let {
                                OneLoginMigrationRoutine.gotoCIAMMigration(it, idFragment, fragment)
                            }
                        }
                    }
                }
                // Throws if the coroutine was cancelled while migration was suspended, for example
                // because this fragment's lifecycle ended, so no result is applied to a finished
                // fragment.
                ensureActive()
                // Any result other than Success or Fail is ignored, which leaves the loading
                // overlay as it is.
                when (res) {
                    is CIAMResult.Success -> {
                        withContext(Dispatchers.Main) {
                            Timber.d("CIAM onAuthenticated userInfo: ${res.data.toJsonString()}")
                            // Stored on the activity view model so later routines can read the
                            // CIAM user data.
                            migrationActivityVM.ciamInfo = res.data
                            // Null data from a Success result goes to the failure path rather than
                            // building a precondition.
                            migrationActivityVM.ciamInfo?.let { _ciamInfo ->
                                viewModel.onSuccessCIAMMigration(
                                    RegistrationPrecondition.CIAMSignedUp(
                                        _ciamInfo,
                                        null,
                                        migrationActivityVM.responseOneLoginMobileCheck,
                                        false,
                                        OneLoginRegistrationFirebaseFlowType.MIGRATION
                                    )
                                )
                            } ?: run {
                                Timber.d("CIAM onFailCIAMMigration: ciamInfo is Null")
                                viewModel.onFailCIAMMigration()
                            }
                            // In both outcomes the fragment opened by the helper is popped by its
                            // id once the activity is resumed; a missing activity, or one that is
                            // not a OneLoginActivity, skips this.
                            requireSafeActivity()?.lifecycle?.withResumed {
                                (requireSafeActivity() as? OneLoginActivity)?.popFragment(res.idFragment, true)
                            }
                        }
                    }
                    is CIAMResult.Fail -> {
                        withContext(Dispatchers.Main) {
                            Timber.d("CIAM onAuthenticationFailed throwable: ${res.message}")
                            viewModel.onFailCIAMMigration()
                        }
                        // Unlike the success branch, this pop runs after withContext returns,
                        // still on the Main dispatcher the coroutine was launched with.
                        requireSafeActivity()?.lifecycle?.withResumed {
                            (requireSafeActivity() as? OneLoginActivity)?.popFragment(res.idFragment, true)
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns true for every back press, whatever the view model's state.
     */
    override fun onFragmentBackPressed() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The first access of viewModel here creates it, so the arguments must be present before
        // the view is built.
        binding.vm = viewModel
        // Loading indicator settings are fixed at 72x72 and the light type, using the activity
        // bundle's appStyle.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = migrationActivityVM.bundle.appStyle
        )
        return view
    }
}
