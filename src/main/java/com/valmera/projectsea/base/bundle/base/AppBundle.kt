/*
 * Base parcelable payload carrying style, mall code and page code, which subclasses override and
 * pass back up to this constructor.
 */
package com.valmera.projectsea.base.bundle.base

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * requestCode defaults to null and isForwardResult to false.
 */
@Parcelize
open class AppBundle(
    open val appStyle: AppStyle,
    open val mallCode: MallCode,
    open val pageCode: PageCode,
    open val requestCode: Int? = null,
    open val isForwardResult: Boolean? = false
) : Parcelable
