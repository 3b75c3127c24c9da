/*
 * Pairs a filter's display name with a key of any type T.
 */
package com.valmera.projectsea.base.ui.filter

data class OneAppBasicSelectedFilterOptionTagDisplayModel<T>(
    val filterName: String,
    val key: T
)
