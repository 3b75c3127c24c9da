/*
 * Shows a bottom sheet where the user toggles status filter options for the trade list and sees
 * how many items would match before applying them. The option list is copied from a trade view
 * model owned two fragment levels up, with each option marked selected when its status is already
 * in that model's selected list. The copy goes to the sheet's own filter view model, whose list
 * feeds the adapter. Each toggle or clear changes the adapter's items in place, then recounts the
 * matching items and the selected options. Only the see-result button writes the chosen statuses
 * back before dismissing.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.trade.R
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.applyFilter
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.adapter.ALResidenceTradePlatformFilterListAdapter
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformFilterViewModel
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformViewModel
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformListFilterBottomSheetBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ALResidenceTradePlatformListFilterBottomSheetFragment :
    BaseBottomFragment<FragmentAlResidenceTradePlatformListFilterBottomSheetBinding>() {

    companion object {
        fun create() = ALResidenceTradePlatformListFilterBottomSheetFragment()
    }

    /**
     * Resolved from the grandparent fragment, so the sheet must be shown as a child of a child
     * fragment; requireParentFragment throws otherwise.
     */
    private val tradeViewModel: ALResidenceTradePlatformViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment().requireParentFragment()) }
    )

    private val filterViewModel: ALResidenceTradePlatformFilterViewModel by viewModel()

    private val filterAdapter by lazy {
        ALResidenceTradePlatformFilterListAdapter()
    }

    override fun afterView() {
        super.afterView()
        binding.vm = filterViewModel
        binding.btnThemeModel = btnThemeModel
        binding.rvFilterList.adapter = filterAdapter
        // The item object is changed in place rather than a new list being submitted, so the row
        // is redrawn only through the explicit notify with a payload.
        filterAdapter.setOnItemClickListener { clickInfo ->
            filterAdapter.getItem(clickInfo.position).apply {
                isSelected = !isSelected
            }
            filterAdapter.notifyItemChanged(clickInfo.position, 0)
            refreshResultCount()
        }
        binding.btnFilterSeeResult.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                onApplyResult()
                close()
            }
        })
        // Clearing resets only the options in this sheet; the trade view model keeps its old
        // selection until the see-result button applies the change.
        binding.tvRight.onSingleClick {
            clearFilters()
        }
        binding.viewCloseArea.onSingleClick {
            close()
        }

        initSelectedOption()
        refreshResultCount()
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun observe() {
        super.observe()
        filterViewModel.run {
            filterStatusOptionList.observe(viewLifecycleOwner) {
                filterAdapter.submitList(it)
            }
            selectedFilterOptionCount.observe(viewLifecycleOwner) {
                // The non-null assertion throws if the count value is ever null.
                refreshTitle(it!!)
            }
        }
    }

    override val layout get() = R.layout.fragment_al_residence_trade_platform_list_filter_bottom_sheet

    /**
     * Scales screen height by 64/812, so an 812-unit screen gives 64 and a 1624-unit one gives
     * 128; with no context it falls back to 64.
     */
    override val bottomSheetHeight: Float get() { return GlobalOneAppData.getOneAppScreenHeight(context ?: return 64F) * 64F / 812F }

    private val btnThemeModel
    get() = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

    private val currentSelectedOption
    get() = tradeViewModel.selectedFilterOptionList.value ?: emptyList()

    /**
     * For options A, B, C with [B] already selected, the copies have only B selected; copy builds
     * new objects, so toggling here leaves the trade view model's options unchanged.
     */
    private fun initSelectedOption() {
        filterViewModel.run {
            initOptionList(
                (tradeViewModel.filterStatusOptionList.value ?: emptyList()).map {
                    it.copy(isSelected = currentSelectedOption.contains(it.status))
                }
            )
        }
    }

    private fun refreshTitle(count: Int) {
        // A positive count is formatted into the title string, while zero uses a separate string
        // with no argument.
        binding.tvActionBarTitle.text = if (count > 0) {
            String.format("v4_al_general_filter_title".getAppString(), count)
        } else {
            "v4_al_general_filter_title_zero".getAppString()
        }
    }

    private fun clearFilters() {
        filterAdapter.currentList.forEach {
            it.isSelected = false
        }

        // The payload covers every row, so all rows are rebound after the selection is cleared.
        filterAdapter.notifyItemRangeChanged(0, filterAdapter.itemCount, 0)
        refreshResultCount()
    }

    /**
     * Counts from the trade view model's original list rather than the list on screen, so the
     * preview does not depend on the filter already applied there.
     */
    private fun refreshResultCount() {
        // Active trade items are left out of the result count
        val allItems = tradeViewModel.myTradeItemOriginalList.filterNot {
            it is TradePlatformListItem.TradeItem && it.isActive()
        }
        val filteredResult = allItems.applyFilter(
            filterAdapter.currentList.filter {
                it.isSelected
            }.map {
                it.status
            }
        )
        filterViewModel.updateResultCount(filteredResult.size)
        filterViewModel.updateSelectedOptionCount()
    }

    /**
     * Only this path writes back; closing through the close area drops any toggles made in the
     * sheet.
     */
    private fun onApplyResult() {
        val selectedOption = (filterViewModel.filterStatusOptionList.value ?: emptyList()).filter {
            it.isSelected
        }
        tradeViewModel.updateSelectedFilterOptionList(selectedOption.map { it.status })
    }

    private fun close() {
        dismissBottomSheet()
    }
}
