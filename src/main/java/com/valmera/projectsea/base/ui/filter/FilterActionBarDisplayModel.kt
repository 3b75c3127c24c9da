/*
 * Carries the filter action bar's title, right-hand text and optional click handlers.
 */
package com.valmera.projectsea.base.ui.filter

data class FilterActionBarDisplayModel(
    val title: String,
    val textRight: String,
    val onClickIconLeft: (() -> Unit)? = null,
    val onClickTextRight: (() -> Unit)? = null
)
