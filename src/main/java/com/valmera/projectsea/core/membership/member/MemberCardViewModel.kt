/*
 * Holds the values one member card page is drawn from; the card type chooses which colour fields
 * the adapter uses.
 */
package com.valmera.projectsea.core.membership.member

import android.graphics.Typeface
import android.text.SpannableString

/**
 * Defines membership card view variables
 */
class MemberCardViewModel {

    enum class MembershipCardType {
        NORMAL, GENTRY_CLUB, ATELIER, AK, UKLUB
    }

    var cardType: MembershipCardType? = null
    var cardResId: Int = 0
    var cardImagePath: String? = null
    var cardDesc: String? = null
    /**
     * Read as pixels.
     */
    var cardDescTextSize: Int = 0
    var cardDescTypeface: Typeface? = null
    var userName: SpannableString? = null
    var membershipExpiryDate: String? = null
    var tertiaryColor: String? = null
    var showBirthdayHat: Boolean = false
    var userMemberCode: String = ""
    /**
     * Both colours default to black, so parsing them works even when they are never set.
     */
    var primaryColor: String = "#000000"
    var secondaryColor: String = "#000000"
}
