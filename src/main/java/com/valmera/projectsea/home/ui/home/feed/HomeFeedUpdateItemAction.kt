/*
 * Parcelable flags choosing a load-more update or a full replace, with optional scroll-to-top.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeFeedUpdateItemAction(
    val isLoadMore: Boolean = false,
    val isDiffScrollToTop: Boolean = false
) : Parcelable
