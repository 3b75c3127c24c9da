/*
 * Carries the arguments for the one-parking upload-spending tutorial screen and passes every field
 * unchanged to the base bundle it extends.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial.model

import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.BaseUploadSpendingOneParkingTutorialBundle
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadSpendingOneParkingTutorialBundle(
    override val target: TutorialPageEntry,
    override val isShowDontShowButton: Boolean,
    override val parkingMall: OneParkingMall?,
    override val hasReceiptUploaded: Boolean?
) : BaseUploadSpendingOneParkingTutorialBundle(
    target,
    isShowDontShowButton,
    parkingMall,
    hasReceiptUploaded
)
