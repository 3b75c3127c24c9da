/*
 * Shows the email-list step of the login migration flow and sends its outcomes back to the
 * activity's routine navigation. The fragment reads its parcelable bundle from the arguments and
 * builds its view model from that bundle plus the activity view model's target. It then binds the
 * view model and a loading model to the layout. Each view-model event hides the loading state
 * first, then either moves to the next routine or opens an error dialog.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list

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
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationFlowEmailListBinding
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model.OneLoginMigrationFlowEmailListBundle
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OneLoginMigrationFlowEmailListFragment : BaseOneLoginMigrationFragment<FragmentOneLoginMigrationFlowEmailListBinding>() {
    companion object {

        // creates the fragment with the bundle it requires
        fun create(bundle: OneLoginMigrationFlowEmailListBundle): OneLoginMigrationFlowEmailListFragment {
            val fragment = OneLoginMigrationFlowEmailListFragment()
            // The argument key must be the same string that toBundle reads, so a fragment made any
            // other way than through create fails when its bundle is first read.
            fragment.arguments = bundleOf("BUNDLE_ONE_LOGIN_MIGRATION_FLOW_EMAIL_LIST" to bundle)
            return fragment
        }

        // handle the bundle object from arguments
        fun toBundle(bundle: Bundle?): OneLoginMigrationFlowEmailListBundle {
            // Throws when the arguments are null or carry no parcelable under this key; the bundle
            // is never returned as null.
            return bundle?.getParcelable("BUNDLE_ONE_LOGIN_MIGRATION_FLOW_EMAIL_LIST") ?: throw Exception("Missing argument")
        }
    }

    /**
     * Lazy, so the arguments are only read on first use, which is when the view model is built in
     * onCreateView.
     */
    private val bundle: OneLoginMigrationFlowEmailListBundle by lazy {
        toBundle(arguments)
    }

    /**
     * Built on first access. The bundle and the target are passed by position, so their order has
     * to match the parameters the view model expects.
     */
    private val viewModel: OneLoginMigrationFlowEmailListViewModel by viewModel {
        // injected with the flow bundle and the target BU migration
        parametersOf(
            bundle,
            migrationActivityVM.targetBUMigration
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_migration_flow_email_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set after the super call, which is where the binding this line writes to is expected to
        // already exist.
        binding.vm = viewModel
        // The spinner uses the activity bundle's app style, so it matches the rest of the
        // migration screens.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = migrationActivityVM.bundle.appStyle
        )
        return view
    }

    override fun afterView() {
        super.afterView()
    }

    override fun observe() {
        super.observe()

        // Every handler below hides the loading state before leaving the screen, so no spinner is
        // left showing when control moves on.
        viewModel.finishFlowEvent.observe(viewLifecycleOwner) {
            viewModel.hideLoading()
            migrationActivityVM.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowSignUp.FinishFlow())
        }

        viewModel.dismissDialogEvent.observe(viewLifecycleOwner) {
            viewModel.hideLoading()
            migrationActivityVM.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowSignUp.DismissDialog())
        }

        viewModel.popupErrorCommonError.observe(viewLifecycleOwner) {
            viewModel.hideLoading()

            // The safe call means no dialog is shown when dialogManager returns null. The button
            // hands the dismissal back to the view model rather than routing from here.
            dialogManager()?.showSingleButtonDialog(
                appStyle = migrationActivityVM.bundle.appStyle,
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                buttonAction = {
                    viewModel.onClickOKPopupErrorCommonError()
                }
            )
        }

        viewModel.routeToSelectEmailPage.observe(viewLifecycleOwner) {
            viewModel.hideLoading()
            // The event's payload is passed unchanged into the routine scope.
            migrationActivityVM.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowEmailList.RouteToSelectEmailPage(it))
        }

        viewModel.routeToFlowCIAMEmailPw.observe(viewLifecycleOwner) {
            viewModel.hideLoading()
            migrationActivityVM.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowEmailList.RouteToSelectFlowCIAMEmailPassword(it))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning true marks the back press as consumed, so the user can only leave this step
     * through the view-model events above.
     */
    override fun onFragmentBackPressed(): Boolean {
        // blocks the default back handling
        return true
    }
}
