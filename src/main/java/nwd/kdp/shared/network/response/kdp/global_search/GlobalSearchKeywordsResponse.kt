/*
 * Serializable response whose nullable data field holds a list of keyword strings; it extends
 * BaseKDPResponse.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class GlobalSearchKeywordsResponse(
    val data: List<String>?
) : BaseKDPResponse()
