/*
 * Holds one nullable OrderHistory initialTab, which callers must pass explicitly, null included.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopOrderHistoryBundle(
    val initialTab: ALEshopEndPoint.OrderHistory.InitialTab?,
) : Parcelable
