/*
 * Parcelable dialog argument whose entry point selects the ready-redeem texts.
 */
package com.valmera.projectsea.redeem.al.ui.dialog.readyredeem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadyRedeemALBundle(
    val entryPoint: ReadyRedeemEntryPoint
) : Parcelable
