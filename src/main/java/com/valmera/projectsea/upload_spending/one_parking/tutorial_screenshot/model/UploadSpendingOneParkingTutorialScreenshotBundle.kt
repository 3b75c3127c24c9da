/*
 * Parcelable argument bundle for the screenshot tutorial screen. It carries the tutorial page
 * entry, whether to show the don't-show-again button, an optional parking mall, and the
 * scan-screenshot bundle, and passes the first three plus a fixed false to the shared tutorial
 * base.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.BaseUploadSpendingOneParkingTutorialBundle
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model.UploadSpendingOneParkingScanScreenshotBundle

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadSpendingOneParkingTutorialScreenshotBundle(
    override val target: TutorialPageEntry,
    override val isShowDontShowButton: Boolean,
    override val parkingMall: OneParkingMall?,
    @SerializedName("scanScreenshotBundle")
    val scanScreenshotBundle: UploadSpendingOneParkingScanScreenshotBundle
) : BaseUploadSpendingOneParkingTutorialBundle(target, isShowDontShowButton, parkingMall, false)
