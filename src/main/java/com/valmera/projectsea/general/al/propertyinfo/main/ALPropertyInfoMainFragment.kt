/*
 * Shows the property-info menu as a list and routes each tap to the matching page. Koin builds the
 * screen's own view model from the bundle held in the activity-scoped view model, and observe
 * pushes each list it emits into the adapter. onCreateView binds the view model, theme, action bar
 * and loading models. afterView then attaches the adapter and its listener before calling init, so
 * the first list has somewhere to go. Back presses, the action-bar back button and the popup's
 * dismiss all close the activity through ALPropertyInfoRoutine, using the bundle's enter style.
 */
package com.valmera.projectsea.general.al.propertyinfo.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALBundle
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALEndPoint
import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoType
import com.valmera.projectsea.base.bundle.general.usefulcontacts.UsefulContactsALBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.propertyinfo.ALPropertyInfoActivity
import com.valmera.projectsea.general.al.propertyinfo.ALPropertyInfoRoutine
import com.valmera.projectsea.general.al.propertyinfo.base.BasePropertyInfoALFragment
import com.valmera.projectsea.general.al.propertyinfo.main.model.ALPropertyInfoThemeModel
import com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItem
import com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItemAction
import com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoListAdapter
import com.valmera.projectsea.general.databinding.FragmentPropertyInfoMainAlBinding

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALPropertyInfoMainFragment : BasePropertyInfoALFragment<FragmentPropertyInfoMainAlBinding>() {

    companion object {
        /**
         * Takes no arguments, because all input comes from the activity-scoped bundle rather than
         * from fragment arguments.
         */
        fun create(): ALPropertyInfoMainFragment {
            return ALPropertyInfoMainFragment()
        }
    }

    /**
     * Koin resolves this lazily on first use and passes the activity's bundle as its parameter.
     * First use is in onCreateView, when the fragment is already attached, which
     * activityViewModels needs.
     */
    private val viewModel by viewModel<ALPropertyInfoMainViewModel> {
        parametersOf(activityViewModel.bundle)
    }

    /**
     * The action-bar back button takes the same close path as a system back press.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            backButtonClick = { onFragmentBackPressed() },

            titleText = getAppString("v4_al_resi_propInfo_list_header"),
        )
    }

    /**
     * The tint uses white in the normal state and AL blue in the scrolled state, and no right icon
     * is shown.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightIcon = null,

            normalTintColorRes = R.color.common_white_100,
            scrolledTintColorRes = R.color.al_blue_6
        )
    }

    /**
     * One adapter serves the fragment: setupView attaches it to the list and observe feeds it new
     * lists.
     */
    private val listAdapter: ALPropertyInfoListAdapter by lazy { ALPropertyInfoListAdapter() }

    override fun layout(): Int = R.layout.fragment_property_info_main_al

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding variables are set only after the base call has returned the view.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.vm = viewModel
            binding.theme = ALPropertyInfoThemeModel()

            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel

            // The loading indicator is fixed at 40x40 in the light type.
            binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size40x40, OneAppLoadingType.Light)
        }
    }

    override fun afterView() {
        super.afterView()

        // The adapter and listener go in before init, so lists the view model emits already have a
        // target.
        setupView(binding)

        viewModel.init()
    }

    override fun onFragmentBackPressed(): Boolean {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = requireActivity()
        (activity as? ALPropertyInfoActivity)?.let {
            with(ALPropertyInfoRoutine) { it.close(activityViewModel.bundle.navigationEnterStyle) }
        }
        return true
    }

    override fun observe() {
        super.observe()

        // The observer is tied to the view lifecycle, so it stops with the view and starts again
        // with a new one. Each emitted menu replaces the adapter's whole list.
        viewModel.displayPropertyInfoList.observe(viewLifecycleOwner) { menu ->
            listAdapter.submitList(menu)
        }
    }

    private fun setupView(binding: FragmentPropertyInfoMainAlBinding) {
        binding.rvPropertyInfoList.adapter = listAdapter

        listAdapter.itemListener = object : ALPropertyInfoListAdapter.ItemListener {
            override fun onClick(item: ALPropertyInfoItem) {
                // Continue opens a page and Popup shows a not-allowed dialog. Any other action is
                // ignored.
                when (item.action) {
                    ALPropertyInfoItemAction.Continue -> {
                        when (item.type) {
                            ALPropertyInfoType.UsefulContacts -> {
                                // Contacts and floor plan each get a dedicated AL bundle that
                                // carries the estate id through toStringOrEmpty and uses a
                                // left-in-left-out transition.
                                routeToPage(UsefulContactsALBundle(
                                    AppStyle.AL,
                                    GlobalOneAppData.curLocationMallCode,
                                    pageCode = PageCode.AL_RESIDENCE_USEFULCONTACTS,
                                    estateId = activityViewModel.bundle.estateId.toStringOrEmpty(),
                                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                ))
                            }

                            ALPropertyInfoType.FloorPlan -> {
                                routeToPage(FloorPlanALBundle(
                                    AppStyle.AL,
                                    GlobalOneAppData.curLocationMallCode,
                                    pageCode = PageCode.AL_RESIDENCE_FLOORPLAN,
                                    endPoint = FloorPlanALEndPoint.Landing(
                                        activityViewModel.bundle.estateId.toStringOrEmpty(),
                                        activityViewModel.bundle.galleryFirstImageUrl ?: "",
                                    ),
                                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                ))
                            }

                            else -> {
                                // Any other type falls back to a generic bundle keyed by the
                                // type's page code. Its id comes from the fragment's own view
                                // model bundle, not from activityViewModel.
                                routeToPage(AnyPageAppBundle(
                                    dataId = viewModel.bundle.estateId.toStringOrEmpty(),
                                    pageCode = item.type.pageCode,
                                ))
                            }
                        }
                    }

                    ALPropertyInfoItemAction.Popup -> {
                        // If dialogManager() returns null, no dialog appears. Dismissing the
                        // dialog closes the whole screen through onFragmentBackPressed.
                        dialogManager()?.showSingleButtonDialog(
                            appStyle = AppStyle.AL,
                            message = getAppString("v4_al_resi_home_func_popup_noAllowed_msg"),
                            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                            onDismiss = { onFragmentBackPressed() },
                        )
                    }

                    else -> {  }
                }
            }
        }
    }

    /**
     * These fixed screen identifiers override the base fragment's members, and the location is
     * taken from AppStyle.AL.
     */
    override val screenCategoryPageId: String
        get() = "al-resi"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-resi-propinfo-list"
}
