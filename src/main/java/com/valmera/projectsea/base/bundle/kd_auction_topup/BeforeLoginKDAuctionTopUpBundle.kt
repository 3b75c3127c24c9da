/*
 * Parcelable AppBundle carrying page arguments plus a nested targetBundle and a separate
 * dialogAppStyle.
 */
package com.valmera.projectsea.base.bundle.kd_auction_topup

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * Omitted appStyle and mallCode are read from GlobalOneAppData at construction; a bundle restored
 * from a Parcel keeps the values written into it.
 */
@Parcelize
class BeforeLoginKDAuctionTopUpBundle(
    override val appStyle: AppStyle = GlobalOneAppData.getCurLocationMallCode().getAppStyleByMallCode(),
    override val mallCode: MallCode = GlobalOneAppData.getCurLocationMallCode(),
    override val pageCode: PageCode,
    val targetBundle: AppBundle,
    val dialogAppStyle: AppStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
