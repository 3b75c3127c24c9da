/*
 * Builds the membership-card models shown for a user. K11Member is a sealed hierarchy with one
 * subclass per card kind. Each subclass carries a display name, title and description, plus fixed
 * analytics tier and card-type labels. Companion factories read a User and choose the subclass.
 * getK11Member maps memberGrade to a KLUB 11 tier and fills birthday and expiry text from
 * localized string keys; a global tier-revamp flag changes the key prefix and where each text is
 * placed. Separate factories build Atelier, KLS83, Gentry Club and Artist KLUB cards from their
 * own user flags, and next() gives the tier after the current one.
 */
package com.valmera.projectsea.base.content.user.model

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppMemberCode
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.k11.User
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentDate
import com.valmera.projectsea.base.utils.isValidBirthDayRange
import com.valmera.projectsea.base.utils.isValidBirthMonthRange
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import java.util.Calendar

// Sealed class: restricts class hierarchy to known subclasses (you know every possible implementation)
sealed class K11Member {
    /**
     * Base defaults. Every subclass here overrides name, title and desc with its constructor
     * values, so callers never read these empty strings from the shown subclasses.
     */
    open val name: String = ""
    open val title: String = ""
    open val desc: String = ""

    /**
     * Fixed per subclass and independent of the user. The three Artist subclasses share the tier
     * name "Artist" and differ only in their card-type name.
     */
    abstract val firebaseTierName: String
    abstract val firebaseCardTypeName: String

    /**
     * General tier. When cardTitle is not passed, its default is resolved through getAppString as
     * the object is built, so each instance looks the string up again.
     */
    class Member_GENERAL(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = getAppString("v4_k11_member_klub11_card_klub11_general_name")
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "General"
        override val firebaseCardTypeName: String
            get() = "KLUB 11 General Card Member"
    }

    /**
     * Gold tier. Like General, its default title is a localized string looked up at construction
     * time.
     */
    class Member_GOLD(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = getAppString("v4_k11_member_klub11_card_klub11_gold_name")
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "Gold"
        override val firebaseCardTypeName: String
            get() = "KLUB 11 Gold Card"
    }

    /**
     * Platinum tier. Unlike General and Gold, its title defaults to empty, so without a passed
     * birthday line the title is blank.
     */
    class Member_PLATINUM(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = ""
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "Platinum"
        override val firebaseCardTypeName: String
            get() = "KLUB 11 Platinum Card"
    }

    /**
     * Black tier. getK11Member passes both the validity line and the birthday line, in either
     * mode.
     */
    class Member_BLACK(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = ""
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "Black"
        override val firebaseCardTypeName: String
            get() = "KLUB 11 Black Card"
    }

    /**
     * Last tier in the next() chain; next() returns null for it.
     */
    class Member_BV(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = ""
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "BlackVantage"
        override val firebaseCardTypeName: String
            get() = "KLUB 11 BV Card"
    }
    /**
     * Atelier card. getK11AtelierMember sets only the name, so title and desc stay empty.
     */
    class Atelier(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = ""
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "Atelier"
        override val firebaseCardTypeName: String
            get() = "K11 Atelier Card"
    }

    /**
     * Built by getKLS83Member with only the name set, so title and desc stay empty.
     */
    class KLS83(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = ""
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "TODO 83KLS"
        override val firebaseCardTypeName: String
            get() = "TODO 83KLS"
    }

    /**
     * Gentry Club card. cardTitle has no default, so every caller must supply it;
     * getK11GentryClubMember passes the localized tier name, which may be empty.
     */
    class GentryClub(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "Gentry"
        override val firebaseCardTypeName: String
            get() = "K11 Gentry Club Card"
    }

    /**
     * Artist KLUB individual member. getK11AkMember sets only the name, so the title is the
     * localized default and desc is empty.
     */
    class AK_INDIVIDUAL(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = getAppString("v4_k11_member_klub11_card_ak_individualMember_name")
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "Artist"
        override val firebaseCardTypeName: String
            get() = "K11 Artist KLUB Individual Member"
    }

    /**
     * Artist KLUB free member. Like the other Artist cards, it shows only the name and its
     * localized default title.
     */
    class AK_FREE(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = getAppString("v4_k11_member_klub11_card_ak_freeMember_name")
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "Artist"
        override val firebaseCardTypeName: String
            get() = "K11 Artist KLUB Free Member"
    }

