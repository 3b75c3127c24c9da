/*
 * Holds several optional content sections in one mutable value; each field defaults to null, so a
 * caller may set any subset of them.
 */
package com.valmera.projectsea.common.model

import com.valmera.projectsea.api.api.k11.model.Reservation
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Java serialization of a Home writes every non-null field, so each type stored here must itself
 * be serializable or writing fails at runtime.
 */
data class Home(
    var homeIcons: HashMap<String, ArrayList<HomeIcon>>? = null,
    var alertMessage: AlertMessage? = null,
    var homeFeedCategories: ArrayList<HomeFeedCategory>? = null,
    var tickets: ArrayList<Ticket>? = null,
    var reservations: ArrayList<Reservation>?= null,
    var foodOrders: ArrayList<FoodOrder>?= null,
    var advertisement: Advertisement?= null,
    var surveyLink: String?= null
) : Serializable
