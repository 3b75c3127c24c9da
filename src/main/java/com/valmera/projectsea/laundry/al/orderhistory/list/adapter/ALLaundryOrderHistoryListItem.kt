/*
 * Defines the parcelable rows of the order history list. Empty takes its placeholder image and
 * localized message from defaults, and Item holds raw order fields and builds its display strings
 * from them. Those strings are rebuilt and their localized formats re-read on every access.
 */
package com.valmera.projectsea.laundry.al.orderhistory.list.adapter

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import kotlinx.parcelize.Parcelize

sealed class ALLaundryOrderHistoryListItem : Parcelable {

    @Parcelize
    class Empty(
            val image: AssetFile.Image = AssetFile.Image("K11oneapp_al_result_empty"),
            val msg: String = getAppString("v4_al_resi_laundry_order_history_list_empty_placeholder")
    ) : ALLaundryOrderHistoryListItem()


    @Parcelize
    data class Item(
            val reserveDate: String,
            val id: String,
            val orderNo: String,
            val reserveTime: String,
            val actualPayment: Double?
    ) : ALLaundryOrderHistoryListItem() {

        /**
         * Parses reserveDate as a UTC ISO-8601 timestamp, reformats it with the localized date
         * pattern and puts it with reserveTime into the datetime template; when parsing yields
         * null, null is passed as the date argument.
         */
        val displayCollectionTime: String
            get() = String.format(
                    getAppString("v4_al_resi_laundry_order_history_list_datetime"),
                    reserveDate.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")?.let {
                        it.toDateStr(getAppString("v4_al_resi_laundry_order_date_format"))
                    },
                    reserveTime
            )

        val payment: String
            get() = if (actualPayment == null) {
                String.format(
                        getAppString("v4_al_resi_laundry_order_history_list_amount_format"),
                        "0.00"
                )
            } else {
                String.format(
                        getAppString("v4_al_resi_laundry_order_history_list_amount_format"),
                        actualPayment.convertToCurrencyString(2)
                )
            }
    }
}
