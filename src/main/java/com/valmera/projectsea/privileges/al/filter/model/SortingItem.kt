/*
 * A sorting option whose selected and alphabetical flags can change in place.
 */
package com.valmera.projectsea.privileges.al.filter.model

data class SortingItem(
    val sortingType: Sorting,
    val displayText: String,
    var isAlphabetical: Boolean,
    var isSelected: Boolean
)
