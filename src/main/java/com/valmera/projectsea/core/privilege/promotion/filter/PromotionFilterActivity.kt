/*
 * Shows the promotion filter screen, building one section per filter view model with its options,
 * and passes every selection change to a PromotionFilterInteractor. The activity registers itself
 * as the presenter's view and implements displayFilters and displayResultCount for it. onCreate
 * inflates the layout and runs init, which wires the presenter, the interactor and the click
 * listeners, then asks the interactor to display filters. Every call to displayFilters rebuilds
 * all views and recounts selected options for the toolbar title. Confirming writes the selected
 * mall and category ids back to PromotionListFilterDataHolder and posts an EventBus event before
 * closing.
 */
package com.valmera.projectsea.core.privilege.promotion.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.view.isGone

import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.event.PrivilegesPromotionOnFilteredEvent
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.FilterOptionItemView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.privilege.promotion.list.PromotionListFilterDataHolder
import com.valmera.projectsea.databinding.FilterSectionV3Binding
import com.valmera.projectsea.databinding.FilterV3Binding

import org.greenrobot.eventbus.EventBus

class PromotionFilterActivity : BaseAppCompatActivity(),
    PromotionFilterView {

    /**
     * Assigned only in init, so it must run before any click or displayFilters call reaches this
     * field.
     */
    private lateinit var interactor: PromotionFilterInteractor

    /**
     * Reset to zero at the start of each displayFilters pass and raised by bindItemSelection, so
     * it counts only selected options in the current rebuild.
     */
    private var selectedCount: Int = 0

    /**
     * One listener serves the close button, the reset text and the result button, and it branches
     * on the clicked view's id.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.filterToolBar.filterActionBarArrowBackImageButton.id -> {
                    onBackPressed()
                }

                binding.filterToolBar.filterActionBarRightTextView.id -> {
                    // Reset sends the same arguments the per-section clear button sends, for
                    // section ids 1, 2 and 3 in turn; also only orders the calls and uses no
                    // return value.
                    interactor.applyFilter(1, false, true, -1)
                        .also {
                            interactor.applyFilter(2, false, true, -1)
                            interactor.applyFilter(3, false, true, -1)
                        }
                }

                binding.filterViewResultButton.id -> {
                    // The selected options are logged through truncateValue before they go into
                    // the event.
                    analyticsTracker.logEvent(
                        "filter_used"
                    ) {
                        putString("underlying_pagename", "K11-Membership-Privilege-KlubPromo")
                        putString(
                            "all_filter_choices",
                            AnalyticsTracker.truncateValue(interactor.getSelectedOptions())
                        )
                        putString("screen_location", AppStyle.K11.screenLocation)
                        putString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )
                    }
                    // The holder receives the interactor's ids, and init copies them again, so the
                    // next opening of this screen starts from these choices.
                    val filteredEvent = PrivilegesPromotionOnFilteredEvent(interactor.getSelectedOptions())
                    PromotionListFilterDataHolder.apply {
                        selectedMallIds = interactor.selectedMallIds
                        selectedCategoryIds = interactor.selectedCategoryIds
                    }
                    EventBus.getDefault().post(filteredEvent)
                    // Closes the screen through the override below, so the slide-down transition
                    // applies here as well.
                    onBackPressed()
                }
            }
        }
    }

    private lateinit var binding: FilterV3Binding

    override fun displayFilters(viewModels: List<PromotionFilterViewModel>) {
        selectedCount = 0

        // Removing old sections first keeps repeated calls from stacking duplicate sections.
        binding.filterOptionsLayout.removeAllViews()
        for ((filterSectionIndex, filter) in viewModels.withIndex()) {
            FilterSectionV3Binding.inflate(LayoutInflater.from(this), binding.filterOptionsLayout, false)
                .also { sectionBinding ->
                    val optionsLayout = sectionBinding.filterSectionOptionsLayout
                    optionsLayout.removeAllViews()

                    sectionBinding.filterSectionNameTextView.text = filter.title

                    val actionButton = sectionBinding.filterSectionActionButton
                    bindClearButton(actionButton, filter)

                    // The section's root view is passed in, and the separator child is looked up
                    // inside it by id.
                    val separator = sectionBinding.root
                    updateSeparatorVisibility(
                        separator = separator,
                        filters = viewModels,
                        filterSectionIndex = filterSectionIndex
                    )

                    (filter.itemPromotions ?: mutableListOf()).forEach { item ->
                        val filterOptionItemView = FilterOptionItemView(sectionBinding.root.context, null)
                            .apply {
                                // A null option title is shown as an empty string.
                                val itemTitle = item.title ?: ""
                                setOptionTitle(itemTitle)
                                setOnClickListener {
                                    onFilterItemClicked(
                                        filterViewModel = filter,
                                        itemViewModel = item,
                                        view = it
                                    )
                                }
                            }
                        bindItemSelection(itemView = filterOptionItemView, itemViewModel = item)
                        // The title is refreshed after each option, so after the last option it
                        // shows the full count; with no options at all, the title keeps its
                        // earlier text.
                        updateTitle()
                        optionsLayout.addView(filterOptionItemView)
                    }

                    binding.filterOptionsLayout.addView(sectionBinding.root)
                }
        }
    }

    /**
     * Hides the separator only for the last section; for example, with 3 sections only index 2
     * loses it, and with one section index 0 is also the last, so both checks agree.
     */
    private fun updateSeparatorVisibility(separator: View, filters: List<PromotionFilterViewModel>, filterSectionIndex: Int) {
        val viewById = separator.findViewById<View>(R.id.filterSectionItemSeparator)
        if (filters.size == 1) {
            viewById.isGone = true
        }
        if (filterSectionIndex == filters.size - 1) {
            viewById.isGone = true
        }
    }

    /**
     * Every section's button is enabled, labelled with the clear text in gold, and clears only its
     * own section.
     */
    private fun bindClearButton(actionButton: Button, filterViewModel: PromotionFilterViewModel) {
        actionButton.apply {
            text = ResUtil.getString("v3_common_clear")
            isEnabled = true
            setTextColor(ResUtil.getColor(R.color.primary_gold100))
            setOnClickListener {
                onClearFilterClicked(viewModel = filterViewModel, view = it)
            }
        }
    }

    /**
     * The item id -1 and the third argument true match the reset action, while item clicks pass
     * false and a real item id.
     */
    private fun onClearFilterClicked(viewModel: PromotionFilterViewModel, view: View) {
        interactor.applyFilter(
            viewModel.id,
            false,
            true,
            -1
        )
    }

    /**
     * The count string fills the placeholder in the view-result label.
     */
    override fun displayResultCount(resultCount: String) {
        binding.filterViewResultButton.text =
            String.format(ResUtil.getString("v3_common_filter_btn_view_result"), resultCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before init, since init and the click listener read its views.
        binding = FilterV3Binding.inflate(layoutInflater)
            .also {
                setContentView(it.root)
            }
        init()
        // The interactor then drives the first displayFilters and displayResultCount through the
        // presenter.
        interactor.displayFilters()
    }

    override fun onResume() {
        super.onResume()

        // The shared ScreenViewLogger object fills the bundle on each resume.
        analyticsTracker.logEvent("screen_view", ScreenViewLogger)
    }

    /**
     * As a stateless object it is created once and reused for every screen_view log.
     */
    private object ScreenViewLogger : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.putString("screen_category_pageid", "k11-membership")
            bundle.putString("screen_location", AppStyle.K11.screenLocation)
            bundle.putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            bundle.putString("screen_name", "k11-membership-privilege-klubpromo-filter")
        }
    }

    private fun init() {
        // The presenter gets this activity as its view before the interactor is built around it.
        val presenter = PromotionFilterPresenter().apply {
            this.setView(this@PromotionFilterActivity)
        }

        with(PromotionListFilterDataHolder) {
            // toMutableList gives the interactor its own copies of the id lists, so the holder
            // changes only when the result button is pressed.
            interactor = PromotionFilterInteractor(presenter, promotions, malls, categories, selectedMallIds.toMutableList(), selectedCategoryIds.toMutableList())
        }

        binding.filterToolBar.filterActionBarTitleTextView.apply {
            text = ResUtil.getString("v3_common_filter")
        }

        binding.filterToolBar.filterActionBarRightTextView.apply {
            text = ResUtil.getString("v3_common_reset")
            setOnClickListener(singleClickListener)
        }

        binding.filterToolBar.filterActionBarArrowBackImageButton.apply {
            // The back button shows a close icon, but it still leads to onBackPressed.
            setImageResource(R.drawable.ic_close_black)
            setOnClickListener(singleClickListener)
        }

        binding.filterViewResultButton.setOnClickListener(singleClickListener)
    }

    private fun onFilterItemClicked(
        filterViewModel: PromotionFilterViewModel,
        itemViewModel: PromotionFilterItemViewModel,
        view: View
    ) {
        // Sends this section's id and the tapped option's id so the interactor can toggle that
        // option.
        interactor.applyFilter(
            filterViewModel.id,
            false,
            false,
            itemViewModel.id
        )
    }

    private fun bindItemSelection(itemView: FilterOptionItemView, itemViewModel: PromotionFilterItemViewModel) {
        // selected must be non-null, or the !! throws while views are being built.
        if (itemViewModel.selected!!) {
            itemView.onSelected()
            selectedCount++
        } else {
            itemView.unSelected()
        }
    }

    /**
     * For example, with 3 selected the title becomes the filter text followed by " (3)", and with
     * 0 it is the plain filter text.
     */
    private fun updateTitle() {
        binding.filterToolBar.filterActionBarTitleTextView.text = if (selectedCount > 0) {
            "${ResUtil.getString("v3_common_filter")} ($selectedCount)"
        } else {
            ResUtil.getString("v3_common_filter")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after the base back handling so the screen leaves with a slide-down animation.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }
}
