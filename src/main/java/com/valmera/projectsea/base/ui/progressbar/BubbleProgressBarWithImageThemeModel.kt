/*
 * Holds the two color resource ids for a bubble progress bar's step lines and picks them by app
 * style. The model is Parcelable, so it can be passed in a Bundle as it is.
 */
package com.valmera.projectsea.base.ui.progressbar

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class BubbleProgressBarWithImageThemeModel(
    @ColorRes
    val colorNormalStepLine: Int, @ColorRes val colorComingStepLine: Int
) : Parcelable {
    companion object {
        /**
         * AppStyle.KDP gets the kdp_gold pair; every other style falls to the al_blue_4/al_wheat_2
         * pair.
         */
        fun getThemeModel(appStyle: AppStyle): BubbleProgressBarWithImageThemeModel {
            return when (appStyle) {
                AppStyle.KDP ->
                    BubbleProgressBarWithImageThemeModel(
                        colorNormalStepLine = R.color.kdp_gold_3,
                        colorComingStepLine = R.color.kdp_gold_2
                    )
                else ->
                    BubbleProgressBarWithImageThemeModel(
                        colorNormalStepLine = R.color.al_blue_4,
                        colorComingStepLine = R.color.al_wheat_2
                    )
            }
        }
    }
}
