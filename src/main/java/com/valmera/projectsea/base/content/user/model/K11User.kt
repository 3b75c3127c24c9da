/*
 * Holds one signed-in member's profile, loyalty points and spending progress as an immutable
 * snapshot, and turns it into display strings, asset names and status messages. The companion
 * toModel picks a builder from an UpdateUserScope, and most builders copy the user cached in
 * K11UserManager.userLiveData, so fields a response lacks keep their cached values. The spending
 * builder calls the K-Dollar builder, which calls the profile builder, and each layer overwrites
 * only its own fields. Every spending getter takes tierRevampEnabled: when false it returns the
 * plain spending fields or null, and when true it chooses fields by member tier and
 * showRenewStatus.
 */
package com.valmera.projectsea.base.content.user.model

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.k11.K11KDPUserResponse
import com.valmera.projectsea.base.content.user.k11.KDollarInfo
import com.valmera.projectsea.base.content.user.k11.SpendingBreakdown
import com.valmera.projectsea.base.content.user.k11.SpendingBreakdownType
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope.*
import com.valmera.projectsea.base.content.user.k11.User
import com.valmera.projectsea.base.content.user.k11.UserResponseModel
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentDate
import com.valmera.projectsea.base.utils.minus364Days
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toFormatDate
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The trailing comments on the point and spending fields name the API object each value is copied
 * from. Every field defaults, so K11User() is the blank user that the builders return when they
 * have no input or no cached user. akMember and the birthday fields are var, so a holder can
 * change them in place without making a copy.
 */
