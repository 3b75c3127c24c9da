/*
 * Shows a migration step where the user picks one email from a list, with the shared
 * `migrationActivityVM` deciding where the flow goes next. The arguments bundle, view model,
 * themes and adapter all depend on `migrationActivityVM.targetBUMigration`. Adapter clicks update
 * the view model's selected position. The view model's `emailList` refills the adapter, and its
 * route event moves the flow forward. The toolbar back button, the system back key and a result
 * under the email/password request key all call `navigateBack`. It posts an empty result under
 * `REQUEST_ONE_LOGIN_MIGRATION_EMAIL_SELECT` before moving the routine back.
 */
package com.valmera.projectsea.one_login.migration.email_select

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginMigrationFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationEmailSelectBinding
import com.valmera.projectsea.one_login.migration.email_select.adapter.OneLoginMigrationEmailSelectAdapter
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginMigrationEmailSelectBundle
import com.valmera.projectsea.one_login.migration.email_select.theme.OneLoginMigrationEmailSelectTheme
import com.valmera.projectsea.one_login.migration.email_select.viewmodel.OneLoginMigrationEmailSelectViewModel
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginMigrationEmailSelectFragment : BaseOneLoginMigrationFragment<FragmentOneLoginMigrationEmailSelectBinding>() {
    /**
     * Kept as a `Lazy` object rather than a delegate, so callers read `bundle.value`. The first
     * read throws "Missing argument" if the fragment was not built through `create`.
     */
    private val bundle = lazy {
        arguments.toBundle()
    }

    /**
     * Koin receives the target purpose and the parsed arguments as parameters, in that order.
     */
    private val viewModel: OneLoginMigrationEmailSelectViewModel by viewModel {
        parametersOf(
            migrationActivityVM.targetBUMigration,
            bundle.value
        )
    }

    private val theme by lazy {
        OneLoginMigrationEmailSelectTheme.getThemeModel(
            migrationActivityVM.targetBUMigration
        )
    }

    private val buttonTheme by lazy {
        OneAppButtonThemeModel.getThemeModel(
            migrationActivityVM.bundle.endPoint.targetBU.appStyle
        )
    }

    /**
     * The starting selection is the view model's stored position, or -1 when none is stored.
     * Because the adapter is lazy per fragment instance, the same adapter is reused if the view is
     * recreated.
     */
    private val adapter by lazy {
         OneLoginMigrationEmailSelectAdapter(
            viewModel.selectedPos.value ?: -1, migrationActivityVM.targetBUMigration
        )
    }

    private val oneAppButtonThemeModel: OneAppButtonThemeModel get() {
        return buttonTheme
    }

    override fun afterView() {
        binding.actionbarModel = OneAppActionBarDisplayModel(
            leftIconClick = { navigateBack() },
            leftIconContentDesc = "button_general_back"
        )

        val iconBackDark = "K11oneapp_k11_back"
        val iconBackLight = "K11oneapp_al_back"

        // `NWC` gets the light back-icon asset, and every other purpose gets the dark one.
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            iconResBack = AssetFile.Image(
                path = when (migrationActivityVM.targetBUMigration) {
                    OneLoginPurpose.NWC -> iconBackLight
                    else -> iconBackDark
                }
            ),
            colorBg = R.color.common_white_100
        )
        binding.btnThemeModel = oneAppButtonThemeModel
        binding.themeModel = theme
        binding.vm = viewModel
        setupEmailList()
    }

    /**
     * For a prefix of "abc", this yields "ABC-One-Migration".
     */
    override val screenCategoryPageId: String get() {
        return "${migrationActivityVM.targetBUMigration.appPatchKeyPrefix.uppercase()}-One-Migration"
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    override val screenName: String get() {
        return "${migrationActivityVM.targetBUMigration.appPatchKeyPrefix.uppercase()}-One-Migration-Email-Selection"
    }

    private fun setupEmailList() {
        binding.rvEmail.adapter = adapter
        // Only the clicked position is passed on, and the view model holds the selection.
        adapter.setOnItemClickListener {
            viewModel.updateSelectedPos(it.position)
        }
    }

    private fun navigateBack() {
        // The empty result is posted before the routine is told to go back.
        sendFragmentResult()
        migrationActivityVM.gotoNextRoutine(
            OneLoginMigrationRoutineScope.MigrationEmailSelect.BtnClickBack()
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_migration_email_select
    }

    override fun observe() {
        // Observers are tied to `viewLifecycleOwner`, so they stop when the view is destroyed even
        // though the fragment lives on.
        viewModel.emailList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Each emitted value is wrapped in the route scope and handed to the activity view model
        // to pick the next screen.
        viewModel.routeToSelectFlowCIAMEmailPassword.observe(viewLifecycleOwner) {
            migrationActivityVM.gotoNextRoutine(
                OneLoginMigrationRoutineScope.MigrationEmailSelect.RouteToSelectFlowCIAMEmailPassword(
                    it
                )
            )
        }
    }

    private fun sendFragmentResult() {
        // The bundle is empty, so listeners receive only the signal on this key.
        setFragmentResult(REQUEST_ONE_LOGIN_MIGRATION_EMAIL_SELECT, Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in `onCreate` and removed in `onDestroy`, so it follows the fragment's
        // lifetime rather than the view's. A result from the email/password step makes this screen
        // go back as well.
        setFragmentResultListener(
            "REQUEST_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW"
        ) { key, bundle ->
            Timber.d("FragmentResultListener: REQUEST_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW")
            navigateBack()
            // Clearing the stored result stops it from being delivered again to a later listener
            // on the same key.
            clearFragmentResult("REQUEST_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("REQUEST_ONE_LOGIN_MIGRATION_FLOW_CIAM_EMAIL_PW")
    }

    override fun onFragmentBackPressed(): Boolean {
        navigateBack()
        // Returning true marks the back press as handled.
        return true
    }

    companion object {
        fun create(bundle: OneLoginMigrationEmailSelectBundle): OneLoginMigrationEmailSelectFragment {
            return OneLoginMigrationEmailSelectFragment().apply {
                arguments = bundleOf("BUNDLE_ONE_LOGIN_MIGRATION_EMAIL_SELECT" to bundle)
            }
        }

        /**
         * Throws when the receiver is null or the parcelable under the key is absent.
         */
        fun Bundle?.toBundle(): OneLoginMigrationEmailSelectBundle = run {
            this?.getParcelable<OneLoginMigrationEmailSelectBundle?>(
                "BUNDLE_ONE_LOGIN_MIGRATION_EMAIL_SELECT"
            ) ?: throw Exception("Missing argument")
        }

        const val REQUEST_ONE_LOGIN_MIGRATION_EMAIL_SELECT = "REQUEST_ONE_LOGIN_MIGRATION_EMAIL_SELECT"
    }
}
