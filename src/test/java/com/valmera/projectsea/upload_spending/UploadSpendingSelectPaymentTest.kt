/*
 * The select-payment use case reads its payment methods from the global
 * GlobalOneAppData.oneAppSystemVariable, which each test sets from JSON through Gson. The result
 * groups the methods into cards, mobile methods and others. The repository is a proxy that fails
 * on any call, so the lists must come from the system variable alone.
 */
package com.valmera.projectsea.upload_spending

import android.app.Application
import com.google.gson.Gson
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOption.Category
import com.valmera.projectsea.upload_spending.one_parking.select_payment.usecase.UploadSpendingOneParkingSelectPaymentUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The upload-spending select-payment page: its payment methods come from the system variable. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadSpendingSelectPaymentTest {

    // Listing the methods reads no back end; any call to the repository fails the test.
    private val repository = Proxy.newProxyInstance(
        K11Repository::class.java.classLoader, arrayOf(K11Repository::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call ${method.name}") } as K11Repository

    /**
     * Overwrites the global variable first, since it outlives a single test, then asks a new use
     * case for the methods.
     */
    private fun methods(json: String) = run {
        GlobalOneAppData.oneAppSystemVariable = Gson().fromJson(json, OneAppSystemVariable::class.java)
        UploadSpendingOneParkingSelectPaymentUseCaseImpl(repository).getOneParkingPaymentMethods()
    }

    @Test
    fun eachSectionListsItsCodesInOrderWithoutBlanks() {
        // The card value "visa,,master" is split on commas and its empty entry dropped, leaving
        // two cards in order; an empty others value still gives a non-null, empty list.
        val options = methods(
            """{"k11_parking_scan_receipt_payment_method_card":"visa,,master",
               "k11_parking_scan_receipt_payment_method_payment":"alipay",
               "k11_parking_scan_receipt_payment_method_others":""}"""
        )!!
        assertEquals(listOf("visa", "master"), options.cards.map { it.apiKey })
        assertTrue(options.cards.all { it.apiCategory == Category.Card })
        assertEquals(listOf("alipay"), options.mobiles.map { it.apiKey })
        assertEquals(Category.Mobile, options.mobiles.single().apiCategory)
        assertTrue(options.others.isEmpty())
        // The name key is "select_payment_method_" followed by the api key, so visa gives
        // select_payment_method_visa.
        assertEquals("select_payment_method_visa", options.cards.first().nameKey)
    }

    @Test
    fun aMissingSectionGivesNoMethodsAtAll() {
        // Payment and others keys are absent, so the whole result is null even though a card is
        // given.
        assertNull(methods("""{"k11_parking_scan_receipt_payment_method_card":"visa"}"""))
    }
}
