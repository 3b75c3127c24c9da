/*
 * Holds a ticket tier's id and its queuing table groups, read from the queuing_table_groups key.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class TableQueuingTicketTierResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("queuing_table_groups")
    val tableQueuingGroups: List<TableQueuingGroupResponse>?
)
