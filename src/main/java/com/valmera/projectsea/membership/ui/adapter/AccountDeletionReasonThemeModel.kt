/*
 * Maps an app style to the colour resources and tick image used to draw a deletion reason row.
 * getThemeModel builds a new model on every call. K11 and AL share the white unselected background
 * and differ in their selected background and tick asset.
 */
package com.valmera.projectsea.membership.ui.adapter

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.membership.R

data class AccountDeletionReasonThemeModel(
    @ColorRes val colorBg: Int,
    @ColorRes val unselectColorBg: Int,
    val imageTick: AssetFile.Image
) {
    companion object {
        fun getThemeModel(appStyle: AppStyle): AccountDeletionReasonThemeModel {
            return when (appStyle) {
                AppStyle.K11 -> AccountDeletionReasonThemeModel(
                    R.color.common_neutral_1,
                    R.color.common_white_100,
                    AssetFile.Image("K11oneapp_k11_check")
                )
                AppStyle.AL -> AccountDeletionReasonThemeModel(
                    R.color.al_blue_2,
                    R.color.common_white_100,
                    AssetFile.Image("K11oneapp_al_check_large")
                )
                else -> {
                    // Any style besides K11 and AL fails here, so an adapter built with another
                    // style throws on its first bind.
                    throw Exception("no style")
                }
            }
        }
    }
}
