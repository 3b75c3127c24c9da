/*
 * Builds the enabled model for the add-card button shown in the empty list state, making a fresh
 * one on every call. It combines display content, theme colours and a click listener that sends
 * the add-card event to the view model. Because it is a function object, callers can hold it and
 * invoke it whenever they need a new button model.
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

internal class EmptyStateAddButtonModel(
    private val application: Application,
    private val model: KdpInstantEarnListViewModel,
) : () -> OneAppButtonModel {
    override fun invoke(): OneAppButtonModel {
        // The text comes from the app string key, and the ENABLE status lets taps reach the
        // listener attached below.
        val displayModel = OneAppButtonDisplayModel(
            getAppString("v5_kdp_instantearn_landing_add_new_card_btn_text"),
            OneAppButtonStatus.ENABLE,
            null,
            AssetFile.Image("K11oneapp_gen_add_small"),
        )
        // Uses neutral_6 in the slots where the disabled variant uses neutral_3. The 1 dp value is
        // converted to pixels through the application.
        val themeModel = OneAppButtonThemeModel(
            R.color.common_white_100,
            Style1.buttonText,
            R.color.common_neutral_6,
            R.color.common_white_100,
            Style1.buttonText,
            R.color.common_neutral_6,
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size20x20,
                OneAppLoadingType.Dark,
                AppStyle.KDP,
                false,
            ),
            1F.dpToPx(application),
            R.color.k11_brown_2,
            R.color.common_neutral_6,
        )
        // Each call creates a new listener that holds the same view model.
        return OneAppButtonModel(displayModel, themeModel, EmptyStateAddButtonClickListener(model))
    }
}
