/*
 * Carries style, mall and page through a Parcel and builds a page address from a host supplied by
 * the injected DomainHelper plus an optional path.
 */
package com.valmera.projectsea.base.bundle.k11exp

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize
import org.koin.java.KoinJavaComponent

@Parcelize
data class K11ExpAppBundle(override var appStyle: AppStyle, override var pageCode: PageCode = PageCode.K11_EXP, override var mallCode: MallCode, val pathToPage: String? = null) :
    AppBundle(appStyle, mallCode, pageCode), Parcelable {

    /**
     * This field is outside the constructor, so it is never parceled; it is resolved lazily from
     * Koin on first use.
     */
    private val domainHelper: Lazy<DomainHelper> = KoinJavaComponent.inject(DomainHelper::class.java)

    fun getDomainHelper(): DomainHelper = domainHelper.value

    fun toFullPath(): String {
        // A null pathToPage gives the bare host, and no separator is added between the host and
        // the path.
        return "${getDomainHelper().k11ExpHost}${pathToPage.orEmpty()}"
    }

}
