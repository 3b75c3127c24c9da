/*
 * One filter group: its order id, type key, title, whether any option is selected, and its
 * options.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.filter

data class BirthdayDelightFilterViewModel(
    val id: Int,
    val type: String,
    var title: String?,
    var haveSelectedItem: Boolean,
    var itemBirthdayDelights: List<BirthdayDelightFilterItemViewModel>?
)
