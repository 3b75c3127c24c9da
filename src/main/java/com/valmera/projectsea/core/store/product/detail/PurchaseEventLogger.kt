/*
 * Fills a purchase tracking Bundle with the screen location, a fixed HKD currency and the current
 * app location. It then adds a one-element items array holding the Bundle passed at construction.
 * It writes with plain putString rather than putParamString, and invoke only delegates to
 * logPurchaseEvent.
 */
package com.valmera.projectsea.core.store.product.detail

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

internal class PurchaseEventLogger(private val item: Bundle) : (Bundle) -> Unit {
    private fun logPurchaseEvent(data: Bundle) {
        data.putString(
            "screen_location",
            AppStyle.K11.screenLocation
        )

        data.putString(
            "currency",
            "HKD"
        )

        data.putString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )

        data.putParcelableArray(
            "items",
            arrayOf(
                item
            )
        )
    }

    override fun invoke(data: Bundle) {
        logPurchaseEvent(data)
    }
}
