/*
 * Parcelable value holding an estate id, a notice id and an optional notice item.
 */
package com.valmera.projectsea.notification.home.al.residence.detail

import android.os.Parcelable
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, and item stays null unless a caller supplies one.
 */
@Parcelize
data class ALResidenceNoticeDetailBundle(
    val estateId: String,
    val noticeId: String,
    val item: ALNoticeItem? = null
) : Parcelable
