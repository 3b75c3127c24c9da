/*
 * Holds the display data for one promotion row; only category can be reassigned after
 * construction.
 */
package com.valmera.projectsea.core.privilege.promotion.list

data class PromotionListViewModel (

    val id: Int,
    val imageUrl: String,
    val title: String?,
    val displayNewTag: Boolean,
    var category: String?
)
