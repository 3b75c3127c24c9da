/*
 * Holds the order that Gson reads from the "order" key of a pay-success callback reply.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Order

data class ALEShopPaySuccessCallbackResponse(
	@SerializedName("order")
	val order: Order? = null
) : ALEShopBaseResponse()
