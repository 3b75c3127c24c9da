/*
 * Describes one order line, either a session or an item, and builds its text: a session shows its
 * name as is, while an item fills name then quantity into an app format string.
 */
package com.valmera.projectsea.laundry.al.orderhistory.detail.adapter

import android.os.Parcelable

import com.valmera.projectsea.base.utils.getAppString

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryOrderItem(
    val orderItemType: ALLaundryOrderItemType,
    val name: String,
    val quantity: String? = "",
    val id: Int?,
    val indexId: Int = 0,
) : Parcelable {

    val displayName: String
        get() {
            // There is no else branch, so a new ALLaundryOrderItemType case fails to compile here
            // until it is handled.
            return when(orderItemType) {
                ALLaundryOrderItemType.SESSION -> name
                ALLaundryOrderItemType.ITEM -> {
                    String.format(
                        getAppString("v4_al_resi_laundry_order_checkout_service_item"), name, quantity)
                }
            }
        }

}
