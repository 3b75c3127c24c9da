/*
 * Wraps an instant-earn entry point in a Parcelable AppBundle with a fixed KDP style and page
 * code.
 */
package com.valmera.projectsea.base.bundle.kdpinstantearn

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only entryPoint, so restoring reruns the constructor and recomputes mallCode.
 */
@Parcelize
data class KdpInstantEarnEntryPointBundle(val entryPoint: KdpInstantEarnEntryPoint): AppBundle(
    appStyle = AppStyle.KDP,
    mallCode = MallCode.getMallCodeByAppApplication(),
    pageCode = PageCode.ANY_PAGE
), Parcelable
