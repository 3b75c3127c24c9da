/*
 * Holds the shared meta block and reads it without null checks: a tri-state success flag and
 * strings that fall back to empty.
 */
package com.valmera.projectsea.api.api.oneApp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.model.Meta

open class BaseOneAppResponse(
    @SerializedName("meta") var meta: Meta? = null
) {

    /**
     * "success" => true
     * "fail" => false
     * anything else => null
     */
    fun isSuccess(): Boolean? {
        // A missing meta also gives null.
        return when (meta?.result) {
            "success" -> true
            "fail" -> false
            else -> null
        }
    }

    fun getCode(): String = meta?.errorCode.orEmpty()

    fun getMessage(): String = meta?.errorMessage.orEmpty()

    /** Property forms of getCode() / getMessage(). */
    val code: String
        /**
         * JvmName avoids a JVM signature clash between this getter and getCode(); messageValue
         * does the same below.
         */
        @JvmName("codeValue") get() = getCode()

    val message: String
        @JvmName("messageValue") get() = getMessage()

    fun getMobileNumber(): String = meta?.mobileNumber.orEmpty()

    fun getVipAccountNumber(): String = meta?.vipAccountNumber.orEmpty()
}
