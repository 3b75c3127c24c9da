/*
 * Gson-mapped pair of a model class name and a model id; either stays null when the JSON leaves it
 * out.
 */
package com.valmera.projectsea.api.api.al.eshop.model.landing

import com.google.gson.annotations.SerializedName

data class UserFavorite(
    @SerializedName("model_class_name")
    val modelClassName: String? = null,
    @SerializedName("model_id")
    val modelId: Int? = null
)
