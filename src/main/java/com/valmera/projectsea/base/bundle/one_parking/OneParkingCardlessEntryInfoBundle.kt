/*
 * Parcelable bundle for the cardless entry info page: the caller supplies style, mall and parking
 * mall, while the page code is always ONE_PARKING_CARDLESS_ENTRY_INFO.
 */
package com.valmera.projectsea.base.bundle.one_parking

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * pageCode is not a constructor property, so equals, copy and parcelling use only the three fields
 * listed here, and the page code is set again on each construction.
 */
@Parcelize
data class OneParkingCardlessEntryInfoBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val parkingMall: OneParkingMall,
) : AppBundle(
    appStyle = appStyle,
    mallCode = mallCode,
    pageCode = PageCode.ONE_PARKING_CARDLESS_ENTRY_INFO,
), Parcelable
