/*
 * Carries a name, a mobile number and a passcode between screens as a Parcelable.
 */
package com.valmera.projectsea.buyer.al.verification.sms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerSMSBundle(
    val name: String,
    val mobile: String,
    val passcode: String
):Parcelable
