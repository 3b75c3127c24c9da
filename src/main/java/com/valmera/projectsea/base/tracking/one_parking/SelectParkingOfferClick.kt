package com.valmera.projectsea.base.tracking.one_parking

import android.os.Bundle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

/** The user picks how to get free parking: by uploading a spending, or with a coupon. */
data class SelectParkingOfferClick(
    val type: Type,
    val mallName: String
) : BaseAnalyticEvent() {

    enum class Type(val value: String) {
        SPENDING("spending"),
        COUPON("coupon")
    }

    override val eventName: String = "select_parking_offer_click"

    override val eventParam: (Bundle) -> Unit = { bundle ->
        bundle.putParamString("parking_offer_type", type.value)
        bundle.putParamString("current_app_location", mallName)
    }
}
