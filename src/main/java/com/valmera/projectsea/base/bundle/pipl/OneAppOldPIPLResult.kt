/*
 * Holds seven nullable checkbox answers, read by Gson from JSON keys "0" to "6", plus an activeBtn
 * flag, as a parcelable result. It checks consent from the first five boxes and gives each box a
 * "1", "0" or null string.
 */
package com.valmera.projectsea.base.bundle.pipl

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Marked deprecated as an old result format, so any use raises a compiler warning.
 */
@Deprecated(message = "ticket-6435 old result format")
@Parcelize
data class OneAppOldPIPLResult(
        @SerializedName("0") val checkbox0: Boolean?,
        @SerializedName("1") val checkbox1: Boolean?,
        @SerializedName("2") val checkbox2: Boolean?,
        @SerializedName("3") val checkbox3: Boolean?,
        @SerializedName("4") val checkbox4: Boolean?,
        @SerializedName("5") val checkbox5: Boolean?,
        @SerializedName("6") val checkbox6: Boolean?,
        @SerializedName("activeBtn") val activeBtn: Boolean?
) : Parcelable {

    /**
     * Only checkbox0 through checkbox4 count: a null or false in any of them fails, and checkbox5,
     * checkbox6 and activeBtn are ignored.
     */
    fun isPassPIPLConsent(): Boolean =
            checkbox0 == true && checkbox1 == true && checkbox2 == true && checkbox3 == true && checkbox4 == true

    /**
     * Null stays null rather than "0", so an unanswered box is kept apart from an unchecked one;
     * every getter below uses the same mapping.
     */
    val apiKeyCheckbox0: String?
        get() = when (checkbox0) {
            true -> "1"
            false -> "0"
            else -> null
        }

    val apiKeyCheckbox1: String?
        get() = when (checkbox1) {
            true -> "1"
            false -> "0"
            else -> null
        }

    val apiKeyCheckbox2: String?
        get() = when (checkbox2) {
            true -> "1"
            false -> "0"
            else -> null
        }

    val apiKeyCheckbox3: String?
        get() = when (checkbox3) {
            true -> "1"
            false -> "0"
            else -> null
        }

    val apiKeyCheckbox4: String?
        get() = when (checkbox4) {
            true -> "1"
            false -> "0"
            else -> null
        }

    val apiKeyCheckbox5: String?
        get() = when (checkbox5) {
            true -> "1"
            false -> "0"
            else -> null
        }
    val apiKeyCheckbox6: String?
        get() = when (checkbox6) {
            true -> "1"
            false -> "0"
            else -> null
        }
}
