/*
 * Bundles a mortgage review application response with its list of submitted mortgage items into
 * one Parcelable value that can be passed between Android components.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerMortgageReviewApplicationFormBundle(
    val response: ALBuyerMortgageReviewApplicationResponse,
    val mortgageReviewList: List<ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem>
) : Parcelable
