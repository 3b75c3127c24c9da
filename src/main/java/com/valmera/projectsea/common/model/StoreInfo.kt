/*
 * Parcelable store details that Gson fills from the snake_case JSON keys given in SerializedName;
 * every field is nullable, so a missing key leaves null, and categories arrive as a nested
 * StoreCategory list.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreInfo(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("logo_url")
    val logoImageUrl: String?,
    @SerializedName("custom_option_label")
    val customOptionLabel: String?,
    @SerializedName("return_policy_title")
    val returnPolicyTitle: String?,
    @SerializedName("return_policy_content")
    val returnPolicyContent: String?,
    @SerializedName("shop_categories")
    val storeCategoryList: List<StoreCategory>?,
    @SerializedName("mall")
    val mall: Mall?
): Parcelable
