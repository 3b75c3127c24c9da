/*
 * Top-level cart body: optional cart details plus separate lists of items to add, update and
 * remove, serialized by Gson.
 */
package com.valmera.projectsea.common.request

import com.google.gson.annotations.SerializedName

/**
 * Only platform and lang are non-null, so they always appear; cart is a var and can be replaced
 * after construction.
 */
data class StoreShoppingCartRequest(
    @SerializedName("cart")
    var cart: StoreShoppingCartInfoRequest?,
    @SerializedName("update_items")
    val updateItemList: List<StoreShoppingCartItemInfoRequest>?,
    @SerializedName("add_items")
    val addItemList: List<StoreShoppingCartItemInfoRequest>?,
    @SerializedName("remove_items")
    val removeItemList: List<StoreShoppingCartItemInfoRequest>?,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("lang")
    val lang: String
)
