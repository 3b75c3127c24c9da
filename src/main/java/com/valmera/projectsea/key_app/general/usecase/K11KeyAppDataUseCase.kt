/*
 * Declares how K11 access key info is obtained: a fetch that returns nothing, a conversion from
 * raw key data, and a parse from a cached string.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.k11.response.K11AccessKeyInfosResponse
import com.valmera.projectsea.base.content.key.model.KeyDataResponse
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse

interface K11KeyAppDataUseCase {
    fun getAccessKeyInfo()
    /**
     * The results are nullable, so callers must handle a missing result.
     */
    fun getAccessKeyInfoFromRaw(rawData: KeyDataResponse?): OneAppK11AccessKeyInfosResponse?
    fun getAccessKeyInfoCache(rawData: String): K11AccessKeyInfosResponse?
}
