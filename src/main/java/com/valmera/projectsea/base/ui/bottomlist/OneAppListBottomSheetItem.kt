/*
 * One row of the sheet: its position, label and selected flag.
 */
package com.valmera.projectsea.base.ui.bottomlist

data class OneAppListBottomSheetItem(
    val isSelected: Boolean,
    val index: Int,
    val name: String
)
