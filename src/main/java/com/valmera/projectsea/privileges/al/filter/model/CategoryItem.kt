/*
 * Immutable filter category entry; isFavourite is false unless a caller passes it.
 */
package com.valmera.projectsea.privileges.al.filter.model

data class CategoryItem(
    val id: Int,
    val type: CategoryType,
    val catId: String,
    val displayText: String,
    val isFavourite: Boolean = false
)
