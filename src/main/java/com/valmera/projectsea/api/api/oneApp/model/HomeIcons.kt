/*
 * Extends the base response with home icons nested under two string keys, each leading to a list
 * of icons.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class HomeIcons(
    @SerializedName("home_icons")
    val home_icons: Map<String, Map<String, List<HomeIcon>>>? = null,
) : BaseOneAppResponse()
