/*
 * Carries a property code, serial number and supporting document options as one Parcelable value;
 * @Parcelize generates its parcel code.
 */
package com.valmera.projectsea.buyer.al.form.docupload

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.form.docupload.model.SupportingDocumentOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerDocUploadBundle(
    val propertyCode: String,
    val serialNo: Int,
    val supportingDocumentOptionList: List<SupportingDocumentOption>
) : Parcelable
