package com.valmera.projectsea.buyer

import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.api.api.al.response.DocumentRequiredItem
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCase
import com.valmera.projectsea.buyer.al.form.docupload.model.SupportingDocumentOption
import com.valmera.projectsea.buyer.al.form.docupload.usecase.GetSupportingDocumentOptionUseCaseImpl
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules of the buyer part's use cases that compile so far. */
class BuyerRulesTest {

    private fun plans(response: ALMortgagePlansAndProcessResponse) = object : GetALMortgageApplicationPlansUseCase {
        override fun invoke(serialNo: String, propertyCode: String) = Single.just(response)
    }

    @Test
    fun supportingDocumentOptionsKeepTheOrderAndTurnMissingTextsEmpty() {
        val response = ALMortgagePlansAndProcessResponse(
            documentRequired = listOf(
                DocumentRequiredItem(name = "Salary slip", detail = "Last 3 months"),
                DocumentRequiredItem(name = null, detail = "Tax bill"),
            )
        )
        val options = GetSupportingDocumentOptionUseCaseImpl(plans(response))("S1", "P1").blockingGet()
        assertEquals(
            listOf(
                SupportingDocumentOption(name = "Salary slip", detail = "Last 3 months"),
                SupportingDocumentOption(name = "", detail = "Tax bill"),
            ),
            options
        )
    }

    @Test
    fun noRequiredDocumentsGiveAnEmptyListNotAnError() {
        val options = GetSupportingDocumentOptionUseCaseImpl(plans(ALMortgagePlansAndProcessResponse()))("S1", "P1")
            .blockingGet()
        assertEquals(emptyList<SupportingDocumentOption>(), options)
    }
}
