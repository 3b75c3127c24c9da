/*
 * Gson response pairing malls with sectioned search results. Both fields are nullable and have no
 * defaults.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.SearchResultSection

data class SearchResponse(
    @SerializedName("malls")
    val malls: List<Mall>?,
    @SerializedName("search_result")
    val searchResultList: List<SearchResultSection>?
) : BaseResponse()
