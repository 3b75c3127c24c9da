/*
 * Gson maps one intro entry from JSON, binding snake_case keys such as banner_image to properties,
 * with title, description and binding steps each kept in en, tc and sc variants.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so any key missing from the JSON simply stays
 * null.
 */
data class KDPPartnersVisaIntro(
    @SerializedName("banner_image")
    val banner: String? = null,
    @SerializedName("binding_steps_en")
    val bindingStepsEn: MutableList<String>? = null,
    @SerializedName("binding_steps_tc")
    val bindingStepsTc: MutableList<String>? = null,
    @SerializedName("binding_steps_sc")
    val bindingStepsSc: MutableList<String>? = null,
    @SerializedName("description_en")
    val descriptionEn: String? = null,
    @SerializedName("description_tc")
    val descriptionTc: String? = null,
    @SerializedName("description_sc")
    val descriptionSc: String? = null,
    @SerializedName("title_en")
    val titleEn: String? = null,
    @SerializedName("title_tc")
    val titleTc: String? = null,
    @SerializedName("title_sc")
    val titleSc: String? = null
)
