/*
 * Bundles the app style, mall code and page code that every AppBundle holds with a location
 * switcher theme, so they can travel together as one Parcelable object.
 */
package com.valmera.projectsea.base.bundle

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added here
 * must be of a type Parcelize can write.
 */
@Parcelize
data class LocationSwitcherBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val themeModel: LocationSwitcherTheme
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