data class K11User(
        val accountNo: String? = null,
        val accessToken: String? = null,
        val userVipCode: String? = null,
        val enFirstName: String? = null,
        val enLastName: String? = null,
        val chFirstName: String? = null,
        val chLastName: String? = null,
        val member: K11Member? = null,
        var akMember: K11Member? = null,
        val atelierMember: K11Member? = null,
        val gentryClubMember: K11Member? = null,
        val kls83Member: K11Member? = null,
        val mobileCountryCode: String? = null,
        val mobile: String? = null,
        val email: String? = null,
        val isMale: Boolean? = null,
        var birthdayDay: String? = null,
        var birthdayMonth: String? = null,
        var birthdayYear: String? = null,
        val hasChild: Boolean? = null,
        val languageCode: LanguageCode = LanguageCode.en,
        val canDrive: Boolean? = null,
        val isWorkInTst: Boolean? = null,
        val isMarried: Boolean? = null,
        val isHkMember: Boolean? = null, //false: chinese
        val income: String? = null,
        val ageGroup: String? = null,
        val country: String? = null,
        val salutation: String? = null,
        val isConnectedFacebook: Boolean = false,
        val isConnectedWeChat: Boolean = false,
        val isAkMember: String? = null,
        val akMemberFirstLogin: String? = null,
        val viewAccessKeyIntro: Boolean? = null,
        val gallagherKeys: List<String>? = null,
        val acceptedPersonalInfoConsent: Boolean? = null,
        val currentPoint: Int? = null, //KDollarInfo
        val upcomingExpiryPoint: Int? = null, //User
        val kDollarPoint: Int? = null, //KDollarInfo
        val upcomingKlubPointExpiryDate: Date? = null, //User
        val spendingTargetType: SpendingBreakdownType? = null, //Spending breakdown
        val spendingTotalAmount: Int? = null, //Spending breakdown
        val spendingTargetAmount: Int? = null, //Spending breakdown
        val spendingTargetDate: Date? = null, //Spending breakdown
        val total12MonthSpending: Int? = null, //Spending breakdown
        val yearlyUpgradeTarget: Int? = null, //Spending breakdown
        val yearlyRenewTarget: Int? = null, //Spending breakdown
        val expiryDate: Date? = null, //Spending breakdown
        val currentTierRenewalDate: Date? = null, //Spending breakdown
        val currentTierStartDate: String? = null, //Spending breakdown
        val renewalSpending: Int? = null, //Spending breakdown
        val renewalSpendingForBV: Int? = null, //Spending breakdown
        val rollingEndDate: String? = null, //Spending breakdown
        val currentKlubPoint: Int? = null, //User
        val apiUser: User? = null,
        val apiKDollarInfo: KDollarInfo? = null,
        val apiSpendingBreakdown: SpendingBreakdown? = null,
        val apiKDPUser: K11KDPUserResponse? = null,
        val lastUpdateUserScope: UpdateUserScope? = null,
) {

    // Both values count as 0 when null, so the flag is false unless a renew target is known. For
    // example, renewalSpending 30000 with yearlyRenewTarget 50000 gives true, and both null gives
    // 0 < 0, which is false. The tier getters use this flag to choose between renewal fields and
    // upgrade fields.
    val showRenewStatus: Boolean
        get() = (renewalSpending ?: 0) < (yearlyRenewTarget ?: 0)

    // The name is last name first in either script and reads OneAppLanguageManager each time, not
    // languageCode. trim removes the joining space when one part is missing, so two null parts
    // give "".
    val displayFullName: String
        get() {
            return if (OneAppLanguageManager.getCurrentLanguage() == LanguageCode.en) {
                "${enLastName ?: ""} ${enFirstName ?: ""}".trim()
            } else {
                "${chLastName ?: ""} ${chFirstName ?: ""}".trim()
            }
        }

    // Like the other display names, the script follows the current app language, and a missing
    // name becomes "".
    val displayFirstName: String
        get() {
            return if (OneAppLanguageManager.getCurrentLanguage() == LanguageCode.en) {
                enFirstName ?: ""
            } else {
                chFirstName ?: ""
            }
        }

    val displayLastName: String
        get() {
            return if (OneAppLanguageManager.getCurrentLanguage() == LanguageCode.en) {
                enLastName ?: ""
            } else {
                chLastName ?: ""
            }
        }

    // Uses the English first name whatever the current language is.
    val displayGreeting: String
        get() {
            return enFirstName ?: ""
        }

    // Unlike displayFullName, the order is first then last, and the name is always in English.
    val displayEnglishFullName: String
        get() {
            return "${enFirstName ?: ""} ${enLastName ?: ""}".trim()
        }

    // Takes only the first character of the English first name. A null or empty name gives "".
    val displayThumbnailName: String
        get() {
            return enFirstName?.firstOrNull()?.toString()?.trim() ?: ""
        }

    // Only an explicit false counts as a China profile, so null (an unknown or unmapped flag)
    // gives false.
    val isChinaProfile: Boolean
        get() = isHkMember == false

    // Both values are raw string flags: the merge is needed only when isAkMember is exactly "1"
    // and akMemberFirstLogin is exactly "0".
    val isNeedAKMemberMerge: Boolean
        get() = isAkMember == "1" && akMemberFirstLogin == "0"

    /** Function form of isNeedAKMemberMerge. */
    @JvmName("isNeedAKMemberMergeOf")
    fun isNeedAKMemberMerge(): Boolean = isNeedAKMemberMerge

    // kDollarPoint is used as the number of points per K-Dollar. Integer division truncates, so
    // 2550 expiring points at 100 per K-Dollar gives 25. A rate of zero or below gives 0 instead
    // of dividing, and a missing value on either side gives null.
    val comingExpirePoint: Int?
        get() {
            return if (kDollarPoint != null && upcomingExpiryPoint != null) {
                val rate = kDollarPoint
                val point = upcomingExpiryPoint
                if (rate > 0) {
                    point / rate
                } else {
                    0
                }
            } else {
                null
            }
        }

    // Formats the tier-selected total. An unknown tier or a missing value gives "", not null.
    fun getDisplaySpendingTotalAmount(tierRevampEnabled: Boolean): String {
        return getSpendingTotalAmount(tierRevampEnabled)?.convertToCurrencyString() ?: ""
    }

    // Stays null when either input is missing, which callers can tell apart from the formatted
    // value or "".
    val displayComingExpirePoint: String?
        get() {
            var result: String? = null
            if (kDollarPoint != null && upcomingExpiryPoint != null) {
                result = comingExpirePoint?.convertToCurrencyString() ?: ""
            }
            return result
        }

    // Uses the same per-K-Dollar division as comingExpirePoint, but on currentPoint. For example,
    // 1234 points at 10 per K-Dollar show 123. A non-positive rate shows 0.
    val displayUsePoint: String?
        get() {
            return if (kDollarPoint != null && currentPoint != null) {
                val rate = kDollarPoint
                val point = currentPoint
                val displayPoint = if (rate > 0) {
                    point / rate
                } else {
                    0
                }
                displayPoint.convertToCurrencyString() ?: ""
            } else {
                null
            }
        }

    // With the revamp on, GENERAL always shows 12-month spending and BLACK always shows renewal
    // spending. GOLD and PLATINUM show renewal spending only while still short of the renew
    // target. Any other tier, including a null member, gives null.
    fun getSpendingTotalAmount(tierRevampEnabled: Boolean): Int? {
        return if (!tierRevampEnabled) {
            spendingTotalAmount
        } else {
            when (member) {
                is K11Member.Member_GENERAL -> total12MonthSpending
                is K11Member.Member_GOLD -> {
                    if (showRenewStatus) {
                        renewalSpending
                    } else {
                        total12MonthSpending
                    }
                }
                is K11Member.Member_PLATINUM -> {
                    if (showRenewStatus) {
                        renewalSpending
                    } else {
                        total12MonthSpending
                    }
                }
                is K11Member.Member_BLACK -> {
                    renewalSpending
                }
                else -> null
            }
        }
    }

    // The GOLD and PLATINUM branches below follow the same rule: while renewing, the target is the
    // expiry date, otherwise it is rollingEndDate parsed as yyyy-MM-dd. BLACK falls back to
    // currentTierRenewalDate, and an unmatched tier gives expiryDate.
    fun getSpendingTargetDate(tierRevampEnabled: Boolean): Date? {
        return if (!tierRevampEnabled) {
            spendingTargetDate
        } else {
            when (member) {
                is K11Member.Member_GENERAL -> {
                    // The explicit null check and the safe call both give null when rollingEndDate
                    // is absent, so toDate is called only with a real string.
                    if (rollingEndDate == null) {
                        null
                    } else {
                        rollingEndDate?.toDate("yyyy-MM-dd")
                    }
                }
                is K11Member.Member_GOLD -> {
                    if (showRenewStatus) {
                        expiryDate
                    } else {
                        if (rollingEndDate == null) {
                            null
                        } else {
                            rollingEndDate?.toDate("yyyy-MM-dd")
                        }
                    }
                }
                is K11Member.Member_PLATINUM -> {
                    if (showRenewStatus) {
                        expiryDate
                    } else {
                        if (rollingEndDate == null) {
                            null
                        } else {
                            rollingEndDate?.toDate("yyyy-MM-dd")
                        }
                    }
                }
                is K11Member.Member_BLACK -> {
                    if (showRenewStatus) {
                        expiryDate
                    } else {
                        currentTierRenewalDate
                    }
                }
                else -> {
                    expiryDate
                }
            }
        }
    }

    // The amount lines up with getSpendingTotalAmount. GENERAL aims at the upgrade target, BLACK
    // at the renew target, and GOLD and PLATINUM switch on showRenewStatus. Any other tier keeps
    // the plain spendingTargetAmount.
    fun getSpendingTargetAmount(tierRevampEnabled: Boolean): Int? {
        return if (!tierRevampEnabled) {
            spendingTargetAmount
        } else {
            when (member) {
                is K11Member.Member_GENERAL -> yearlyUpgradeTarget
                is K11Member.Member_GOLD -> if (showRenewStatus) yearlyRenewTarget else yearlyUpgradeTarget
                is K11Member.Member_PLATINUM -> if (showRenewStatus) yearlyRenewTarget else yearlyUpgradeTarget
                is K11Member.Member_BLACK -> yearlyRenewTarget
                else -> spendingTargetAmount
            }
        }
    }

    // Returns null when the revamp is off. Otherwise the since-date comes either from
    // currentTierStartDate or from rollingEndDate via minus364Days, and both inputs are parsed as
    // yyyy-MM-dd and rendered in a format string taken from app strings.
    fun getMemberSinceDate(tierRevampEnabled: Boolean): String? {
        if (!tierRevampEnabled) return null
        val dateFormat = "v6_k11_member_klub11_spendingBar_since_dateFormat".getAppString()
        var sinceDate: String? = null
        when (member) {
            is K11Member.Member_GENERAL -> {
                // A GENERAL member has no tier start date, so the start is taken from the rolling
                // window that ends at rollingEndDate.
                sinceDate = rollingEndDate?.minus364Days("yyyy-MM-dd", dateFormat)
            }
            is K11Member.Member_GOLD -> {
                sinceDate = if (showRenewStatus) {
                    currentTierStartDate?.toFormatDate("yyyy-MM-dd", dateFormat)
                } else {
                    rollingEndDate?.minus364Days("yyyy-MM-dd", dateFormat)
                }
            }
            is K11Member.Member_PLATINUM -> {
                sinceDate = if (showRenewStatus) {
                    currentTierStartDate?.toFormatDate("yyyy-MM-dd", dateFormat)
                } else {
                    rollingEndDate?.minus364Days("yyyy-MM-dd", dateFormat)
                }
            }
            else -> {
                // BLACK, and any tier not matched above, uses the tier start date.
                sinceDate = currentTierStartDate?.toFormatDate("yyyy-MM-dd", dateFormat)
            }
        }
        // A missing source date suppresses the whole label instead of formatting a template with
        // null.
        if (sinceDate == null) return null
        return String.format("v6_k11_member_klub11_spendingBar_since".getAppString(), sinceDate)
    }

    // Only GOLD and PLATINUM get a message. Every other tier, a disabled revamp or a missing input
    // field gives null, so callers can hide the view.
    fun getMemberStatusMessage(tierRevampEnabled: Boolean, foregroundColor: Int): SpannableString? {
        if (!tierRevampEnabled) return null
        var targetSpanString: String? = null
        when (member) {
            is K11Member.Member_GOLD -> {
                if (showRenewStatus) {
                    // All three inputs feed the message, so a null in any one of them drops it
                    // instead of showing a partial message.
                    if (yearlyUpgradeTarget == null || total12MonthSpending == null || rollingEndDate == null) return null
                    // The gap to the next tier is the upgrade target minus 12-month spending. For
                    // example, 80000 - 50000 gives 30000, which is then formatted as currency.
                    val upgradeAmount = (yearlyUpgradeTarget - total12MonthSpending).convertToCurrencyString() ?: ""
                    targetSpanString = String.format(
                        "v6_k11_member_klub11_gold_upgradeDesc".getAppString(),
                        upgradeAmount,
                        rollingEndDate?.toFormatDate(
                            "yyyy-MM-dd",
                            "v6_k11_member_klub11_gold_renewDesc_expiryDateFormat".getAppString()
                        )
                    )
                    // The highlight runs in two passes. The first pass colors a fixed phrase from
                    // app strings, and the second works on that result and colors the amount
                    // phrase built from upgradeAmount, so both pieces end up in foregroundColor.
                    val span = targetSpanString.toHighlightedSpannableString(
                        "v6_k11_member_klub11_gold_upgradeDesc_highlight".getAppString(),
                        ForegroundColorSpan(foregroundColor)
                    )
                    return span.toHighlightedSpannableString(
                        String.format("v6_k11_member_klub11_gold_upgradeDesc_highlight_2".getAppString(), upgradeAmount),
                        ForegroundColorSpan(foregroundColor)
                    )
                } else {
                    // This is the renewed state, so the message needs the renewal date, and
                    // without it no message is shown.
                    if (currentTierRenewalDate == null) return null
                    targetSpanString = String.format(
                        "v6_k11_member_klub11_gold_renewSuccessDesc".getAppString(), currentTierRenewalDate.toDateStr(
                            "v6_k11_member_klub11_gold_renewSuccessDesc_dateFormat".getAppString())
                    )
                    return targetSpanString.toHighlightedSpannableString(
                        "v6_k11_member_klub11_gold_renewSuccessDesc_highlight".getAppString(),
                        ForegroundColorSpan(foregroundColor)
                    )
                }
            }
            is K11Member.Member_PLATINUM -> {
                // Mirrors the GOLD branch step for step, using the platinum string keys.
                if (showRenewStatus) {
                    if (yearlyUpgradeTarget == null || total12MonthSpending == null || rollingEndDate == null) return null
                    val upgradeAmount = (yearlyUpgradeTarget - total12MonthSpending).convertToCurrencyString() ?: ""
                    targetSpanString = String.format(
                        "v6_k11_member_klub11_platinum_upgradeDesc".getAppString(),
                        upgradeAmount,
                        rollingEndDate?.toFormatDate(
                            "yyyy-MM-dd",
                            "v6_k11_member_klub11_platinum_renewDesc_expiryDateFormat".getAppString()
                        )
                    )
                    val span = targetSpanString.toHighlightedSpannableString(
                        "v6_k11_member_klub11_platinum_upgradeDesc_highlight".getAppString(),
                        ForegroundColorSpan(foregroundColor)
                    )
                    return span.toHighlightedSpannableString(
                        String.format("v6_k11_member_klub11_platinum_upgradeDesc_highlight_2".getAppString(), upgradeAmount),
                        ForegroundColorSpan(foregroundColor)
                    )
                } else {
                    if (currentTierRenewalDate == null) return null
                    targetSpanString = String.format(
                        "v6_k11_member_klub11_platinum_renewSuccessDesc".getAppString(), currentTierRenewalDate.toDateStr(
                            "v6_k11_member_klub11_platinum_renewSuccessDesc_dateFormat".getAppString())
                    )
                    return targetSpanString.toHighlightedSpannableString(
                        "v6_k11_member_klub11_platinum_renewSuccessDesc_highlight".getAppString(),
                        ForegroundColorSpan(foregroundColor)
                    )
                }
            }
            else -> return null
        }
    }

    // Chooses the upgrade or renewed spending-bar image for GOLD and PLATINUM by showRenewStatus.
    // Every other case gives null.
    fun getMemberStatusImage(tierRevampEnabled: Boolean): AssetFile.Image? {
        if (!tierRevampEnabled) return null
        return when (member) {
            is K11Member.Member_GOLD -> {
                if (showRenewStatus) {
                    AssetFile.Image("K11oneapp_k11_spending_bar_upgrade", "png")
                } else {
                    AssetFile.Image("K11oneapp_k11_spending_bar_renewed", "png")
                }
            }
            is K11Member.Member_PLATINUM -> {
                if (showRenewStatus) {
                    AssetFile.Image("K11oneapp_k11_spending_bar_upgrade", "png")
                } else {
                    AssetFile.Image("K11oneapp_k11_spending_bar_renewed", "png")
                }
            }
            else -> null
        }
    }

    // Builds a card-face asset name from a tier name lowercased with the default locale.
    // memberName comes from member.next, while the revamp-on branches for renewing GOLD and
    // PLATINUM use the member's own tier name instead.
    fun getMemberNextCardName(tierRevampEnabled: Boolean): String? {
        val memberName = member?.next(tierRevampEnabled)?.firebaseTierName?.lowercase(Locale.getDefault())
        // The _v2 suffix applies only with the revamp on, and only on the branches below that
        // append it.
        val versionSuffix = if (!tierRevampEnabled) "" else "_v2"
        return if (!tierRevampEnabled) {
            "K11oneapp_k11_cardface_klub11_$memberName"
        } else {
            when (member) {
                is K11Member.Member_GENERAL -> {
                    "K11oneapp_k11_cardface_klub11_$memberName$versionSuffix"
                }
                is K11Member.Member_GOLD -> {
                    if (showRenewStatus) {
                        "K11oneapp_k11_cardface_klub11_${
                            member.firebaseTierName.lowercase(Locale.getDefault())
                        }$versionSuffix"
                    } else {
                        "K11oneapp_k11_cardface_klub11_$memberName"
                    }
                }
                is K11Member.Member_PLATINUM -> {
                    if (showRenewStatus) {
                        "K11oneapp_k11_cardface_klub11_${
                            member.firebaseTierName.lowercase(Locale.getDefault())
                        }"
                    } else {
                        "K11oneapp_k11_cardface_klub11_$memberName$versionSuffix"
                    }
                }
                is K11Member.Member_BLACK -> {
                    "K11oneapp_k11_cardface_klub11_black$versionSuffix"
                }
                else -> null
            }
        }
    }

    // Calendar.MONTH is zero-based, hence the +1: in March it gives 3, compared as "3". The month
    // is matched as a string, so a stored "03" does not equal "3".
    fun isBirthInMonth(): Boolean {
        val thisMonth = getCurrentDate().get(Calendar.MONTH) + 1
        return birthdayMonth == thisMonth.toString()
    }

    // Copies the KDP member number and token fields out of apiKDPUser. When apiKDPUser or its
    // token is null, the result still exists and holds null fields.
    fun toKDPToken(): KDPUserToken {
        val kdpMemberNumber = apiKDPUser?.kdp_member_number
        val authToken = apiKDPUser?.token?.auth_token
        val authTokenExpiredAt = apiKDPUser?.token?.auth_token_expired_at
        val refreshToken = apiKDPUser?.token?.refresh_token
        val refreshTokenExpiredAt = apiKDPUser?.token?.refresh_token_expired_at

        val userToken = KDPUserToken.UserToken(
            authToken,
            authTokenExpiredAt,
            refreshToken,
            refreshTokenExpiredAt
        )

        return KDPUserToken(
            kdpMemberNumber,
            userToken
        )
    }

    // The named overload needs at least one model: currentUser wins when both are given, and when
    // both are null the !! throws a NullPointerException.
    companion object {
        /** The named call forms toModel(updateUserScope = .., currentUser / userInfoRemoteResponseModel = ..). */
        fun toModel(
            currentUser: UserResponseModel? = null,
            updateUserScope: UpdateUserScope,
            userInfoRemoteResponseModel: UserResponseModel? = null
        ): K11User = toModel(updateUserScope, (currentUser ?: userInfoRemoteResponseModel)!!)

        /**
         * The when is used as an expression, so it has to cover every UpdateUserScope constant,
         * and adding a constant means adding it to one of these groups. The scope is also stored
         * as lastUpdateUserScope on the result.
         */
        fun toModel(scope: UpdateUserScope, model: UserResponseModel): K11User {
            Timber.d("Update K11 User: ${scope.name} ${model.user?.id}")
            return when (scope) {
                // These scopes refresh the profile and points but leave the cached spending fields
                // alone.
                NULL, K11Home -> K11User.fromUserWithKDollar(model.user, model.kdpUser, model.kDollarInfo, scope)
                // Registration, binding and login scopes update only the profile and KDP user, and
                // the points keep their cached values.
                RegK11BindExistKDP, RegK11RegKDP, BindK11RegKDP, BindExistK11ExistKDP, OneLoginApiLogicFlowLogin -> K11User.fromUserWithKdp(model.user, model.kdpUser, scope)
                // These scopes rebuild the full chain of profile, K-Dollar and spending from the
                // response.
                LoadCache, Login, AKMerge, AtelierUse, FormCreateUser, FormUpdateUser, PersonalInfoUpdate, LinkAccount, SpendingBreakDown, UnreadSpendingBreakDown, AfterReconsent -> K11User.fromUserSpending(model.user, model.kdpUser, model.kDollarInfo, model.spendingBreakdown, scope)
                // Only the KDP user and scope change on the cached user.
                KDPTokenByK11 -> K11User.withCachedKdp(model.kdpUser, scope)
                // Only the keys and scope change on the cached user.
                K11KeyGetNewInvitationCode -> K11User.withGallagherKeys(model.user, scope)
            }
        }

        /**
         * The profile builder sits at the bottom of the chain. It applies the response's profile
         * fields to a copy of the cached user.
         */
        fun fromUserWithKdp(user: User?, kdpUser: K11KDPUserResponse?, lastUpdateUserScope: UpdateUserScope?): K11User {
            if (user == null) return K11User()

            // The response gives this date with slashes (yyyy/MM/dd), unlike the dashed dates in
            // the spending breakdown.
            val expiryDate = user.upcomingKlubPointExpiryDate?.toDate("yyyy/MM/dd")
            // The copy starts from the live cached user, so points, spending and K-Dollar fields
            // not set below carry over unchanged.
            val currentUser = K11UserManager.userLiveData.value

            // Below, null strings become "" through orEmpty. Gender maps "M"/"F" and the yes/no
            // flags map "1"/"0" to booleans, and any other value becomes null. A missing kdpUser
            // falls back to the cached apiKDPUser.
            if (currentUser != null) {
                return currentUser.copy(
                    accountNo = user.id.orEmpty(),
                    accessToken = user.accessToken.orEmpty(),
                    userVipCode = user.vipCode.orEmpty(),
                    enFirstName = user.enFirstName.orEmpty(),
                    enLastName = user.enLastName.orEmpty(),
                    chFirstName = user.chFirstName.orEmpty(),
                    chLastName = user.chLastName.orEmpty(),
                    member = K11Member.getK11Member(user),
                    akMember = K11Member.getK11AkMember(user),
                    atelierMember = K11Member.getK11AtelierMember(user),
                    gentryClubMember = K11Member.getK11GentryClubMember(user),
                    kls83Member = K11Member.getKLS83Member(user),
                    mobileCountryCode = user.telCountryCode.orEmpty(),
                    mobile = user.mobileNumber.orEmpty(),
                    email = user.email.orEmpty(),
                    isMale = when (user.gender) {
                        "M" -> true
                        "F" -> false
                        else -> null
                    },
                    birthdayDay = user.birthdayDay.orEmpty(),
                    birthdayMonth = user.birthdayMonth.orEmpty(),
                    birthdayYear = user.birthdayYear.orEmpty(),
                    hasChild = when (user.hasChild) {
                        "0" -> false
                        "1" -> true
                        else -> null
                    },
                    languageCode = LanguageCode.getLanguageCodeByK11(user.language),
                    canDrive = when (user.isDriver) {
                        "1" -> true
                        "0" -> false
                        else -> null
                    },
                    isWorkInTst = when (user.workInTst) {
                        "1" -> true
                        "0" -> false
                        else -> null
                    },
                    isMarried = when (user.maritalStatus) {
                        "0" -> false
                        "1" -> true
                        else -> null
                    },
                    isHkMember = when (user.isHkMember) {
                        "1" -> true
                        "0" -> false
                        else -> null
                    },
                    income = user.income.orEmpty(),
                    ageGroup = user.ageGroup.orEmpty(),
                    country = user.country.orEmpty(),
                    salutation = user.salutation,
                    isConnectedFacebook = user.isConnectedFacebook,
                    isConnectedWeChat = user.isConnectedWeChat,
                    isAkMember = user.isAkMember,
                    akMemberFirstLogin = user.akMemberFirstLogin,
                    viewAccessKeyIntro = user.viewMobileKeyIntro,
                    gallagherKeys = user.gallagherKeys,
                    acceptedPersonalInfoConsent = user.acceptedPersonalInfoConsent,
                    upcomingExpiryPoint = user.upcomingExpiryKlubPoint?.toIntOrNull(),
                    upcomingKlubPointExpiryDate = expiryDate,
                    currentKlubPoint = user.currentKlubPoint,
                    apiUser = user,
                    apiKDPUser = kdpUser ?: K11UserManager.userLiveData.value?.apiKDPUser,
                    lastUpdateUserScope = lastUpdateUserScope
                )
            }

            // When no user is cached yet, the response data is dropped and a blank user is
            // returned.
            return K11User()
        }

        /**
         * Sets currentPoint and kDollarPoint on top of fromUserWithKdp, from the response when it
         * has K-Dollar data and otherwise from K11UserManager.getCachePoint.
         */
        fun fromUserWithKDollar(user: User?, kdpUser: K11KDPUserResponse?, kDollarInfo: KDollarInfo?, lastUpdateUserScope: UpdateUserScope?): K11User {
            if (user == null) return K11User()

            return if (kDollarInfo != null) {
                // Called before the copy is built, only when the response actually has K-Dollar
                // data.
                RefreshKDollarK11Manager.updatedKDollar()
                fromUserWithKdp(user, kdpUser, lastUpdateUserScope).copy(
                    currentPoint = kDollarInfo.currentKlubPoint?.toIntOrNull(),
                    kDollarPoint = kDollarInfo.oneKDollarToKlubPoint?.toIntOrNull(),
                    apiKDollarInfo = kDollarInfo
                )
            } else {
                // In this branch apiKDollarInfo is not set, so it keeps the value copied from the
                // cached user, and a missing cache leaves both point fields null.
                val cacheInfo = K11UserManager.getCachePoint()
                fromUserWithKdp(user, kdpUser, lastUpdateUserScope).copy(
                    currentPoint = cacheInfo?.currentKlubPoint?.toIntOrNull(),
                    kDollarPoint = cacheInfo?.oneKDollarToKlubPoint?.toIntOrNull(),
                )
            }
        }

        /**
         * Sits at the top of the chain, so its spending fields overwrite those from the K-Dollar
         * and profile layers. A null spending argument sets every spending field to null instead
         * of keeping the cached values.
         */
        fun fromUserSpending(user: User?, kdpUser: K11KDPUserResponse?, kDollarInfo: KDollarInfo?,
                                     spending: SpendingBreakdown?, lastUpdateUserScope: UpdateUserScope?): K11User {
            if (user == null) return K11User()
            // Null date strings become "" through orEmpty before they are parsed as yyyy-MM-dd.
            // rollingEndDate and currentTierStartDate stay strings and are parsed later by the
            // getters.
            val spendingTargetDate = spending?.targetDate.orEmpty().toDate("yyyy-MM-dd")
            val expiryDate = spending?.expiryDate.orEmpty().toDate("yyyy-MM-dd")
            val currentTierRenewalDate = spending?.currentTierRenewalDate.orEmpty().toDate("yyyy-MM-dd")
            return fromUserWithKDollar(user, kdpUser, kDollarInfo, lastUpdateUserScope).copy(
                spendingTargetType = SpendingBreakdownType.getTypeByKey(spending?.targetType),
                spendingTotalAmount = spending?.totalAmount,
                spendingTargetAmount = spending?.targetAmount,
                spendingTargetDate = spendingTargetDate,
                total12MonthSpending = spending?.total12MonthSpending,
                yearlyUpgradeTarget = spending?.yearlyUpgradeTarget,
                yearlyRenewTarget = spending?.yearlyRenewTarget,
                expiryDate = expiryDate,
                currentTierRenewalDate = currentTierRenewalDate,
                currentTierStartDate = spending?.currentTierStartDate,
                renewalSpending = spending?.renewalSpending,
                renewalSpendingForBV = spending?.renewalSpendingForBV,
                rollingEndDate = spending?.rollingEndDate,
                apiSpendingBreakdown = spending,
            )
        }

        /**
         * Returns a blank user when nothing is cached. A null kdpUser here clears the cached
         * apiKDPUser instead of keeping it.
         */
        fun withCachedKdp(kdpUser: K11KDPUserResponse?, lastUpdateUserScope: UpdateUserScope?): K11User {
            return K11UserManager.userLiveData.value?.copy(
                apiKDPUser = kdpUser,
                lastUpdateUserScope = lastUpdateUserScope
            ) ?: K11User()
        }

        /**
         * A null user sets gallagherKeys to null on the cached copy. When nothing is cached, the
         * result is a blank user.
         */
        fun withGallagherKeys(user: User?, lastUpdateUserScope: UpdateUserScope?): K11User {
            return K11UserManager.userLiveData.value?.copy(
                gallagherKeys = user?.gallagherKeys,
                lastUpdateUserScope = lastUpdateUserScope
            ) ?: K11User()
        }
    }
}
