/*
 * Bundles a checkout summary (the chosen collection-time form, the total price and the item count)
 * as a Parcelable so it can be passed between screens.
 */
package com.valmera.projectsea.laundry.al.checkout

import android.os.Parcelable
import com.valmera.projectsea.base.utils.NumberUtils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.laundry.al.selectcollectiontime.model.ALLaundrySelectCollectionTimeForm
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryCheckoutItem(
    val collectionTimeForm: ALLaundrySelectCollectionTimeForm,
    val totalAmount: Double,
    val totalQuantity: Int,
) : Parcelable {

    /**
     * This is recomputed on every read: it turns the amount into a currency string and inserts it
     * into the app string looked up by key.
     */
    val displayTotalAmount: String
        get() = String.format(
            getAppString("v4_al_resi_laundry_order_checkout_amount_format"),
            convertToCurrencyString(totalAmount, 2).toString(),
        )

    val displayTotalQuantity: String
        get() = totalQuantity.toString()
}
