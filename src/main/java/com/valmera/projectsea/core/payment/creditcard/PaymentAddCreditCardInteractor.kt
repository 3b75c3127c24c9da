/*
 * Checks card details typed into the add-card form and saves them through PaymentManager on the
 * Stripe gateway. validateCreditCard reports per-field error flags to the presenter and stores the
 * CardParams that addCreditCard later sends, so validation must run before a save.
 */
package com.valmera.projectsea.core.payment.creditcard

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.PaymentGateway
import com.valmera.projectsea.common.model.PaymentSource
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.payment.PaymentManager
import com.stripe.android.model.CardBrand
import com.stripe.android.model.CardParams
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class PaymentAddCreditCardInteractor(val disposableManager: DisposableManager, val presenter: PaymentAddCreditCardPresenter, var paymentSources: ArrayList<PaymentSource>?) {
    private val paymentManager = PaymentManager()
    /**
     * Set only by validateCreditCard; addCreditCard dereferences it with !!, so a save attempted
     * before any validation throws.
     */
    private var cardParams: CardParams? = null

    fun addCreditCard(name: String, saveCreditCard: Boolean) {

        paymentManager.addPaymentSource(disposableManager, PaymentGateway.STRIPE, paymentSources, cardParams!!, saveCreditCard, object : PaymentManager.AddPaymentSourceCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error?) {
                // A null error still reaches the presenter as a non-null one: a generic fault
                // carrying a localized failure message is built and passed through
                // BasicErrorHandler.
                var extraError = error
                if (extraError == null) {
                    val fault = RestfulApiResponseException("SYS001", ResUtil.getString("v3_add_payment_card_lbl_create_new_card_fail_message"), null)
                    extraError = BasicErrorHandler().extraError(fault)
                }
                presenter.onFail(extraError)
            }

            override fun onSuccess(source: PaymentSource) {
                presenter.onSaveCreditCardSuccess(source)
            }
        })
    }

    fun validateCreditCard(number: String, expiryDate: String, cvc: String, name: String) {
        var month = -1
        var year = -1
        if (expiryDate.contains("/")) {
            val expiryInfo = expiryDate.split("/".toRegex()).toTypedArray()
            // Needs exactly two non-blank parts; "12/" or "1/2/3" leave month and year at -1,
            // which fails the month check below, so the expiry counts as invalid.
            if (expiryInfo.size == 2 && expiryInfo[0].isNotBlank() && expiryInfo[1].isNotBlank()) {
                month = expiryInfo[0].toIntOrNull() ?: -1
                year = expiryInfo[1].toIntOrNull() ?: -1
            }
        }

        cardParams = CardParams(number, month, year, cvc, name)
        // Number validity here means only that CardParams recognised a brand from the digits.
        val isCreditNoValid = (cardParams?.brand != CardBrand.Unknown)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"))
        val curMonth = calendar[Calendar.MONTH] + 1
        val curYear = calendar[Calendar.YEAR]
        val sdf = SimpleDateFormat("yy", Locale.US)
        sdf.timeZone = calendar.timeZone
        val dateString = sdf.format(calendar.time)
        // Expand the two-digit expiry year into a full year of the current century
        val validYear = curYear - dateString.toInt() + year
        // Example: with curMonth 6, an expiry whose expanded year equals curYear passes for months
        // 6 to 12 and fails for month 5.
        val isExpiryDateValid = 1 <= month && month < 13 && (validYear > curYear || validYear == curYear && month >= curMonth)
        val isCVVValid = cardParams!!.brand.isValidCvc(cvc)
        // Error flags are raised only for non-blank fields, so an empty field shows no error yet;
        // save is enabled only when the name is present and all three checks pass.
        presenter.onValidateCreditCard(
                (number.isNotBlank() && !isCreditNoValid),
                cardParams!!.brand.code,
                (expiryDate.isNotBlank() && !isExpiryDateValid),
                (cvc.isNotBlank() && !isCVVValid),
                (name.isNotBlank() && isCreditNoValid && isExpiryDateValid && isCVVValid)
        )
    }
}
