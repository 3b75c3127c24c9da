/*
 * Carries the arguments for the one-login migration registration page as a parcelable bundle,
 * passing a fixed page code to AppBundle so that only style, mall, optional request code and the
 * target purpose vary.
 */
package com.valmera.projectsea.base.bundle.migrationregistrationdestination

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * The mallCode default is read from GlobalOneAppData each time a bundle is built without one, so
 * it takes the current location's mall at that moment; requestCode stays null unless a caller
 * supplies it.
 */
@Parcelize
data class OneLoginMigrationRegistrationDestinationBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode = GlobalOneAppData.curLocationMallCode,
    override val requestCode: Int? = null,
    val targetBU: OneLoginPurpose
) : AppBundle(appStyle, mallCode, PageCode.ONE_LOGIN_MIGRATION_REGISTRATION, requestCode), Parcelable
