/*
 * Gson response body carrying two lists of access key records from one payload.
 */
package com.valmera.projectsea.base.model.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11AstAccessKeyInfo
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11GallagherAccessKeyInfo

/**
 * access_info entries map to the Gallagher model, and ast_access_info entries map to the AST
 * model.
 */
data class OneAppK11AccessKeyInfosResponse(
    @SerializedName("access_info") val accessInfo: List<OneAppK11GallagherAccessKeyInfo>,
    @SerializedName("ast_access_info") val astAccessInfo: List<OneAppK11AstAccessKeyInfo>
)
