/*
 * Wraps one nullable count that Gson reads from the selected_line_item_quantities key.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

data class EShopShoppingCart(
    @SerializedName("selected_line_item_quantities") val lineItemQuantities: Int?
)
