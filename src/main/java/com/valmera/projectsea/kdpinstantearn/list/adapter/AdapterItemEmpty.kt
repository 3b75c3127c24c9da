/*
 * List row that holds two button models and, once at construction, picks the enabled one if
 * Mastercard or Visa is on; unlike the card rows, it ignores the Octopus flag.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants

data class AdapterItemEmpty(
    val enabledButtonModel: OneAppButtonModel,
    val disabledButtonModel: OneAppButtonModel
): KdpInstantEarnListAdapterItem {

    val buttonModel = if (KdpInstantEarnConstants.mastercardEnabled() || KdpInstantEarnConstants.visaEnabled()) {
        enabledButtonModel
    } else {
        disabledButtonModel
    }

}
