/*
 * Holds a filter category's type and title, with a mutable isExpand flag that starts collapsed.
 */
package com.valmera.projectsea.base.model

data class FilterCategoryItem constructor(
    val filterType: FilterType,
    val title: String,
    var isExpand: Boolean = false
) {
    /** The named call form FilterCategoryItem(type = .., label = ..). */
    constructor(label: String, type: FilterType) : this(filterType = type, title = label)
}
