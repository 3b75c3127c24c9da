/*
 * A singleton that tags an analytics Bundle as the payment screen, with a fixed page id and screen
 * name plus the K11 screen location and a mall sub-location read at each call.
 */
package com.valmera.projectsea.core.store.checkout

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

object PaymentScreenLambda : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("screen_category_pageid", "k11-eshop")
        bundle.putString("screen_location", AppStyle.K11.screenLocation)
        bundle.putString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )
        bundle.putString("screen_name", "k11-eshop-payment")
    }
}
