/*
 * Turns a bind-card response into a model that holds only the card's IIN name.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.model

import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnBindOctopusCardResponse

data class BindOctopusCard(
    val cardIinName: String
) {
    companion object {
        fun from(data: KdpInstantEarnBindOctopusCardResponse.Data?) = runCatching {
            BindOctopusCard(
                cardIinName = data?.result?.cardIinName.orEmpty()
            )
        }.getOrNull()
    }
}
