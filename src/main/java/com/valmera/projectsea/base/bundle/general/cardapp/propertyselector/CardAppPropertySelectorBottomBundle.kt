/*
 * Arguments for the card-app property selector bottom page, with the app style fixed to AL and the
 * page code fixed to KEY_CARD_APP_PROPERTY_SELECTOR.
 */
package com.valmera.projectsea.base.bundle.general.cardapp.propertyselector

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * The mallCode default runs GlobalOneAppData.getLastMallCode(AppStyle.AL) on each construction
 * that omits it; a parcel-restored instance keeps its stored value.
 */
@Parcelize
data class CardAppPropertySelectorBottomBundle(
    override val mallCode: MallCode = GlobalOneAppData.getLastMallCode(AppStyle.AL),
    val endPoint: CardAppPropertySelectorEndPoint,
) : AppBundle(
    appStyle = AppStyle.AL,
    mallCode = mallCode,
    pageCode = PageCode.KEY_CARD_APP_PROPERTY_SELECTOR,
), Parcelable
