/*
 * Holds the colours, fonts, images and text for a guest screen: a background colour, font and
 * colour pairs for a header, subtitle, add-residence prompt and button, gallery titles and a
 * closing line, plus an add icon, a gallery placeholder and five strings. Every property has a
 * default, so a caller can build it with no arguments and override only what differs. The gallery
 * adapter receives one instance and passes it to each view holder it creates.
 */
package com.valmera.projectsea.home.al.residence.guest

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.font.Style3
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

class ResidenceGuestALThemeModel(
    @ColorRes val colorBg: Int = R.color.al_blue_2,

    // Header Title
    val fontHeaderTitle: FontBase = Style2.heading1,
    @ColorRes val colorFontHeaderTitle: Int = R.color.al_blue_6,

    // Header Sub-Title
    val fontHeaderSubTitle: FontBase = Style3.alSpecialSubTitleRoboto,
    @ColorRes val colorFontHeaderSubTitle: Int = R.color.al_brown_4,

    // My Residence
    val iconAdd: AssetFile.Image = AssetFile.Image("K11oneapp_al_add_large"),
    val fontAddMyResidenceDesc: FontBase = Style2.heading3,
    @ColorRes val colorFontAddMyResidenceDesc: Int = R.color.al_blue_6,

    @ColorRes val colorBgAddMyResidenceBtn: Int = R.color.al_brown_4,
    val fontAddMyResidenceBtn: FontBase = Style1.buttonText,
    @ColorRes val colorAddMyResidenceBtn: Int = R.color.common_white_100,

    // Image Gallery
    val fontGalleryTitle: FontBase = Style2.heading4,
    @ColorRes val colorFontGalleryTitle: Int = R.color.common_white_100,

    // And Much More
    val fontAndMuchMore: FontBase = Style2.heading2,
    @ColorRes val colorFontAndMuchMore: Int = R.color.al_blue_5,

    // Placeholder
    val placeholderGallery: AssetFile.Image = Placeholder.al_72x72,

    // Texts
    val textGuestHeader: String = getAppString("v4_al_resi_home_guest_header"),
    val textGuestSubHeader: String = getAppString("v4_al_resi_home_guest_subheader"),
    val textGuestDesc: String = getAppString("v4_al_resi_home_guest_desc"),
    val textGuestAddBtn: String = getAppString("v4_al_resi_home_guest_add_btn"),
    val textGuestFooter: String = getAppString("v4_al_resi_home_guest_footer")
)
