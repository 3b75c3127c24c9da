/*
 * Holds the items, the collapsed item limit and a grid column count that defaults to three.
 */
package com.valmera.projectsea.base.ui.view

data class OneAppExpandableGridViewDisplayModel(
    val collapsingText: String,
    val expandedText: String,
    val itemList: List<OneAppExpandableGridItem>,
    val maxExpandSize: Int,
    val gridviewSpanCount: Int = 3
)
