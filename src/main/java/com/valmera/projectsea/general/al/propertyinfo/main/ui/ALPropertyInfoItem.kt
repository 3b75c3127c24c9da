/*
 * Holds one property info row as an immutable value whose equality covers its type, title and
 * action.
 */
package com.valmera.projectsea.general.al.propertyinfo.main.ui

import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoType

data class ALPropertyInfoItem(
    val type: ALPropertyInfoType,
    val itemTitle: String,
    val action: ALPropertyInfoItemAction
)
