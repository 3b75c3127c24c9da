/*
 * Shared lambda that fills a product-view tracking Bundle with a fixed page id and screen name. It
 * also adds the screen location and the current app location, which it reads from global data each
 * time it runs.
 */
package com.valmera.projectsea.core.store.product.detail

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

internal val productViewEventLogger: (Bundle) -> Unit = { data ->
    data.putParamString(
        "screen_category_pageid",
        "k11-eshop"
    )

    data.putParamString(
        "screen_location",
        AppStyle.K11.screenLocation
    )

    data.putParamString(
        "current_app_location",
        GlobalOneAppData.curLocationMallCode.subLocation
    )

    data.putParamString(
        "screen_name",
        "k11-eshop-product"
    )
}
