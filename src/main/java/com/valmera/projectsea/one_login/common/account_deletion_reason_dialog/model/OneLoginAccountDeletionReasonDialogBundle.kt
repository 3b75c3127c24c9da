/*
 * Carries the app style and an optional, possibly null, selected removal reason as one Parcelable
 * value, so both can travel together inside an Android Bundle.
 */
package com.valmera.projectsea.one_login.common.account_deletion_reason_dialog.model

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionViewModelRemoveReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginAccountDeletionReasonDialogBundle(
    val appStyle: AppStyle,
    val selectedReason: OneLoginAccountDeletionViewModelRemoveReason?,
) : Parcelable
