/*
 * Turns raw API responses from several backends into either a transformed result or a thrown
 * exception, with one overload per response base type. Each overload first checks the response
 * against that backend's own success marker and, on success, hands it to the caller's lambda.
 * Otherwise it builds an exception carrying an error code, a display message and usually the
 * response itself. A null response ends in an exception with code SYS001 and the general
 * unknown-error text, except in the list form, which substitutes an empty list. The no-lambda
 * forms and the receiver-style extensions only route into these checks, so changing a success rule
 * in one overload covers every entry point for that type.
 */
package com.valmera.projectsea.api.api.oneApp.usecase

import com.valmera.projectsea.api.api.al.response.ALFarmBookingResponse
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBaseResponse
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBaseResponse
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.error.KDPayApiResponseException
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString

/**
 * Declared as an interface with default bodies, so an implementing class gets all overloads and
 * can call the member extension forms inside its own scope.
 */
interface RestfulApiUseCase {

    /**
     * Returns the response itself once it passes the KDPay check, by delegating with an identity
     * lambda; the next two forms follow the same pattern for their types.
     */
    fun <T : KDPayBaseResponse> resolveRestfulApiResponse(response: T?): T =
        resolveRestfulApiResponse(response) { it }

    fun <T : OneLoginBaseResponse> resolveRestfulApiResponse(response: T?): T =
        resolveRestfulApiResponse(response) { it }

    fun <T : KDPVisaBaseResponse> resolveRestfulApiResponse(response: T?): T =
        resolveRestfulApiResponse(response) { it }

    /**
     * Passes when meta.result equals "success" under equalsIgnoreCase; a meta whose result is null
     * is compared as "" and so fails.
     */
    fun <T : BaseOneAppResponse, E> resolveRestfulApiResponse(response: T?, dataResolver: (T) -> E): E {
        // A response without meta counts as successful
        response?.takeIf { it.meta == null || (it.meta?.result ?: "").equalsIgnoreCase("success") }?.let { return dataResolver(it) }
        throw when {
                null == response -> RestfulApiResponseException(
                    "SYS001", getAppString("v4_general_unknown_error_message"),
                    isGeneralErrorMsg = true
                )

                else -> {
                    // The message is the server's errorMessage, or the general text when that is
                    // null or empty, with otherSystemErrorCode appended on its own line when
                    // present; e.g. an empty errorMessage and otherSystemErrorCode "X1" give the
                    // general text + "\n( X1 )" and isGeneralErrorMsg true.
                    RestfulApiResponseException(
                        errorCode = response.meta?.errorCode,
                        errorMessage = (response.meta?.errorMessage?.takeIf { it.isNotEmpty() }
                           ?: getAppString("v4_general_unknown_error_message")) .let {
                           when {
                               response.meta?.otherSystemErrorCode.isNullOrEmpty()  ->  it
                               else -> it + "\n( "+ response.meta?.otherSystemErrorCode + " )"
                           }
                        },
                        data = response,
                        isGeneralErrorMsg = response.meta?.errorMessage.isNullOrEmpty())
                }
            }
    }

    fun <T : OneLoginBaseResponse, E> resolveRestfulApiResponse(response: T?, transform: (T) -> E): E {
        // Same success rule as the One App form above: a missing meta, or a result matching
        // "success".
        response?.takeIf { it.meta == null || (it.meta?.result ?: "").equalsIgnoreCase("success") }?.let { return transform(it) }
        throw when {
                null == response -> RestfulApiResponseException(
                    "SYS001", getAppString("v4_general_unknown_error_message"),
                    isGeneralErrorMsg = true
                )

                else -> RestfulApiResponseException(
                    errorCode = response.meta?.errorCode,
                    errorMessage = response.meta?.errorMessage?.takeIf { it.isNotEmpty() } ?: response.meta?.errorCode?.takeIf { it.isNotEmpty() }?.let {
                        // Message fallback order: a non-empty errorMessage, else the general text
                        // with the code in parentheses, else the bare general text; e.g.
                        // errorMessage "" and errorCode "E12" give the general text + " (E12) ".
                        getAppString("v4_general_unknown_error_message") + " (" + response.meta?.errorCode + ") "
                    } ?: getAppString("v4_general_unknown_error_message"),
                    data = response,
                    isGeneralErrorMsg = response.meta?.errorMessage.isNullOrEmpty()
                )
            }
    }

    fun <T : KDPayBaseResponse, E> resolveRestfulApiResponse(response: T?, transform: (T) -> E): E {
        response
            ?.takeIf {
                // A null meta counts as success through the ?: true; a present meta needs a result
                // matching "success", and a null result fails.
                it.meta?.let { meta ->
                    (meta.result ?: "").equalsIgnoreCase("success")
                } ?: true
            }
            ?.let { return transform(it) }
        throw when {
                null == response -> KDPayApiResponseException(
                    "SYS001", getAppString("v4_general_unknown_error_message"), null,
                    true
                )

                else ->
                    KDPayApiResponseException(
                        response.meta?.code,
                        response.meta?.message.let {
                            // Swaps a null or empty meta.message for the general text; the fourth
                            // argument records that same emptiness, and the fifth always carries
                            // the general text.
                            when{
                                it.isNullOrEmpty() -> getAppString("v4_general_unknown_error_message")
                                else ->  response.meta?.message
                            }
                          },
                        response,
                        response.meta?.message.isNullOrEmpty(),
                        getAppString("v4_general_unknown_error_message")
                    )
            }
    }

