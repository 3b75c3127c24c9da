/*
 * Carries what a web view screen needs: app style, mall and page codes passed up to AppBundle, the
 * fragment argument, a zoom flag that defaults to false, and an optional request code.
 */
package com.valmera.projectsea.base.bundle.webview

import android.os.Parcel
import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the primary constructor's properties to a Parcel. The secondary constructor
 * takes the first non-null of its five arguments in declared order. If all five are null,
 * checkNotNull throws IllegalStateException.
 */
@Parcelize
data class WebViewBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val fragmentArg: WebViewFragmentArgument,
    val isSupportZoom: Boolean = false,
    override val requestCode: Int? = null
) : AppBundle(appStyle, mallCode, pageCode) {
    /** The other call forms: the fragment argument by the name its caller gives it. */
    constructor(
        appStyle: AppStyle,
        mallCode: MallCode,
        pageCode: PageCode,
        argument: WebViewFragmentArgument? = null,
        fragmentArgument: WebViewFragmentArgument? = null,
        webViewFragmentArgument: WebViewFragmentArgument? = null,
        args: WebViewFragmentArgument? = null,
        extra: WebViewFragmentArgument? = null,
    ) : this(appStyle, mallCode, pageCode,
        checkNotNull(argument ?: fragmentArgument ?: webViewFragmentArgument ?: args ?: extra))
}
