/*
 * Gson reply model bundling a user with notification, spending, redemption and payment data; user
 * and kDollarInfo are var, so code can reassign them after parsing.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.SpendingBreakdown
import com.valmera.projectsea.common.model.User

data class UserResponse(
    @SerializedName("user") var user: User?,
    @SerializedName("unread_notifications_count") val unreadNotificationCount: Int?,
    @SerializedName("spending_breakdown") val spendingBreakdown: SpendingBreakdown?,
    @SerializedName("k_dollar_redemption_info") var kDollarInfo: KDollarInfo?,
    @SerializedName("payment_intent") val paymentIntent: PaymentIntent? = null
) : BaseResponse() {
    /**
     * Gives callers a plain Int: when the "unread_notifications_count" key is absent or null, the
     * result is 0; a count of 5 is returned as 5.
     */
    fun getNotificationUnreadCount(): Int {
        return unreadNotificationCount ?: 0
    }
}
