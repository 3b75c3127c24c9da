/*
 * Groups one titled feed section with the shop cards shown under it.
 */
package com.valmera.projectsea.home.ui.home.feed.shops.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeShopItem(
    val sectionTitle: String,
    val dataList: List<HomeShopData>
):Parcelable
