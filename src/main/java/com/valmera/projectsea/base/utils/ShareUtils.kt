package com.valmera.projectsea.base.utils

object ShareUtils {
    fun shareGeneralDestination(host: String, destinationId: String, dataId: String? = null, mallCode: String? = null) =
        "https://${host}/dl/destination?code=$destinationId".let { resultUrl ->
            if (dataId.isNullOrBlank()) resultUrl
            else "$resultUrl&data_id=$dataId"
        }.let { resultUrl ->
            if (mallCode.isNullOrBlank()) resultUrl
            else "$resultUrl&mall_code=$mallCode"
        }
}
