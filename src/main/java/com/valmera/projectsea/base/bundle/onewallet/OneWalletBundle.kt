/*
 * Pairs the AppBundle style, mall and page codes with an optional request code and the OneWallet
 * endpoint, Parcelable through Parcelize.
 */
package com.valmera.projectsea.base.bundle.onewallet

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * requestCode overrides an AppBundle member yet is not passed to the AppBundle constructor; it
 * defaults to null.
 */
@Parcelize
data class OneWalletBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    override val requestCode: Int? = null,
    val endPoint: OneWalletEndPoint
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
