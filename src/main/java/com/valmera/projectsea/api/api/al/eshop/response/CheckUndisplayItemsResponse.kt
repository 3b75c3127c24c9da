/*
 * Reads item ids from the "line_item_ids" JSON key into the field named ids.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName

data class CheckUndisplayItemsResponse(
	@SerializedName("line_item_ids")
	val ids: List<Int>? = null
) : ALEShopBaseResponse()
