/*
 * Parcelable arguments for the deletion-reason sheet: the key to reply under, the style, the
 * reasons to list and a starting position.
 */
package com.valmera.projectsea.membership.ui.common.drawer

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.membership.ui.adapter.AccountDeletionReasonItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDeletionReasonBottomSheetBundle(
    val REQUEST_KEY: String,
    val appStyle: AppStyle,
    val reasonList: MutableList<AccountDeletionReasonItem>,
    val curPos: Int,
) : Parcelable
