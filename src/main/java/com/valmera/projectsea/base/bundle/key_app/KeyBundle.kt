/*
 * Carries the style, mall and page codes shared with AppBundle, plus a key endpoint and navigation
 * enter style, as one Parcelable value for passing between Android components.
 */
package com.valmera.projectsea.base.bundle.key_app

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The secondary constructor takes enterStyle before endPoint and forwards both in primary order,
 * so positional calls in either order build the same bundle.
 */
@Parcelize
data class KeyBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: KeyEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable {
    /** The call form that names the enter style enterStyle. */
    constructor(appStyle: AppStyle, mallCode: MallCode, pageCode: PageCode, enterStyle: NavigationEnterStyle, endPoint: KeyEndPoint) :
        this(appStyle, mallCode, pageCode, endPoint, enterStyle)
}
