/*
 * Bundles the visual settings for drawing one membership card: card-face image, corner radius,
 * placeholder and icon images, and a font and color resource for each of the name, description and
 * title texts. The companion factories are the intended way to build one. getK11Theme picks a
 * preset by the runtime subtype of a K11Member and, for some tiers, switches the card-face asset
 * according to a global tier-revamp flag. getKDPTheme returns one fixed preset. Instances are
 * immutable, so a caller can hold a theme and re-render with it without it changing.
 */
package com.valmera.projectsea.home.memberclub.card

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.content.user.model.KDPMember
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

data class MemberCardThemeModel(
    val imageCardFace: AssetFile.Image,
    val pixelCardRadius: Int,
    val imagePlaceholder: AssetFile.Image = AssetFile.Image("K11oneapp_k11_placeholder_cardface"),
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.K11),
    val iconInfo: AssetFile.Image,
    val iconQR: AssetFile.Image = AssetFile.Image("K11oneapp_gen_qrcode"),
    val fontName: FontBase,
    @ColorRes val colorName: Int,
    val fontDesc: FontBase = Style2.extraSmallText,
    @ColorRes val colorDesc: Int = R.color.common_black_30,
    val fontTitle: FontBase = Style2.extraSmallText,
    @ColorRes val colorTitle: Int = R.color.common_black_30,
) {

    companion object {
        /**
         * The when is returned as an expression and has no else branch, so the compiler requires
         * it to cover every K11Member subtype. Adding a subtype will not compile until a preset is
         * added here.
         */
        fun getK11Theme(member: K11Member): MemberCardThemeModel {
            // A null oneAppSystemVariable fails the == true check, so a missing system variable
            // means the flag is off. The flag is read on each call, so it must be loaded before
            // the theme is built to get the revamped assets.
            val isAppLevelRevampV2 =
                GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true
            // The suffix is added to the card-face name only for BLACK, GOLD, GENERAL and the
            // revamp branch of BV. For example, GOLD with the flag on loads
            // "K11oneapp_k11_cardface_klub11_gold_v2", and with the flag off it loads
            // "K11oneapp_k11_cardface_klub11_gold".
            val revampV2Suffix = if (isAppLevelRevampV2) "_v2" else ""
            return when (member) {
                is K11Member.AK_FREE,
                is K11Member.AK_INDIVIDUAL,
                is K11Member.AK_STUDENT -> {
                    // All three AK variants share one preset. Because fontDesc and colorDesc are
                    // not passed, these cards use the default description style.
                    if (isAppLevelRevampV2) {
                        MemberCardThemeModel(
                            imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_artistklub"),
                            pixelCardRadius = 10,
                            iconInfo = AssetFile.Image("K11oneapp_gen_info_darkgrey_small"),
                            fontName = Style2.extraSmallTitle,
                            colorName = R.color.common_black_60,
                            fontTitle = Style1.extraSmallText,
                            colorTitle = R.color.common_black_30,
                        )
                    } else {
                        MemberCardThemeModel(
                            imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_artistklub"),
                            pixelCardRadius = 10,
                            iconInfo = AssetFile.Image("K11oneapp_gen_info_darkgrey_small"),
                            fontName = Style2.extraSmallTitle,
                            colorName = R.color.common_black_60,
                            fontTitle = Style1.extraSmallText,
                            colorTitle = R.color.common_black_30,
                        )
                    }
                }

                is K11Member.Member_BLACK -> {
                    // This preset is the only one that colors the name with k11_gold_4. Its
                    // description and title use 30% white to stand out on the dark card face, and
                    // the info icon is the white30 variant to match.
                    MemberCardThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_klub11_black$revampV2Suffix"),
                        pixelCardRadius = 6,
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_white30"),
                        fontName = Style2.extraSmallTitle,
                        colorName = R.color.k11_gold_4,
                        fontDesc = Style2.extraSmallText,
                        colorDesc = R.color.common_white_30,
                        fontTitle = Style2.extraSmallText,
                        colorTitle = R.color.common_white_30,
                    )
                }

                is K11Member.Member_BV -> {
                    // Here the flag selects between two asset names. With the flag off the suffix
                    // is empty, so both branches resolve to the same card-face name, and every
                    // other value matches too.
                    if (isAppLevelRevampV2) {
                        MemberCardThemeModel(
                            imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_klub11_bv$revampV2Suffix"),
                            pixelCardRadius = 6,
                            iconInfo = AssetFile.Image("K11oneapp_gen_info_white30"),
                            fontName = Style2.extraSmallTitle,
                            colorName = R.color.common_white_60,
                            fontDesc = Style2.extraSmallText,
                            colorDesc = R.color.common_white_30,
                            fontTitle = Style1.extraSmallText,
                            colorTitle = R.color.common_white_30,
                        )
                    } else {
                        MemberCardThemeModel(
                            imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_klub11_bv"),
                            pixelCardRadius = 6,
                            iconInfo = AssetFile.Image("K11oneapp_gen_info_white30"),
                            fontName = Style2.extraSmallTitle,
                            colorName = R.color.common_white_60,
                            fontDesc = Style2.extraSmallText,
                            colorDesc = R.color.common_white_30,
                            fontTitle = Style1.extraSmallText,
                            colorTitle = R.color.common_white_30,
                        )
                    }
                }

                is K11Member.Member_GOLD -> {
                    // GOLD, PLATINUM and GENERAL share the same text and icon styling: dark-grey
                    // text at 60% and 30% with the light-grey info icon. They differ only in
                    // card-face image.
                    MemberCardThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_klub11_gold$revampV2Suffix"),
                        pixelCardRadius = 6,
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_lightgrey_small"),
                        fontName = Style2.extraSmallTitle,
                        colorName = R.color.common_black_60,
                        fontDesc = Style2.extraSmallText,
                        colorDesc = R.color.common_black_30,
                        fontTitle = Style2.extraSmallText,
                        colorTitle = R.color.common_black_30,
                    )
                }

                is K11Member.Member_PLATINUM -> {
                    // Unlike GOLD and GENERAL, this card face never takes the revamp suffix. It
                    // loads the same asset whatever the flag is.
                    MemberCardThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_klub11_platinum"),
                        pixelCardRadius = 6,
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_lightgrey_small"),
                        fontName = Style2.extraSmallTitle,
                        colorName = R.color.common_black_60,
                        fontDesc = Style2.extraSmallText,
                        colorDesc = R.color.common_black_30,
                        fontTitle = Style2.extraSmallText,
                        colorTitle = R.color.common_black_30,
                    )
                }

                is K11Member.Member_GENERAL -> {
                    MemberCardThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_klub11_general$revampV2Suffix"),
                        pixelCardRadius = 6,
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_lightgrey_small"),
                        fontName = Style2.extraSmallTitle,
                        colorName = R.color.common_black_60,
                        fontDesc = Style2.extraSmallText,
                        colorDesc = R.color.common_black_30,
                        fontTitle = Style2.extraSmallText,
                        colorTitle = R.color.common_black_30,
                    )
                }

                is K11Member.Atelier -> {
                    // fontTitle and colorTitle are not passed, so the title falls back to
                    // Style2.extraSmallText with common_black_30. The name and description here
                    // use white colors.
                    MemberCardThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_k11atelier"),
                        pixelCardRadius = 9,
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_white30"),
                        fontName = Style2.extraSmallTitle,
                        colorName = R.color.common_white_60,
                        fontDesc = Style2.extraSmallText,
                        colorDesc = R.color.common_white_30,
                    )
                }

                is K11Member.GentryClub -> {
                    // This sets the full set of text styles explicitly, with 60% white for the
                    // name and 30% white for the description and title.
                    MemberCardThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_gentry"),
                        pixelCardRadius = 9,
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_white30"),
                        fontName = Style2.extraSmallTitle,
                        colorName = R.color.common_white_60,
                        fontDesc = Style2.extraSmallText,
                        colorDesc = R.color.common_white_30,
                        fontTitle = Style2.extraSmallText,
                        colorTitle = R.color.common_white_30,
                    )
                }

                is K11Member.KLS83 -> {
                    // The card-face asset name here follows an "epass" naming pattern, unlike the
                    // "cardface_klub11" names used by the tiered cards.
                    MemberCardThemeModel(
                        imageCardFace = AssetFile.Image("K11oneapp_k11_epass_cardface_83kls"),
                        pixelCardRadius = 9,
                        iconInfo = AssetFile.Image("K11oneapp_gen_info_white30"),
                        fontName = Style2.extraSmallTitle,
                        colorName = R.color.common_white_60,
                        fontDesc = Style2.extraSmallText,
                        colorDesc = R.color.common_white_30,
                        fontTitle = Style2.extraSmallText,
                        colorTitle = R.color.common_white_30,
                    )
                }
            }
        }

        /**
         * The result does not depend on the argument: every KDP member gets this same preset. Of
         * all the presets, only this one replaces the default imagePlaceholder.
         */
        fun getKDPTheme(member: KDPMember): MemberCardThemeModel {
            // The name uses Style1.body2Emphasis in 80% white, while the description and title use
            // 30% black. iconPlaceholder and iconQR keep their constructor defaults, as they do in
            // every preset in this file.
            return MemberCardThemeModel(
                imageCardFace = AssetFile.Image("K11oneapp_k11_cardface_kdp_gold"),
                pixelCardRadius = 12,
                imagePlaceholder = AssetFile.Image("K11oneapp_kdp_placeholder_cardface"),
                iconInfo = AssetFile.Image("K11oneapp_gen_info_darkgrey_small"),
                fontName = Style1.body2Emphasis,
                colorName = R.color.common_white_80,
                fontDesc = Style2.extraSmallText,
                colorDesc = R.color.common_black_30,
                fontTitle = Style2.extraSmallText,
                colorTitle = R.color.common_black_30,
            )
        }
    }
}
