/*
 * One option row in a filter group, with a mutable selection flag.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.filter

data class BirthdayDelightFilterItemViewModel(
    val id: Int,
    val title: String,
    var selected: Boolean
)
