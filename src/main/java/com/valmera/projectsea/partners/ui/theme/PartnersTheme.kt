/*
 * Bundles the look of the partners screens (fonts, colour resource ids, image assets and a button
 * theme) into one value whose every property has a default. Callers get the stock theme from the
 * companion and can override single properties with the data class copy(), and Parcelable lets the
 * result travel in a Bundle.
 */
package com.valmera.projectsea.partners.ui.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.partners.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, so any property added must be of a
 * type Parcelize supports; colour fields hold resource ids rather than colour values.
 */
@Parcelize
data class PartnersTheme(
    val fontTitle: FontBase = Style2.body2,
    @ColorRes val colorFontTitle: Int = R.color.common_neutral_5,
    val searchIcon: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_search"),
    @ColorRes val colorIconBg: Int = R.color.common_white_100,
    @ColorRes val colorSearchText: Int = R.color.common_neutral_6,
    @ColorRes val colorSearchHintText: Int = R.color.common_neutral_3,
    @ColorRes val colorBg: Int = R.color.common_white_100,
    @ColorRes val colorDivider: Int = R.color.common_black_5,
    @ColorRes val colorSubTitle: Int = R.color.kdp_gold_3,

    val fontMain: FontBase = Style1.body1,
    val imagePlaceholderItem: AssetFile.Image = Placeholder.kdp_100x100_2,
    val imagePlaceholderExploreItem: AssetFile.Image = Placeholder.kdp_120x78,

    val imageMerchants: AssetFile.Image = AssetFile.Image("K11oneapp_gen_participating_merchants_small"),
    val imagePromotions: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_privileges_small"),
    val imagePhone: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_phone_display"),
    val imageLocation: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_location_display"),

    val btnTheme: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP),

    val backButtonImageUrl: AssetFile.Image = AssetFile.Image("K11oneapp_gen_back_white"),

): Parcelable {
    companion object {
        /**
         * Default arguments run on each call, so this also requests a new KDP button theme every
         * time.
         */
        fun getThemeModel(): PartnersTheme = PartnersTheme()
    }
}
