/*
 * Gson-mapped user reply holding the user, unread notification count, spending breakdown, K dollar
 * redemption info and kdp user, alongside the BaseOneAppResponse fields. toUserResponseModel hands
 * these five values to a UserResponseModel and leaves the inherited fields out.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.k11.K11KDPUserResponse
import com.valmera.projectsea.base.content.user.k11.KDollarInfo
import com.valmera.projectsea.base.content.user.k11.SpendingBreakdown
import com.valmera.projectsea.base.content.user.k11.User
import com.valmera.projectsea.base.content.user.k11.UserResponseModel

data class UserResponse(
        @SerializedName("user")
        var user: User? = null,
        @SerializedName("unread_notifications_count")
        val unreadNotificationCount: Int? = null,
        @SerializedName("spending_breakdown")
        val spendingBreakdown: SpendingBreakdown? = null,
        @SerializedName("k_dollar_redemption_info")
        var kDollarInfo: KDollarInfo? = null,
        @SerializedName("kdp_user")
        var kdpUser: K11KDPUserResponse? = null
) :BaseOneAppResponse(){

    /**
     * Arguments are positional, so their order must match UserResponseModel's constructor
     * parameters; null values pass through as they are.
     */
    fun toUserResponseModel(): UserResponseModel {
        return UserResponseModel(user, unreadNotificationCount, spendingBreakdown, kDollarInfo, kdpUser)
    }
}
