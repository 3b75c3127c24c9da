package com.valmera.projectsea.base.ui.tablayout

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * Equality compares every field, so items sharing a key can still differ.
 */
data class OneAppBasicTabItem<T>(
    val title: String,
    val key: T,
    val selectedIcon: AssetFile.Image? = null,
    val unselectedIcon: AssetFile.Image? = null,
    val contentDescription: String? = null
)
