/*
 * Carries the parcelable launch arguments for the instant-earn screen: the shared AppBundle
 * fields, where the flow was entered from and where it should end, plus optional activity-replace
 * and request-code settings.
 */
package com.valmera.projectsea.base.bundle.kdpinstantearn

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val entryPoint: KdpInstantEarnEntryPoint,
    val endPoint: KdpInstantEarnEndPoint,
    val isReplaceActivity: Boolean = false,
    override val requestCode: Int? = null,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable {

    /**
     * True only when endPoint is the AddCardTypeAfterRegistration case; this is a type check, so
     * any data that case carries is ignored.
     */
    fun isAddCardTypeAfterRegistration() = endPoint is KdpInstantEarnEndPoint.AddCardTypeAfterRegistration

    companion object {
        const val REQUEST_CODE_REG_MIGRATION = 10331
        const val REQUEST_CODE_FROM_KDP_MEMBERSHIP = 1041
        const val REQUEST_RESULT_CODE_REFRESH = 1041
    }
}
