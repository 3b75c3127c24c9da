/*
 * Gson-parsed pair of a name and a short name, either possibly null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALGallagherResponse(
	@SerializedName("name")
	val name: String?,
	@SerializedName("shortName")
	val shortName: String?
)
