/*
 * Holds two lists of access key entries read from JSON and turns them into the app's response
 * model, where a missing list becomes an empty one.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.AccessKeyInfo
import com.valmera.projectsea.api.api.k11.model.AstAccessKeyInfo
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.key.model.KeyDataResponse
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse

data class K11AccessKeyInfosResponse(
    @SerializedName("access_info")
    val accessInfo: List<AccessKeyInfo>?,
    @SerializedName("ast_access_info")
    val astAccessInfo: List<AstAccessKeyInfo>?
) : BaseOneAppResponse(), KeyDataResponse {

    /**
     * Each list is converted by a toResponseModel extension brought into scope through with on its
     * element type's companion object; the elvis swaps any null result for listOf(), so the model
     * never gets a null list.
     */
    fun toResponseModel(): OneAppK11AccessKeyInfosResponse = OneAppK11AccessKeyInfosResponse(
        accessInfo = accessInfo?.let { with(AccessKeyInfo) { it.toResponseModel() } } ?: listOf(),
        astAccessInfo = astAccessInfo?.let { with(AstAccessKeyInfo) { it.toResponseModel() } } ?: listOf()
    )
}
