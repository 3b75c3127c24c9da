/*
 * Keeps an estate id and a navigation enter style with the style, mall and page codes it hands to
 * AppBundle, all as one parcelable value.
 */
package com.valmera.projectsea.base.bundle.general.usefulcontacts

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel read and write code from the constructor properties, so each must
 * stay parcelable.
 */
@Parcelize
data class UsefulContactsALBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,

    val estateId: String,

    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
