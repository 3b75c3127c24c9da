/*
 * Wraps a remote config variant string, which Gson maps to key variantABTest.
 */
package com.valmera.projectsea.base.appflow.abtest.model

import com.google.gson.annotations.SerializedName

data class ABTestRecommender(
    @SerializedName("variantABTest")
    val variantABTest: String
)
