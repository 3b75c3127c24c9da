/*
 * Builds supporting document options by fetching the mortgage plans response for a serial number
 * and property code and mapping it in a single step. The private mapper object holds the
 * conversion, so errors from the plans use case pass through the Single unmapped.
 */
package com.valmera.projectsea.buyer.al.form.docupload.usecase

import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCase
import com.valmera.projectsea.buyer.al.form.docupload.model.SupportingDocumentOption
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetSupportingDocumentOptionUseCaseImpl(private val getALMortgageApplicationPlansUseCase: GetALMortgageApplicationPlansUseCase) : GetSupportingDocumentOptionUseCase {
    override fun invoke(
        serialNo: String,
        propertyCode: String
    ) : Single<List<SupportingDocumentOption>> {
        return getALMortgageApplicationPlansUseCase(serialNo, propertyCode).map(DocumentOptionMapper)
    }

    private object DocumentOptionMapper : Function<ALMortgagePlansAndProcessResponse, List<SupportingDocumentOption>> {
        private fun ALMortgagePlansAndProcessResponse.toOptions() : List<SupportingDocumentOption> {
            // A null documentRequired list gives an empty option list rather than an error.
            return (this.documentRequired ?: emptyList()).map {
                // A missing name or detail becomes an empty string, so each required entry yields
                // exactly one option; three entries give three options, in the same order.
                SupportingDocumentOption(
                    name = it.name ?: "",
                    detail = it.detail ?: ""
                )
            }
        }

        override fun apply(t: ALMortgagePlansAndProcessResponse): List<SupportingDocumentOption> {
            return t.toOptions()
        }

    }
}