    /**
     * Artist KLUB student member. It is built from either the UAT or the PROD student grade code,
     * depending on the build environment.
     */
    class AK_STUDENT(
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = getAppString("v4_k11_member_klub11_card_ak_studentMember_name")
    ) : K11Member() {
        override val name: String
            get() = cardName
        override val title: String
            get() = cardTitle
        override val desc: String
            get() = cardDesc
        override val firebaseTierName: String
            get() = "Artist"
        override val firebaseCardTypeName: String
            get() = "K11 Artist KLUB Student Member"
    }

    /**
     * Returns the tier above this one: General→Gold, Gold→Platinum when tierRevampEnabled and
     * Gold→Black otherwise, Platinum→Black, Black→BV. BV and every non-KLUB card return null. Each
     * call makes a new instance with an empty name and desc, so the result carries no user data.
     */
    fun next(tierRevampEnabled: Boolean): K11Member? {
        // `when` is like switch in Java
        return when (this) {
            is Member_GENERAL -> Member_GOLD()
            is Member_GOLD -> when {
                tierRevampEnabled -> Member_PLATINUM()
                else -> Member_BLACK()
            }
            is Member_PLATINUM -> Member_BLACK()
            is Member_BLACK -> Member_BV()
            else -> null
        }
    }

    companion object {

        /**
         * Builds the birthday text for a card from the user's month and day, using the two
         * localized date patterns named by the given keys. It returns "" rather than null, so
         * callers only test isNotEmpty.
         */
        private fun formatBirthday(
                user: User?,
                keyDateFormat: String,
                keyMonthOnlyFormat: String
        ): String {
            return user?.let {
                // A null or out-of-range month counts as absent. The same rule applies to the day
                // below.
                val hasMonth = it.birthdayMonth?.let {
                    it.isValidBirthMonthRange()
                } ?: false
                val hasDay = it.birthdayDay?.let {
                    it.isValidBirthDayRange()
                } ?: false
                // Example: month 3 and day 7 give "3/7/2012", which is parsed and re-formatted
                // with the pattern under keyDateFormat. A valid month with a missing or invalid
                // day uses day 1 and the month-only pattern. Without a valid month the result is
                // null, which the outer ?: turns into "", as it also does for a null user or a
                // failed parse. Only month and day come from the user; the year is fixed.
                when {
                    hasMonth && hasDay -> "${user?.birthdayMonth}/${user?.birthdayDay}/2012".toDate(
                            "MM/dd/yyyy"
                    )?.let {
                        it.toDateStr(getAppString(keyDateFormat))
                    }
                    hasMonth -> "${user?.birthdayMonth}/1/2012".toDate("MM/dd/yyyy")?.let {
                        it.toDateStr(getAppString(keyMonthOnlyFormat))
                    }
                    else -> null
                }
            } ?: ""
        }

        /**
         * Maps user.memberGrade to one of the five KLUB 11 cards and fills in its name, birthday
         * and validity text. A null user, or a grade matching none of the five codes, gives null.
         */
        fun getK11Member(user: User?): K11Member? {
            // A missing system variable counts as off. The prefix chooses between v6 and v4 string
            // keys for most lookups below.
            val tierRevampEnabled = GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true
            val prefix = if (tierRevampEnabled) "v6" else "v4"
            return user?.let {
                // Example: first name "Ann" with a null last name gives "Ann ", trimmed to "Ann".
                // If both names are missing, the name is "".
                val name = "${it.enFirstName.orEmpty()} ${it.enLastName.orEmpty()}".trim()
                when (it.memberGrade) {
                    OneAppMemberCode.GENERAL_MEMBER.code -> {
                        val birthdayStr = formatBirthday(
                                user,
                                keyDateFormat = "${prefix}_k11_member_klub11_card_klub11_general_birthdayDateFormat",
                                keyMonthOnlyFormat = "${prefix}_k11_member_klub11_card_klub11_general_birthdayMonthFormat")
                        // When there is no birthday, the field stays empty instead of filling the
                        // template with an empty value.
                        val birthdayField = if (birthdayStr.isNotEmpty()) {
                            String.format(getAppString("${prefix}_k11_member_klub11_card_klub11_general_birthday"), birthdayStr)
                        } else {
                            ""
                        }
                        // In revamp mode the birthday becomes the title. Otherwise it goes into
                        // desc and the title keeps the localized default.
                        if (tierRevampEnabled) {
                            Member_GENERAL(cardName = name, cardTitle = birthdayField)
                        } else {
                            Member_GENERAL(
                                cardName = name,
                                cardDesc = birthdayField // birthday
                            )
                        }
                    }
                    OneAppMemberCode.GOLD_MEMBER.code -> {
                        val birthdayStr = formatBirthday(
                                user,
                                keyDateFormat = "${prefix}_k11_member_klub11_card_klub11_gold_birthdayDateFormat",
                                keyMonthOnlyFormat = "${prefix}_k11_member_klub11_card_klub11_gold_birthdayMonthFormat")
                        val birthdayField = if (birthdayStr.isNotEmpty()) {
                            String.format(getAppString("${prefix}_k11_member_klub11_card_klub11_gold_birthday"), birthdayStr)
                        } else {
                            ""
                        }
                        // Expiry text is built only in revamp mode. Otherwise it stays empty and
                        // the card shows the birthday as desc.
                        var expiryDate = ""
                        if (tierRevampEnabled) {
                            // The date is expected as yyyy/MM/dd. A missing value, or one toDate
                            // cannot parse, leaves expiryDateObj null.
                            val expiryDateObj = it.blackCardExpDate?.let {
                                it.toDate("yyyy/MM/dd")
                            }
                            expiryDate = expiryDateObj?.let {
                                it.toDateStr(getAppString("v6_k11_member_klub11_card_klub11_gold_expiryDateFormat"))
                            }?: ""
                            // A null date shows the permanent-validity text instead of an empty
                            // line. The formatted date from the step above is used only in the
                            // else branch.
                            expiryDate = if (expiryDateObj == null) {
                                getAppString("v6_k11_member_klub11_card_klub11_gold_expiryPermanent")
                            } else {
                                String.format(getAppString("v6_k11_member_klub11_card_klub11_gold_expiryDate"), expiryDate)
                            }
                        }
                        if (tierRevampEnabled) {
                            Member_GOLD(
                                cardName = name,
                                cardDesc = expiryDate, // valid through
                                cardTitle = birthdayField // birthday
                            )
                        } else {
                            Member_GOLD(
                                cardName = name,
                                cardDesc = birthdayField // birthday
                            )
                        }
                    }
                    // The birthday and expiry keys in this branch are fixed to v6 and do not use
                    // prefix.
                    OneAppMemberCode.PLATINUM_MEMBER.code -> {
                        val birthdayStr = formatBirthday(
                            user,
                            keyDateFormat = "v6_k11_member_klub11_card_klub11_platinum_birthdayDateFormat",
                            keyMonthOnlyFormat = "v6_k11_member_klub11_card_klub11_platinum_birthdayMonthFormat"
                        )
                        val birthdayField = if (birthdayStr.isNotEmpty()) {
                            String.format(getAppString("v6_k11_member_klub11_card_klub11_platinum_birthday"), birthdayStr)
                        } else {
                            ""
                        }
                        var expiryDate = ""
                        // Same expiry handling as Gold: a missing or unparseable date becomes the
                        // permanent text, and a parsed date is wrapped in the expiryDate template.
                        if (tierRevampEnabled) {
                            val expiryDateObj = it.blackCardExpDate?.let {
                                it.toDate("yyyy/MM/dd")
                            }
                            expiryDate = expiryDateObj?.let {
                                it.toDateStr(getAppString("v6_k11_member_klub11_card_klub11_platinum_expiryDateFormat"))
                            }?: ""
                            expiryDate = if (expiryDateObj == null) {
                                getAppString("v6_k11_member_klub11_card_klub11_platinum_expiryPermanent")
                            } else {
                                String.format(getAppString("v6_k11_member_klub11_card_klub11_platinum_expiryDate"), expiryDate)
                            }
                        }
                        // Same placement as Gold: revamp mode puts expiry in desc and birthday in
                        // title. Otherwise the birthday goes to desc and the title is left empty.
                        if (tierRevampEnabled) {
                            Member_PLATINUM(
                                cardName = name,
                                cardDesc = expiryDate, // valid through
                                cardTitle = birthdayField // birthday
                            )
                        } else {
                            Member_PLATINUM(
                                cardName = name,
                                cardDesc = birthdayField // birthday
                            )
                        }
                    }
                    OneAppMemberCode.BLACK_MEMBER.code -> {
                        // The calendar from getCurrentDate serves only as a converter. Its time is
                        // replaced by the parsed expiry so YEAR can be read, and its current-date
                        // value is never used.
                        val expiryDateCal = getCurrentDate()
                        val expiryDateObj = it.blackCardExpDate?.let {
                            it.toDate("yyyy/MM/dd")
                        }
                        val expiryYear = expiryDateObj?.let {
                            expiryDateCal.time = it
                            expiryDateCal[Calendar.YEAR]
                        }
                        val expiryStrAttr = "${prefix}_k11_member_klub11_card_klub11_black_expiryDateFormat"
                        val expiryDateStr = expiryDateObj?.let {
                            it.toDateStr(getAppString(expiryStrAttr))
                        } ?: ""
                        // There are three cases. In revamp mode, no date gives the permanent text
                        // and a date gives the formatted expiry line. Outside revamp mode, the
                        // year below decides.
                        val validThru = if (tierRevampEnabled && expiryDateObj == null) {
                            getAppString("v6_k11_member_klub11_card_klub11_black_expiryPermanent")
                        } else if (tierRevampEnabled) {
                            String.format(getAppString("v6_k11_member_klub11_card_klub11_black_expiryDate"), expiryDateStr)
                        } else {
                            // Example: "2045/06/30" gives year 2045, which is above 2040, so the
                            // permanent text is shown instead of the date. "2030/06/30" gives the
                            // formatted expiry line. No parseable date gives "".
                            expiryYear?.let {
                                when {
                                    it > 2040 -> getAppString("${prefix}_k11_member_klub11_card_klub11_black_expiryPermanent")
                                    expiryDateStr.isNotEmpty() -> String.format(getAppString("${prefix}_k11_member_klub11_card_klub11_black_expiryDate"), expiryDateStr)
                                    else -> ""
                                }
                            } ?: ""
                        }
                        val birthdayStr = formatBirthday(
                                user,
                                keyDateFormat = "${prefix}_k11_member_klub11_card_klub11_black_birthdayDateFormat",
                                keyMonthOnlyFormat = "${prefix}_k11_member_klub11_card_klub11_black_birthdayMonthFormat"
                        )
                        // Unlike the other branches, this gives null when there is no birthday;
                        // the card constructor below turns it into "".
                        val birthdayField = birthdayStr.takeIf { it.isNotEmpty() }?.let {
                            String.format(getAppString("${prefix}_k11_member_klub11_card_klub11_black_birthday"), it)
                        }
                        if (tierRevampEnabled) {
                            Member_BLACK(
                                cardName = name,
                                cardDesc = validThru, // valid through
                                cardTitle = birthdayField ?: ""
                            )
                        } else {
                            Member_BLACK(
                                cardName = name,
                                cardDesc = validThru, // valid through
                                cardTitle = birthdayField ?: ""
                            )
                        }
                    }
                    // Mirrors the Black branch with bv keys, including the 2040 year cutoff
                    // outside revamp mode.
                    OneAppMemberCode.BV_MEMBER.code -> {
                        val expiryDateCal = getCurrentDate()
                        val expiryDateObj = it.blackCardExpDate?.let {
                            it.toDate("yyyy/MM/dd")
                        }
                        val expiryYear = expiryDateObj?.let {
                            expiryDateCal.time = it
                            expiryDateCal[Calendar.YEAR]
                        }
                        val expiryStrAttr = "${prefix}_k11_member_klub11_card_klub11_bv_expiryDateFormat"
                        val expiryDateStr = expiryDateObj?.let {
                            it.toDateStr(getAppString(expiryStrAttr))
                        } ?: ""
                        val validThru = if (tierRevampEnabled && expiryDateObj == null) {
                            getAppString("v6_k11_member_klub11_card_klub11_bv_expiryPermanent")
                        } else if (tierRevampEnabled) {
                            String.format(getAppString("v6_k11_member_klub11_card_klub11_bv_expiryDate"), expiryDateStr)
                        } else {
                            expiryYear?.let {
                                when {
                                    it > 2040 -> getAppString("${prefix}_k11_member_klub11_card_klub11_bv_expiryPermanent")
                                    expiryDateStr.isNotEmpty() -> String.format(getAppString("${prefix}_k11_member_klub11_card_klub11_bv_expiryDate"), expiryDateStr)
                                    else -> ""
                                }
                            } ?: ""
                        }
                        val birthdayStr = formatBirthday(
                            user,
                            keyDateFormat = "${prefix}_k11_member_klub11_card_klub11_bv_birthdayDateFormat",
                            keyMonthOnlyFormat = "${prefix}_k11_member_klub11_card_klub11_bv_birthdayMonthFormat"
                        )
                        val birthdayField = if (birthdayStr.isNotEmpty()){
                            String.format(getAppString("${prefix}_k11_member_klub11_card_klub11_bv_birthday"), birthdayStr)
                        }else{
                            ""
                        }

                        if (tierRevampEnabled) {
                            Member_BV(
                                cardName = name,
                                cardDesc = validThru, // valid through
                                cardTitle = birthdayField
                            )
                        } else {
                            Member_BV(
                                cardName = name,
                                cardDesc = validThru, // valid through
                                cardTitle = birthdayField
                            )
                        }
                    }
                    else -> {
                        // An unknown or null memberGrade gives no KLUB 11 card.
                        null
                    }
                }
            }
        }

        /**
         * Returns an Atelier card only when isAtelier is exactly true; null or false gives null.
         * The return inside let exits the function directly with the same value.
         */
        fun getK11AtelierMember(user: User?): K11Member? {
            return user?.let {
                val name = "${it.enFirstName.orEmpty()} ${it.enLastName.orEmpty()}".trim()
                return if (it.isAtelier == true) {
                    Atelier(
                        cardName = name,
                        cardDesc = ""
                    )
                } else {
                    null
                }
            }
        }

        /**
         * Returns a KLS83 card only when isKls is exactly true; null or false gives null.
         */
        fun getKLS83Member(user: User?): K11Member? {
            return user?.let {
                val name = "${it.enFirstName.orEmpty()} ${it.enLastName.orEmpty()}".trim()
                return if (it.isKls == true) {
                    KLS83(
                        cardName = name,
                        cardDesc = ""
                    )
                } else {
                    null
                }
            }
        }

        /**
         * Returns a Gentry Club card only when isGentryClub is exactly true. The title is the tier
         * name and desc is the expiry line.
         */
        fun getK11GentryClubMember(user: User?): K11Member? {
            return user?.let {
                val name = "${it.enFirstName.orEmpty()} ${it.enLastName.orEmpty()}".trim()
                // Example: tier "X" looks up "v4_k11_member_klub11_card_gc_tierName_x". A null or
                // empty tier gives an empty title. This runs even when the user is not a member.
                val tierName = if (!it.gentryClubTier.isNullOrEmpty()) {
                    val gcTierNameKey = "v4_k11_member_klub11_card_gc_tierName_${it.gentryClubTier.orEmpty().lowercase()}"
                    getAppString(gcTierNameKey)
                } else {
                    ""
                }
                return if (it.isGentryClub == true) {
                    // Gentry Club dates are parsed with dashes (yyyy-MM-dd), unlike the slash
                    // pattern used for KLUB 11 dates. A missing or unparseable date leaves the
                    // desc empty instead of showing a permanent label.
                    val expiryRaw = it.gentryClubExpDate?.let {
                        it.toDate("yyyy-MM-dd")
                    }
                    val expiryDate = expiryRaw?.let {
                        expiryRaw.toDateStr(
                            getAppString("v4_k11_member_klub11_card_gc_expiryDateFormat")
                        )
                    } ?: ""
                    val expiryText = if (expiryDate.isNotEmpty()) {
                        String.format(getAppString("v4_k11_member_klub11_card_gc_expiryDate"), expiryDate)
                    } else {
                        ""
                    }
                    GentryClub(
                        cardName = name,
                        cardDesc = expiryText,
                        cardTitle = tierName
                    )
                } else {
                    null
                }
            }
        }

        /**
         * Takes raw fields, so it can be called without a User. isAkMember must equal "1" exactly.
         * The grade then picks the subclass, checked in the order free, individual, student.
         */
        fun getK11AkMember(
                enFirstName: String?,
                enLastName: String?,
                isAkMember: String?,
                akMemberGrade: String?
        ): K11Member? {
            val name = "${enFirstName.orEmpty()} ${enLastName.orEmpty()}".trim()
            return if ((isAkMember == "1" && akMemberGrade == OneAppMemberCode.AK_MEMBER_TIER_FREE.code)) {
                AK_FREE(
                    cardName = name
                )
            } else if ((isAkMember == "1" && akMemberGrade == OneAppMemberCode.AK_MEMBER_TIER_INDIVIDUAL.code)) {
                AK_INDIVIDUAL(
                    cardName = name
                )
            } else if ((isAkMember == "1" && akMemberGrade == OneAppMemberCode.AK_MEMBER_TIER_STUDENT_UAT.code &&
                    GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT)
            ) {
                // Reached only when the grade equals the UAT student code and the build is UAT.
                // The next branch accepts the PROD student code only in a PROD build, so a student
                // code that does not match the running environment falls through to null.
                AK_STUDENT(
                    cardName = name
                )
            } else if (isAkMember == "1" && akMemberGrade == OneAppMemberCode.AK_MEMBER_TIER_STUDENT.code &&
                    GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.PROD
            ) {
                AK_STUDENT(
                    cardName = name
                )
            } else {
                null
            }
        }

        /**
         * A null user gives null. Otherwise the call passes the user's name and Artist KLUB fields
         * to the overload above.
         */
        fun getK11AkMember(user: User?): K11Member? {
            return user?.let {
                getK11AkMember(it.enFirstName, it.enLastName, it.isAkMember, it.akMemberGrade)
            }
        }
    }

}
