/*
 * Carries a serial number, property code and mortgage provider plan list as a Parcelable, plus an
 * optional required-document list that stays null when not passed.
 */
package com.valmera.projectsea.buyer.al.submitreview

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.DocumentRequiredItem
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerSubmitReviewFormDocumentBundle(
    val serialNo: Int,
    val propertyCode: String,
    val planList: List<MortgageProviderItem>,
    val documentRequiredList: List<DocumentRequiredItem>? = null
) : Parcelable
