/*
 * Parcelable arguments for the account-selection screen. They are passed to AppBundle with the
 * page code fixed to PageCode.KDP_SELECT_ACCOUNT, so callers supply only style, mall code and
 * endpoint.
 */
package com.valmera.projectsea.base.bundle.account

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: AccountEndPoint,
    override val requestCode: Int = GlobalConstants.REQUEST_CODE_KDP_ACCOUNTS_RESULT,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
) : AppBundle(appStyle, mallCode, PageCode.KDP_SELECT_ACCOUNT, requestCode), Parcelable
