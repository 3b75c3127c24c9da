/*
 * Holds one queuing table group that Gson parses from snake_case JSON keys; every constructor
 * value is nullable.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class TableQueuingGroupResponse(
    @SerializedName("code_prefix")
    val codePrefix: String?,
    @SerializedName("min_capacity")
    val minCapacity: Int?,
    @SerializedName("max_capacity")
    val maxCapacity: Int?,
    @SerializedName("current_ticket")
    val currentTicket: String?,
    @SerializedName("next_ticket")
    val nextTicket: String?,
    @SerializedName("name")
    val name: String?
) {
    /**
     * These two properties sit outside the primary constructor, so the data-class equals,
     * hashCode, copy and toString ignore them.
     */
    var ticketType: String? = null
    var capacities: List<Int>? = listOf()
}
