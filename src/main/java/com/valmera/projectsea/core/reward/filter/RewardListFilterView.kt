package com.valmera.projectsea.core.reward.filter

/**
 * presenter로 부터 전달받은 함수를 구현한다.
 */
interface RewardListFilterView {
    /**
     * Sections come in mall, category, point range order, and empty sections are left out.
     */
    fun displayFilters(viewModelRewardLists: List<RewardListFilterViewModel>)
    /**
     * The count arrives already converted to text.
     */
    fun displayResultCount(resultCount: String)
}
