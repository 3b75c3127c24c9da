/*
 * Carries the arguments for opening an atelier page: the app style, mall and page codes handed to
 * AppBundle, plus the target endpoint and navigation enter style.
 */
package com.valmera.projectsea.base.bundle.atelier

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each property's type must
 * itself be parcelable.
 */
@Parcelize
data class AtelierBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: AtelierEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
): AppBundle(appStyle, mallCode, pageCode) , Parcelable
