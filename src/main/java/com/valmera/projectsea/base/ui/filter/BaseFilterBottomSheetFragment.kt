/*
 * Provides a base filter bottom sheet whose subclasses supply the adapter, the option list source,
 * the result count and the apply action. afterView binds the action bar, the button theme and the
 * view model to the layout, and wires the list and its sticky headers. It then seeds the view
 * model with options and computes the first counts. observe feeds the view model's option list
 * into the adapter and rewrites the action bar title from the selected-option count. Option
 * toggles and clear-all change adapter items in place, then call refreshResultCount so the view
 * model's counts follow.
 */
package com.valmera.projectsea.base.ui.filter

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.databinding.FragmentFilterBottomSheetBinding
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecoration
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ViewModelOwner

abstract class BaseFilterBottomSheetFragment : BaseBottomFragment<FragmentFilterBottomSheetBinding>() {

    companion object {
        const val BUNDLE_KEY_FILTER = "bundle_key_filter"
    }

    /**
     * Resolved on first read, so a missing or wrongly typed argument throws only when bundle is
     * first used, for example by btnThemeModel during afterView.
     */
    private val bundleLazy = lazy {
        arguments?.get(BUNDLE_KEY_FILTER) as? FilterBundle
            ?: throw Exception("missing bundle")
    }

    private val actionbarThemeModelLazy = lazy {
        FilterActionBarThemeModel(
            fontTitle = Style1.heading3,
            fontRight = Style1.iconText,
            iconLeft = AssetFile.Image("K11oneapp_gen_close"),
            colorText = R.color.common_white_100,
            colorBg = R.color.common_neutral_6,
            colorTextRight = R.color.kdp_gold_3
        )
    }

    /**
     * Created without a synchronization lock and scoped to this fragment through
     * ViewModelOwner.from(this).
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, { ViewModelOwner.from(this) }, BaseFilterViewModel::class, null)
    }

    abstract val filterAdapter: OneAppBasicFilterAdapter

    abstract val resultCount: Int

    open val bundle: FilterBundle
        get() = bundleLazy.value

    /**
     * Builds a new model on each read with the zero-selection title; observe replaces the bound
     * model with a copy that carries the counted title.
     */
    open val actionbarModel: FilterActionBarDisplayModel
        get() {
            return FilterActionBarDisplayModel(
                getAppString("v4_gen_kdp_filter_title_zero"),
                getAppString("v4_gen_kdp_filter_clear_all"),
                ::onClose, ::onClearAll
            )
        }

    open val actionbarThemeModel: FilterActionBarThemeModel
        get() = actionbarThemeModelLazy.value

    open val btnThemeModel: OneAppButtonThemeModel
        get() {
            return OneAppButtonThemeModel.getThemeModel(bundle.appStyle)
        }

    open val viewModel: BaseFilterViewModel
        get() = viewModelLazy.value

    /**
     * Scales 64 by the screen height relative to 812, so a height of 1624 gives 128; with no
     * context it falls back to 812, giving exactly 64.
     */
    override val bottomSheetHeight: Float get() {
        val height = context?.let { GlobalOneAppData.getOneAppScreenHeight(it) } ?: 812f
        return height * 64f / 812f
    }

    override val layout: Int get() {
        return R.layout.fragment_filter_bottom_sheet
    }

    override fun afterView() {
        super.afterView()
        val binding = binding
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = btnThemeModel
        binding.vm = viewModel
        setupFilterList(binding)
        // The apply callback runs before the sheet is dismissed, so the subclass reads the
        // selections while the fragment is still showing.
        binding.btnFilterSeeResult.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                onApplyResult()
                onClose()
            }
        }
        // Options are seeded only after the adapter and click listeners are attached, and the
        // counts are computed right after that.
        viewModel.initOptionList(filterOptionListSource())
        refreshResultCount()
    }

    /**
     * resultCount is re-read from the subclass on every call, so it must already reflect the
     * current selections.
     */
    fun refreshResultCount() {
        viewModel.updateResultCount(resultCount)
        viewModel.updateSelectedOptionCount()
    }

    fun setupFilterList(binding: FragmentFilterBottomSheetBinding) {
        binding.rvFilterList.adapter = filterAdapter
        // Items whose adapter view type is 0 are treated as headers; the decoration pins them and
        // forwards taps on them.
        val stickyItemDecoration = StickyHeaderItemDecoration(
            parent = binding.rvFilterList,
            hasViewGroupWrapper = false,
            isHeader = { itemPosition ->
                itemPosition > -1 && filterAdapter.getItemViewType(itemPosition) == 0
            },
            // Tapping a sticky group header is ignored while the list is animating or laying out
            onHeaderItemClickListener = { position: Int ->
                if (!binding.rvFilterList.isAnimating && !binding.rvFilterList.isComputingLayout) {
                    val adapter = filterAdapter
                    // The header's position is passed as both positions, along with its view if it
                    // is currently laid out, or null if not.
                    val group = filterAdapter.getItem(position)
                    adapter.handleGroupClick(
                        position, position,
                        group, binding.rvFilterList.layoutManager?.findViewByPosition(position)
                    )
                }
            },
            mListener = filterAdapter
        )
        binding.rvFilterList.addItemDecoration(stickyItemDecoration)
        // Flips the option's selection in place, then rebinds both the option row and its group
        // row with payload 0 so the group reflects the change, then recounts.
        filterAdapter.onItemClickListener = { displayModel, position, groupPosition ->
            displayModel.isFilterSelected = !displayModel.isFilterSelected
            filterAdapter.notifyItemChanged(position, 0)
            filterAdapter.notifyItemChanged(groupPosition, 0)
            refreshResultCount()
        }
    }

    override fun observe() {
        super.observe()
        viewModel.filterOptionList.observe(viewLifecycleOwner) {
            // The value is asserted non-null, so a null emission throws here.
            filterAdapter.setData(it!!)
        }
        viewModel.getSelectedFilterOptionCount().observe(viewLifecycleOwner) {
            val binding = binding
            val actionbarModel = actionbarModel
            val count = it!!
            // A count of 3 is formatted into the counted title; a count of 0 falls back to the
            // zero-selection title.
            val title = if (count > 0) {
                String.format(getAppString("v4_gen_kdp_filter_title"), count)
            } else {
                getAppString("v4_gen_kdp_filter_title_zero")
            }
            binding.actionbarModel = actionbarModel.copy(title = title)
        }
    }

    abstract fun onApplyResult()

    abstract fun filterOptionListSource(): List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>

    open fun onClearAll() {
        // Deselects every sub-item in every group, then rebinds the whole adapter range with
        // payload 0 instead of resetting its data.
        filterAdapter.dataList.forEach {
            it.subItem.forEach {
                it.isFilterSelected = false
            }
        }
        filterAdapter.notifyItemRangeChanged(0, filterAdapter.itemCount, 0)
        refreshResultCount()
    }

    /**
     * Called both from the close icon and after the results button applies the filter.
     */
    open fun onClose() {
        dismissBottomSheet()
    }
}
