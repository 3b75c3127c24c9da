/*
 * Carries one laundry order's details as a Parcelable value and derives the strings shown for its
 * collection date, order header and total amount. Each display getter is recomputed on every read,
 * so format strings come from app resources at that time.
 */
package com.valmera.projectsea.laundry.al.orderhistory.detail.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItem
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryOrderHistoryDetailItem(
    val orderNo:String,
    val statusList: List<ALLaundryOrderProgressStatusItem>,
    val totalQuantity:String,
    val totalAmount: Double?,
    val itemList: List<ALLaundryOrderItem>,
    val collectionDate: String,
    val collectionTime: String,
    val contactName: String,
    val contactPhone: String,
    val email: String,
    val address:String
): Parcelable{

    val displayCollectionDate:String get() {
        // The pattern expects a literal trailing Z, so a collection date in another shape yields
        // null and the getter returns an empty string.
        val date = collectionDate.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")
        return date?.toDateStr(getAppString("v4_al_resi_laundry_order_date_format")) ?: ""
    }

    val displayOrderNo:String
        get() = String.format(getAppString("v4_al_resi_laundry_order_history_details_header"),
            orderNo)

    val displayTotalAmount:String
        get() {
            // A missing amount shows as blank rather than as a formatted zero.
            if(totalAmount==null){
                return ""
            }
            return String.format(getAppString("v4_al_resi_laundry_order_history_details_amount_format"),
                totalAmount.convertToCurrencyString(2))
        }

}
