package com.valmera.projectsea.home.ui.home.toptabs

import androidx.annotation.DrawableRes

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail

/**
 * iconTabItem may stay null; when set it is a drawable resource ID.
 */
data class HomeTopTabItem(
    @DrawableRes
    val iconTabItem: Int? = null,
    val homeIconDetail: OneAppHomeIconDetail,
    val iconAssetKey: String,
    val name: String,
    val onClickAction: (() -> Unit)
)
