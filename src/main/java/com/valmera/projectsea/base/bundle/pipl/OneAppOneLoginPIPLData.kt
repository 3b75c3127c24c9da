/*
 * Holds the result of a form with checkbox groups, read from JSON by Gson under the keys "0", "1",
 * "2", "activeBtn" and "bu", and passable between Android components as a Parcelable. The derived
 * properties pick single answers out of the groups by list position and expose each one both as a
 * Boolean and as a "1" or "0" string. A missing group, list or index gives null in both forms. The
 * bu code maps to a OneAppOneLoginPIPLBU value, and activeBtn alone decides isPassPIPLConsent.
 */
package com.valmera.projectsea.base.bundle.pipl

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppOneLoginPIPLData(
    @SerializedName("0")
    val checkbox0: Boolean?,
    @SerializedName("1")
    val checkbox1: OneAppOneLoginPIPLCheckBoxResult?,
    @SerializedName("2")
    val checkbox2: OneAppOneLoginPIPLCheckBoxResult?,
    @SerializedName("activeBtn")
    val activeBtn: Boolean?,
    @SerializedName("bu")
    val bu: String?
): Parcelable {

    /**
     * One checkbox group with a parent flag and a list of per-item flags; the getters below read
     * only child, never parent.
     */
    @Parcelize
    data class OneAppOneLoginPIPLCheckBoxResult(
        @SerializedName("parent")
        val parent: Boolean?,
        @SerializedName("child")
        val child: List<Boolean?>?
    ): Parcelable

    val apiKeyCNPIPL1Agree: String?
        get() {
            // A null answer stays null rather than becoming "0", so callers can tell an unset
            // answer from a refusal.
            return when (checkbox0) {
                true -> "1"
                false -> "0"
                null -> null
            }
        }

    val apiKeyCNPIPL1AgreeBoolean: Boolean?
        get() {
            return checkbox0
        }

    val apiKeyCNPIPL3Sensitive: String?
        get() {
            // getOrNull returns null for a short list instead of throwing, e.g. an empty child
            // list gives null here.
            val optinBoolean = checkbox1?.child?.getOrNull(0)
            return when (optinBoolean) {
                true -> "1"
                false -> "0"
                null -> null
            }
        }

    val apiKeyCNPIPL3SensitiveBoolean: Boolean?
        get() {
            return checkbox1?.child?.getOrNull(0)
        }

    val apiKeyCNPIPL4Transfer: String?
        get() {
            val optinBoolean = checkbox1?.child?.getOrNull(1)
            return when (optinBoolean) {
                true -> "1"
                false -> "0"
                null -> null
            }
        }

    val apiKeyCNPIPL4TransferBoolean: Boolean?
        get() {
            return checkbox1?.child?.getOrNull(1)
        }

    val apiKeyCNPIPL53Rd: String?
        get() {
            val optinBoolean = checkbox1?.child?.getOrNull(2)
            return when (optinBoolean) {
                true -> "1"
                false -> "0"
                null -> null
            }
        }

    val apiKeyCNPIPL53RdBoolean: Boolean?
        get() {
            return checkbox1?.child?.getOrNull(2)
        }

    val apiKeyCNPIPL6Optin: String?
        get() {
            // In the third group this reads index 1, while apiKeyCNPIPL7DirectOptin reads index 0.
            val optinBoolean = checkbox2?.child?.getOrNull(1)
            return when (optinBoolean) {
                true -> "1"
                false -> "0"
                null -> null
            }
        }

    val apiKeyCNPIPL6OptinBoolean: Boolean?
        get() {
            return checkbox2?.child?.getOrNull(1)
        }

    val apiKeyCNPIPL7DirectOptin: String?
        get() {
            val optinBoolean = checkbox2?.child?.getOrNull(0)
            return when (optinBoolean) {
                true -> "1"
                false -> "0"
                null -> null
            }
        }

    val apiKeyCNPIPL7DirectOptinBoolean: Boolean?
        get() {
            return checkbox2?.child?.getOrNull(0)
        }

    val BU: OneAppOneLoginPIPLBU?
        get() {
            // Matching is exact and case-sensitive, so "AL", an unknown code or null all fall to
            // else and give null.
            return when (bu) {
                "al" -> OneAppOneLoginPIPLBU.AL
                "k11" -> OneAppOneLoginPIPLBU.K11
                "kdp" -> OneAppOneLoginPIPLBU.KDP
                "oneid" -> OneAppOneLoginPIPLBU.ONE_ID
                else -> null
            }
        }

    val isPassPIPLConsent: Boolean
        get() {
            // A null activeBtn counts as false, so a payload without that key never passes.
            return activeBtn == true
        }
}
