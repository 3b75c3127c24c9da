/*
 * Carries the home screen payload parsed by Gson, on top of the BaseOneAppResponse fields. It
 * includes the user, icons keyed by string, alert messages, feed categories, notification counts,
 * tickets, food orders, reservations, restaurants, an advertisement and two flags.
 * toUserResponseModel repackages the parsed user for code that expects a UserResponseModel.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.AlertMessage
import com.valmera.projectsea.api.api.k11.model.HomeFeedCategory
import com.valmera.projectsea.api.api.k11.model.HomeIcon
import com.valmera.projectsea.api.api.oneApp.model.Advertisement
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.k11.User
import com.valmera.projectsea.base.content.user.k11.UserResponseModel

/**
 * Only tickets, foodOrders and reservations have no default value, so every Kotlin call to this
 * constructor must pass them explicitly.
 */
class HomeResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("home_icons") val homeIcons: HashMap<String, ArrayList<HomeIcon>>? = null,
    @SerializedName("home_messages") val alertMessage: AlertMessage? = null,
    @SerializedName("home_feed_categories") val homeFeedCategories: List<HomeFeedCategory>? = null,
    @SerializedName("notifications") val notifications: HashMap<String, Int>? = null,

    @SerializedName("tickets") val tickets: List<HomeTicketResponse>?,
    @SerializedName("food_orders") val foodOrders: List<HomeFoodOrderResponse>?,
    @SerializedName("reservations") val reservations: List<HomeReservationResponse>?,

    @SerializedName("restaurants") val restaurants: List<RestaurantResponse>? = null,

    @SerializedName("advertisement") val advertisement: Advertisement? = null,

    @SerializedName("show_k_dollar_icon") val showKDollarIcon: Boolean? = null,

    @SerializedName("home_survey_link") val homeSurveyLink: String? = null
) : BaseOneAppResponse() {
    /**
     * Only the user is passed on, and the other four UserResponseModel arguments are always null.
     */
    fun toUserResponseModel(): UserResponseModel = UserResponseModel(user, null, null, null, null)
}
