/*
 * Shows the camera permission dialog for the last value emitted by the view model's permission
 * request flow.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantEarnAddCardViewModel
import kotlinx.coroutines.flow.last

internal suspend fun collectCameraPermissionRequests(fragment: KdpInstantEarnAddCardFragment) {
    val pair = fragment.viewModel.requestCameraPermission.last()
    // A null value falls back to credit card scanning.
    fragment.showCameraPermissionDialog(pair ?: KdpInstantEarnAddCardViewModel.RegisterCarDetailCameraType.SCAN_CREDIT_CARD)
}
