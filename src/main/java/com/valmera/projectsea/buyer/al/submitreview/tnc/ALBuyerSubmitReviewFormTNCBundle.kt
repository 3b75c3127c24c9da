/*
 * Parcelable holder for a plan id and the mortgage terms title, text and consent, passed between
 * screens.
 */
package com.valmera.projectsea.buyer.al.submitreview.tnc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerSubmitReviewFormTNCBundle(
    val planId:String,
    val mortgageTNCTitle:String,
    val mortgageTNC:String,
    val mortgageTNCConsent:String
):Parcelable
