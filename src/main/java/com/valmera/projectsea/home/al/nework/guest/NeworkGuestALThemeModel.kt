/*
 * Gathers into one value the colours, fonts, icon, placeholder and texts for the guest nework
 * page, which the layout binding and gallery adapter read. Every field has a default, so callers
 * use the no-argument constructor and can override single fields by name. The five text fields
 * call getAppString each time an instance is made. A theme built before a language change
 * therefore keeps the old strings until a new instance replaces it. Fields marked @ColorRes hold
 * colour resource IDs, not resolved colour values.
 */
package com.valmera.projectsea.home.al.nework.guest

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.font.Style3
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

class NeworkGuestALThemeModel(
    @ColorRes val colorBg: Int = R.color.al_blue_2,

    val fontHeaderTitle: FontBase = Style2.heading1,
    @ColorRes val colorFontHeaderTitle: Int = R.color.al_blue_6,

    val fontHeaderSubTitle: FontBase = Style3.alSpecialSubTitle,
    @ColorRes val colorFontHeaderSubTitle: Int = R.color.al_brown_4,

    val iconAdd: AssetFile.Image = AssetFile.Image("K11oneapp_al_add_large"),

    val fontAddMyNeworkDesc: FontBase = Style2.heading3,
    @ColorRes val colorFontAddMyNeworkDesc: Int = R.color.al_blue_6,

    @ColorRes val colorBgAddMyNeworkBtn: Int = R.color.al_brown_4,
    val fontAddMyNeworkBtn: FontBase = Style1.buttonText,
    @ColorRes val colorAddMyNeworkBtn: Int = R.color.common_white_100,

    val fontGalleryTitle: FontBase = Style2.heading4,
    @ColorRes val colorFontGalleryTitle: Int = R.color.common_white_100,

    val fontAndMuchMore: FontBase = Style2.heading2,
    @ColorRes val colorFontAndMuchMore: Int = R.color.al_blue_5,

    val placeholderGallery: AssetFile.Image = Placeholder.al_72x72,
    val textGuestHeader: String = getAppString("v4_al_nework_home_guest_header"),
    val textGuestSubHeader: String = getAppString("v4_al_nework_home_guest_subheader"),
    val textGuestDesc: String = getAppString("v4_al_nework_home_guest_desc"),
    val textGuestAddBtn: String = getAppString("v4_al_nework_home_guest_add_btn"),
    val textGuestFooter: String = getAppString("v4_al_nework_home_guest_footer"),
)
