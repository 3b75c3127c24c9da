/*
 * Runs the year-round offer filter screen, in which the user picks malls and categories before
 * returning to the list. On creation it builds a presenter and interactor from the shared
 * YearRoundOfferListFilterDataHolder. The interactor reports back through this view's
 * displayFilters and displayResultCount. Each tap on an option, a section clear button or the
 * reset text goes to interactor.applyFilter. The result button writes the chosen ids back to the
 * holder, posts a YearRoundOfferOnFilteredEvent and closes the screen.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.event.YearRoundOfferOnFilteredEvent
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.FilterOptionItemView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.privilege.yearroundoffer.list.YearRoundOfferListFilterDataHolder
import com.valmera.projectsea.databinding.FilterV3Binding
import com.nex3z.flowlayout.FlowLayout
import org.greenrobot.eventbus.EventBus

class YearRoundOfferFilterActivity : BaseAppCompatActivity(), YearRoundOfferFilterView {
    private lateinit var binding: FilterV3Binding
    /**
     * Count of selected options across all sections, shown in the toolbar title; it is rebuilt
     * from zero on every displayFilters call.
     */
    private var selectedCount: Int = 0
    private lateinit var interactor: YearRoundOfferFilterInteractor

    private fun init() {
        val presenter = YearRoundOfferFilterPresenter()

        presenter.setView(this)
        // The selected id lists are passed as fresh mutable copies, so choices made here reach the
        // holder only when the result button is pressed; closing or going back leaves the holder
        // as it was.
        interactor = YearRoundOfferFilterInteractor(
                presenter,
                YearRoundOfferListFilterDataHolder.yearRoundOffers,
                YearRoundOfferListFilterDataHolder.malls,
                YearRoundOfferListFilterDataHolder.categoryMap,
                YearRoundOfferListFilterDataHolder.searchKeyword,
                YearRoundOfferListFilterDataHolder.selectedCategoryIds.toMutableList(),
                YearRoundOfferListFilterDataHolder.selectedMallIds.toMutableList()
        )

        binding.filterToolBar.filterActionBarTitleTextView.text = ResUtil.getString("v3_common_filter")
        binding.filterToolBar.filterActionBarRightTextView.text = ResUtil.getString("v3_common_reset")
        binding.filterToolBar.filterActionBarRightTextView.setOnClickListener(clickListener)
        binding.filterToolBar.filterActionBarArrowBackImageButton.setImageResource(R.drawable.ic_close_black)
        binding.filterToolBar.filterActionBarArrowBackImageButton.setOnClickListener(clickListener)
        binding.filterViewResultButton.setOnClickListener(clickListener)
    }

    /**
     * Handles the close icon, the reset text and the result button, telling them apart by view id.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.filterToolBar.filterActionBarArrowBackImageButton.id -> {
                    onBackPressed()
                }
                binding.filterToolBar.filterActionBarRightTextView.id -> {
                    // Reset sends the same arguments as a section clear button, first for the
                    // "mall" section and then for every category key in the holder's map.
                    interactor.applyFilter("mall", false, true, -1)

                    for (category in YearRoundOfferListFilterDataHolder.categoryMap) {
                        interactor.applyFilter(category.key, false, true, -1)
                    }
                }
                binding.filterViewResultButton.id -> {
                    analyticsTracker.logEvent("filter_used") {
                        putString("underlying_pagename", "Northwind-Membership-Privilege-YearRound")
                        // The selected options are passed through truncateValue before logging.
                        putString("all_filter_choices", AnalyticsTracker.truncateValue(interactor.selectedOptions))
                        putString("screen_location", AppStyle.K11.getScreenLocation())
                        putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
                    }
                    val yearRoundOfferOnFilteredEvent = YearRoundOfferOnFilteredEvent(interactor.selectedOptions)
                    // The holder is updated before the event is posted and the screen closes, so
                    // the next time this screen opens, init copies these selections.
                    YearRoundOfferListFilterDataHolder.selectedMallIds = interactor.selectedMallIds
                    YearRoundOfferListFilterDataHolder.selectedCategoryIds = interactor.selectedCategoryIds

                    EventBus.getDefault().post(yearRoundOfferOnFilteredEvent)
                    onBackPressed()
                }
            }
        }
    }

    override fun displayFilters(viewModels: List<YearRoundOfferFilterViewModel>) {
        // The whole option list is rebuilt on each call, so the count must start again from zero
        // or it would add to the previous total.
        selectedCount = 0
        binding.filterOptionsLayout.removeAllViews()

        for (viewModelIndex in viewModels.indices) {
            val viewModel = viewModels[viewModelIndex]
            val filterSectionView = LayoutInflater.from(this)
                    .inflate(R.layout.filter_section_v3, binding.filterOptionsLayout, false)
            val optionsLayout = filterSectionView.findViewById<FlowLayout>(R.id.filterSectionOptionsLayout)

            optionsLayout.removeAllViews()
            filterSectionView.findViewById<TextView>(R.id.filterSectionNameTextView).text = viewModel.title

            val actionButton = filterSectionView.findViewById<Button>(R.id.filterSectionActionButton)
            setupClearButton(actionButton, viewModel)
            // Of a list of sections, only the last one loses its separator.
            hideLastSeparator(filterSectionView, viewModels, viewModelIndex)

            val itemViewModels = viewModel.itemYearRoundOffers
            if (itemViewModels != null) {
                for (itemViewModel in itemViewModels) {
                    val itemView = FilterOptionItemView(filterSectionView.context, null, 0)

                    itemView.setOptionTitle(itemViewModel.title)
                    // A tap sends this section's type and the item's id to the interactor, which
                    // decides the new state and triggers a redraw through displayFilters.
                    itemView.setOnClickListener {
                        onItemClick(this, viewModel, itemViewModel, it)
                    }
                    updateItemState(itemView, itemViewModel)
                    // The title is refreshed after each item, so once the last item is added it
                    // shows the full count for all sections.
                    updateTitleCount()
                    optionsLayout.addView(itemView)
                }
            }

            binding.filterOptionsLayout.addView(filterSectionView)
        }
    }

    /**
     * Example: with three sections only index 2 hides its separator. A single section hides it
     * under both checks.
     */
    private fun hideLastSeparator(filterSectionView: View, viewModels: List<YearRoundOfferFilterViewModel>, viewModelIndex: Int) {
        val separator = filterSectionView.findViewById<View>(R.id.filterSectionItemSeparator)

        if (viewModels.size == 1) {
            separator.visibility = View.GONE
        }

        if (viewModelIndex == viewModels.size - 1) {
            separator.visibility = View.GONE
        }
    }

    private fun onItemClick(activity: YearRoundOfferFilterActivity, viewModel: YearRoundOfferFilterViewModel, itemViewModel: YearRoundOfferFilterItemViewModel, v: View) {
        // Passes false for the clear flag and the real item id, unlike the clear and reset paths,
        // which pass true and -1.
        activity.interactor.applyFilter(viewModel.type, false, false, itemViewModel.id)
    }

    /**
     * Marks the item view to match the model and increases selectedCount for each selected item,
     * so it must be called once per item per redraw.
     */
    fun updateItemState(itemView: FilterOptionItemView, itemViewModel: YearRoundOfferFilterItemViewModel) {
        if (itemViewModel.selected) {
            itemView.onSelected()
            selectedCount++
        } else {
            itemView.unSelected()
        }
    }

    private fun updateTitleCount() {
        // Example: with 3 selected options, the title becomes the filter string followed by "
        // (3)". With none selected, it is the plain filter string.
        binding.filterToolBar.filterActionBarTitleTextView.text =
                if (selectedCount > 0) {
                    "${ResUtil.getString("v3_common_filter")} ($selectedCount)"
                } else {
                    ResUtil.getString("v3_common_filter")
                }
    }

    /**
     * The clear button is always enabled and gold, whether or not the section has any selection.
     */
    fun setupClearButton(actionButton: Button, viewModel: YearRoundOfferFilterViewModel) {
        actionButton.text = ResUtil.getString("v3_common_clear")
        actionButton.isEnabled = true
        actionButton.setTextColor(ResUtil.getColor(R.color.primary_gold100))
        actionButton.setOnClickListener {
            onClearClick(this, viewModel, it)
        }
    }

    private fun onClearClick(activity: YearRoundOfferFilterActivity, viewModel: YearRoundOfferFilterViewModel, v: View) {
        // Clears one section only, using the same arguments that reset sends for each section.
        activity.interactor.applyFilter(viewModel.type, false, true, -1)
    }

    override fun displayResultCount(resultCount: String) {
        // The result count arrives as an already formatted string and is inserted into the
        // localized format string.
        binding.filterViewResultButton.text = String.format(ResUtil.getString("v3_common_filter_btn_view_result"), resultCount)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-down animation after the activity closes; it is used for both the close
        // icon and the result button.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterV3Binding.inflate(layoutInflater)

        setContentView(binding.root)
        init()
        // Must follow init, which creates the interactor and sets up the toolbar that the first
        // displayFilters call writes to.
        interactor.displayFilters()
    }

    override fun onResume() {
        super.onResume()

        // A screen view is logged on every resume, not only the first time the screen is shown.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "northwind-membership")
            putString("screen_location", AppStyle.K11.getScreenLocation())
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putString("screen_name", "northwind-membership-privilege-yearround-filter")
        }
    }
}
