/*
 * Builds the user-update request body for Gson, where every profile field is an optional string
 * whose JSON key comes from its SerializedName. Callers can use the full constructor, or the
 * companion invoke, which fills only the language, offices, social ids and the three terms flags
 * and leaves every other field null.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a caller sets only what it needs. The property country is written
 * under the key country_code, and flags such as is_driver or terms_accept are strings, not
 * booleans.
 */
data class UpdateUser(
    @SerializedName("birthday_day")
    val birthday_day: String? = null,

    @SerializedName("birthday_month")
    val birthday_month: String? = null,

    @SerializedName("birthday_year")
    val birthday_year: String? = null,

    @SerializedName("age_range")
    val age_range: String? = null,

    @SerializedName("country_code")
    val country: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("income_status")
    val income_status: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("marital_status")
    val marital_status: String? = null,

    @SerializedName("had_child")
    val had_child: String? = null,

    @SerializedName("work_in_tst")
    val work_in_tst: String? = null,

    @SerializedName("is_driver")
    val is_driver: String? = null,

    @SerializedName("wechat_id")
    val wechat_id: String? = null,

    @SerializedName("facebook_id")
    val facebook_id: String? = null,

    @SerializedName("agree_ak_tnc")
    val agree_ak_tnc: String? = null,

    @SerializedName("agree_ak_statement")
    val agree_ak_statement: String? = null,

    @SerializedName("ak_finish_first_login")
    val ak_finish_first_login: String? = null,

    @SerializedName("atelier_office")
    val atelier_office: String? = null,

    @SerializedName("kls_office")
    val kls_office: String? = null,
    @SerializedName("booking_terms_accept")
    val booking_terms_accept: String? = null,
    @SerializedName("terms_accept")
    val terms_accept: String? = null,
    @SerializedName("alarm_terms_accept")
    val alarm_terms_accept: String? = null,
) {
    // invoke lets a call to UpdateUser(...) with these parameter names build an instance. language
    // takes serviceName when it is non-null and languageKey otherwise, so ("en", "zh") gives "en"
    // and (null, "zh") gives "zh". kls83Office is stored in kls_office.
    companion object {
        /** The callers' names; serviceName and languageKey carry the language key. */
        operator fun invoke(
            serviceName: String? = null,
            languageKey: String? = null,
            atelierOffice: String? = null,
            kls83Office: String? = null,
            wechatId: String? = null,
            facebookId: String? = null,
            bookingTermsAccept: String? = null,
            termsAccept: String? = null,
            alarmTermsAccept: String? = null,
        ) = UpdateUser(
            language = serviceName ?: languageKey,
            atelier_office = atelierOffice,
            kls_office = kls83Office,
            wechat_id = wechatId,
            facebook_id = facebookId,
            booking_terms_accept = bookingTermsAccept,
            terms_accept = termsAccept,
            alarm_terms_accept = alarmTermsAccept,
        )
    }
}
