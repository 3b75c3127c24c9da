/*
 * Parcelable promotion entry for the partner explore list, in which only the icon is optional.
 */
package com.valmera.projectsea.partners.kdp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerExploreItemKDP(
    val promotionTitle: String,
    val icon: String? = null,
    val promotionDesc: String,
    val promotionId: String
) : Parcelable
