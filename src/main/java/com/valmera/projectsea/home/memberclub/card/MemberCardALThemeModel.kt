/*
 * Holds the look of an AL member card: card-face and placeholder images, a pixel corner radius,
 * icons, fonts, a text colour resource and the effective-date title. Every field has a default, so
 * callers override only what differs. The companion function picks those overrides from the
 * member's tier. Tiers without their own branch get the plain defaults and a null card face. The
 * default title string is looked up each time an instance is built without one.
 */
package com.valmera.projectsea.home.memberclub.card

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.model.ALMember
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

/**
 * Theme model for AL
 */
data class MemberCardALThemeModel(val imageCardFace:AssetFile.Image? = null,
                                  val pixelCardRadius:Int = 12,
                                  val imagePlaceholder:AssetFile.Image = AssetFile.Image("K11oneapp_al_placeholder_cardface_v2"),

                                  val iconPlaceholder:AssetFile.Image = Placeholder.sizeIcon(AppStyle.AL),
                                  val iconInfo:AssetFile.Image = AssetFile.Image("K11oneapp_gen_info_lightgrey_small"),
                                  val iconQR:AssetFile.Image = AssetFile.Image("K11oneapp_gen_qrcode"),

                                  val fontName: FontBase = Style2.extraSmallTitle,
                                  val fontDesc: FontBase = Style1.extraSmallText,
                                  val fontTitle: FontBase = Style1.heading4,
                                  val fontSubTitle: FontBase = Style1.notification,

                                  @ColorRes val colorTextDefault : Int = R.color.common_white_80,
                                  val textEffectiveDateTitle: String = getAppString("v4_al_member_home_nwc_other_card_effective_date_title"),
                                  ) {

    /**
     * Each call of the factory below builds a new instance rather than reusing a shared one.
     */
    companion object {
        /**
         * @return [MemberCardALThemeModel] by card type
         */
        fun getALTheme(member: ALMember): MemberCardALThemeModel {
            // There is no else branch, so this when, used as an expression, compiles only while
            // its branches cover every ALMember subtype; a new subtype needs a branch here.
            return when(member) {
                is ALMember.Circle -> {
                    // Circle passes the same info icon as the default, so in effect only its card
                    // face differs.
                    MemberCardALThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_al_cardface_circle"),
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_lightgrey_small"),
                    )
                }
                is ALMember.Viva -> {
                    // Viva and Diamond share the white info icon and differ only in card face.
                    MemberCardALThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_al_cardface_viva"),
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_white30"),
                    )
                }
                is ALMember.Diamond -> {
                    MemberCardALThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_al_cardface_diamond"),
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_white30"),
                    )
                }
                is ALMember.Resident, is ALMember.Nework, is ALMember.Other -> MemberCardALThemeModel()
            }
        }
    }
}
