/*
 * Builds a card IIN model from an IIN response, needing both code and name.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.model

import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnIinResponse

data class CardIin(
    val cardIinCode: String,
    val cardIinName: String
) {
    companion object {
        /**
         * If data or either field is null, requireNotNull throws and runCatching turns that into a
         * null return.
         */
        fun from(data: KdpInstantEarnIinResponse.Data?) = runCatching {
            CardIin(
                cardIinCode = requireNotNull(data?.cardIinCode),
                cardIinName = requireNotNull(data?.cardIinName)
            )
        }.getOrNull()
    }
}
