/*
 * Runs one step of a migration routine. The fragment reads its parcelable argument and passes it
 * to a Koin-built view model, which picks a route as soon as it is built. The fragment then
 * forwards that view model's one-shot events to the activity view model's gotoNextRoutine. When
 * the flow finishes, it also posts an empty fragment result under REQUEST_ONE_LOGIN_MIGRATION_FLOW
 * before advancing. afterView copies the target BU and purpose from the argument into the activity
 * view model, and back presses are swallowed.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginMigrationFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationFlowBinding
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginMigrationFlowFragment :
    BaseOneLoginMigrationFragment<FragmentOneLoginMigrationFlowBinding>() {

    /**
     * Lazy, so the arguments set by create are read on first access. A null arguments Bundle or a
     * missing entry throws "Missing argument".
     */
    private val bundle: OneLoginMigrationFlowBundle by lazy {
        arguments.toBundle()
    }

    /**
     * parametersOf hands the argument to the view model constructor, so the first access to vm
     * also forces the lazy bundle read.
     */
    val vm: OneLoginMigrationFlowViewModel by viewModel {
        parametersOf(bundle)
    }

    override fun layout() = R.layout.fragment_one_login_migration_flow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val parentView = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = vm
        // A 72x72 light loading indicator, styled with the appStyle from the activity view model's
        // bundle.
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            migrationActivityVM.bundle.appStyle,
        )
        return parentView
    }

    override fun observe() {
        super.observe()
        // The fragment result is sent before the routine advances, so any listener gets it even if
        // this fragment is replaced right after.
        vm.finishFlowEvent.observe(viewLifecycleOwner) {
            sendFinishResult()
            migrationActivityVM.gotoNextRoutine(
                OneLoginMigrationRoutineScope.MigrationFlow.FinishFlow()
            )
        }

        // Both route events carry the purpose object from the argument, and it is passed on
        // unchanged to the next routine.
        vm.routeToBUMigrationFlow.observe(viewLifecycleOwner) { bundle ->
            migrationActivityVM.gotoNextRoutine(
                OneLoginMigrationRoutineScope.MigrationFlow.RouteToMigrationLanding(bundle)
            )
        }

        vm.routeToKDPBindingFlow.observe(viewLifecycleOwner) { bundle ->
            migrationActivityVM.gotoNextRoutine(
                OneLoginMigrationRoutineScope.MigrationFlow.RouteToMigrationKDPLanding(bundle)
            )
        }
    }

    override fun afterView() {
        super.afterView()
        // The activity view model takes its target BU and purpose from this fragment's argument,
        // not from its own state.
        migrationActivityVM.updateTargetBU(bundle.endPoint.targetBU)
        migrationActivityVM.ciamMigrationpurpose = bundle.endPoint.purpose
    }

    /**
     * Returning true means back never leaves this step; the only exits are the view model's
     * events.
     */
    override fun onFragmentBackPressed(): Boolean {
        // Back press is consumed here
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun sendFinishResult() {
        setFragmentResult(REQUEST_ONE_LOGIN_MIGRATION_FLOW, Bundle())
    }

    companion object {
        const val REQUEST_ONE_LOGIN_MIGRATION_FLOW = "REQUEST_ONE_LOGIN_MIGRATION_FLOW"

        /**
         * The key must match the one read in toBundle, or the fragment throws on its first access
         * to bundle.
         */
        fun create(bundle: OneLoginMigrationFlowBundle) = OneLoginMigrationFlowFragment().apply {
            arguments = bundleOf("BUNDLE_ONE_LOGIN_MIGRATION_FLOW" to bundle)
        }

        /**
         * Extension on a nullable Bundle, so a fragment created without arguments fails here with
         * an exception rather than a null value.
         */
        fun Bundle?.toBundle() =
            this?.getParcelable<OneLoginMigrationFlowBundle>("BUNDLE_ONE_LOGIN_MIGRATION_FLOW") ?: throw Exception("Missing argument")
    }
}
