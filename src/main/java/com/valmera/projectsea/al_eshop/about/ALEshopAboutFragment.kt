/*
 * Shows a set of "about" content pages as swipeable tabs with a top action bar, and logs an
 * analytics screen view each time a tab is selected. afterView binds the tab theme, loading model,
 * view model and action bar, hooks tab selection to onTabPageChanged, then sends OnPageInit to the
 * view model. observe rebuilds the pager adapter and tab items on every dataSource emission and
 * may send a tab preselection event. The view model's selectedDisplayContentIndex then drives
 * which tab is shown. dataSource is shared state, read both to build the pager and to look up the
 * selected item for tracking.
 */
package com.valmera.projectsea.al_eshop.about

import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.about.adapter.ALEshopAboutPagerAdapter
import com.valmera.projectsea.al_eshop.about.viewmodel.ALEshopAboutViewModel
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopAboutPageBinding
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.delay

class ALEshopAboutFragment :
    BaseALEshopFragment<FragmentAlEshopAboutPageBinding>() {

    /**
     * Resolved through Koin with an empty parameter list, so the view model gets nothing from this
     * fragment at creation.
     */
    override val viewModel: ALEshopAboutViewModel by viewModel { parametersOf() }
    private val navArgs by navArgs<ALEshopAboutFragmentArgs>()

    /**
     * Lazy because requireContext only works once the fragment is attached; the first read happens
     * in afterView. The six dp values are converted to pixels with the current context.
     */
    private val oneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel(
            com.valmera.projectsea.base.R.color.common_white_100,
            com.valmera.projectsea.base.R.color.al_blue_6,
            com.valmera.projectsea.base.R.color.al_blue_5,
            com.valmera.projectsea.base.R.style.tabItemTextALSemiBold,
            com.valmera.projectsea.base.R.color.al_brown_4,
            dpToPx(10f, requireContext()),
            dpToPx(10f, requireContext()),
            dpToPx(8f, requireContext()),
            dpToPx(8f, requireContext()),
            dpToPx(6f, requireContext()),
            dpToPx(6f, requireContext())
        )
    }

    /**
     * Lazy so that requireActivity and getAppString run when the model is first read in afterView,
     * not at construction.
     */
    private val actionBarModel by lazy {
        ALEshopActionBar.AlEShopActionBarDisplayModel(
            leftIcons = listOf(
                ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                    id = "button_general_back",
                    icon = AssetFile.Image(
                        assetName = "K11oneapp_al_back"
                    ),
                    badge = null,
                ) {
                    // Back navigation is delegated to the hosting activity.
                    requireActivity().onBackPressed()
                }
            ),
            title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                text = getAppString("v5_al_eshop_tnc_title"),
                id = "text_aLEshopTnc_header"
            )
        )
    }

    override fun layout(): Int = R.layout.fragment_al_eshop_about_page

    override fun afterView() {
        super.afterView()
        binding.tabThemeModel = oneAppBasicTabsThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = AppStyle.AL
        )
        binding.vm = viewModel
        binding.actionBar.setUp(actionBarModel)
        // Only the tab position is used; the second callback argument is ignored.
        binding.tabLayout.onTabSelected = { position, _ ->
            onTabPageChanged(position)
        }
        // Sent last, after the binding already holds the view model and models.
        viewModel.handlesEvent(ALEshopAboutViewModel.ALEshopAboutEvent.OnPageInit)
    }

    private fun onTabPageChanged(position: Int) {
        // getOrNull turns an out-of-range position into null instead of throwing, e.g. position 3
        // with two items gives null.
        val selectedAboutEshop = viewModel.dataSource.value.getOrNull(position)
        // Track Event
        analyticsTracker.logEvent("screen_view") {
            putParamString(
                key = "screen_category_pageid",
                value = screenCategoryPageId
            )
            putParamString(
                key = "screen_location",
                value = screenLocation
            )
            putParamString(
                key = "current_app_location",
                value = screenSubLocation
            )
            // data_id is only added when the position matched an item, so it is absent when the
            // list is shorter than the position.
            selectedAboutEshop?.let {
                putParamString(
                    key = "data_id",
                    value = it.details.name
                )
            }
            putParamString(
                key = "screen_name",
                value = screenName
            )
        }
    }

    override fun observe() {
        super.observe()
        // Every emission replaces the adapter and tab items wholesale. The adapter uses
        // childFragmentManager and the fragment's own lifecycle, not the view lifecycle.
        viewModel.dataSource.launchCollect(viewLifecycleOwner) {
            binding.viewPager.adapter =
                ALEshopAboutPagerAdapter(childFragmentManager, lifecycle, it)
            binding.tabLayout.bindWithViewPager2(viewPager2 = binding.viewPager,
                items = it.map { aboutEshop ->
                    OneAppBasicTabItem(
                        tabText = aboutEshop.details.title,
                        testLabel = aboutEshop.details.name,
                        titleTestIdentifier = "button_aLEshopTnc_tab"
                    )
                })
            // The nav args are read inside the collector, so the preselection is sent again after
            // every new dataSource value.
            val bundle = navArgs.aleShopAboutPageBundle
            val selectedTabId = bundle.selectedTabId
            // With no requested tab, the pager keeps its default tab.
            if (selectedTabId != null) {
                // Preselect the requested tab after a short delay
                delay(150)
                viewModel.handlesEvent(
                    ALEshopAboutViewModel.ALEshopAboutEvent.OnTabPreSelected(selectedTabId.toInt())
                )
            }
        }
        // Closes the loop with OnTabPreSelected: the view model publishes an index and the tab
        // layout moves to it.
        viewModel.selectedDisplayContentIndex.launchCollect(viewLifecycleOwner) {
            binding.tabLayout.selectIndex = it
        }
        // Errors are handled by the AL-styled resolver with an empty callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
    }

    /**
     * Overridden with an empty body.
     */
    override fun viewCreatedForFirebase() {
        // No-op
    }

    /**
     * These screen values feed the parameters logged in onTabPageChanged.
     */
    override val screenLocation: String = AppStyle.AL.screenLocation

    override val screenName: String = "al-eshop-tnc"

    override val screenCategoryPageId: String = "al-eshop"

    /**
     * Set to false, so this fragment declares no override of back-press handling.
     */
    override val shouldOverrideBackPress: Boolean = false

}
