/*
 * Adds fixed page and screen identifiers for the directory map details screen to a Bundle the
 * caller passes in, changing that Bundle in place.
 */
package com.valmera.projectsea.core.directory.map

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

object DetailsEventLogger : (Bundle) -> Unit {

    override fun invoke(detailsParams: Bundle) {
        detailsParams.putString("screen_category_pageid", "k11-directory")
        detailsParams.putString("screen_location", AppStyle.K11.screenLocation)
        // This value is read on each call, so it always reflects the mall that is current at
        // logging time.
        detailsParams.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        detailsParams.putString("screen_name", "k11-directory-map-details")
    }
}
