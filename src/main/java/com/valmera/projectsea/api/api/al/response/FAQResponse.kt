/*
 * Holds one FAQ entry parsed by Gson, and any field missing from the JSON stays null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class FAQResponse(
    @SerializedName("faqId")
    val faqId: Int?,
    @SerializedName("answer")
    val answer: String?,
    @SerializedName("question")
    val question: String?)
