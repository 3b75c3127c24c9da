/*
 * Parcelable bundle saying which tutorial page to open, whether to show the don't-show button, and
 * an optional mall and receipt-uploaded flag.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseUploadSpendingOneParkingTutorialBundle(
    open val target: TutorialPageEntry,
    open val isShowDontShowButton: Boolean,
    open val parkingMall: OneParkingMall?,
    open val hasReceiptUploaded: Boolean?,
) : Parcelable
