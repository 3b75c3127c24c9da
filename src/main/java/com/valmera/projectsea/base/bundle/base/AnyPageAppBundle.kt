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

    /*
     * The other call forms: a page by its JSON key or code with an extra value (the data id) and
     * a mall key; the current page code; a destination with its data id and the bundle it came from.
     * A mall key also gives the mall code, as routeToAnyPage resolves it.
     */
    constructor(pageJsonKey: String?, additionalStringValue: String? = null, mallKey: String? = null) :
        this(toMallCode = mallKey, destinationId = pageJsonKey, dataId = additionalStringValue) {
        mallKey?.let { mallCode = MallCode.getMallCodeByKey(it) }
    }

    constructor(pageCode: PageCode?, additionalStringValue: String? = null, mallKey: String? = null) :
        this(toMallCode = mallKey, dataId = additionalStringValue, pageCode = pageCode ?: PageCode.ANY_PAGE) {
        mallKey?.let { mallCode = MallCode.getMallCodeByKey(it) }
    }

    constructor(
        currentPageCode: PageCode,
        appStyle: AppStyle = AppStyle.getStyleByAppApplication(),
        mallCode: MallCode = MallCode.getMallCodeByAppApplication(),
    ) : this(appStyle = appStyle, pageCode = currentPageCode, mallCode = mallCode)

    constructor(destinationFeatureId: String?, destinationDataId: String?, fromBundle: AppBundle? = null) :
        this(destinationId = destinationFeatureId, dataId = destinationDataId, pageFromBundle = fromBundle)

    constructor(destinationKey: String?, dataID: String? = null, apiMallCode: String? = null, homeBundle: AppBundle? = null) :
        this(toMallCode = apiMallCode, destinationId = destinationKey, dataId = dataID, pageFromBundle = homeBundle)

    companion object {
        /** A page by a CTA's destination key and its data (the data id). */
        operator fun invoke(vararg noPositional: Unit, urlDestination: String?, urlData: String?): AnyPageAppBundle =
            AnyPageAppBundle(destinationId = urlDestination, dataId = urlData)

        /** A page of [pageCode] carrying the page's own bundle ([appBundle], as pageFromBundle). */
        operator fun invoke(
            vararg noPositional: Unit,
            appStyle: AppStyle,
            mallCode: MallCode,
            pageCode: PageCode,
            appBundle: AppBundle?,
        ): AnyPageAppBundle =
            AnyPageAppBundle(pageFromBundle = appBundle, appStyle = appStyle, pageCode = pageCode, mallCode = mallCode)
    }
}
