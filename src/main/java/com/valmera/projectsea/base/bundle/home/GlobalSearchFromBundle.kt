/*
 * Parcelable arguments for the global search page. The caller supplies appStyle and mallCode,
 * which pass straight through to AppBundle, while the page code is always fixed to
 * K11_GLOBAL_SEARCH.
 */
package com.valmera.projectsea.base.bundle.home

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.home.model.GlobalSearchFrom
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * from holds the GlobalSearchFrom value given by the caller and is the only property not forwarded
 * to AppBundle.
 */
@Parcelize
class GlobalSearchFromBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val from: GlobalSearchFrom,
) : AppBundle(
    appStyle = appStyle,
    mallCode = mallCode,
    pageCode = PageCode.K11_GLOBAL_SEARCH
), Parcelable
