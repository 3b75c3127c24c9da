// Stand-in for Bouncer's CardScanActivityResult (com.getbouncer:cardscan-ui, not served by Maven
// Central): the card details that the scan screen hands back to its caller.
package com.getbouncer.cardscan.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardScanActivityResult(
    val pan: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val name: String?,
) : Parcelable
