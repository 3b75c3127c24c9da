/*
 * Gson model of an API error body, which accepts either "Code" or "code" as the key.
 */
package com.valmera.projectsea.base.error

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ALError(
    @SerializedName("Message")
    val message: String?,
    @SerializedName(value = "Code", alternate = ["code"])
    val code: String?
) {
    /**
     * Uses message as the code when it is all digits. For example, message "1234" gives "1234",
     * while a null or non-numeric message with code 500 gives "500".
     */
    fun getErrorCode(code: Int): String = if (!message.isNullOrEmpty() && TextUtils.isDigitsOnly(message)) message else code.toString()
}
