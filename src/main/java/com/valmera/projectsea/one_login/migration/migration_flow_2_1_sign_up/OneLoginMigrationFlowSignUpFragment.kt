/*
 * A sign-up step of a One Login migration flow. It reads its parcelable bundle from the fragment
 * arguments and builds a Koin view model from that bundle and the activity view model's target BU.
 * It binds that view model and a loading model to the layout, then turns each view model event
 * into a dialog or a routine step on the shared migration activity view model. The activity view
 * model is shared state: this fragment writes the mobile-check response and membership list into
 * it and reads its app style and bundle.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginMigrationFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationFlowSignUpBinding
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFLowBundle
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.model.OneLoginMigrationFlowSignUpBundle
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

class OneLoginMigrationFlowSignUpFragment : BaseOneLoginMigrationFragment<FragmentOneLoginMigrationFlowSignUpBinding>() {

    companion object {
        /**
         * Key for the fragment result; the result bundle is always empty, so listeners learn only
         * that the flow finished.
         */
        const val REQUEST_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP = "REQUEST_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP"

        /**
         * Stores the bundle under the same key that toBundle reads, so the two literals must stay
         * identical.
         */
        fun create(bundle: OneLoginMigrationFlowSignUpBundle): OneLoginMigrationFlowSignUpFragment {
            return OneLoginMigrationFlowSignUpFragment().apply {
                arguments = bundleOf("BUNDLE_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP" to bundle)
            }
        }

        /**
         * Throws when the arguments are null or hold no parcelable under that key, so a fragment
         * made without create fails on first use of bundle.
         */
        fun toBundle(bundle: Bundle?): OneLoginMigrationFlowSignUpBundle {
            return bundle?.getParcelable<OneLoginMigrationFlowSignUpBundle>("BUNDLE_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP")
                ?: throw Exception("Missing argument")
        }
    }

    /**
     * Lazy, so arguments are read only on first access, after create has set them.
     */
    private val bundle: OneLoginMigrationFlowSignUpBundle by lazy {
        toBundle(arguments)
    }

    /**
     * Built on first access without synchronization. Koin receives the parsed bundle and the
     * activity view model's targetBUMigration as constructor parameters.
     */
    val signUpViewModel: OneLoginMigrationFlowSignUpViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel { parametersOf(bundle, migrationActivityVM.targetBUMigration) }
    }

    private fun postFragmentResult() {
        Timber.d("setFragmentResult: $REQUEST_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP")
        setFragmentResult(REQUEST_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP, Bundle())
    }

    override fun afterView() {
        super.afterView()
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_migration_flow_sign_up
    }

    override fun observe() {
        super.observe()
        // Inside this block, bare names such as targetBU resolve against the view model first,
        // because with makes it the innermost receiver.
        with(signUpViewModel) {
            // Hides loading, posts the fragment result before asking the activity to move on, then
            // advances with FinishFlow.
            finishFlowEvent.observe(viewLifecycleOwner) {
                hideLoading()
                postFragmentResult()
                migrationActivityVM.gotoNextRoutine(
                    OneLoginMigrationRoutineScope.MigrationFlowSignUp.FinishFlow()
                )
            }

            dismissDialogEvent.observe(viewLifecycleOwner) {
                hideLoading()
                migrationActivityVM.gotoNextRoutine(
                    OneLoginMigrationRoutineScope.MigrationFlowSignUp.DismissDialog()
                )
            }

            // The same message string is logged as an error view and shown in the dialog, so the
            // logged text matches what the user saw; dismissal is reported back to the view model.
            popupErrorDifferentMobileNumber.observe(viewLifecycleOwner) {
                hideLoading()
                val messageString = getAppString("v5_one_login_general_popup_auto_logout_msg")
                this@OneLoginMigrationFlowSignUpFragment.logEventOneIdErrorView(
                    this@OneLoginMigrationFlowSignUpFragment.bundle.screenName,
                    messageString
                )
                dialogManager()?.showSingleButtonDialog(
                    appStyle = migrationActivityVM.bundle.appStyle,
                    title = getAppString("v4_general_popup_default_title"),
                    message = messageString,
                    positiveButtonText = getAppString("v5_one_login_general_popup_opt_register_later"),
                    onDismiss = { onClickOKPopupErrorDifferentMobileNumber() }
                )
            }

            // Only the style, button text and dismiss callback are passed here; closing the dialog
            // calls onClickOKPopupErrorCommonError.
            popupErrorCommonError.observe(viewLifecycleOwner) {
                hideLoading()
                dialogManager()?.showSingleButtonDialog(
                    appStyle = migrationActivityVM.bundle.appStyle,
                    positiveButtonText = getAppString("v4_general_popup_default_dismiss_button"),
                    onDismiss = { onClickOKPopupErrorCommonError() }
                )
            }

            popupOKPopupOneIDConsentAlert.observe(viewLifecycleOwner) {
                hideLoading()
                dialogManager()?.showSingleButtonDialog(
                    appStyle = migrationActivityVM.bundle.appStyle,
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v5_one_login_general_popup_proceed_to_kdp_cn_mini_program_msg"),
                    positiveButtonText = getAppString("v5_one_login_general_popup_proceed_to_kdp_cn_mini_program_confirm"),
                    onDismiss = { onClickOKPopupOneIDConsentAlert() }
                )
            }

            // The event payload is passed unchanged into the routine step; the BU selection route
            // below works the same way.
            routeToFlowEmailListPage.observe(viewLifecycleOwner) {
                hideLoading()
                migrationActivityVM.gotoNextRoutine(
                    OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToEmailListFlowPage(it)
                )
            }

            routeToMigrationBUSelectionPage.observe(viewLifecycleOwner) {
                hideLoading()
                migrationActivityVM.gotoNextRoutine(
                    OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToMigrationBUSelectionPage(it)
                )
            }

            // Unlike the other observers, this one does not hide loading. The response is cached
            // first because the registered branch reads it back from migrationActivityVM when
            // building the precondition.
            updateInFlowCacheOneLoginMobileCheckResponse.observe(viewLifecycleOwner) {
                migrationActivityVM.responseOneLoginMobileCheck = it
                // A null data or a false isCIAMUserRegistered both take the else branch. When the
                // user is registered, the activity routes to the login flow with the target BU's
                // country code and mobile number.
                if (it.data?.isCIAMUserRegistered() == true) {
                    migrationActivityVM.gotoNextRoutine(
                        OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToOneLoginFlow(
                            OneLoginLoginFLowBundle(
                                signUpViewModel.targetBU,
                                OneLoginPrecondition.MobileProvided(
                                    OneLoginCommonLogicManager.getBUCountryCode(targetBU),
                                    OneLoginCommonLogicManager.getBUMobilePhone(targetBU),
                                    null,
                                    migrationActivityVM.responseOneLoginMobileCheck
                                )
                            )
                        )
                    )
                } else {
                    // The logged-in membership list is stored on the activity view model before
                    // the view model is told to continue, so it is in place by that call.
                    migrationActivityVM.membershipPreferences = OneLoginCommonLogicManager.getLoggedInMembershipList()
                    signUpViewModel.gotoNextFlowNotLoggedInMemberList()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is filled only after the base view has been created. The loading spinner
        // uses a 72x72 light style in the activity's app style.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.apply {
                vm = signUpViewModel
                loadingModel = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size72x72,
                    type = OneAppLoadingType.Light,
                    appStyle = migrationActivityVM.bundle.appStyle
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns true for every back press, whatever state the flow is in.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

}
