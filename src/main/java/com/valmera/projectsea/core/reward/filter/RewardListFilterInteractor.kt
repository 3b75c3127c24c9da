/*
 * Keeps the reward filter state and turns filter taps into a refreshed view. applyFilter changes
 * one of three mutable selection lists, then hands the narrowed reward list, all options and all
 * selections to the presenter. The selection lists are shared state, changed in place and read by
 * filterRewards, displayFilters and getSelectedOptions, so every later call sees earlier taps.
 * displayFilters repeats the presenter call without changing any selection. getSelectedOptions
 * builds a hyphen-joined label from the current selections.
 */
package com.valmera.projectsea.core.reward.filter

import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.model.RewardGroup
import com.valmera.projectsea.common.model.RewardPointRange
import com.valmera.projectsea.common.util.filterByCheckListContainId
import com.valmera.projectsea.core.reward.list.redeemable.filterRewardByPointRange

/**
 * logic를 담당한다.
 */
class RewardListFilterInteractor(
    private val presenterRewardList: RewardListFilterPresenter,
    var rewards: List<Reward>,
    var rewardGroups: List<RewardGroup>,
    var rewardPointRanges: List<RewardPointRange>,
    var malls: List<Mall>,
    var selectedRewardGroupCodes: MutableList<String>,
    var selectedRewardPointRangeNames: MutableList<String>,
    var selectedMallIds: MutableList<Int>
) {

    /**
     * 선택한 필터 조합을 만족하는 리워드 리스트를 반환한다.
     */
    private fun filterRewards(): List<Reward> {

        // Narrows by mall ids, then by group codes, then by point range names, each step working
        // on the previous step's result; the range step also receives rewardPointRanges so it can
        // look the selected names up.
        return rewards
            .filterByCheckListContainId(selectedMallIds) { it.mallId }
            .filterByCheckListContainId(selectedRewardGroupCodes) { it.groupCode }
            .filterRewardByPointRange(selectedRewardPointRangeNames, rewardPointRanges)
    }

    /**
     * 필터 아이템 클릭을 핸들링한다.
     */
    fun applyFilter(viewModelId: Int, all: Boolean, clear: Boolean, itemViewModelId: String?) {
        // The ids 1, 2 and 3 are the section ids the presenter assigns (location, category, point
        // range); any other id changes no selection but still leads to a redisplay below.
        when (viewModelId) {
            // 위치
            1 -> {
                // all is checked before clear, so it wins when both are true; it adds only ids not
                // yet present, so tapping it again adds no duplicates.
                if (all) {
                    for (mall in malls) if (!selectedMallIds.contains(mall.id)) selectedMallIds.add(mall.id)
                } else if (clear) selectedMallIds.clear()
                else {
                    // A single item toggles: an id already present is removed, an absent one is
                    // added. The id must parse as an Int, and a null id leaves the selection
                    // unchanged.
                    itemViewModelId?.let {
                        if (selectedMallIds.contains(it.toInt())) selectedMallIds.remove(it.toInt())
                        else selectedMallIds.add(it.toInt())
                    }

                }
            }
            // 카테고리
            2 -> {
                if (all) {
                    for (rewardGroup in rewardGroups) if (!selectedRewardGroupCodes.contains(rewardGroup.code)) selectedRewardGroupCodes.add(rewardGroup.code)
                } else if (clear) selectedRewardGroupCodes.clear()
                else {
                    // Same toggle as for malls, but the group code string is used as it is, with
                    // no conversion.
                    if (selectedRewardGroupCodes.contains(itemViewModelId)) selectedRewardGroupCodes.remove(itemViewModelId)
                    else selectedRewardGroupCodes.add(itemViewModelId!!)
                }
            }
            // 포인트 구간
            3 -> {
                if (all) {
                    for (rewardPointRange in rewardPointRanges) if (!selectedRewardPointRangeNames.contains(rewardPointRange.name)) selectedRewardPointRangeNames.add(
                        rewardPointRange.name
                    )
                } else if (clear) selectedRewardPointRangeNames.clear()
                else {
                    if (selectedRewardPointRangeNames.contains(itemViewModelId)) selectedRewardPointRangeNames.remove(itemViewModelId)
                    else selectedRewardPointRangeNames.add(itemViewModelId!!)
                }
            }
        }
        // Runs after every branch, so each tap refreshes both the result count and the option list
        // from the updated selections.
        presenterRewardList.displayFilters(
            rewards = filterRewards(),
            rewardGroups = rewardGroups,
            rewardPointRanges = rewardPointRanges,
            malls = malls,
            selectedRewardGroupCodes = selectedRewardGroupCodes,
            selectedRewardPointRangeNames = selectedRewardPointRangeNames,
            selectedMallIds = selectedMallIds
        )
    }

    /**
     * 현재 리워드, 카테고리 아이템(그룹), 포인트, 장소 등의 선택된 값들을 presenter에 넘겨주어 결과값을 처리하도록 한다.
     */
    fun displayFilters() {
        presenterRewardList.displayFilters(
            rewards = filterRewards(),
            rewardGroups = rewardGroups,
            rewardPointRanges = rewardPointRanges,
            malls = malls,
            selectedRewardGroupCodes = selectedRewardGroupCodes,
            selectedRewardPointRangeNames = selectedRewardPointRangeNames,
            selectedMallIds = selectedMallIds
        )
    }

    /**
     * 선택된 옵션을 구성한다.
     */
    fun getSelectedOptions(): String {
        // Example: selected mall Seoul, group Food and range R1 give Seoul-Food-R1; with nothing
        // selected the result stays empty.
        var result = ""

        // Malls and groups appear in the order of their option lists, while ranges appear in the
        // order they were selected, including names that are not in rewardPointRanges.
        for (mall in malls) {
            if (selectedMallIds.contains(mall.id))
                result += "${mall.name}-"
        }

        for (group in rewardGroups) {
            if (selectedRewardGroupCodes.contains(group.code))
                result += "${group.name}-"
        }

        for (pointRange in selectedRewardPointRangeNames) {
            result += "$pointRange-"
        }

        // Drops the trailing hyphen left by the last appended part; the emptiness check avoids
        // calling it when nothing was selected.
        if (result.isNotEmpty()) result = result.dropLast(1)

        return result
    }
}
