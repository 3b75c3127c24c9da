/*
 * Carries an upload-document type and its rebate info as one Parcelable value, so both can pass
 * through a Bundle together.
 */
package com.valmera.projectsea.buyer.al.rebate.uploaddoc

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RebateUploadDocumentBundle(
    val type: RebateUploadDocumentType,
    val data: RebateInfoData,
) : Parcelable
