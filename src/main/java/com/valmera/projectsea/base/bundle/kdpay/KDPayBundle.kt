/*
 * Parcelable AppBundle shaped like the pre-login bundle, but it holds an endpoint instead of an
 * enter style and has no defaults for style or mall.
 */
package com.valmera.projectsea.base.bundle.kdpay

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * payCode defaults to an empty string, not null, so it is null only when a caller passes null
 * explicitly.
 */
@Parcelize
data class KDPayBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val targetBundle: AppBundle,
    val dialogAppStyle: AppStyle,
    val endPoint: KDPayEndPoint,
    val payCode: String? = "",
    val flowType: KDPayFlow
): AppBundle(appStyle, mallCode, pageCode), Parcelable
