/*
 * Lists brands from the "brands" key, typed as model.landing.Brand rather than the Brand in this
 * package.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName

data class BrandListingResponse(
	@SerializedName("brands")
	val brands: List<com.valmera.projectsea.api.api.al.eshop.model.landing.Brand>? = null
) : ALEShopBaseResponse()