    fun <T : KDPVisaBaseResponse, E> resolveRestfulApiResponse(response: T?, transform: (T) -> E): E {
        // Only an explicit success == false fails; a null success is let through.
        response?.takeIf { it.success != false }?.let { return transform(it) }
        throw when {
                null == response -> RestfulApiResponseException(
                    "SYS001", getAppString("v4_general_unknown_error_message"),
                    isGeneralErrorMsg = true
                )

                else -> RestfulApiResponseException(
                    errorCode = response.code,
                    errorMessage = when {
                        // A message starting with "ERR" selects the visa system-error text, and
                        // any other message, including null, selects the general text, so the
                        // server message itself is never shown; isGeneralErrorMsg is true only for
                        // a non-null message that does not start with "ERR".
                        response.message?.startsWith("ERR") == true -> getAppString("v5_kdp_visa_system_error_popup_msg")
                        else -> getAppString("v4_general_unknown_error_message")
                    },
                    data = response,
                    isGeneralErrorMsg = response.message?.startsWith("ERR") == false
                )
            }
    }

    @Throws(ALApiResponseException::class)
    fun <T : BaseALKDPResponse, E> resolveRestfulApiResponse(response: T?, transform: (T) -> E): E {
        // Success is judged only by alErrorCode being null or empty; on failure alMessage is
        // passed through as it is, without the general-text fallback that the other forms apply.
        response?.takeIf { it.alErrorCode.isNullOrEmpty() }?.let { return transform(it) }
        throw when {
                null == response -> ALApiResponseException(
                    "SYS001", getAppString("v4_general_unknown_error_message"),
                    isGeneralErrorMsg = true
                )

                else -> ALApiResponseException(
                    errorCode = response.alErrorCode,
                    errorMessage = response.alMessage,
                    data = response
                )
            }
    }

    /**
     * Never throws: a null list reaches the lambda as an empty list.
     */
    fun <T, E> resolveRestfulApiResponse(response: List<T>?, transform: (List<T>) -> E): E =
        transform(response ?: emptyList())

    @Throws(ALApiResponseException::class)
    fun <T : ALBaseResponse, E> resolveRestfulApiResponse(response: T?, transform: (T) -> E): E {
        // A response without a message counts as successful
        response?.takeIf { it.alMessage == null || (it.alMessage ?: "").equalsIgnoreCase("OK") }?.let { return transform(it) }
        // On failure alMessage serves as both errorCode and errorMessage; e.g. alMessage "NG"
        // yields code "NG" and message "NG".
        throw when {
                null == response -> ALApiResponseException(
                    "SYS001", getAppString("v4_general_unknown_error_message"),
                    isGeneralErrorMsg = true
                )

                else -> ALApiResponseException(
                    errorCode = response.alMessage,
                    errorMessage = response.alMessage,
                    data = response
                )
            }
    }

    @Throws(ALApiResponseException::class)
    fun <E> resolveRestfulApiResponse(response: ALFarmBookingResponse?, transform: (ALFarmBookingResponse) -> E): E {
        // Any non-null booking response is accepted as it is; its contents are not inspected.
        response?.let { return transform(it) }
        throw ALApiResponseException(
                "SYS001", getAppString("v4_general_unknown_error_message"),
                isGeneralErrorMsg = true
            )
    }

    /*
     * The extension forms (`response.resolveRestfulApiResponse { }`) delegate to the forms above;
     * own JVM names, as their erasures equal those of the forms they call.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveKDPayExt")
    fun <T : KDPayBaseResponse> T?.resolveRestfulApiResponse(): T = resolveRestfulApiResponse(this)

    /**
     * The JVM name resolveOneLoginExt is shared with the lambda form below, as resolveKDPayExt is;
     * each pair still differs on the JVM by its parameter list.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveOneLoginExt")
    fun <T : OneLoginBaseResponse> T?.resolveRestfulApiResponse(): T = resolveRestfulApiResponse(this)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveKDPVisaExt")
    fun <T : KDPVisaBaseResponse> T?.resolveRestfulApiResponse(): T = resolveRestfulApiResponse(this)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveOneAppExt")
    fun <T : BaseOneAppResponse, E> T?.resolveRestfulApiResponse(transform: (T) -> E): E = resolveRestfulApiResponse(this, transform)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveOneLoginExt")
    fun <T : OneLoginBaseResponse, E> T?.resolveRestfulApiResponse(transform: (T) -> E): E = resolveRestfulApiResponse(this, transform)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveKDPayExt")
    fun <T : KDPayBaseResponse, E> T?.resolveRestfulApiResponse(transform: (T) -> E): E = resolveRestfulApiResponse(this, transform)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveKDPVisaExt")
    fun <T : KDPVisaBaseResponse, E> T?.resolveRestfulApiResponse(transform: (T) -> E): E = resolveRestfulApiResponse(this, transform)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveALKDPExt")
    fun <T : BaseALKDPResponse, E> T?.resolveRestfulApiResponse(transform: (T) -> E): E = resolveRestfulApiResponse(this, transform)

    /**
     * Lets a nullable list call the list form as a receiver, keeping its empty-list substitution.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveListExt")
    fun <T, E> List<T>?.resolveRestfulApiResponse(transform: (List<T>) -> E): E = resolveRestfulApiResponse(this, transform)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveALExt")
    fun <T : ALBaseResponse, E> T?.resolveRestfulApiResponse(transform: (T) -> E): E = resolveRestfulApiResponse(this, transform)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveALFarmBookingExt")
    fun <E> ALFarmBookingResponse?.resolveRestfulApiResponse(transform: (ALFarmBookingResponse) -> E): E = resolveRestfulApiResponse(this, transform)
}
