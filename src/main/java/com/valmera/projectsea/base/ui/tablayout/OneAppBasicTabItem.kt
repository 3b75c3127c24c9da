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
) {
    /**
     * The form other screens call with: the title, key and content description under their own
     * names. A call naming only the fields above takes the primary constructor.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        title: String? = null, key: T? = null, selectedIcon: AssetFile.Image? = null,
        unselectedIcon: AssetFile.Image? = null, contentDescription: String? = null,
        tabName: String? = null, tabText: String? = null,
        returnKey: T? = null, testLabel: T? = null,
        targetViewId: String? = null, titleTestIdentifier: String? = null, analyticsId: String? = null,
    ) : this(
        title = title ?: tabName ?: tabText ?: "",
        key = (key ?: returnKey ?: testLabel) as T,
        selectedIcon = selectedIcon,
        unselectedIcon = unselectedIcon,
        contentDescription = contentDescription ?: targetViewId ?: titleTestIdentifier ?: analyticsId,
    )
}
