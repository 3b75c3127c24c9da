/*
 * Parcelable carrier for the same serial number, property code and plan list, without any
 * required-document list.
 */
package com.valmera.projectsea.buyer.al.submitreview

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerSubmitReviewFormMyApplicationBundle(
    val serialNo: Int,
    val propertyCode: String,
    val planList: List<MortgageProviderItem>
) : Parcelable
