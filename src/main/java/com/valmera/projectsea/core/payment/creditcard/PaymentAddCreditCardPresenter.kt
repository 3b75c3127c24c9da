/*
 * Forwards interactor results to the add-card view, which is held through a WeakReference so the
 * presenter does not keep it alive. Every callback is dropped until setView has run, and does
 * nothing once the view has been collected.
 */
package com.valmera.projectsea.core.payment.creditcard

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.PaymentSource
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class PaymentAddCreditCardPresenter : LoadDataPresenter {

    private lateinit var viewReference: WeakReference<PaymentAddCreditCardView>

    /**
     * Failure, app-update and success each hide the loading indicator before delivering the
     * result; validation leaves loading untouched.
     */
    override fun onFail(error: Error) {
        if (::viewReference.isInitialized) {
            // get() is called on each line, so each call copes with the view being collected in
            // between.
            viewReference.get()?.hideLoading()
            viewReference.get()?.onFail(error)
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        if (::viewReference.isInitialized) {
            viewReference.get()?.hideLoading()
            viewReference.get()?.onAppUpdate(appUpdate)
        }
    }

    fun onSaveCreditCardSuccess(source: PaymentSource) {
        if (::viewReference.isInitialized) {
            viewReference.get()?.hideLoading()
            viewReference.get()?.onSaveCreditCardSuccess(source)
        }
    }

    fun onValidateCreditCard(numberError: Boolean, brand: String, expiryDateError: Boolean, cvvError: Boolean, enableSaveButton: Boolean) {
        if (::viewReference.isInitialized) {
            viewReference.get()?.onValidateCreditCard(numberError, brand, expiryDateError, cvvError, enableSaveButton)
        }
    }

    fun setView(view: PaymentAddCreditCardView) {
        viewReference = WeakReference(view)
    }
}
