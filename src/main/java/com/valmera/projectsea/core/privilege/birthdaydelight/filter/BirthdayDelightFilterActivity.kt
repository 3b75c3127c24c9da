/*
 * Runs the birthday-delight filter screen, where the user picks malls and categories and then
 * returns to the list with those choices. The screen is built from the static state in
 * BirthdayDelightListFilterDataHolder, and init wires a presenter and interactor to it. Option
 * taps, section clears and the reset action all go through interactor.applyFilter, and the
 * presenter calls back displayFilters and displayResultCount to redraw this view. The result
 * button saves the interactor's selections into the holder, posts a BirthdayDelightOnFilteredEvent
 * on the default EventBus and closes the screen. onCreate must inflate the binding, then run init,
 * then call interactor.displayFilters, since each step uses what the one before set up.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.filter

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.event.BirthdayDelightOnFilteredEvent
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.FilterOptionItemView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.privilege.birthdaydelight.list.BirthdayDelightListFilterDataHolder
import com.valmera.projectsea.databinding.FilterSectionV3Binding
import com.valmera.projectsea.databinding.FilterV3Binding
import org.greenrobot.eventbus.EventBus

class BirthdayDelightFilterActivity : BaseAppCompatActivity(), BirthdayDelightFilterView {
    private lateinit var interactor: BirthdayDelightFilterInteractor
    private lateinit var binding: FilterV3Binding
    /**
     * Number of selected options found during the latest displayFilters pass, across all sections;
     * updateTitle reads it.
     */
    private var selectedCount = 0

    /**
     * One shared listener handles the close, reset and view-result controls by comparing the
     * clicked view's id.
     */
    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            val viewId = v?.id
            if (viewId == binding.filterToolBar.filterActionBarArrowBackImageButton.id) {
                onBackPressed()
            } else if (viewId == binding.filterToolBar.filterActionBarRightTextView.id) {
                // Reset: clear the mall filter and every category filter
                interactor.applyFilter("mall", false, true, -1)
                // The destructuring keeps only each map entry's key, so the category keys are what
                // get passed to applyFilter.
                BirthdayDelightListFilterDataHolder.categoryMap.forEach { (category) ->
                    interactor.applyFilter(category, false, true, -1)
                }
            } else if (viewId == binding.filterViewResultButton.id) {
                // Analytics runs before the selections are read again below; the choices string is
                // shortened with truncateValue.
                analyticsTracker.logEvent("filter_used") { val bundle = this
                    bundle.putString("underlying_pagename", "K11-Membership-Privilege-Bday")
                    bundle.putString("all_filter_choices", AnalyticsTracker.truncateValue(interactor.getSelectedOptions()))
                    bundle.putString("screen_location", AppStyle.K11.screenLocation)
                    bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                val selectedOptions = interactor.getSelectedOptions()
                val event = BirthdayDelightOnFilteredEvent(selectedOptions)
                // The holder gets the new ids before the event is posted, and init reads these
                // same fields the next time the screen opens.
                BirthdayDelightListFilterDataHolder.selectedMallIds = interactor.selectedMallIds
                BirthdayDelightListFilterDataHolder.selectedCategoryIds = interactor.selectedCategoryIds
                EventBus.getDefault().post(event)
                // Goes through the override below, so closing after viewing results also uses the
                // slide-down transition.
                onBackPressed()
            }
        }
    }

    private fun init() {
        val presenter = BirthdayDelightFilterPresenter()
        presenter.setView(this)
        // toMutableList gives the interactor new lists, so selection changes stay on this screen
        // until the result button writes them back to the holder.
        interactor = BirthdayDelightFilterInteractor(presenter,
                BirthdayDelightListFilterDataHolder.birthdayDelights,
                BirthdayDelightListFilterDataHolder.malls,
                BirthdayDelightListFilterDataHolder.categoryMap,
                BirthdayDelightListFilterDataHolder.searchKeyword,
                BirthdayDelightListFilterDataHolder.selectedCategoryIds.toMutableList(),
                BirthdayDelightListFilterDataHolder.selectedMallIds.toMutableList())

        binding.filterToolBar.filterActionBarTitleTextView.text = ResUtil.getString("v3_common_filter")
        binding.filterToolBar.filterActionBarRightTextView.text = ResUtil.getString("v3_common_reset")
        binding.filterToolBar.filterActionBarRightTextView.setOnClickListener(onSingleClickListener)
        binding.filterToolBar.filterActionBarArrowBackImageButton.setImageResource(R.drawable.ic_close_black)
        binding.filterToolBar.filterActionBarArrowBackImageButton.setOnClickListener(onSingleClickListener)
        binding.filterViewResultButton.setOnClickListener(onSingleClickListener)
    }

    private fun onFilterItemClicked(filterViewModel: BirthdayDelightFilterViewModel,
                                    filterItemViewModel: BirthdayDelightFilterItemViewModel,
                                    view: View) {
        // Unlike clear and reset, this passes the tapped item's id and leaves the third flag
        // false.
        interactor.applyFilter(filterViewModel.type, false, false, filterItemViewModel.id)
    }

    private fun updateTitle() {
        binding.let {
            // For example, when selectedCount is 3 the title is the v3_common_filter string
            // followed by " (3)"; when it is 0 the bare string is shown.
            it.filterToolBar.filterActionBarTitleTextView.text = if (selectedCount > 0) {
                "${ResUtil.getString("v3_common_filter")} ($selectedCount)"
            } else {
                ResUtil.getString("v3_common_filter")
            }
        }
    }

    override fun displayFilters(viewModels: List<BirthdayDelightFilterViewModel>) {
        // Each call redraws every section from scratch, so the counter and the old views are
        // cleared first.
        selectedCount = 0
        binding.filterOptionsLayout.removeAllViews()

        viewModels.forEachIndexed { index, element ->
            FilterSectionV3Binding.inflate(layoutInflater, binding.filterOptionsLayout, false).let { sectionView ->
                sectionView.filterSectionOptionsLayout.removeAllViews()
                sectionView.filterSectionNameTextView.text = element.title
                sectionView.filterSectionActionButton.let {
                    bindClearButton(it, element)
                }

                updateSeparatorVisibility(sectionView, viewModels, index)

                // A null item list still adds the section with its title and clear button, but
                // with no options.
                element.itemBirthdayDelights?.forEach {
                    val option = FilterOptionItemView(sectionView.root.context, null).apply {
                        setOptionTitle(it.title)
                        setOnClickListener { v -> onFilterItemClicked(element, it, v) }
                    }
                    applySelectionState(option, it)
                    // Runs after every option, so the title shows the full count once the last
                    // option has been counted.
                    updateTitle()
                    sectionView.filterSectionOptionsLayout.addView(option)
                }
                binding.filterOptionsLayout.addView(sectionView.root)
            }
        }
    }

    /**
     * Every section's clear button gets the same label, colour and enabled state, whatever is
     * selected in it.
     */
    private fun bindClearButton(button: Button, viewModel: BirthdayDelightFilterViewModel) {
        button.text = ResUtil.getString("v3_common_clear")
        button.isEnabled = true
        button.setTextColor(ResUtil.getColor(R.color.primary_gold100))
        button.setOnClickListener {
            onClearButtonClicked(viewModel, it)
        }
    }

    private fun applySelectionState(option: FilterOptionItemView, itemViewModel: BirthdayDelightFilterItemViewModel) {
        if (itemViewModel.selected) {
            option.onSelected()
            selectedCount++
        } else {
            option.unSelected()
        }
    }

    private fun onClearButtonClicked(filterViewModel: BirthdayDelightFilterViewModel,
                                     view: View) {
        interactor.applyFilter(filterViewModel.type, false, true, -1)
    }

    /**
     * With three sections, indices 0 and 1 keep the separator as inflated and index 2 hides it. A
     * single section is also the last index, so both checks hide it.
     */
    private fun updateSeparatorVisibility(sectionViewBinding: FilterSectionV3Binding, viewModels: List<BirthdayDelightFilterViewModel>, index: Int) {
        sectionViewBinding.filterSectionItemSeparator.apply {
            if (viewModels.size == 1) {
                visibility = View.GONE
            }
            if (index == viewModels.size - 1) {
                visibility = View.GONE
            }
        }
    }

    override fun displayResultCount(resultCount: String) {
        // The result count is put into the localized button text with String.format.
        binding.filterViewResultButton.text = String.format(ResUtil.getString("v3_common_filter_btn_view_result"), resultCount)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-down transition is set after super.onBackPressed.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // The first render happens only after init has created the interactor.
        interactor.displayFilters()
    }

    override fun onResume() {
        super.onResume()
        // A screen_view event is logged on every resume, including when the user comes back to
        // this screen.
        analyticsTracker.logEvent("screen_view") { val bundle = this
            bundle.putString("screen_category_pageid", "k11-membership")
            bundle.putString("screen_location", AppStyle.K11.screenLocation)
            bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            bundle.putString("screen_name", "k11-membership-privilege-filter")
        }
    }
}
