package com.valmera.projectsea.base.ui

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * What the terms-and-conditions sheet shows: a title over the page at url. The margins (dp) set
 * the web view's margins; null leaves a side as the layout has it.
 */
@Parcelize
data class TnCBottomBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val title: String,
    val url: String,
    val marginTop: Int? = null,
    val marginRight: Int? = null,
    val marginBottom: Int? = null,
    val marginLeft: Int? = null
) : AppBundle(appStyle, mallCode, pageCode), Parcelable {
    // The form other screens call with: the style, title and url under their own names.
    constructor(
        appStyle: AppStyle? = null, mallCode: MallCode, pageCode: PageCode, title: String? = null,
        url: String? = null, style: AppStyle? = null, titleText: String? = null, tncUrl: String? = null,
        data: String? = null,
    ) : this(
        appStyle ?: style ?: AppStyle.getStyleByAppApplication(), mallCode, pageCode,
        title ?: titleText ?: "", url ?: tncUrl ?: data ?: "",
    )
}
