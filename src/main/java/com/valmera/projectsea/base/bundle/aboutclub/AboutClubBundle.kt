/*
 * Parcelable arguments for the about-club screen: style, mall and page codes go up to AppBundle,
 * while the endpoint and enter style stay on this class.
 */
package com.valmera.projectsea.base.bundle.aboutclub

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutClubBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: AboutClubEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,

    ) : AppBundle(appStyle, mallCode, pageCode), Parcelable
