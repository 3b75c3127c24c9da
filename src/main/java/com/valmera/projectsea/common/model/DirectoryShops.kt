/*
 * Holds one shop directory entry read from JSON, with each annotated field bound to the snake_case
 * key given in its @SerializedName rather than to its Kotlin name.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

/**
 * unitID has no key annotation, so Gson matches it by its own name, and it is the only var, so it
 * can be changed after parsing; name has three locale variants beside it, and categories holds a
 * list of integers.
 */
data class DirectoryShops(
        var unitID: Int = 0,

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("name")
        val name: String?,

        @SerializedName("location")
        val location: String?,

        @SerializedName("telephone")
        val telephone: String?,

        @SerializedName("shop_number")
        val shop_number: String?,

        @SerializedName("name_en")
        val name_en: String? = "",

        @SerializedName("name_zh_hk")
        val name_zh_hk: String? = "",

        @SerializedName("name_zh_cn")
        val name_zh_cn: String? = "",

        @SerializedName("way_finding_poi")
        val way_finding_poi: String? = "",

        @SerializedName("class_type")
        val class_type: String? = "",

        @SerializedName("support_k_dollar")
        val support_k_dollar: Int?,

        @SerializedName("floor")
        val floor: String?,

        @SerializedName("logo")
        val logo: String?,

        @SerializedName("display_new_tag")
        val display_new_tag: Int = 0,

        @SerializedName("categories")
        val categories: List<Int>?,

        @SerializedName("mall_name")
        val mallName: String?
)
