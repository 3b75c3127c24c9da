/*
 * Wraps a detail response into a single-item list, converting its nested qrcode and copying its
 * type.
 */
package com.valmera.projectsea.generalconent.al.model

import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse

data class ALContentDetailItem(
    var qrcode: QrcodeItem? = null,
    var type: String? = null
) {
    companion object {
        /**
         * Always returns exactly one item; a null qrcodeItem leaves qrcode null instead of
         * dropping the entry.
         */
        fun toModel(response: ALContentDetailResponse): List<ALContentDetailItem> {
            val listContent = arrayListOf(
                ALContentDetailItem(
                    response.qrcodeItem?.let { QrcodeItem.toModel(it) },
                    response.type
                )
            )
            return listContent
        }
    }
}
