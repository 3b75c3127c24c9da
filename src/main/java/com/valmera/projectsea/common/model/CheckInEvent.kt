/*
 * Gson model of a check-in page: colours, term text, description and banner, plus a cell list.
 * Every field is nullable, so an absent key leaves null.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys banner and activities map to bannerImageUrl and cellList.
 */
data class CheckInEvent(

    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("text_color")
    val textColor: String?,

    @SerializedName("back_button_color")
    val backButtonColor: String?,

    @SerializedName("term_text")
    val termText: String?,

    @SerializedName("term_page_name")
    val termPageName: String?,

    @SerializedName("clickable_term_text")
    val clickableTermText: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("banner")
    val bannerImageUrl: String?,

    @SerializedName("activities")
    val cellList: List<CheckInEventCell>?
)
