/*
 * Shows the reward list filter screen and hands the user's choices back to the reward list. Setup
 * builds an interactor from the data in RewardsListFilterDataHolder and links a presenter to this
 * activity. The presenter later calls displayFilters and displayResultCount on this activity. Each
 * displayFilters call rebuilds every section and option view and recounts the selected options for
 * the toolbar title. Taps on options, clear and reset are all routed to interactor.applyFilter.
 * Only "view result" writes the selections back to the holder, posts
 * RedeemableRewardsOnFilteredEvent and closes the screen.
 */
package com.valmera.projectsea.core.reward.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.event.RedeemableRewardsOnFilteredEvent
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.FilterOptionItemView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.reward.list.redeemable.RewardsListFilterDataHolder
import com.valmera.projectsea.databinding.FilterSectionV3Binding
import com.valmera.projectsea.databinding.FilterV3Binding
import org.greenrobot.eventbus.EventBus

class RewardListFilterActivity : BaseAppCompatActivity(), RewardListFilterView {
    private lateinit var interactor: RewardListFilterInteractor
    private lateinit var binding: FilterV3Binding

    /**
     * Running total of selected options across all sections. It is reset and recounted on every
     * displayFilters call and feeds the toolbar title suffix.
     */
    private var selectedCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // init must run first, because this call needs the interactor that init creates.
        interactor.displayFilters()
    }

    override fun onResume() {
        super.onResume()

        // screen view event
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid",
                "acme-membership"
            )
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "acme-membership-reward-filter")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Every exit path calls this method, so each close uses the slide-down transition.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }

    private fun init() {
        // The presenter is given this view before the interactor takes it, so the interactor's
        // first displayFilters call already reaches this activity.
        interactor = RewardListFilterInteractor(
            RewardListFilterPresenter().also { it.setView(this) },
            RewardsListFilterDataHolder.rewards,
            RewardsListFilterDataHolder.rewardGroups,
            RewardsListFilterDataHolder.rewardPointRanges,
            RewardsListFilterDataHolder.malls,
            RewardsListFilterDataHolder.selectedRewardGroupCodes.toMutableList(),
            RewardsListFilterDataHolder.selectedRewardPointRangeNames.toMutableList(),
            RewardsListFilterDataHolder.selectedMallIds.toMutableList()
        )

        binding.filterToolBar.filterActionBarTitleTextView.text = ResUtil.getString("v3_common_filter")
        binding.filterToolBar.filterActionBarRightTextView.text = ResUtil.getString("v3_common_reset")
        binding.filterToolBar.filterActionBarRightTextView.setOnClickListener(clickListener)

        binding.filterToolBar.filterActionBarArrowBackImageButton.setImageResource(R.drawable.ic_close_black)
        binding.filterToolBar.filterActionBarArrowBackImageButton.setOnClickListener(clickListener)

        binding.filterViewResultButton.setOnClickListener(clickListener)
    }

    override fun displayFilters(viewModels: List<RewardListFilterViewModel>) {
        // The whole panel is rebuilt from scratch on each call, so the old views and the old count
        // must be cleared first.
        selectedCount = 0
        binding.filterOptionsLayout.removeAllViews()
        // Add filter to option panel
        for (i in viewModels.indices) {
            val filterSectionLayout = FilterSectionV3Binding.inflate(
                LayoutInflater.from(this),
                binding.filterOptionsLayout, false
            )
            val filterSectionOptionLayout = filterSectionLayout.filterSectionOptionsLayout
            filterSectionOptionLayout.removeAllViews()
            val viewModel = viewModels[i]
            filterSectionLayout.filterSectionNameTextView.text = viewModel.title

            bindClearButton(
                filterSectionLayout.filterSectionActionButton, viewModel
            )

            updateSectionSeparator(filterSectionLayout, viewModels, i)

            // add filter option
            viewModel.itemRewardLists?.forEach { itemViewModel ->
                val filterOptionItemView = FilterOptionItemView(filterSectionLayout.root.context, null)
                filterOptionItemView.setOptionTitle(itemViewModel.title ?: "")
                filterOptionItemView.setOnClickListener {
                    // Passes the section id and the option id with both flags false. The clear and
                    // reset paths instead pass true as the third argument and an empty id.
                    interactor.applyFilter(viewModel.id, false, false, itemViewModel.id)
                }
                updateOptionState(filterOptionItemView, itemViewModel)
                // Called after each option is counted, so the last call leaves the title showing
                // the full total.
                updateFilterTitle()
                filterSectionOptionLayout.addView(filterOptionItemView)
            }
            binding.filterOptionsLayout.addView(filterSectionLayout.root)
        }
    }

    override fun displayResultCount(resultCount: String) {
        binding.filterViewResultButton.text = String.format(
            ResUtil.getString("v3_common_filter_btn_view_result"),
            resultCount
        )
    }

    private val clickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.filterToolBar.filterActionBarArrowBackImageButton.id -> {
                    onBackPressed()
                }
                binding.filterToolBar.filterActionBarRightTextView.id -> {
                    // Sends the same clear call used by each section's clear button, for section
                    // ids 1, 2 and 3 in turn.
                    interactor.applyFilter(1, false, true, "")
                    interactor.applyFilter(2, false, true, "")
                    interactor.applyFilter(3, false, true, "")
                }
                binding.filterViewResultButton.id -> {
                    analyticsTracker.logEvent("filter_used") {
                        putString(
                            "underlying_pagename",
                            "Acme-Membership-Reward-List"
                        )
                        // The selected options text is truncated by AnalyticsTracker before it is
                        // logged.
                        val filterText = interactor.getSelectedOptions()
                        putString(
                            "all_filter_choices",
                            AnalyticsTracker.truncateValue(filterText)
                        )
                        putString(
                            "screen_location",
                            AppStyle.K11.screenLocation
                        )
                        putString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )
                    }

                    val event = RedeemableRewardsOnFilteredEvent()
                    // The holder is updated before the event is posted, so subscribers that read
                    // the holder see the new selections.
                    RewardsListFilterDataHolder.selectedMallIds = interactor.selectedMallIds
                    RewardsListFilterDataHolder.selectedRewardGroupCodes = interactor.selectedRewardGroupCodes
                    RewardsListFilterDataHolder.selectedRewardPointRangeNames = interactor.selectedRewardPointRangeNames
                    EventBus.getDefault().post(event)
                    // Closes the screen with the slide-down transition.
                    onBackPressed()
                }

            }
        }
    }

    private fun updateFilterTitle() {
        // For example, with two options selected the title becomes the filter label followed by "
        // (2)". With none selected, only the label is shown.
        if (selectedCount > 0) {
            binding.filterToolBar.filterActionBarTitleTextView.text =
                ResUtil.getString("v3_common_filter") + " (" + selectedCount + ")"
        } else {
            binding.filterToolBar.filterActionBarTitleTextView.text =
                ResUtil.getString("v3_common_filter")
        }
    }

    fun updateOptionState(
        itemView: FilterOptionItemView,
        itemViewModel: RewardListFilterItemViewModel
    ) {
        // A null selected value throws here, because of the non-null assertion.
        if (itemViewModel.selected!!) {
            itemView.onSelected()
            ++selectedCount
        } else {
            itemView.unSelected()
        }
    }

    private fun updateSectionSeparator(
        sectionView: FilterSectionV3Binding,
        viewModels: List<RewardListFilterViewModel>,
        index: Int
    ) {
        val separator = sectionView.filterSectionItemSeparator
        // The separator is hidden under the last section, which also covers the single-section
        // case.
        if (viewModels.size == 1) {
            separator.visibility = View.GONE
        }
        if (index == viewModels.size - 1) {
            separator.visibility = View.GONE
        }
    }

    fun bindClearButton(actionButton: Button, viewModel: RewardListFilterViewModel) {
        actionButton.text = ResUtil.getString("common_clear")
        // The clear button is always enabled and gold, even when the section has nothing selected.
        actionButton.isEnabled = true
        actionButton.setTextColor(ResUtil.getColor(R.color.primary_gold100))
        actionButton.setOnClickListener {
            interactor.applyFilter(viewModel.id, false, true, "")
        }
    }
}
