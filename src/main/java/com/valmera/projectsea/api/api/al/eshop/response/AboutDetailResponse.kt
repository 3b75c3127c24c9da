/*
 * Wraps the list that Gson reads from the "about_eshop" key; if the key is missing, the list stays
 * null.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.about.AboutEshop

data class AboutDetailResponse(
	@SerializedName("about_eshop")
	val aboutEshop: List<AboutEshop>? = null
) : ALEShopBaseResponse()
