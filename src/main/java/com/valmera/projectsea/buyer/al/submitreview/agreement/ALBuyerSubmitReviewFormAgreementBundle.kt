/*
 * Carries a plan id and a mortgage TNC consent string to the agreement fragment as a Parcelable.
 */
package com.valmera.projectsea.buyer.al.submitreview.agreement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerSubmitReviewFormAgreementBundle(
    val planId: String,
    val mortgageTNCConsent: String
) : Parcelable
