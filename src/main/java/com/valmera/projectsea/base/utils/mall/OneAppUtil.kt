/*
 * Formats, masks and checks form input: phone numbers for the 86, 852 and 853 codes, a masked
 * e-mail for display, script checks on names and month padding. getPhoneFormatConfig supplies a
 * pattern, digit total and cut points that formatMobileNumber uses to split and space a number.
 * The length and prefix checks hard-code the same codes on their own. The vararg Unit overloads
 * only forward named arguments to the positional versions.
 */
package com.valmera.projectsea.base.utils.mall

import java.text.MessageFormat
import java.util.regex.Pattern

object OneAppUtil {

    /**
     * Returns null only for an empty code; an unlisted code still yields a map with a null format,
     * total 0 and empty range, which formatMobileNumber treats as no formatting.
     */
    fun getPhoneFormatConfig(mobileCode: String): HashMap<String, Any?>? {
        if (mobileCode.isEmpty()) {
            return null
        }

        var messageFormat: MessageFormat? = null
        var total = 0
        var range = ""
        val map = HashMap<String, Any?>()

        when (mobileCode) {
            "86", "+86" -> {
                messageFormat = MessageFormat("{0} {1} {2}")
                total = 11
                // Cut points are cumulative end indices: "3,7,11" splits 13800138000 into 138,
                // 0013 and 8000.
                range = "3,7,11"
            }
            "852", "853", "+852", "+853" -> {
                messageFormat = MessageFormat("{0} {1}")
                total = 8
                range = "4,8"
            }
        }
        map["message_format"] = messageFormat
        map["total"] = total
        map["range"] = range

        return map
    }

    /**
     * The call forms that name the country countryId and the number phone/number; the leading
     * vararg keeps positional calls on the forms below.
     */
    fun formatMobileNumber(vararg noPositional: Unit, countryId: String, phone: String): String =
        formatMobileNumber(countryId, phone)

    fun limitMobileNumber(vararg noPositional: Unit, countryId: String?, phone: String): String =
        limitMobileNumber(countryId, phone)

    fun isValidMobileNumberLength(vararg noPositional: Unit, countryId: String?, number: String): Boolean =
        isValidMobileNumberLength(countryId, number)

    fun isValidMobileNumberFormat(vararg noPositional: Unit, countryId: String, number: String): Boolean =
        isValidMobileNumberFormat(countryId, number)

    fun formatMobileNumber(code: String, inputNumber: String): String {
        var mobile = inputNumber
        val map = this.getPhoneFormatConfig(code) ?: return mobile
        val format = map["message_format"] as MessageFormat? ?: return mobile
        val total = map["total"] as Int
        val range = map["range"] as String
        val dividerArray = range.split(",").map { it.toInt() }.toIntArray()
        mobile = mobile.replace("\\s+".toRegex(), "")
        // Numbers longer than the total come back without spaces rather than split.
        if (mobile.length > total) {
            return mobile
        }
        // 號碼已用完時,之後的分段都是空字串
        var isEnd = false
        // Each segment ends at its cut point, or at the number's end when the number is shorter.
        // For 852, "12345" gives "1234" and "5", and "123" gives "123" followed by an empty
        // segment.
        val valueArray = Array(dividerArray.size) {  index ->
            if (isEnd) {
                return@Array ""
            }
            if (index == 0) {
                // 從 0 開始的,要小於 mobile 的總值
                if (mobile.length < dividerArray[index]) {
                    isEnd = true
                    return@Array mobile.substring(0, mobile.length)
                }

                mobile.substring(0, dividerArray[index])
            } else {
                // 從上一個分隔值開始,要小於 mobile 的總值
                if (mobile.length < dividerArray[index]) {
                    isEnd = true
                    return@Array mobile.substring(dividerArray[index -1], mobile.length)
                }

                mobile.substring(dividerArray[index -1], dividerArray[index])
            }
        }

        // 取得 string
        var text = format.format(valueArray)
        // Empty trailing segments leave spaces, as in "123 " for 852 input "123". The loop moves
        // startIndex to the first character above a space, then moves endIndex back. When the text
        // is all blank, the result is empty.
        var startIndex = 0
        var endIndex = text.lastIndex
        var isSubstring = false

        // 去除空白
        while (startIndex <= endIndex) {
            val char = text[if (!isSubstring) startIndex else endIndex]
            val isWhiteSpace = char <= ' '
            if (!isSubstring) {
                if (!isWhiteSpace) {
                    isSubstring = true
                } else {
                    startIndex++
                }
            } else {
                if (!isWhiteSpace) {
                    break
                } else {
                    endIndex--
                }
            }
        }

        // 根据索引范围截取子字符串
        text = text.substring(startIndex, endIndex + 1)

        return text
    }

