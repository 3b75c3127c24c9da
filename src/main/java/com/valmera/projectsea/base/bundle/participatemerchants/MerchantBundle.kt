/*
 * Parcelable argument for opening the merchant screens. It always sets the page code to
 * KDP_MERCHANT, and adds which screen to show and how navigation enters it.
 */
package com.valmera.projectsea.base.bundle.participatemerchants

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantBundle(
  override val appStyle: AppStyle,
  override val mallCode: MallCode,
  val endPoint: MerchantEndPoint,
  val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode = PageCode.KDP_MERCHANT)
