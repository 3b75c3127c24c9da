/*
 * Clears loading, logs a successful add-card click with no error, then completes the add-card
 * flow, in that order.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

/***
 * 添加银行卡成功后的流程
 * 步骤：
 * 1. setLoading(false)
 * 2. 触发事件-点击添加银行卡
 * 3. 完成添加卡流程
 */
class AddCardSuccessFlow(
    private val model: KdpInstantEarnAddCardViewModel
) {
    suspend operator fun invoke() {
        model.setLoading(false)
        model.onEvent(KdpInstantAddCardEvent.AnalyticsAddCardClick(true, null))
        model.finishAddCard()
    }
}
