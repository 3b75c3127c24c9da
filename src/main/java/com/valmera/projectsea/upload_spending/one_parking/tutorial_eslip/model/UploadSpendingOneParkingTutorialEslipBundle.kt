/*
 * Parcelable argument bundle for the e-slip tutorial screen. It passes the shared tutorial fields
 * to the base bundle's constructor and adds the scan e-slip bundle. The Gson SerializedName
 * annotations fix the JSON keys for the two annotated fields.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.BaseUploadSpendingOneParkingTutorialBundle
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model.UploadSpendingOneParkingScanEslipBundle

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, scanEslipBundle included, into the Parcel.
 * The overriding properties are also handed unchanged to the base class.
 */
@Parcelize
data class UploadSpendingOneParkingTutorialEslipBundle(
    override val target: TutorialPageEntry,
    override val isShowDontShowButton: Boolean,
    override val parkingMall: OneParkingMall?,
    @SerializedName("scanEslipBundle")
    val scanEslipBundle: UploadSpendingOneParkingScanEslipBundle,
    @SerializedName("hasReceiptUploaded")
    override val hasReceiptUploaded : Boolean?
) : BaseUploadSpendingOneParkingTutorialBundle(
    target = target,
    isShowDontShowButton = isShowDontShowButton,
    parkingMall = parkingMall,
    hasReceiptUploaded = hasReceiptUploaded,
)
