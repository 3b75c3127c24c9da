/*
 * Request body for cart changes: items to add, update or remove, with an optional cart id, cart
 * and address ids. Every field defaults to null, so a caller fills in only the parts it needs, and
 * the shared base fields are added.
 */
package com.valmera.projectsea.api.api.al.eshop.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.AddLineItem
import com.valmera.projectsea.api.api.al.eshop.model.Cart
import com.valmera.projectsea.api.api.al.eshop.model.LineItem
import com.valmera.projectsea.base.content.user.ALUserManager

data class ALEshopUpdateCartRequest(
    @SerializedName("cart_id")
    val cartId: Int? = null,
    @SerializedName("cart")
    val cart: Cart? = null,
    @SerializedName("add_items")
    val addItems: List<AddLineItem>? = null,
    @SerializedName("update_items")
    val updateItems: List<LineItem>? = null,
    @SerializedName("remove_items")
    val removeItems: List<LineItem>? = null,
    @SerializedName("address_ids")
    val addressIds: String? = null
) : ALEShopBaseRequest() {
    /**
     * Recomputed from the current user on each read. The constructor's addressIds stays null
     * unless the caller passes this in, e.g. addressIds = ALEshopUpdateCartRequest.addressIds.
     */
    companion object {
        // address ids of properties that are neither rejected nor under validation
        val addressIds: String?
            get() = ALUserManager.userData?.propertyList?.takeIf { it.isNotEmpty() }
                ?.mapNotNull {
                    // Only an explicit false on both flags keeps the property; null counts as
                    // excluded.
                    if (it.isRejected != false || it.isUnderValidate != false)
                        null
                    else
                        it.addressId
                }
                ?.toSet()
                ?.joinToString(",")
    }
}
