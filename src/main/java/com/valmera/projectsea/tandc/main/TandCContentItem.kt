/*
 * A Parcelable wrapper around one TandCSubTab, so it fits in Bundles.
 */
package com.valmera.projectsea.tandc.main

import android.os.Parcelable
import com.valmera.projectsea.base.model.TandCSubTab
import kotlinx.parcelize.Parcelize

@Parcelize
data class TandCContentItem(
    val tandCSubTab: TandCSubTab,
) : Parcelable
