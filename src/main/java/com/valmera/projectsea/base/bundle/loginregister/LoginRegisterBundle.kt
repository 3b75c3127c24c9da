package com.valmera.projectsea.base.bundle.loginregister

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.user.oneapp.LoginSource
import com.valmera.projectsea.base.content.user.oneapp.OfficeCode
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * If Entry Point remove, remove
 */
@Deprecated("If Entry Point remove, remove")
@Parcelize
data class LoginRegisterBundle @JvmOverloads constructor(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: LoginRegisterEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
    val loginSource: LoginSource? = null,
    val officeCode: OfficeCode? = null,
    override val requestCode: Int? = null,
    override val pageCode: PageCode = PageCode.LOGIN,
    /** The page the register flow returns to when it completes. */
    val onRegisterCompleteBackToPage: PageCode? = null,
) : AppBundle(appStyle, mallCode, pageCode, requestCode)
