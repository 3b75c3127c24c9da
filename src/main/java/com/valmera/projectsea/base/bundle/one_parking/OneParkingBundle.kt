/*
 * Holds the style, mall, page and parking destination handed to a parking screen, written to a
 * Parcel as one value; requestCode is optional and defaults to null.
 */
package com.valmera.projectsea.base.bundle.one_parking

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: OneParkingEndPoint,
    override val requestCode: Int? = null,
) : AppBundle(
    appStyle = appStyle,
    mallCode = mallCode,
    pageCode = pageCode,
), Parcelable {
    companion object {
        /**
         * Shared constants for recognising a successful parking flow: the caller and the screen
         * must both use 4481 as the request code and 100 as the result code.
         */
        const val REQUEST_CODE_PARKING_SUCCESS = 4481
        const val RESULT_CODE_PARKING_SUCCESS = 100
    }
}
