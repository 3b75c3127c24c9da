/*
 * Shows a three-column grid of list items supplied by ForestSportLifeStyleListViewModel, under an
 * action bar with a styled title, a floor filter and a search button. User actions go to the view
 * model as events, and the view model's flows come back to update the adapter, open the floor
 * dialog, log analytics or route to the search page. onCreateView binds the action bar models,
 * afterView wires the list and sends OnPageInit, and observe subscribes to the flows for the
 * view's lifecycle. Item taps route straight to a detail page by shopId without going through the
 * view model.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.home.databinding.FragmentForestSportAndLifestyleListBinding
import com.valmera.projectsea.home.forest.sportandlifestyle.adapter.ForestSportLifeStyleListAdapter
import com.valmera.projectsea.home.forest.sportandlifestyle.model.ForestSportLifeStyleListItem
import com.valmera.projectsea.home.forest.sportandlifestyle.model.TheForestDetailPageBundle
import com.valmera.projectsea.home.forest.sportandlifestyle.model.TheForestSearchBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import java.util.Locale

class ForestSportLifeStyleListFragment :
    BaseFragment<FragmentForestSportAndLifestyleListBinding>() {

    /**
     * Lowercased with Locale.ROOT before logging, so the mixed case here never reaches analytics.
     */
    override val screenCategoryPageId get() = "Forest-Sport_Lifestyle-Home"

    override val screenLocation: String get() = AppStyle.FOREST.screenLocation

    override val screenName get() = "forest-Sport_Lifestyle-Home"

    override fun layout(): Int =
        com.valmera.projectsea.home.R.layout.fragment_forest_sport_and_lifestyle_list

    private val viewModel by viewModel<ForestSportLifeStyleListViewModel>()

    /**
     * Created once per fragment instance, so it outlives a destroyed view; onDestroyView detaches
     * it from the RecyclerView.
     */
    private val adapter by lazy { ForestSportLifeStyleListAdapter() }

    /**
     * Resolved lazily through Koin on first use, which happens when the floor dialog is first
     * shown.
     */
    private val homeOptionDialogAction: HomeOptionDialogAction by KoinJavaComponent.inject(
        HomeOptionDialogAction::class.java
    )

    /**
     * The click listener is attached before OnPageInit is sent, so items submitted after that are
     * already clickable.
     */
    override fun afterView() {
        super.afterView()
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.sizeTheForest,
            type = OneAppLoadingType.Light
        )
        binding.vm = viewModel
        binding.actionBar.setForest40Title(buildTitle())
        binding.rvSportLifeStyle.apply {
            adapter = this@ForestSportLifeStyleListFragment.adapter
            this@ForestSportLifeStyleListFragment.adapter.listener =
                object : ForestSportLifeStyleListAdapter.ItemListener {
                    override fun onClickBtn(item: ForestSportLifeStyleListItem) {
                        navigateToDetail(item.shopId)
                    }
                }
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        binding.llListFloor.setOnClickListener {
            viewModel.onEvent(ForestSportLifeStyleListViewModel.ForestSportLifeStyleListEvent.OnRequestFloorFilterView)
        }

        viewModel.onEvent(ForestSportLifeStyleListViewModel.ForestSportLifeStyleListEvent.OnPageInit)
    }

    /**
     * Applies a regular typeface at 94% size to the text around the mall name and a semibold
     * typeface to the mall name itself.
     */
    private fun buildTitle(): Spannable {
        val regularTF =
            getResTypeface(requireContext(), com.valmera.projectsea.home.R.font.roboto_regular)
        val semiBoldTF =
            getResTypeface(requireContext(), com.valmera.projectsea.home.R.font.roboto_semibold)
        val mallName = getAppString("v3_mall_the_forest")
        val title = getAppString("v5_forest_sport_and_lifestyle_title_v2").format(mallName)
        // subTitle is the title with every occurrence of mallName removed. It is located again in
        // title below, so it is only found when the mall name sits at the very start or end of the
        // title.
        val subTitle = title.replace(mallName, "")
        // The end indices are one past the last character's index, as setSpan expects. If mallName
        // starts at 4 and has 10 characters, end = 4 + 10 = 14.
        val end = title.indexOf(mallName) + mallName.length
        // End index of the subtitle span. For title "Sports at X" with mallName "X", subTitle is
        // "Sports at ", which starts at 0, so this is 0 + 10 = 10.
        val spannableString = title.indexOf(subTitle) + subTitle.length
        val spannable = SpannableString(title)
        // If indexOf returns -1, setSpan throws. The empty catch then returns the text with
        // whatever spans were set before the failure.
        try {
            spannable.setSpan(
                CustomTypefaceSpan(regularTF),
                title.indexOf(subTitle),
                spannableString,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(0.94f),
                title.indexOf(subTitle),
                spannableString,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                CustomTypefaceSpan(semiBoldTF),
                title.indexOf(mallName),
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } catch (e: Exception) {
        }
        return spannable
    }

    /**
     * Locale.ROOT keeps the lowercasing independent of the device language.
     */
    override fun viewCreatedForFirebase() {
        analyticsTracker.logEvent("screen_view") {
            putString(
                "screen_category_pageid",
                screenCategoryPageId.lowercase(Locale.ROOT)
            )
            putString("screen_location", screenLocation)
            putString("current_app_location", screenSubLocation)
            putString("screen_name", screenName.lowercase(Locale.ROOT))
        }
    }

    private fun buildActionBarModel(): OneAppActionBarDisplayModel {
        val titleRaw = "${getAppString("v5_forest_sport_and_lifestyle_title")} ${
            getAppString(
                "v5_forest_sport_and_lifestyle_mall_name"
            )
        }"
        // This styled copy is not stored or returned. The action bar below receives only the plain
        // text of buildTitle().
        SpannableString(titleRaw).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The back button defers to the activity's back handling. The search button only sends
        // OnSearchClick, and navigation happens once gotoSearchPage emits.
        return OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.theForest40x40,
            backListener = {
                (activity as? ComponentActivity)?.onBackPressed()
            },
            endRightClickListener = {
                viewModel.onEvent(ForestSportLifeStyleListViewModel.ForestSportLifeStyleListEvent.OnSearchClick)
            },
            largeTextRaw = buildTitle().toString(),
            elementIdStrEndRight = "button_forestSportLifestyleHome_search",
            elementIdStrLargeText = "text_forestSportLifestyleHome_header"
        )
    }

    private fun buildActionBarTheme(): OneAppActionBarThemeModel =
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backImg = AssetFile.Image("K11oneapp_TheForest_back"),
            endRightImg = AssetFile.Image("K11oneapp_gen_search"),
            backgroundColorRes = com.valmera.projectsea.home.R.color.common_white_100,
            contentColorRes = com.valmera.projectsea.home.R.color.common_neutral_6
        )

    /**
     * Always opens the detail page in the FOREST style with that style's default mall code,
     * whatever mall is currently selected.
     */
    private fun navigateToDetail(id: String) {
        routeToPage(
            TheForestDetailPageBundle(
                AppStyle.FOREST,
                AppStyle.FOREST.defaultMallCode,
                shopId = id
            )
        )
    }

    override fun observe() {
        super.observe()
        viewModel.apply {
            // Every emitted list replaces the adapter contents through submitList.
            lifeStyleItemListStateFlow.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            // Null emissions are ignored, so only a non-null floor list opens the dialog.
            floorFilterListSharedFlow.launchCollect(viewLifecycleOwner) {
                if (it != null) {
                    showFloorFilterDialog(floorList = it)
                }
            }
            // Logs a filter_used event for every value collected from selectedFloor, using the
            // global current mall's sub-location rather than screenSubLocation.
            selectedFloor.launchCollect(viewLifecycleOwner) {
                analyticsTracker.logEvent("filter_used") {
                    putParamString("floor", it)
                    putParamString(
                        "screen_location",
                        AppStyle.FOREST.screenLocation
                    )
                    putParamString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }
            }
            // Passes the emitted list, possibly null, on unchanged as the search page's item list.
            gotoSearchPage.launchCollect(viewLifecycleOwner) {
                navigateToSearch(it)
            }
        }
    }

    private fun navigateToSearch(dataList: List<ForestSportLifeStyleListItem>?) {
        routeToPage(
            TheForestSearchBundle(
                AppStyle.FOREST,
                AppStyle.FOREST.defaultMallCode,
                searchItemList = dataList
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The action bar models are assigned after super.onCreateView, which runs before
        // afterView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = buildActionBarTheme()
        binding.actionbarModel = buildActionBarModel()
        return view
    }

    override fun onDestroyView() {
        // Clearing the adapter drops the RecyclerView's reference to the view-independent adapter
        // once the view is gone.
        binding.rvSportLifeStyle.adapter = null
        super.onDestroyView()
    }

    private fun showFloorFilterDialog(floorList: List<String>) {
        // Position 0 is always the "all floors" entry, so a floor at index i of floorList appears
        // at options index i + 1.
        val options = arrayListOf<String>()
        options.add(getAppString("v5_forest_sport_and_lifestyle_all_floors"))
        // map is used only for its side effect of appending each floor to options.
        floorList.filterNotNull().map {
            options.add(it)
        }
        val dialog = homeOptionDialogAction.createOptionDialog()
        val bundle = Bundle()
        bundle.putString("title", getAppString("v5_forest_sport_and_lifestyle_all_select_floor"))
        bundle.putStringArrayList("options", options)
        bundle.putString("action_button_text", getAppString("common_ok"))
        dialog.arguments = bundle
        // The result listener is re-registered each time the dialog opens. The androidx fragment
        // result API keeps one listener per key, so this replaces the previous one. The "index"
        // value from the result is forwarded unchanged to the view model.
        setFragmentResultListener("optionFilterDialog") { _, result ->
            viewModel.onFilterEvent(
                ForestSportLifeStyleListViewModel.FloorFilterEvent.OnFloorSelected(
                    floorIndex = result.getInt("index")
                )
            )
        }
        try {
            // Requires the hosting context to be an AppCompatActivity. A failed cast or show is
            // printed to the log, and no dialog appears.
            dialog.show((context as AppCompatActivity).supportFragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Takes no arguments. All of the page's data is loaded through the view model after
         * OnPageInit.
         */
        fun create(): ForestSportLifeStyleListFragment = ForestSportLifeStyleListFragment()
    }
}
