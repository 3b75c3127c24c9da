/*
 * Describes one tappable icon in the home top tab bar. It carries the icon detail, an asset key, a
 * label and a click callback. A companion factory lets callers build it from either of two
 * parameter-name sets.
 */
package com.valmera.projectsea.home.ui.home.toptabs

import androidx.annotation.DrawableRes

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail

data class HomeTopTabItem(
    @DrawableRes
    val iconTabItem: Int? = null,
    val homeIconDetail: OneAppHomeIconDetail,
    val iconAssetKey: String,
    val name: String,
    val onClickAction: (() -> Unit)
) {
    /**
     * The factory takes whichever icon detail and callback is non-null, preferring the first form,
     * and throws NullPointerException if both are null. The name falls back from title to
     * displayName to an empty string. iconTabItem is always left null.
     */
    companion object {
        /** The K11 (oneAppHomeIconDetail/title/onClickHomeIcon) and Humansa (target/displayName/onTrigger) forms. */
        operator fun invoke(
            oneAppHomeIconDetail: OneAppHomeIconDetail? = null, target: OneAppHomeIconDetail? = null,
            assetFile: String, title: String? = null, displayName: String? = null,
            onClickHomeIcon: (() -> Unit)? = null, onTrigger: (() -> Unit)? = null,
        ) = HomeTopTabItem(
            homeIconDetail = (oneAppHomeIconDetail ?: target)!!, iconAssetKey = assetFile,
            name = title ?: displayName ?: "", onClickAction = (onClickHomeIcon ?: onTrigger)!!,
        )
    }
}
