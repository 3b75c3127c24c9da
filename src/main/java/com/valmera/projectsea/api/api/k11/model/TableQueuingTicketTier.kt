/*
 * A ticket tier with its id and the TableQueuingGroup list that Gson fills from
 * queuing_table_groups.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TableQueuingTicketTier(
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("queuing_table_groups")
  val tableQueuingGroups: ArrayList<TableQueuingGroup>? = null
)
