/*
 * Holds the same response and submitted-item list as the form bundle, but as a separate Parcelable
 * type so it can be passed between Android components.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads properties in declaration order, generating both sides together, so
 * adding or reordering properties keeps parcelling consistent.
 */
@Parcelize
data class ALBuyerMortgageReviewApplicationFormDocumentBundle(
    val response: ALBuyerMortgageReviewApplicationResponse,
    val mortgageReviewList: List<ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem>
) : Parcelable
