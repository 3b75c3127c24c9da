/*
 * Checks three buyer use cases against stubbed upstream use cases. Each stub returns a fixed
 * response wrapped in Single.just. The use case under test is then invoked with a serial number
 * and a property code, and blockingGet reads the mapped result on the test thread. The
 * supporting-document options are built from a plans-and-process response, and the mortgage review
 * list from a mortgage status response. The asserted lists fix the output order, which entries are
 * filtered out, and how missing values become empty ones.
 */
package com.valmera.projectsea.buyer

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageStatusResponse
import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.api.api.al.response.DocumentRequiredItem
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCase
import com.valmera.projectsea.buyer.al.common.usecase.GetMortgageStatusUseCase
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.usecase.GetMortgageReviewListUseCaseImpl
import com.valmera.projectsea.buyer.al.form.docupload.model.SupportingDocumentOption
import com.valmera.projectsea.buyer.al.form.docupload.usecase.GetSupportingDocumentOptionUseCaseImpl
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the buyer part's use cases that compile so far. */
class BuyerRulesTest {

    /**
     * Stubs the plans use case so that every call, whatever serial number or property code it is
     * given, gets the same Single of the given response.
     */
    private fun plans(response: ALMortgagePlansAndProcessResponse) = object : GetALMortgageApplicationPlansUseCase {
        override fun invoke(serialNo: String, propertyCode: String) = Single.just(response)
    }

    @Test
    fun supportingDocumentOptionsKeepTheOrderAndTurnMissingTextsEmpty() {
        // The second item has a null name. It must come out as an empty string, while its detail
        // passes through unchanged, and both items must keep their input order.
        val response = ALMortgagePlansAndProcessResponse(
            documentRequired = listOf(
                DocumentRequiredItem(name = "Salary slip", detail = "Last 3 months"),
                DocumentRequiredItem(name = null, detail = "Tax bill"),
            )
        )
        // blockingGet returns at once because Single.just emits synchronously on subscription, so
        // no scheduler or waiting is involved.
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
        // A response built with no arguments leaves documentRequired at its constructor default.
        // The use case must still emit an empty list rather than fail the Single.
        val options = GetSupportingDocumentOptionUseCaseImpl(plans(ALMortgagePlansAndProcessResponse()))("S1", "P1")
            .blockingGet()
        assertEquals(emptyList<SupportingDocumentOption>(), options)
    }

    /**
     * Only the status, plan name, bank name and id are filled. The arguments are positional, so
     * they have to follow the History constructor's parameter order.
     */
    private fun history(id: String, status: Int?) = ALBuyerMortgageStatusResponse.History(
        null, status, null, null, null, null, null, null, null, "Plan $id", null, null, null, "Bank $id", id
    )

    @Test
    fun reviewListHasTheHeaderThenOnlySubmittedEntriesInOrder() {
        // Statuses null, 0, 1, 4 and 3 go to ids a to e. Only c (status 1) and e (status 3) must
        // come through, in their input order, after the header.
        val response = ALBuyerMortgageStatusResponse(
            history = listOf(history("a", null), history("b", 0), history("c", 1), history("d", 4), history("e", 3)),
            lastUpdate = "2024-01-02T03:04:05.0000000Z",
            csMobile = null
        )
        val status = object : GetMortgageStatusUseCase {
            override fun invoke(serialNo: String, propertyCode: String) = Single.just(response)
        }
        // The result is one flat list: the header item first, then one submitted item for each
        // history entry that is kept.
        val items = GetMortgageReviewListUseCaseImpl(status)("S1", "P1").blockingGet()

        val header = items.first() as ALBuyerMortgageReviewListHeaderItem
        assertEquals("2024-01-02T03:04:05.0000000Z", header.submissionDate)
        // The flag is false because two entries survive the filter.
        assertEquals(false, header.isEmptySubmittedMortgageList)
        assertEquals(listOf("c", "e"), items.drop(1).map { (it as ALBuyerMortgageReviewListSubmittedMortgageItem).id })
    }

    @Test
    fun reviewListWithNothingSubmittedIsOnlyAnEmptyHeader() {
        // There is a single status-0 entry and no lastUpdate. The list must then hold only the
        // header, flagged as empty, and the null date must become an empty string.
        val response = ALBuyerMortgageStatusResponse(history = listOf(history("b", 0)), lastUpdate = null, csMobile = null)
        val status = object : GetMortgageStatusUseCase {
            override fun invoke(serialNo: String, propertyCode: String) = Single.just(response)
        }
        val items = GetMortgageReviewListUseCaseImpl(status)("S1", "P1").blockingGet()

        assertEquals(1, items.size)
        val header = items.single() as ALBuyerMortgageReviewListHeaderItem
        assertTrue(header.isEmptySubmittedMortgageList)
        assertEquals("", header.submissionDate)
    }
}
