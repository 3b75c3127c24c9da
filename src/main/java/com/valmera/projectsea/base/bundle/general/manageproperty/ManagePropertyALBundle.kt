/*
 * Parcelable bundle for the manage property AL flow, adding a navigation style and a
 * ManagePropertyALEndPoint to the shared AppBundle fields.
 */
package com.valmera.projectsea.base.bundle.general.manageproperty

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Unlike HomeRepairBundle, navigationEnterStyle has no default here; endPoint defaults to a fresh
 * GoHome instance for each bundle.
 */
@Parcelize
data class ManagePropertyALBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val navigationEnterStyle: NavigationEnterStyle,
    val endPoint: ManagePropertyALEndPoint = ManagePropertyALEndPoint.GoHome()
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
