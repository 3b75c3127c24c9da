/*
 * Holds the arguments for opening the AL admin screen: the style, mall and page codes go up to
 * AppBundle, plus an enter style and the endpoint to show, all carried across as a Parcelable.
 */
package com.valmera.projectsea.base.bundle.admin.al.nework

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * The mallCode default calls getLastMallCode each time a bundle is built without one, so it takes
 * the last stored AL mall at that moment; endPoint has no default, so every caller must name the
 * target.
 */
@Parcelize
data class ALNeworkAdminBundle(
    override val appStyle: AppStyle = AppStyle.AL,
    override val mallCode: MallCode = GlobalOneAppData.getLastMallCode(AppStyle.AL),
    override val pageCode: PageCode = PageCode.AL_NEWORK_ADMIN_HOME,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    val endPoint: ALNeworkAdminEndPoint
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
