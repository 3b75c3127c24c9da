/*
 * Shows a bottom sheet for picking privilege categories and a sort option. All selection state
 * lives in an ALPrivilegesDataViewModel shared with the host activity. afterView calls
 * updateSelectedFilter, wires the buttons and builds the category chips. The sorting chips are
 * rebuilt each time selectedSortingLiveData emits a non-empty list, and the category chips are
 * rebuilt on onClearClickLiveData. "See result" calls onApplyClick before dismissing, and every
 * teardown of the view calls resetSelectedFilter.
 */
package com.valmera.projectsea.privileges.al.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterClear
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.view.OneAppFilterOptionItemView
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.theme.getOneAppOptionTheme
import com.valmera.projectsea.privileges.R
import com.valmera.projectsea.privileges.al.filter.model.SortingItem
import com.valmera.projectsea.privileges.al.filter.theme.ALPrivilegesFilterBottomTheme
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel
import com.valmera.projectsea.privileges.databinding.FragmentAlPrivilegesFilterBottomBinding
import timber.log.Timber

class ALPrivilegesFilterBottomFragment : BaseBottomFragment<FragmentAlPrivilegesFilterBottomBinding>() {

    override val layout: Int = R.layout.fragment_al_privileges_filter_bottom

    /**
     * activityViewModels returns the instance scoped to the host activity, so this sheet and the
     * activity share the same selections.
     */
    private val dataViewModel: ALPrivilegesDataViewModel by activityViewModels()

    private fun initData() {
        dataViewModel.updateSelectedFilter()
    }

    /**
     * The sheet opens fully expanded. With skipCollapsed set, dragging it down hides it instead of
     * stopping at a peek height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * initData runs before renderCategories because the chips take their starting state from
     * selectedCategoryList.
     */
    override fun afterView() {
        super.afterView()
        initData()
        binding.bindClickListeners()
        binding.renderCategories()
    }

    private fun FragmentAlPrivilegesFilterBottomBinding.renderCategories() {
        val categories = dataViewModel.getCategoryList()
        // Clearing first lets renderCategories run again after a clear without duplicating the
        // chips.
        flCategory.removeAllViews()
        categories.forEach { categoryItem ->
            val categoryOption = OneAppFilterOptionItemView(
                context = requireContext(),
                theme = getOneAppOptionTheme(
                    AppStyle.AL,
                    AssetFile.Image("K11oneapp_al_check_large"),
                    AssetFile.Image("K11oneapp_gen_check_dim")
                )
            )
            val optionItem = categoryOption.apply {
                setOptionTitle(categoryItem.displayText)
                id = categoryItem.id
                setOnClickListener {
                    // The view toggles its own state first and then mirrors it into the view
                    // model. selectedCategoryList is read again only when the row is re-rendered.
                    categoryOption.isSelected = !categoryOption.isSelected
                    if (categoryOption.isSelected) {
                        dataViewModel.addCategory(categoryItem)
                    } else {
                        dataViewModel.removeCategory(categoryItem)
                    }
                }

                // Set the initial status
                dataViewModel.selectedCategoryList.forEach { category ->
                    if (categoryItem.id == category.id) this.isSelected = true
                }
            }
            flCategory.addView(optionItem)
        }
    }

    private fun FragmentAlPrivilegesFilterBottomBinding.renderSorting(sortingList: List<SortingItem>) {
        flSorting.removeAllViews()
        sortingList.forEach { item ->
            val sortingItem = OneAppFilterOptionItemView(
                context = requireContext(),
                theme = getOneAppOptionTheme(
                    AppStyle.AL,
                    AssetFile.Image("K11oneapp_al_sort_large"),
                    AssetFile.Image("K11oneapp_al_sort_large_dim")
                )
            ).apply {
                setOptionTitle(item.displayText)
                // Set the initial status
                isSelected = item.isSelected
                setOnClickListener {
                    // The clicked chip's state is not changed here. It changes only when the view
                    // model emits selectedSortingLiveData again and renderSorting rebuilds the row
                    // from each item's isSelected.
                    dataViewModel.updateSelectedSortingList(item)
                }
            }
            flSorting.addView(sortingItem)
        }
    }

    override fun observe() {
        super.observe()
        dataViewModel.selectedSortingLiveData.observe(viewLifecycleOwner) {
            // An empty emission is ignored, so the row keeps its previous chips instead of being
            // emptied.
            if (it.isNotEmpty()) binding.renderSorting(it)
        }

        dataViewModel.onClearClickLiveData.observe(viewLifecycleOwner) {
            Timber.d("list:${dataViewModel.selectedSortingList}")
            // Only the categories are rebuilt here. The sorting row is redrawn through
            // selectedSortingLiveData.
            binding.renderCategories()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is filled by super.onCreateView, so theme and view model can only be
        // assigned after that call.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.themeModel = ALPrivilegesFilterBottomTheme.getThemeModel()
            binding.vm = dataViewModel
        }
    }

    override fun onDestroyView() {
        // This runs on every dismissal, including after "See result", where onApplyClick has
        // already been called.
        dataViewModel.resetSelectedFilter()
        super.onDestroyView()
    }

    private fun FragmentAlPrivilegesFilterBottomBinding.bindClickListeners() {
        btnClose.onSingleClick { dismissBottomSheet() }
        btnClearAll.onSingleClick { dataViewModel.clearFilter(FilterClear.All) }
        tvClearCategory.onSingleClick { dataViewModel.clearFilter(FilterClear.Category) }
        btnSeeResult.onSingleClick {
            dataViewModel.onApplyClick()
            dismissBottomSheet()
        }
    }

    override val bottomSheetHeight: Float get() = context?.let {
        // The value is 48 scaled by screen height over 812. For example, a height of 1624 gives
        // 96. Without a context it falls back to 48.
        GlobalOneAppData.getOneAppScreenHeight(it) * 48F / 812F
    } ?: 48F

    companion object {

        fun create(): ALPrivilegesFilterBottomFragment =
            ALPrivilegesFilterBottomFragment()
    }
}
