/*
 * Request body that sends only the client's current total for a cart check.
 */
package com.valmera.projectsea.api.api.al.eshop.request

import com.google.gson.annotations.SerializedName

data class ALEshopCheckCartRequest(@SerializedName("current_total") val currentTotal: Double) : ALEShopBaseRequest()
