/*
 * Carries the arguments for the AL residence estate document screen. The page code is always
 * AL_RESIDENCE_ESTATE_DOCUMENT, and style, mall and enter style have defaults, so callers need to
 * give only an endpoint and an estate id.
 */
package com.valmera.projectsea.base.bundle.general.estatedocument

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * The mall code default is read from GlobalOneAppData when the bundle is constructed, so a bundle
 * that is parcelled and restored keeps the mall code it was created with.
 */
@Parcelize
data class ALEstateDocumentBundle(
    override val appStyle: AppStyle = AppStyle.AL,
    override val mallCode: MallCode = GlobalOneAppData.getLastMallCode(AppStyle.AL),
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    val endPoint: DocumentEndPoint,
    val estateId: Int
) : AppBundle(
        appStyle = appStyle,
        mallCode = mallCode,
        pageCode = PageCode.AL_RESIDENCE_ESTATE_DOCUMENT
    ),
    Parcelable
