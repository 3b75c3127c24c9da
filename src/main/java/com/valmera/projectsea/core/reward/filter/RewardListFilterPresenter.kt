/*
 * Turns filter state into display models for the view. displayFilters first reports the filtered
 * reward count as text, then builds one section per non-empty option list and sends the sections
 * to the view. setView must be called before displayFilters, because the view sits in a lateinit
 * weak reference that is read with a non-null assertion each time. Section ids 1, 2 and 3 are the
 * values the interactor's applyFilter switches on, and item ids carry the mall id, group code or
 * range name it works with.
 */
package com.valmera.projectsea.core.reward.filter

import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.model.RewardGroup
import com.valmera.projectsea.common.model.RewardPointRange
import com.valmera.projectsea.common.util.ResUtil
import java.lang.ref.WeakReference

/**
 * 화면에 표시할 뷰모델을 구성하여 view에 전달한다.
 */
class RewardListFilterPresenter {
    /**
     * Weak, so the presenter does not keep the view alive; once the view has been collected, get()
     * returns null and the assertions in displayFilters throw.
     */
    private lateinit var viewRewardList: WeakReference<RewardListFilterView>

    /**
     * 필터값과 리워드 갯수를 구성하여 전달한다.
     * 장소, 카테고리, 포인트 옵션을 전달한다.
     */
    fun displayFilters(
        rewards: List<Reward>,
        rewardGroups: List<RewardGroup>,
        rewardPointRanges: List<RewardPointRange>,
        malls: List<Mall>,
        selectedRewardGroupCodes: List<String>,
        selectedRewardPointRangeNames: List<String>,
        selectedMallIds: List<Int>
    ) {
        // numberOfRewards
        viewRewardList.get()!!.displayResultCount(rewards.size.toString())
        // create view models
        val listRewardListFilterViewModel = createViewModels(
            rewardGroups,
            rewardPointRanges,
            malls,
            selectedRewardGroupCodes,
            selectedRewardPointRangeNames,
            selectedMallIds
        )
        viewRewardList.get()!!.displayFilters(listRewardListFilterViewModel)
    }

    /**
     * 필터에서 선택가능한 아이템들(장소, 카테고리, 포인트)에 대한 뷰 모델을 만든다.
     */
    private fun createViewModels(
        rewardGroups: List<RewardGroup>,
        rewardPointRanges: List<RewardPointRange>,
        malls: List<Mall>,
        selectedRewardGroupCodes: List<String>,
        selectedRewardPointRangeNames: List<String>,
        selectedMallIds: List<Int>
    ): List<RewardListFilterViewModel> {

        // Sections come out in the fixed order location, category, point range, and a section is
        // left out when its source list is empty.
        val listRewardListFilterVM = ArrayList<RewardListFilterViewModel>()
        var haveSelectedItem: Boolean
        var selectedItems: ArrayList<RewardListFilterItemViewModel>

        if (malls.isNotEmpty()) {
            val mallFilterViewModel = RewardListFilterViewModel(
                1,
                ResUtil.getString("rewards_filter_lbl_location"),
                itemRewardLists = null)
            selectedItems = ArrayList<RewardListFilterItemViewModel>()
            haveSelectedItem = false
            // With no selection every item is simply false; otherwise each item is marked by
            // membership. Example: malls 1, 2, 3 with selection 2, 9 give false, true, false and
            // raise the flag, while selection 9 alone marks every item false and leaves the flag
            // false.
            if (selectedMallIds.isNotEmpty()) {
                for (mall in malls) {
                    // Mall ids become strings here, and the interactor parses them back with
                    // toInt.
                    val mallFilterItemViewModel = RewardListFilterItemViewModel(mall.id.toString(), mall.name, null)
                    if (selectedMallIds.contains(mall.id)) {
                        mallFilterItemViewModel.selected = true
                        haveSelectedItem = true
                    } else mallFilterItemViewModel.selected = false
                    selectedItems.add(mallFilterItemViewModel)
                }
            } else {
                for (mall in malls)
                    selectedItems.add(
                        RewardListFilterItemViewModel(
                            mall.id.toString(),
                            mall.name,
                            false)
                    )
            }
            mallFilterViewModel.itemRewardLists = selectedItems
            // The flag is only ever raised here; the data class default of false covers the case
            // with no matching item.
            if (haveSelectedItem) mallFilterViewModel.haveSelectedItem = haveSelectedItem
            listRewardListFilterVM.add(mallFilterViewModel)
        }

        if (!rewardGroups.isEmpty()) {
            val categoryGroupFilterVM = RewardListFilterViewModel(2, ResUtil.getString("rewards_filter_lbl_category"), itemRewardLists = null)
            selectedItems = ArrayList<RewardListFilterItemViewModel>()
            haveSelectedItem = false
            if (!selectedRewardGroupCodes.isEmpty()) {
                for (rewardGroup in rewardGroups) {
                    val rewardGroupFilterItemVM =
                        RewardListFilterItemViewModel(rewardGroup.code, rewardGroup.name, null)
                    if (selectedRewardGroupCodes.contains(rewardGroup.code)) {
                        rewardGroupFilterItemVM.selected = true
                        haveSelectedItem = true
                    } else rewardGroupFilterItemVM.selected = false
                    selectedItems.add(rewardGroupFilterItemVM)
                }
            } else {
                for (rewardGroup in rewardGroups) {
                    selectedItems.add(
                        RewardListFilterItemViewModel(rewardGroup.code, rewardGroup.name,
                            false)
                    )
                }
            }
            categoryGroupFilterVM.itemRewardLists = selectedItems
            if (haveSelectedItem) categoryGroupFilterVM.haveSelectedItem = haveSelectedItem
            listRewardListFilterVM.add(categoryGroupFilterVM)
        }

        if (!rewardPointRanges.isEmpty()) {
            val pointRangeFilterVM = RewardListFilterViewModel(3, ResUtil.getString("rewards_filter_lbl_point_range"), itemRewardLists = null)
            selectedItems = ArrayList<RewardListFilterItemViewModel>()
            haveSelectedItem = false
            if (!selectedRewardPointRangeNames.isEmpty()) {
                for (rewardPointRange in rewardPointRanges) {
                    // Point ranges use their name as both id and title, matching the names kept in
                    // the interactor's selection list.
                    val pointRangeFilterItem = RewardListFilterItemViewModel(rewardPointRange.name, rewardPointRange.name, null)
                    if (selectedRewardPointRangeNames.contains(rewardPointRange.name)) {
                        pointRangeFilterItem.selected = true
                        haveSelectedItem = true
                    } else pointRangeFilterItem.selected = false

                    selectedItems.add(pointRangeFilterItem)
                }
            } else
                for (rewardPointRange in rewardPointRanges)
                    selectedItems.add(RewardListFilterItemViewModel(rewardPointRange.name, rewardPointRange.name, false))
            pointRangeFilterVM.itemRewardLists = selectedItems
            if (haveSelectedItem) pointRangeFilterVM.haveSelectedItem = haveSelectedItem
            listRewardListFilterVM.add(pointRangeFilterVM)
        }
        // The list is empty when all three option lists are empty.
        return listRewardListFilterVM
    }

    fun setView(viewRewardList: RewardListFilterView) {
        this.viewRewardList = WeakReference<RewardListFilterView>(viewRewardList)
    }
}
