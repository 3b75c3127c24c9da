/*
 * Request body that Gson writes with the keys "model_class_name" and "model_id".
 */
package com.valmera.projectsea.api.api.al.eshop.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields are required constructor arguments with no defaults.
 */
data class MarkFavouriteRequest(
    @SerializedName("model_class_name")
    val modelClassName: String,
    @SerializedName("model_id")
    val modelId: Int
) : ALEShopBaseRequest()
