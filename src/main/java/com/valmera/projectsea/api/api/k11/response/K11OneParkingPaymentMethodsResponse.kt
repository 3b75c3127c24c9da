/*
 * Wraps the payment methods that Gson reads from payment_methods, keeping the raw nullable list
 * private so callers only see cleaned entries.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.K11OneParkingPaymentMethod
import com.valmera.projectsea.api.api.k11.model.K11OneParkingPaymentMethodNonNull
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11OneParkingPaymentMethodsResponse(
    @SerializedName("payment_methods")
    private val paymentMethods: List<K11OneParkingPaymentMethod?>? = null,
    ) : BaseOneAppResponse() {
    /**
     * Keeps only entries whose category and key are both non-null, copying them into the non-null
     * model in their original order. For example, three entries where one lacks a key give two
     * results, and a missing list gives an empty list.
     */
    fun getNonNullPaymentMethods(): List<K11OneParkingPaymentMethodNonNull> {
        return paymentMethods?.mapNotNull {
            it?.category?.let { category ->
                it.key?.let { key ->
                    K11OneParkingPaymentMethodNonNull(
                        category = category,
                        key = key
                    )
                }
            }
        } ?: emptyList()
    }
}