    fun getDisplayEmailFormat(email: String): String {
        if (email.isEmpty()) {
            return ""
        }

        val emailMasks = email.mapIndexed{ index: Int, c: Char ->
            when (index) {
                0 -> {
                    var char: Any = "*"

                    if (email.split("@").first().length != 1) {
                        char = c
                    }

                    char
                }
                in 1 until email.indexOf('@') -> "*"
                else -> ""
            }
        }.joinToString("")

        return email.replaceRange(0, email.indexOf('@'), emailMasks)
    }

    fun isChineseCharacters(text: String): Boolean {
        // With MULTILINE, ^ and $ match at line breaks, so find() is true when any one line is all
        // Han characters.
        val pattern = Pattern.compile("^\\p{script=Han}+$", Pattern.MULTILINE)
        val matcher = pattern.matcher(text)
        return matcher.find()
    }

    fun isEngCharacters(text: String): Boolean {
        // Letters and whitespace only. As with the Han check, one matching line is enough.
        val engCharacterRegEx = "^[A-Za-z\\s]+\$"
        val pattern = Pattern.compile(engCharacterRegEx, Pattern.MULTILINE)
        val matcher = pattern.matcher(text)
        return matcher.find()
    }

    /**
     * Pads to two digits: "" becomes "01", "3" becomes "03", and longer values pass unchanged.
     */
    fun getMonthApiValue(month: String): String {
        var value = month
        if (month.isEmpty()) {
            value = "01"
        } else if(month.length == 1) {
            value = "0$month"
        }

        return value
    }

    fun isValidMobileNumberFormat(countryCode: String, mobile: String): Boolean {
        return when (countryCode) {
            "86", "+86" -> {
                mobile.startsWith("1")
            }
            "852", "+852" -> {
                // Only the first character is tested, so "91234567" passes and "21234567" fails.
                val pattern = Pattern.compile("^[1,4-9]", Pattern.MULTILINE)
                val matcher = pattern.matcher(mobile)
                matcher.find()
            }
            "853", "+853" -> {
                mobile.startsWith("6")
            }
            else -> {
                false
            }
        }
    }

    fun isValidMobileNumberLength(mobileCode: String?, inputNumber: String): Boolean {
        val mobileNumber = inputNumber.replace("\\s+".toRegex(), "")
        val length = when (mobileCode) {
            "86", "+86" -> {
                11
            }
            "852", "853", "+852", "+853" -> {
                8
            }
            else -> {
                -1
            }
        }

        // Spaces are ignored before counting. Unknown or null codes give -1 and pass at any
        // length.
        return length == -1 || mobileNumber.length == length
    }

    fun limitMobileNumber(mobileCode: String?, input: String): String {
        val mobileNumber = input.replace("\\s+".toRegex(), "")
        // Only plus-prefixed codes are cut here. Any other code returns the number with its spaces
        // removed but not shortened.
        val length = when (mobileCode) {
            "+86" -> {
                11
            }
            "+852", "+853" -> {
                8
            }
            else -> {
                -1
            }
        }

        return if (length == -1) mobileNumber else (
                if (mobileNumber.length > length) {
                    // For example, "+852" with "123456789" gives "12345678".
                    return mobileNumber.substring(0, length)
                } else {
                    mobileNumber
                })
    }

    fun isSupportTestDeeplink(): Boolean {
        return false
    }
}
