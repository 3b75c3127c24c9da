/*
 * Reminder payload mapping order_type_status to status and the warning text to message.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class FoodOrderReminderResponse(
    @SerializedName("order_type_status")
    val status: Boolean?,
    @SerializedName("warning")
    val message: String?
)
