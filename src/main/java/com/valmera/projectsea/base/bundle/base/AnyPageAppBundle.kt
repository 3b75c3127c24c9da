package com.valmera.projectsea.base.bundle.base

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnyPageAppBundle(
    val toMallCode: String? = null,
    val brandCode: String? = null,
    val destinationId: String? = null,
    val dataId: String? = null,
    val pageFromBundle: AppBundle? = null,
    override var appStyle: AppStyle = AppStyle.getStyleByAppApplication(),
    override var pageCode: PageCode = PageCode.ANY_PAGE,
    override var mallCode: MallCode = MallCode.getMallCodeByAppApplication(),
    val numRetryPackedBundle: Int =0
) : AppBundle(appStyle, mallCode, pageCode) , Parcelable{
    /**
     * Delegates to this(), so the application-based defaults and a zero retry count are computed
     * first, then the three given values replace them.
     */
    constructor(
        appStyle: AppStyle,
        mallCode: MallCode,
        pageCode: PageCode,
    ) : this() {
        this.appStyle = appStyle
        this.mallCode = mallCode
        this.pageCode = pageCode
    }
}
