/*
 * Gson maps a JSON object onto this titled group and its list of entries; any field or list
 * element may be null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class OccornerItem(

    @field:SerializedName("data")
    val data: List<OccornerItemData?>?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("sequence")
    val sequence: Int?,

    @field:SerializedName("title")
    val title: String?
) {
	/**
	 * One element of data; its sequence value is separate from the outer group's own sequence.
	 */
	data class OccornerItemData(

        @field:SerializedName("id")
		val id: Int?,

        @field:SerializedName("name")
		val name: String?,

        @field:SerializedName("path")
		val path: String?,

        @field:SerializedName("sequence")
		val sequence: Int?
	)
}
