/*
 * Carries the mortgage form's arguments as a Parcelable and derives a numeric serial number and a
 * display price on each read.
 */
package com.valmera.projectsea.buyer.al.form.mortgageinfo

import android.os.Parcelable
import com.valmera.projectsea.base.utils.convertToCurrencyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerMortgageFormBundle(val serialNo: String, val purchasePrice: Int, val calculatorLink: String, val netPurchasePriceDisclaimer: String): Parcelable {
    val serialNoAsInt: Int
        get() {
            // A non-numeric serial such as "A12" becomes 0.
            return serialNo.toIntOrNull() ?: 0
        }

    val displayPurchasePrice: String
        get() {
            // An empty string stands in when formatting yields null.
            return purchasePrice.convertToCurrencyString() ?: ""
        }
}
