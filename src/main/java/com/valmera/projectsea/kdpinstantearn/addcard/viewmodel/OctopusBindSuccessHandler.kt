package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.addcard.model.BindOctopusCard

/***
 * 绑定八达通成功后的流程
 *  1. handle card iin
 *  2. set loading(false)
 *  3. add card click analytic event
 *  4. finish add card
 */
class OctopusBindSuccessHandler(
    private val model: KdpInstantEarnAddCardViewModel,
    private val result: Result<BindOctopusCard>
) {
    suspend operator fun invoke() {
        with(model) {
            // Null data clears cardIinNameFlow rather than keeping an earlier name. It is set
            // before finishAddCard runs.
            getMutable(cardIinNameFlow).value = result.data?.cardIinName
            setLoading(false)
            onEvent(KdpInstantAddCardEvent.AnalyticsAddCardClick(true, null))
            finishAddCard()
        }
    }
}
