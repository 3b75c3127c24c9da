/*
 * Describes a news item read from JSON by Gson, with list and detail image paths and an HTML body.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * It has no conversion method, and every field may be null when its key is absent from the JSON.
 */
data class News(@SerializedName("id")
                    val id: String?,
                    @SerializedName("title")
                    val title: String?,
                    @SerializedName("subTitle")
                    val subTitle: String?,
                    @SerializedName("imagePath")
                    val imagePath: String?,
                    @SerializedName("detailImagePath")
                    val detailImagePath: String?,
                    @SerializedName("detailHtmlContent")
                    val detailHtmlContent: String?
                )
