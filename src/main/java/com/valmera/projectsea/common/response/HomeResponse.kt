/*
 * Holds the home screen payload as Gson reads it from JSON. Every field is nullable, and its
 * setter is private, so nothing outside the class can assign it. Each field is filled by the JSON
 * key named in its annotation and stays null when that key is missing. The only derived value is
 * the unread notification count, which comes from the notifications map.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.Advertisement
import com.valmera.projectsea.common.model.AlertMessage
import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.common.model.HomeFeedCategory
import com.valmera.projectsea.common.model.HomeIcon
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Restaurant
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.common.model.User

class HomeResponse : BaseResponse() {
    @SerializedName("reservations") var reservations: ArrayList<Reservation>? = null
        private set
    @SerializedName("tickets") var tickets: ArrayList<Ticket>? = null
        private set
    @SerializedName("restaurants") var restaurants: ArrayList<Restaurant>? = null
        private set
    @SerializedName("food_orders") var foodOrders: ArrayList<FoodOrder>? = null
        private set
    @SerializedName("home_survey_link") var surveyLink: String? = null
        private set
    @SerializedName("user") var user: User? = null
        private set
    @SerializedName("show_k_dollar_icon") var showKDollarIcon: Boolean? = null
        private set
    @SerializedName("home_messages") var alertMessage: AlertMessage? = null
        private set
    /**
     * Each string key maps to its own list of icons, and the key strings come straight from the
     * JSON.
     */
    @SerializedName("home_icons") var homeIcons: HashMap<String, ArrayList<HomeIcon>>? = null
        private set
    @SerializedName("home_feed_categories") var homeFeedCategories: ArrayList<HomeFeedCategory>? = null
        private set
    @SerializedName("advertisement") var advertisement: Advertisement? = null
        private set
    @SerializedName("notifications") var notifications: HashMap<String, Int>? = null
        private set
    /**
     * Reads the "total" entry, and gives 0 when the map, the key or its value is missing:
     * {"total": 5, "chat": 2} gives 5, and {"chat": 2} gives 0.
     */
    val notificationUnreadCount: Int get() = notifications?.takeIf { it.containsKey("total") && it["total"] != null }?.get("total") ?: 0
}
