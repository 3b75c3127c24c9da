/*
 * Passes the contact-us page its arguments as one parcelable bundle. Style and mall code go up to
 * AppBundle with the fixed CONTACT_US page code; endpoint and enter style stay here.
 */
package com.valmera.projectsea.base.bundle.contactus

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactUsBundle(

    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: ContactUsEndPoint,
    val navigationEnterStyle: NavigationEnterStyle

): AppBundle(appStyle, mallCode, PageCode.CONTACT_US),
    Parcelable {
}
