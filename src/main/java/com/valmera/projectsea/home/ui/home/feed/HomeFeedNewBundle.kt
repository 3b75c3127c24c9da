/*
 * Parcelable arguments for one feed page: its tab and the items to show.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeFeedNewBundle(
    val tabItem: HomeFeedTabsItem,
    val itemList: List<HomeFeedItem>
) : Parcelable
