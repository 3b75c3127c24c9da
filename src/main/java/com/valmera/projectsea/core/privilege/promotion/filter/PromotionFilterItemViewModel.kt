/*
 * One filter option: a mall or category id, its name and whether it is selected.
 */
package com.valmera.projectsea.core.privilege.promotion.filter

data class PromotionFilterItemViewModel(val id: Int, var title: String?, var selected: Boolean?)
