/*
 * Tells collectors of the view model's camera type flow to switch the camera to credit-card
 * scanning.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

//发送摄像头的类型为扫描信用卡
class EmitScanCreditCardType(
    private val model: KdpInstantEarnAddCardViewModel
) {
    suspend operator fun invoke(){
        model.cameraTypeFlow.emit(
            KdpInstantEarnAddCardViewModel.RegisterCarDetailCameraType.SCAN_CREDIT_CARD
        )
    }
}
