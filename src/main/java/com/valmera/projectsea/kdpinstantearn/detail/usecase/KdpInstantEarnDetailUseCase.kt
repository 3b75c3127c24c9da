/*
 * Declares card removal for a member: the call returns a Result carrying true once the card is
 * deleted.
 */
package com.valmera.projectsea.kdpinstantearn.detail.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard

interface KdpInstantEarnDetailUseCase {
    suspend fun removeCard(kdpMemberNumber: String, card: KdpInstantEarnCard): Result<Boolean>
}
