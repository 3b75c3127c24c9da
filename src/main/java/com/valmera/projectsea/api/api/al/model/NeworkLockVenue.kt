/*
 * Holds the nullable venue booking limits of a network lock, as read by Gson, and converts them to
 * a response model.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppNeworkLockVenue

data class NeworkLockVenue(@SerializedName("needAdminApprove")
                    val needAdminApprove: Boolean?,
                           @SerializedName("maximumSession")
                    val maximumSession: Int?,
                           @SerializedName("maxPeople")
                    val maxPeople: Int?
                          ) {
    /**
     * Passes the three fields in constructor order, so they must match OneAppNeworkLockVenue's
     * parameter order.
     */
    fun toResponseModel() = OneAppNeworkLockVenue(needAdminApprove, maximumSession, maxPeople)
}
