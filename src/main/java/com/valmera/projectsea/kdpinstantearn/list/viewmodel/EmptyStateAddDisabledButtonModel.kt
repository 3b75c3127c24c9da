/*
 * Builds the disabled counterpart of the empty-state add-card button. It keeps the same text and
 * theme layout as the enabled model but uses DISABLE status, a grey icon and neutral_3 colours.
 * Its click listener does nothing, so a tap that does get reported has no effect. It needs no view
 * model, only the application for the dp-to-pixel conversion.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import android.app.Application
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1

internal class EmptyStateAddDisabledButtonModel(
    private val application: Application,
) : () -> OneAppButtonModel {
    override fun invoke(): OneAppButtonModel {
        // Uses the same string key as the enabled button, so only the status and icon tell the two
        // apart.
        val displayModel = OneAppButtonDisplayModel(
            getAppString("v5_kdp_instantearn_landing_add_new_card_btn_text"),
            OneAppButtonStatus.DISABLE,
            null,
            AssetFile.Image("K11oneapp_gen_add_small_grey_style2"),
        )
        // Matches the enabled theme except that neutral_6 becomes neutral_3 in three slots.
        val themeModel = OneAppButtonThemeModel(
            R.color.common_white_100,
            Style1.buttonText,
            R.color.common_neutral_3,
            R.color.common_white_100,
            Style1.buttonText,
            R.color.common_neutral_3,
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size20x20,
                OneAppLoadingType.Dark,
                AppStyle.KDP,
                false,
            ),
            1F.dpToPx(application),
            R.color.k11_brown_2,
            R.color.common_neutral_3,
        )
        return OneAppButtonModel(displayModel, themeModel, EmptyStateAddDisabledClickListener())
    }
}
