/*
 * Pairs the home top bar's text, icon images and visibility flags with its three click callbacks;
 * as a data class, equality also compares the lambda references.
 */
package com.valmera.projectsea.home.ui.home

import com.valmera.projectsea.base.appflow.AssetFile

data class HomeTopMenuDisplayModel(
    val iconTopBarText: String,
    val iconAsset: AssetFile.Image,
    val iconPlaceholderAsset: AssetFile.Image,
    val isShowLogo: Boolean,
    val isShowRightIcon1: Boolean,
    val isShowRightIcon2: Boolean,
    val onClickLogo: () -> Unit,
    val onClickRightIcon1: () -> Unit,
    val onClickRightIcon2: () -> Unit
)
