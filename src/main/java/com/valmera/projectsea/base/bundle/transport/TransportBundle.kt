/*
 * Packs style, mall code and a transport destination into one Parcelable value; unlike the trade
 * bundle, callers never choose the page code.
 */
package com.valmera.projectsea.base.bundle.transport

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor, while the page code handed to AppBundle
 * is fixed to AL_RESIDENCE_TRANSPORT.
 */
@Parcelize
data class TransportBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: TransportEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
) : AppBundle(appStyle, mallCode, PageCode.AL_RESIDENCE_TRANSPORT), Parcelable
