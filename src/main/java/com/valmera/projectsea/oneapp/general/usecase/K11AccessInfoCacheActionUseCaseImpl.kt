/*
 * Filters the cached access-key data down to entries usable by face or QR code, then hands the
 * filtered data to K11KeyAppDataManager for removal. The cached JSON is parsed into a Gson tree,
 * its "access_info" array is rebuilt, and the result is serialised back to a string. That string
 * is also parsed into K11AccessKeyInfosResponse, and both forms are passed to the manager. Any
 * failure in these steps is logged and the call returns without touching the cache.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmera.projectsea.api.api.k11.response.K11AccessKeyInfosResponse
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.key.model.KeyAppDataType
import com.valmera.projectsea.base.content.key.utils.getKeyCacheRawData
import com.valmera.projectsea.base.utils.toJsonString
import timber.log.Timber

class K11AccessInfoCacheActionUseCaseImpl : K11AccessInfoCacheActionUseCase {

    override fun logoutK11Cache() {
        val rawJson = getKeyCacheRawData(KeyAppDataType.AccessKeyInfo)

        try {
            // If parsing yields null, the whole block is skipped and nothing is removed.
            val rawJsonWrappedClass = Gson().fromJson(rawJson, JsonObject::class.java)

            if (rawJsonWrappedClass != null) {
                val rawJsonString =
                    rawJsonWrappedClass["access_info"].asJsonArray

                val wrappedArray = JsonArray()

                // For entries {facial true, qr false}, {false, false} and {false, true}, the first
                // and third are kept. Because of ||, support_qr_code is read only when
                // support_facial is false. An entry missing either flag it reaches throws, which
                // aborts the whole method through the outer catch.
                for (item in rawJsonString) {
                    // Keep only keys that support facial or QR code access.
                    if (item.asJsonObject["support_facial"].asBoolean ||
                        item.asJsonObject["support_qr_code"].asBoolean
                    ) {
                        wrappedArray.add(item)
                    }
                }

                rawJsonWrappedClass.remove("access_info")
                rawJsonWrappedClass.add("access_info", wrappedArray)

                val responseResult = rawJsonWrappedClass.toJsonString()

                // Stays null if the filtered JSON does not fit the response class; the manager
                // still receives the raw string.
                var accessInfoAPIResponse: K11AccessKeyInfosResponse? = null
                try {
                    accessInfoAPIResponse = Gson()
                        .fromJson(
                            responseResult,
                            K11AccessKeyInfosResponse::class.java
                        )
                } catch (ex: Exception) {
                }

                K11KeyAppDataManager.removeCachedAccessInfoAPIResponseByKLUB11Key(
                    accessInfoAPIResponse,
                    responseResult
                )
            }
        } catch (ex: Exception) {
            // Catches malformed cache data, such as a missing "access_info" array, so logout does
            // not crash.
            Timber.d("[DEBUG]: $ex")
        }
    }
}
