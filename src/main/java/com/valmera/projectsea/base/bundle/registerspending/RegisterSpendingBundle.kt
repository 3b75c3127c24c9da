/*
 * Bundles the arguments for opening the register-spending page as a Parcelable value. Style and
 * mall are handed to the AppBundle constructor together with the fixed PageCode.REGISTER_SPENDING,
 * while endPoint chooses the destination screen.
 */
package com.valmera.projectsea.base.bundle.registerspending

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterSpendingBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: RegisterSpendingEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.DownInDownOut
) : AppBundle(appStyle, mallCode, PageCode.REGISTER_SPENDING), Parcelable
