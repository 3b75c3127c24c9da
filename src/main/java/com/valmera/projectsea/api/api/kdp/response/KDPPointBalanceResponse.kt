/*
 * Parses a point-balance reply that extends BaseOneAppResponse and adds a data object with a
 * transaction id, bank points and a conversion rule carrying optional bonus bands. Gson fills each
 * nested class from the matching JSON object, leaving absent keys null.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class KDPPointBalanceResponse(
    @SerializedName("data")
    val data: Data? = null
) : BaseOneAppResponse() {

    class Data(
        @SerializedName("transactionId")
        val transactionId: String? = null,
        @SerializedName("rule")
        val rule: Rule? = null,
        @SerializedName("bankPoint")
        val bankPoint: Int? = null
    ) {

        /**
         * Rate, minimum and maximum are all nullable Int, so callers must check for null before
         * using them in any conversion arithmetic.
         */
        class Rule(
            @SerializedName("conversionRateByKDollar")
            val conversionRateByKDollar: Int? = null,
            @SerializedName("minConversionKDollar")
            val minConversionKDollar: Int? = null,
            @SerializedName("maxConversionKDollar")
            val maxConversionKDollar: Int? = null,
            @SerializedName("promotionConversionBonus")
            val promotionConversionBonus: MutableList<PromotionConversionBonus>? = null
        ) {

            /**
             * One bonus band bounded by conversionKDollarFrom and conversionKDollarTo; type and
             * value are stored as received, with no checking here.
             */
            class PromotionConversionBonus(
                @SerializedName("conversionKDollarFrom")
                val conversionKDollarFrom: Int? = null,
                @SerializedName("conversionKDollarTo")
                val conversionKDollarTo: Int? = null,
                @SerializedName("type")
                val type: String? = null,
                @SerializedName("value")
                val value: Int? = null
            )
        }
    }
}
