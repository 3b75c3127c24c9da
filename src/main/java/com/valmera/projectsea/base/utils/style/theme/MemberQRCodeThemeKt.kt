/*
 * Maps an app style and an icon style to a filled MemberQRCodeTheme. The three branches share the
 * same fonts and copy-text color. They differ in logo, copy icon, name and close-button colors,
 * and logo description. Other app styles, and unlisted icon styles under AL or K11, throw a plain
 * Exception.
 */
package com.valmera.projectsea.base.utils.style.theme

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

/**
 * Callers must pass a supported combination or catch Exception, because there is no default theme.
 */
fun getMemberQRCodeTheme(appStyle: AppStyle, iconStyle: IconStyle): MemberQRCodeTheme {
    return when (appStyle) {
        AppStyle.AL -> {
            val img = when (iconStyle) {
                // EMPTY reuses the placeholder image as the logo, so the logo slot shows what
                // Placeholder.sizeIcon gives for this app style.
                IconStyle.EMPTY -> {
                    Placeholder.sizeIcon(appStyle)
                }

                IconStyle.AL -> {
                    AssetFile.Image("K11oneapp_gen_tab_NWC")
                }

                IconStyle.Nework -> {
                    AssetFile.Image("K11oneapp_gen_tab_nework")
                }

                else -> throw Exception("no icon")
            }
            // This is evaluated after img, so any icon style that gets here is EMPTY, AL or
            // Nework. EMPTY falls to the else branch and gets an empty description.
            val logoDes = when (iconStyle) {
                IconStyle.AL -> {
                    "view_memberQR_header_nwclub"
                }

                IconStyle.Nework -> {
                    "view_memberQR_header_nework"
                }

                else -> {
                    ""
                }
            }
            // Example: AL with Nework gives logo K11oneapp_gen_tab_nework, description
            // view_memberQR_header_nework and close-button color al_brown_5.
            MemberQRCodeTheme(
                placeHolder = Placeholder.sizeIcon(appStyle),
                iconLogo = img,
                iconCopy = AssetFile.Image("K11oneapp_al_copy_small_style2"),
                fontName = Style2.heading3,
                fontMemberId = Style2.body2,
                fontCopy = Style1.iconText,
                fontButtonClose = Style1.buttonText,
                colorName = R.color.common_neutral_6,
                colorMemberId = R.color.common_neutral_4,
                colorCopyText = R.color.common_white_100,
                colorButtonClose = R.color.al_brown_5,
                logoContentDescription = logoDes
            )
        }
        AppStyle.K11 -> {
            // Only EMPTY and K11 are accepted here, so AL or Nework under the K11 app style throw.
            val img = when (iconStyle) {
                IconStyle.EMPTY -> {
                    Placeholder.sizeIcon(appStyle)
                }

                IconStyle.K11 -> {
                    AssetFile.Image("K11oneapp_gen_tab_KLUB11")
                }
                else -> throw Exception("no icon")
            }
            // Unlike AL, the description is fixed here, so EMPTY still gets
            // view_memberQR_header_k11 even though its logo is the placeholder.
            MemberQRCodeTheme(
                placeHolder = Placeholder.sizeIcon(appStyle),
                iconLogo = img,
                iconCopy = AssetFile.Image("K11oneapp_gen_copy_small"),
                fontName = Style2.heading3,
                fontMemberId = Style2.body2,
                fontCopy = Style1.iconText,
                fontButtonClose = Style1.buttonText,
                colorName = R.color.k11_brown_6,
                colorMemberId = R.color.common_neutral_4,
                colorCopyText = R.color.common_white_100,
                colorButtonClose = R.color.k11_brown_5,
                logoContentDescription = "view_memberQR_header_k11"
            )
        }
        // iconStyle is ignored for KDP. The logo is always K11oneapp_gen_tab_kdp, and the name and
        // close-button colors both use k11_brown_6.
        AppStyle.KDP -> MemberQRCodeTheme(
            placeHolder = Placeholder.sizeIcon(appStyle),
            iconLogo = AssetFile.Image("K11oneapp_gen_tab_kdp"),
            iconCopy = AssetFile.Image("K11oneapp_kdp_copy_small"),
            fontName = Style2.heading3,
            fontMemberId = Style2.body2,
            fontCopy = Style1.iconText,
            fontButtonClose = Style1.buttonText,
            colorName = R.color.k11_brown_6,
            colorMemberId = R.color.common_neutral_4,
            colorCopyText = R.color.common_white_100,
            colorButtonClose = R.color.k11_brown_6,
            logoContentDescription = "view_memberQR_header_kdp"
        )
        else -> throw Exception("do not have Theme")
    }
}
