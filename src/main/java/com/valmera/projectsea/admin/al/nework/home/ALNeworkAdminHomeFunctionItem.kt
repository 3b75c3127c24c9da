/*
 * Pairs one admin function with its icon and display texts; toModel derives all three from the
 * function's keys.
 */
package com.valmera.projectsea.admin.al.nework.home

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.ALNeworkAdminFunction
import com.valmera.projectsea.base.utils.getAppString

data class ALNeworkAdminHomeFunctionItem(
    val function: ALNeworkAdminFunction,
    val icon: AssetFile.Image,
    val title: String,
    val subTitle: String
) {

    companion object {
        fun toModel(function: ALNeworkAdminFunction): ALNeworkAdminHomeFunctionItem {
            // Title and subtitle are looked up once here and stored as text, while the icon keeps
            // only its key.
            return ALNeworkAdminHomeFunctionItem(
                function = function,
                icon = AssetFile.Image(function.iconKey),
                title = getAppString(function.titleKey),
                subTitle = getAppString(function.subTitleKey)
            )
        }
    }
}
