/*
 * Parcelable promotion entry holding an id, a title, an optional icon and a description. It is
 * shown by the explore adapter and passed to its click listener.
 */
package com.valmera.projectsea.participatemerchants.kdp.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantExploreItemKDP(
    val id:String,
    // Promotion title
    val promotionTitle: String,
    // Promotion icon
    val icon: String? = null,
    // Promotion description
    val promotionDesc: String
) : Parcelable
