/*
 * Holds one mortgage plan as a Parcelable value that can travel between screens and list rows.
 * toModel builds it from the API response type and decides which plans are kept.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.model

import android.os.Parcelable

import com.valmera.projectsea.api.api.al.response.MortgagePlansItem
import com.valmera.projectsea.base.utils.orNull

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALMortgageApplicationPlansItem(
    val id: String,
    val bankImage: String,
    val backgroundImage: String,
    val detailImage: String,
    val linkUrl: String,
    val bannerDetailImage: String,
    val name: String,
    val htmlRemark: String,
    val mortgageTncTitle: String,
    val mortgageTnc: String
) : Parcelable {

    companion object {

        fun toModel(item: MortgagePlansItem): ALMortgageApplicationPlansItem? {
            // If orNull gives null for the id, no item is made and the caller gets null; every
            // other field below falls back to an empty string through orEmpty.
            val planId: String = item.id.orNull() ?: return null
            // detailImage and bannerDetailImage both read bannerDetailImagePath, and linkUrl and
            // mortgageTnc both read mortgageTNC, so each pair always holds the same text.
            return ALMortgageApplicationPlansItem(
                id = planId,
                bankImage = item.bankImagePath.orEmpty(),
                backgroundImage = item.bankImagePathOA.orEmpty(),
                detailImage = item.bannerDetailImagePath.orEmpty(),
                linkUrl = item.mortgageTNC.orEmpty(),
                bannerDetailImage = item.bannerDetailImagePath.orEmpty(),
                name = item.name.orEmpty(),
                htmlRemark = item.htmlRemark.orEmpty(),
                mortgageTncTitle = item.mortgageTNCTitle.orEmpty(),
                mortgageTnc = item.mortgageTNC.orEmpty()
            )
        }
    }
}
