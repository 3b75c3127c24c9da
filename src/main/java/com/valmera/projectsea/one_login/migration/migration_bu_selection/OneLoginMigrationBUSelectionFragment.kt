/*
 * Shows the business units a user can pick for account migration and passes the picks to the
 * migration activity's routine. The view model's list feeds a RecyclerView adapter, and item taps
 * go either to the view model to toggle a selection or to the activity view model to open other
 * pages. The argument bundle is stored by create and read back in onCreateView before the view
 * model is first used, because the lazily built view model takes that bundle as a parameter. When
 * the view model emits on routeToFlowEmailListPage, the fragment logs the selected units, adds
 * their preferences to the activity view model and moves the routine on.
 */
package com.valmera.projectsea.one_login.migration.migration_bu_selection

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginMigrationFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationBuSelectionBinding
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionBundle
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionTheme
import com.valmera.projectsea.one_login.model.OneLoginBUSelectionItem
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope.MigrationBUSelection
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

/***********************************************************************************************************
 * file: OneLoginMigrationBUSelectionFragment.kt
 * summary: Screen to allow user select BU to migrate
 ***********************************************************************************************************/
internal class OneLoginMigrationBUSelectionFragment :
    BaseOneLoginMigrationFragment<FragmentOneLoginMigrationBuSelectionBinding>() {

    /**
     * create and toBundle use the same key string, so renaming it in only one place makes toBundle
     * throw.
     */
    companion object {
        fun create(bundle: OneLoginMigrationBUSelectionBundle) = OneLoginMigrationBUSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_ONE_LOGIN_REGISTER_BU_SELECTION", bundle)
            }
        }

        /**
         * Throws when arguments are null or lack the parcelable, so a fragment built without
         * create fails in onCreateView.
         */
        fun toBundle(bundle: Bundle?): OneLoginMigrationBUSelectionBundle =
            bundle?.getParcelable<OneLoginMigrationBUSelectionBundle>("BUNDLE_ONE_LOGIN_REGISTER_BU_SELECTION")
                ?: throw Exception("Argument is missing")
    }

    /**
     * Null until onCreateView assigns it; it must be set before viewModel is first read, since
     * Koin captures it then.
     */
    private var _bundle: OneLoginMigrationBUSelectionBundle? = null

    /**
     * Koin creates the view model on first access and passes these three values by position: the
     * argument bundle, the target BU and the priority list.
     */
    private val viewModel: OneLoginMigrationBUSelectionViewModel by viewModel {
        parametersOf(
            _bundle,
            migrationActivityVM.targetBUMigration,
            OneLoginCommonLogicManager.oneLoginPriorityList
        )
    }

    /**
     * Lazy keeps one adapter for the fragment's lifetime, so it outlives any single view.
     */
    private val adapter: OneLoginMigrationBUSelectionAdapter by lazy {
        OneLoginMigrationBUSelectionAdapter(migrationActivityVM.targetBUMigration)
    }

    private val itemListener = object : OneLoginMigrationBUSelectionAdapter.ItemListener {
        override fun onClickTitle(item: OneLoginBUSelectionItem) {
            // A title tap leaves the selection as it is and hands the item's purpose and the
            // target BU to the routine.
            migrationActivityVM.gotoNextRoutine(
                MigrationBUSelection.BtnClickBUTitle(
                    item.memberPreference.oneLoginPurpose,
                    migrationActivityVM.targetBUMigration
                )
            )
        }

        override fun onClickItem(item: OneLoginBUSelectionItem) {
            // Required items cannot be toggled, so the tap is ignored and their state stays as the
            // view model set it.
            if (item.isRequired) return
            viewModel.updateBUSelection(item)
        }

        override fun onTermsClick(item: OneLoginBUSelectionItem) {
            // Opens the terms page for this item's BU, keeping the activity's style and mall code.
            TandCBundle(
                appStyle = migrationActivityVM.bundle.appStyle,
                mallCode = migrationActivityVM.bundle.mallCode,
                endPoint = item.memberPreference.termsConditionEndpointByBU,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
            ).also {
                routeToPage(it)
            }
        }

        override fun onPICSItemClick(item: OneLoginBUSelectionItem) {
            // Same as the terms route, but with the item's PICS endpoint and a privacy policy
            // bundle.
            PrivatePolicyBundle(
                appStyle = migrationActivityVM.bundle.appStyle,
                mallCode = migrationActivityVM.bundle.mallCode,
                endPoint = item.memberPreference.pICSEndPoint,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
            ).also {
                routeToPage(it)
            }
        }
    }

    /**
     * The snapshot is taken on first read, at the first route emission. A later emission still
     * sees the list from before any selection, so earlier picks are not added twice.
     */
    private val membershipPreferences: List<OneLoginMemberPreference> by lazy {
        // Preferences already held by the activity before this selection
        migrationActivityVM.membershipPreferences?.toMutableList() ?: emptyList()
    }

    val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleIconAsset = when (migrationActivityVM.targetBUMigration) {
                OneLoginPurpose.NWC -> AssetFile.Image("K11oneapp_al_back")
                else -> AssetFile.Image("K11oneapp_k11_back")
            },
            iconTintColor = R.color.common_white_100
        )
    }

    private fun getConsentVersion(): OneAppOneLoginPIPLConsentVersion {
        // Minor when getAnyBUMinor returns anything, General when it is empty; initViews uses this
        // to pick the consent text.
        return if (OneLoginCommonLogicManager.getAnyBUMinor().isEmpty()) OneAppOneLoginPIPLConsentVersion.General else OneAppOneLoginPIPLConsentVersion.Minor
    }

    /**
     * A prefix "abc" gives "ABC-One-Migration-BU-Selection"; Locale.ROOT keeps the uppercasing the
     * same on every device locale.
     */
    override val screenName: String get() = "${
        migrationActivityVM.targetBUMigration.appPatchKeyPrefix.uppercase(Locale.ROOT)
    }-One-Migration-BU-Selection"

    override val screenLocation: String get() = loggingScreenLocation

    override val screenCategoryPageId: String get() = "${
        migrationActivityVM.targetBUMigration.appPatchKeyPrefix.uppercase(Locale.ROOT)
    }-One-Migration"

    override fun layout(): Int = R.layout.fragment_one_login_migration_bu_selection

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after super has built it, so these assignments must come after
        // this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        _bundle = toBundle(arguments)
        binding.vm = viewModel
        binding.actionbarModel = getActionbarModel()
        binding.actionbarThemeModel = actionbarThemeModel
        binding.themeModel = OneLoginMigrationBUSelectionTheme.getThemeModel(migrationActivityVM.targetBUMigration)
        return view
    }

    override fun observe() {
        super.observe()
        // observe the list of BU items so that user can select one of it
        viewModel.listBUSelection.launchCollect(viewLifecycleOwner) {
            // Each new list replaces the adapter's contents.
            adapter.submitList(it)
        }

        // Log the selected BUs, append them to the activity's preferences and move on to the email list flow
        viewModel.routeToFlowEmailListPage.observe(viewLifecycleOwner) {
            // Reads the list's latest value rather than the emitted payload; mapNotNull drops
            // items that have no preference.
            val selectedPreferences =
                viewModel.listBUSelection.value.filter { it.isSelected }.mapNotNull { it.memberPreference }
            analyticsTracker.logEvent(eventName = "migration_bu_selection") {
                // Two selected units are logged as their firebase names joined by a comma, such as
                // "a,b".
                putParamString("bu_preference", selectedPreferences.joinToString(",") { it.oneLoginPurpose.firebaseName })
                putParamString("screen_location", migrationActivityVM.bundle.endPoint.targetBU.loggingScreenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }
            // Stores null instead of an empty list when neither earlier nor selected preferences
            // exist.
            migrationActivityVM.membershipPreferences = (membershipPreferences + selectedPreferences).ifEmpty { null }
            migrationActivityVM.gotoNextRoutine(MigrationBUSelection.RouteToEmailListFlowPage(it))
        }
    }

    override fun afterView() {
        super.afterView()
        initViews()
    }

    override fun onFragmentBackPressed(): Boolean {
        migrationActivityVM.gotoNextRoutine(MigrationBUSelection.BtnClickBack())
        // Returning true marks the back press as handled; the routine decides where to go next.
        return true
    }

    fun getActionbarModel(): OneAppActionBarDisplayModel {
        return OneAppActionBarDisplayModel(
            contentDescription = "button_general_back",
            backClickEvent = {
                onFragmentBackPressed()
            }
        )
    }

    // region View
    private fun initViews() {
        binding.rvBuSelectionList.adapter = adapter
        // Each item gets 24dp above it and 20dp on each side, converted to pixels on every layout
        // pass.
        binding.rvBuSelectionList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = 24f.dpToPx(requireContext())
                outRect.left = 20f.dpToPx(requireContext())
                outRect.right = 20f.dpToPx(requireContext())
            }
        })
        adapter.itemListener = itemListener
        // Picks the minor consent text when the consent version is Minor, and the normal text
        // otherwise.
        binding.tvTNC.text = getAppString(
            getConsentVersion().takeIf { it == OneAppOneLoginPIPLConsentVersion.Minor }
                ?.let { "v5_gen_one_migration_bu_selection_tnc_minor" }
                ?: "v5_gen_one_migration_bu_selection_tnc_normal"
        )
        binding.layoutIAccept.contentDescription = "chkbox_migrBuSelect_tnc"
    }
    // endregion
}
