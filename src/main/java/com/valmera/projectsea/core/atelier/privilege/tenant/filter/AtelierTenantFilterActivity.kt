/*
 * Shows a full-screen category filter for atelier tenants and hands the chosen categories back to
 * the tenant list. onCreate builds the binding first, then an interactor seeded from
 * AtelierTenantListFilterDataHolder and a presenter built with this activity as its view. Each
 * item toggle, section clear or reset goes to the interactor, which changes its selected ID list
 * and passes the new state to that presenter. The data holder is written only when the result
 * button is pressed, so closing the screen drops the edits.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.event.AtelierTenantOnFilteredEvent
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.FilterOptionItemView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.atelier.privilege.tenant.list.AtelierTenantListFilterDataHolder
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.FilterV3Binding
import com.nex3z.flowlayout.FlowLayout

import org.greenrobot.eventbus.EventBus

class AtelierTenantFilterActivity : BaseAppCompatActivity(), AtelierTenantFilterView {

    private lateinit var binding: FilterV3Binding

    /**
     * Created in init, so it must not be used before onCreate has run init; the reset branch and
     * the companion helpers read it directly.
     */
    private lateinit var interactor: AtelierTenantFilterInteractor

    /**
     * Counts selected items while displayFilters rebuilds the view; it is zeroed at the start of
     * each rebuild and shown in the toolbar title.
     */
    private var selectedCount = 0

    private fun init() {
        // The selected IDs are copied with toMutableList, so toggles change only the interactor's
        // list and the holder keeps its stored selection until apply writes it back. All three
        // lookups use the holder's current mallCode.
        interactor = AtelierTenantFilterInteractor(
            AtelierTenantFilterPresenter().apply { setView(this@AtelierTenantFilterActivity) },
            AtelierTenantListFilterDataHolder.getTenants(AtelierTenantListFilterDataHolder.mallCode),
            AtelierTenantListFilterDataHolder.getCategoryMap(AtelierTenantListFilterDataHolder.mallCode),
            AtelierTenantListFilterDataHolder.getSelectedCategoryIds(
                AtelierTenantListFilterDataHolder.mallCode).toMutableList())
        // title
        binding.filterToolBar.filterActionBarTitleTextView.text = ResUtil.getString("v3_common_filter")
        // reset
        binding.filterToolBar.filterActionBarRightTextView.text = ResUtil.getString("v3_common_reset")
        // Reset, close and apply share one OnSingleClickListener, which tells them apart by view
        // ID.
        binding.filterToolBar.filterActionBarRightTextView.setOnClickListener(singleClickListener)
        // close
        binding.filterToolBar.filterActionBarArrowBackImageButton.setImageResource(R.drawable.ic_close_black)
        binding.filterToolBar.filterActionBarArrowBackImageButton.setOnClickListener(singleClickListener)
        // apply
        binding.filterViewResultButton.setOnClickListener(singleClickListener)
    }

    /**
     * Inflates one section per view model in list order, each with its own clear button and one
     * FilterOptionItemView per entry in atelierTenants. Each section is inflated without attaching
     * and is added to filterOptionsLayout only once it is filled.
     */
    override fun displayFilters(viewModels: List<AtelierTenantFilterViewModel>) {
        // reset the selected count
        selectedCount = 0
        // clear view
        binding.filterOptionsLayout.removeAllViews()
        // prepare filters
        viewModels.forEachIndexed { index, viewModel ->
            val filterSectionView: View = LayoutInflater.from(this).inflate(
                R.layout.filter_section_v3, binding.filterOptionsLayout, false)
            val filterLayout: FlowLayout = filterSectionView.findViewById(R.id.filterSectionOptionsLayout)
            filterLayout.removeAllViews()
            // title
            filterSectionView.findViewById<TextView>(R.id.filterSectionNameTextView).text = viewModel.title
            // action buttons
            bindActionButton(filterSectionView.findViewById<View>(R.id.filterSectionActionButton) as Button, viewModel)
            // hide separator
            hideLastSeparator(filterSectionView, viewModels, index)
            // prepare filter item
            viewModel.atelierTenants.forEach { itemViewModel ->
                val itemView = FilterOptionItemView(filterSectionView.context, null).apply {
                    setOptionTitle(itemViewModel.title)
                    // A tap toggles this item's ID in the interactor's selection under the
                    // section's type: added if absent, removed if present.
                    setOnClickListener { v ->
                        applyItemFilter(this@AtelierTenantFilterActivity, viewModel, itemViewModel, v) }
                }
                // Marks the item and raises selectedCount when its view model is selected.
                bindItemSelection(itemView, itemViewModel)
                // Runs after every item, so the title shows the running count and equals the total
                // after the last item. If no section has any items, the title is not changed here.
                updateFilterTitle()
                filterLayout.addView(itemView)
            }
            // add to view
            binding.filterOptionsLayout.addView(filterSectionView)
        }
    }

    override fun displayResultCount(resultCount: String) {
        // The localized format string takes resultCount, which already arrives as text.
        binding.filterViewResultButton.text = String.format(ResUtil.getString("v3_common_filter_btn_view_result"), resultCount)
    }

    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.filterToolBar.filterActionBarArrowBackImageButton.id -> {
                    onBackPressed()
                }
                // Reset clears every category list that has at least one entry, one key at a time.
                // Each applyFilter call also goes back to the presenter, so this happens once per
                // non-empty key.
                binding.filterToolBar.filterActionBarRightTextView.id -> {
                    for (key in interactor.categoryMap.keys) {
                        val categories = interactor.categoryMap[key]
                        if (categories != null) {
                            if (categories.size > 0) {
                                interactor.applyFilter(key, false, true, -1)
                            }
                        }
                    }
                }
                // Apply logs the current selection. It then stores the filtered tenants and
                // selected IDs in the data holder before posting AtelierTenantOnFilteredEvent, so
                // a subscriber handling the event reads the new values.
                binding.filterViewResultButton.id -> {
                    // log it
                    analyticsTracker.logEvent("filter_used") {
                        putString("underlying_pagename", "K11-Membership-Privilege-Atelier")
                        // getSelectedOptions joins the selected category names with hyphens, and
                        // truncateValue is applied before logging.
                        putString("all_filter_choices", AnalyticsTracker.truncateValue(interactor.getSelectedOptions()))
                        putString("screen_location", AppStyle.K11.screenLocation)
                        putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    }
                    // store the filter result and notify listeners
                    val event = AtelierTenantOnFilteredEvent()
                    AtelierTenantListFilterDataHolder.setTenants(interactor.filterAtelierTenants())
                    AtelierTenantListFilterDataHolder.setSelectedCategoryIds(interactor.selectedCategoryIds)
                    EventBus.getDefault().post(event)
                    onBackPressed()
                }
            }
        }
    }

    companion object {
        /**
         * Passes clear=true, so the interactor removes every ID listed under this section's type
         * from the selection.
         */
        private fun clearCategoryFilter(
            activity: AtelierTenantFilterActivity, viewModel: AtelierTenantFilterViewModel, v: View
        ) {
            activity.interactor.applyFilter(viewModel.type, false, true, -1)
        }

        /**
         * Passes all=false and clear=false, so the interactor toggles the item's ID.
         */
        private fun applyItemFilter(
            activity: AtelierTenantFilterActivity,
            filterViewModel: AtelierTenantFilterViewModel,
            itemViewModel: AtelierTenantFilterItemViewModel,
            v: View
        ) {
            activity.interactor.applyFilter(filterViewModel.type, false, false, itemViewModel.id)
        }
    }

    override fun onBackPressed() {
        // only go back while the activity is at least started
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which writes the toolbar texts and listeners through
        // it.
        binding = FilterV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // Draws the first state; until this runs, the options layout is empty.
        interactor.displayFilters()
    }

    // ---------- Filter item related ----------

    private fun bindItemSelection(
        itemView: FilterOptionItemView, itemViewModel: AtelierTenantFilterItemViewModel
    ) {
        if (itemViewModel.selected) {
            itemView.onSelected()
            selectedCount += 1
        } else {
            itemView.unSelected()
        }
    }

    /**
     * Every section's clear button is shown enabled in the gold colour, whether or not anything in
     * the section is selected.
     */
    private fun bindActionButton(actionButton: Button, viewModel: AtelierTenantFilterViewModel) {
        actionButton.text = ResUtil.getString("v3_common_clear")
        actionButton.isEnabled = true
        actionButton.setTextColor(ResUtil.getColor(R.color.primary_gold100))
        actionButton.setOnClickListener { v -> clearCategoryFilter(this, viewModel, v) }
    }

    private fun hideLastSeparator(
        sectionView: View, viewModels: List<AtelierTenantFilterViewModel>, index: Int) {
        // Hides the separator under the last section only. With a single section, index 0 is the
        // last, so no separator shows.
        val separator = sectionView.findViewById<View>(R.id.filterSectionItemSeparator)
        // hide separator if only one item
        if (viewModels.size == 1)
            separator.visibility = View.GONE
        // hide separator for last child
        if (index == viewModels.size-1)
            separator.visibility = View.GONE
    }

    /**
     * For example, a title of "Filter" with 3 selected shows "Filter (3)"; with 0 selected it
     * shows the plain title.
     */
    private fun updateFilterTitle() {
        val title = ResUtil.getString("v3_common_filter")
        binding.filterToolBar.filterActionBarTitleTextView.text =
            if (selectedCount > 0) "$title ($selectedCount)" else title
    }
}
