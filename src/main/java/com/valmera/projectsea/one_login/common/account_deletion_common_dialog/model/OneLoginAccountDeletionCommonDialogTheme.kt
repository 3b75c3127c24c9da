/*
 * Describes how the account deletion dialog looks and builds that look from the app style. The
 * create factory sets fixed colour resources for the background and text. Per style, it chooses
 * the heading font, the selected-row background and the tick image. It nests an item theme for the
 * option rows inside the dialog theme.
 */
package com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * @param backgroundColor Background color of the dialog
 * @param titleFont Font for the title text
 * @param titleColor Color of the title text
 * @param itemTheme Theme for each item of the option list in the dialog
 */
data class OneLoginAccountDeletionCommonDialogTheme(
    @ColorRes val backgroundColor: Int,
    val titleFont: FontBase,
    @ColorRes val titleColor :Int,
    val itemTheme: OneLoginAccountDeletionCommonDialogItemTheme
){
    companion object{
        /**
         * Only AL differs: it gets Style2's heading, its own selected colour and its own tick
         * asset, while every other listed style shares the Style1 and neutral choices.
         */
        fun create(appStyle: AppStyle): OneLoginAccountDeletionCommonDialogTheme {
            return OneLoginAccountDeletionCommonDialogTheme(
                backgroundColor = R.color.common_white_100,
                titleFont = when(appStyle) {
                    AppStyle.K11,
                    AppStyle.KDP,
                    AppStyle.HUMANSA,
                    AppStyle.FOREST,
                    AppStyle.KLS83,
                    AppStyle.ELEVEN_SKIES -> Style1.heading3
                    AppStyle.AL -> Style2.heading3
                },
                titleColor = R.color.common_neutral_6,
                itemTheme = OneLoginAccountDeletionCommonDialogItemTheme(
                    titleFont = Style1.body1,
                    titleColor = R.color.common_neutral_6,
                    dividerColor = R.color.common_black_5,
                    selectedBackgroundColor = when(appStyle) {
                        AppStyle.K11,
                        AppStyle.KDP,
                        AppStyle.HUMANSA,
                        AppStyle.FOREST,
                        AppStyle.KLS83,
                        AppStyle.ELEVEN_SKIES -> R.color.common_neutral_1
                        AppStyle.AL -> R.color.al_blue_2
                    },
                    tickImage = when(appStyle) {
                        AppStyle.K11,
                        AppStyle.KDP,
                        AppStyle.HUMANSA,
                        AppStyle.FOREST,
                        AppStyle.KLS83,
                        AppStyle.ELEVEN_SKIES -> AssetFile.Image("K11oneapp_k11_check")
                        AppStyle.AL -> AssetFile.Image("K11oneapp_al_check_large")
                    }
                )
            )
        }
    }
}
