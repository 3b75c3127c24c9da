/*
 * Pairs the key id and key taken from an RSA key response.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.model

import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnGetRSAKeyForEncryptResponse

data class RSAPan(
    val keyId: String,
    val aosKey: String
) {
    companion object {

        fun from(data: KdpInstantEarnGetRSAKeyForEncryptResponse.Data?): RSAPan? {
            // requireNotNull throws when data or either field is null, and runCatching turns that
            // into a null result instead of a partly filled RSAPan.
            return runCatching {
                RSAPan(
                    keyId = requireNotNull(data?.keyId),
                    aosKey = requireNotNull(data?.aosKey)
                )
            }.getOrNull()
        }
    }
}
