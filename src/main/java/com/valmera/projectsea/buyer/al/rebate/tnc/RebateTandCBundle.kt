/*
 * Wraps the rebate info data so it can travel as one parcelable fragment argument.
 */
package com.valmera.projectsea.buyer.al.rebate.tnc

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RebateTandCBundle(
    val data: RebateInfoData
): Parcelable {}
