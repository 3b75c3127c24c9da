/*
 * Holds a property code, serial number, optional ID card number and the submitted mortgage review
 * items as one Parcelable value.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerMortgageReviewVerificationBundle(
    val propertyCode: String,
    val serialNo: String,
    val idCardNumber: String? = null,
    val mortgageReviewList: List<ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem>
) : Parcelable
