/*
 * Gathers the notification lists from one response, one list per category, as Gson reads them from
 * JSON; it extends BaseOneAppResponse and inherits that class's members.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.AlEshopOrder
import com.valmera.projectsea.api.api.al.model.FacilityBooking
import com.valmera.projectsea.api.api.al.model.Gift
import com.valmera.projectsea.api.api.al.model.Inbox
import com.valmera.projectsea.api.api.al.model.News
import com.valmera.projectsea.api.api.al.model.Notice
import com.valmera.projectsea.api.api.al.model.Offer
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * No list has a default, so a category key missing from the JSON yields null rather than an empty
 * list, and callers must check before iterating. alEshopOrder is bound to the JSON key eShop, not
 * to its own name.
 */
data class NotificationResponse(
    @SerializedName("notice")
    val notice: List<Notice>?,
    @SerializedName("inbox")
    val inbox: List<Inbox>?,
    @SerializedName("facilityBooking")
    val facilityBooking: List<FacilityBooking>?,
    @SerializedName("offer")
    val offer: List<Offer>?,
    @SerializedName("gift")
    val gift: List<Gift>?,
    @SerializedName("news")
    val news: List<News>?,
    @SerializedName("eShop")
    val alEshopOrder: List<AlEshopOrder>?
) : BaseOneAppResponse()
