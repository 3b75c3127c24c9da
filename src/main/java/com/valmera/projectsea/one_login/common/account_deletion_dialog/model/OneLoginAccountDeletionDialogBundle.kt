/*
 * Parcelable argument carrying the OneLoginPurpose that opened the account deletion dialog, so
 * fragment arguments can restore it.
 */
package com.valmera.projectsea.one_login.common.account_deletion_dialog.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

@Parcelize
        data class OneLoginAccountDeletionDialogBundle (
        val entryBU: OneLoginPurpose
): Parcelable
