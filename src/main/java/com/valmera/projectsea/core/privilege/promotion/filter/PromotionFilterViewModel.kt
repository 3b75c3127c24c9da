/*
 * A filter group, id 1 for malls or 2 for categories, with its options and an any-selected flag.
 */
package com.valmera.projectsea.core.privilege.promotion.filter

data class PromotionFilterViewModel(
    val id: Int,
    var title: String?,
    var haveSelectedItem:Boolean = false,
    var itemPromotions: List<PromotionFilterItemViewModel>?
)
