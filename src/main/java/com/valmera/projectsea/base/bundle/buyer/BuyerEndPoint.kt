/*
 * Defines the closed set of buyer-flow destinations, each holding the arguments that destination
 * needs. Because every subclass uses @Parcelize, any destination can be written into a Bundle or
 * Intent and restored from it.
 */
package com.valmera.projectsea.base.bundle.buyer

import android.os.Parcelable
import com.valmera.projectsea.base.model.PurchaseItem
import kotlinx.parcelize.Parcelize

/**
 * Being sealed lets a when over BuyerEndPoint be exhaustive without an else branch.
 */
sealed class BuyerEndPoint : Parcelable {

    @Parcelize
    class LocalDataTest : BuyerEndPoint()

    @Parcelize
    data class VerificationLanding(val passCode: String? = null) : BuyerEndPoint()

    @Parcelize
    data class VerificationTnc(
        val purchaseList: List<PurchaseItem>?,
        val endpoint: BuyerTncAndPurchaseListEndPoint
    ) : BuyerEndPoint()

    @Parcelize
    data class PurchaseList(
        val purchaseList: List<PurchaseItem>? = listOf(),
        val endpoint: BuyerTncAndPurchaseListEndPoint
    ) : BuyerEndPoint()

    @Parcelize
    data class PurchaseProgressDetail(
        val serialNo: String,
        val propertyCode: String
    ) : BuyerEndPoint()

    @Parcelize
    data class ChooseMortgageProviderEntry(
        val serialNo: String,
        val propertyCode: String
    ) : BuyerEndPoint()

    @Parcelize
    data class AddMortgageProvider(
        val serialNo: String,
        val propertyCode: String
    ) : BuyerEndPoint()

    @Parcelize
    data class RebateIntroduction(
        val serialNo: String,
        val propertyCode: String,
        val action: RebateInfoActionType
    ) : BuyerEndPoint()

    @Parcelize
    data class MortgageApplicationEntry(
        val serialNo: String,
        val propertyCode: String
    ) : BuyerEndPoint()

    @Parcelize
    data class MortgageInfoForm(
        val purchasePrice: Int,
        val calculatorLink: String,
        val netPurchasePriceDisclaimer: String
    ) : BuyerEndPoint()

    @Parcelize
    data class MortgageReviewLanding(
        val serialNo: String,
        val propertyCode: String,
        val action: String
    ) : BuyerEndPoint()

    @Parcelize
    data class MortgageReviewApplication(
        val serialNo: String,
        val propertyCode: String,
        val idCardNumber: String
    ) : BuyerEndPoint()

    @Parcelize
    data class OneClickLanding(
        val serialNo: String,
        val propertyCode: String
    ) : BuyerEndPoint()
}
