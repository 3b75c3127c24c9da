/*
 * Holds what opening a privileges screen needs: the style, mall and page codes passed up to
 * AppBundle, plus the target endpoint and the navigation enter style. The secondary constructor
 * takes the enter style before the endpoint and only reorders its arguments into the primary one.
 */
package com.valmera.projectsea.base.bundle.privileges.model

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores all five primary constructor properties, including the three that
 * override AppBundle's.
 */
@Parcelize
data class ALPrivilegesBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: ALPrivilegesEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable {
    /** The call form that names the enter style enterStyle. */
    constructor(appStyle: AppStyle, mallCode: MallCode, pageCode: PageCode, enterStyle: NavigationEnterStyle, endPoint: ALPrivilegesEndPoint) :
        this(appStyle, mallCode, pageCode, endPoint, enterStyle)
}
