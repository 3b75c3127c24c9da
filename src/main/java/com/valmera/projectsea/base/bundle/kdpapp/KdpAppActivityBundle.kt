/*
 * Packs arguments for starting a KDP app activity (optional endpoint, page code and data id) into
 * a Parcelable bundle fixed to the KDP style.
 */
package com.valmera.projectsea.base.bundle.kdpapp

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * The superclass mall code is not a parameter; it is read from GlobalOneAppData's current location
 * each time the constructor runs, including when Parcelize rebuilds the bundle from a Parcel.
 */
@Parcelize
data class KdpAppActivityBundle(
    override val pageCode: PageCode,
    override val requestCode: Int? = null,
    val kdpAppActivityEndPoint: KdpAppActivityEndPoint? = null,
    val kdpAppPageCode: KdpAppPageCode? = null,
    val dataId: String? = null,
) : AppBundle(AppStyle.KDP, GlobalOneAppData.getCurLocationMallCode(), pageCode, requestCode), Parcelable
