/*
 * Parcelable content for a bottom list: a title, the item strings and an optional preselected
 * position.
 */
package com.valmera.projectsea.base.ui.bottomlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppListBottomDisplayModel(
    val title: String,
    val defaultSelectedPosition: Int?,
    val itemList: List<String>
) : Parcelable
