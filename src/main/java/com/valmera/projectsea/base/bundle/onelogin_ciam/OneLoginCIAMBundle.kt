/*
 * Holds the style, mall and page codes an AppBundle needs, plus the CIAM deep-link Intent, as one
 * Parcelable value.
 */
package com.valmera.projectsea.base.bundle.onelogin_ciam

import android.content.Intent
import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * pageCode defaults to ONE_LOGIN_CIAM_DEEPLINK, so callers pass only style, mall and Intent;
 * Parcelize can write the Intent because Intent is Parcelable.
 */
@Parcelize
data class OneLoginCIAMBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode = PageCode.ONE_LOGIN_CIAM_DEEPLINK,
    val intentDeepLinkCIAM: Intent
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
