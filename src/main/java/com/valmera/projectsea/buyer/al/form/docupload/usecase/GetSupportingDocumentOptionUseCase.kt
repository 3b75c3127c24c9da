/*
 * Declares a use case that, given a serial number and property code, emits the supporting document
 * options as one list.
 */
package com.valmera.projectsea.buyer.al.form.docupload.usecase

import com.valmera.projectsea.buyer.al.form.docupload.model.SupportingDocumentOption
import io.reactivex.rxjava3.core.Single

interface GetSupportingDocumentOptionUseCase {
    operator fun invoke(
        serialNo: String,
        propertyCode: String
    ): Single<List<SupportingDocumentOption>>
}
