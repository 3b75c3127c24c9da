/*
 * Holds the answers of a personal-info form as an immutable Parcelable value, so it can be saved
 * and restored with Android state. Every answer except the language preference is nullable and
 * means "not answered yet" when null. enableConfirm gates submission on the required answers, and
 * the display properties turn the stored codes into localized text through the shared companion
 * formatters.
 */
package com.valmera.projectsea.registerspending.main.updateinfoform

import android.os.Parcelable

import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateInfoFormData(
    val birthdayDay: String? = null,
    val birthdayMonth: String? = null,
    val birthdayYear: String? = null,
    val ageRangeCode: String? = null,
    val placeOfResidenceCode: String? = null,
    val languagePreference: LanguageCode,
    val monthlySpendingCode: String? = null,
    val isMale: Boolean? = null,
    val isSingle: Boolean? = null,
    val hasKid: Boolean? = null,
    val isWorkTsimShaTsui: Boolean? = null,
    val isDrive: Boolean? = null,
) : Parcelable {

    /**
     * True only when a gender is chosen and day, month, age range and residence are non-empty;
     * year, spending and the other flags are optional.
     */
    fun enableConfirm(): Boolean {
        return isMale != null
            && !birthdayDay.isNullOrEmpty()
            && !birthdayMonth.isNullOrEmpty()
            && !ageRangeCode.isNullOrEmpty()
            && !placeOfResidenceCode.isNullOrEmpty()
    }

    /**
     * Recomputed on every read, so it always matches the current day and month.
     */
    val uIDisplayBirthDay: String
        get() = getDisplayBirthDay(birthdayDay, birthdayMonth)

    val uIDisplayBirthDayYear: String
        get() = getDisplayBirthYear(birthdayYear)

    val uIDisplayLanguagePreference: String
        get() = when(languagePreference) {
            LanguageCode.en -> getAppString("v4_k11_reg_form_supp_language_en")
            LanguageCode.zh_hk -> getAppString("v4_k11_reg_form_supp_language_tc")
            LanguageCode.zh_cn -> getAppString("v4_k11_reg_form_supp_language_sc")
            else -> ""
        }


    companion object {
        fun getDisplayBirthDay(day: String?, month: String?): String {
            // Uses the fixed leap year 2012 so that day 29 with month 02 still parses. A null day
            // or month is inserted as "null", and when toDate gives null the result is "".
            return toDate("$day/$month/2012", "dd/MM/yyyy")?.let {
                it.toDateStr(getAppString("v4_k11_reg_form_supp_birthday_format"))
            }.orEmpty()
        }
        fun getDisplayBirthYear(birthYear: String?): String {
            // A null year becomes the text "null" through toString, and an unparsable year gives
            // "".
            return toDate(birthYear.toString(), "yyyy")?.let {
                it.toDateStr(getAppString("v4_k11_reg_form_supp_birthYear_format"))
            }.orEmpty()
        }
    }
}
