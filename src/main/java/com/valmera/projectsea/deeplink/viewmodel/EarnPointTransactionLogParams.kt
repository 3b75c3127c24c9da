/*
 * Builds analytics parameters for an earn-point transaction, adding the POS type and transaction
 * source to the common screen and location keys. As a (Bundle) -> Unit, an instance is applied by
 * calling it with the Bundle to fill.
 */
package com.valmera.projectsea.deeplink.viewmodel

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.deeplink.model.EarnPointTransactionSource
import com.valmera.projectsea.base.tracking.putParamBoolean
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString

internal class EarnPointTransactionLogParams(
    private val posType: String,
    private val transactionSource: EarnPointTransactionSource?,
    private val earnPointSuccess: Boolean,
    private val earnPointUnit: Int?,
) : (Bundle) -> Unit {
    private fun fillBundle(bundle: Bundle) {
        bundle.putParamString("screen_location", "General")
        // The location comes from global state at call time.
        bundle.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )
        bundle.putParamString("pos_type", posType)
        // A null source still calls putParamString, passing null as the value.
        bundle.putParamString("transaction_source", transactionSource?.key)
        bundle.putParamBoolean("earn_point_success", earnPointSuccess)
        bundle.putParamInt("earn_point_unit", earnPointUnit)
    }

    override fun invoke(bundle: Bundle) = fillBundle(bundle)
}
