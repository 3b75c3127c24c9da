/*
 * Gson fills one gallery photo entry from JSON; every field, sequence included, may be null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALResidenceGalleryPhotoResponse(
	@SerializedName("sequence") val sequence : Int?,
	@SerializedName("id") val id : Int?,
	@SerializedName("imageUrl") val imageUrl : String?
)
