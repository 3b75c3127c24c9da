/*
 * Describes a single-parameter click event that reports a wallet offer name through one Bundle
 * key.
 */
package com.valmera.projectsea.base.tracking.one_parking

import android.os.Bundle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

data class MyWalletOfferClick(
    val walletOfferName: String
) : BaseAnalyticEvent() {

    override val eventName: String = "my_wallet_offer_click"

    /**
     * Only the offer name is written; eventName is declared in the body, so it stays outside
     * data-class equality.
     */
    override val eventParam: (Bundle) -> Unit = { bundle ->
        bundle.putParamString("wallet_offer_name", walletOfferName)
    }
}
