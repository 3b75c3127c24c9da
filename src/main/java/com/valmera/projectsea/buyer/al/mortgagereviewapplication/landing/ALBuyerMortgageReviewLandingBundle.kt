/*
 * Holds the landing screen's four string inputs, and @Parcelize generates its Parcelable
 * implementation.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerMortgageReviewLandingBundle(
    val propertyCode: String,
    val propertyName: String,
    val serialNo: String,
    val action: String
) : Parcelable
