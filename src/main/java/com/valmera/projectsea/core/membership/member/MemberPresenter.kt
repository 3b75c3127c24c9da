/*
 * Builds the list of membership card view models for one user and hands it to a view that is held
 * only weakly. One call to setMemberCards first derives a styled name and a birthday label that
 * the cards share. It then adds at most one tier card, chosen by the member code. After that it
 * adds the optional Gentry Club, Atelier, AK and U KLUB cards in that fixed order, when the user's
 * flags allow them. setView has to run before setMemberCards, or the finished list is dropped
 * without notice; a view that has already been garbage collected also receives nothing.
 */
package com.valmera.projectsea.core.membership.member

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.AppPatchManager
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The presenter keeps no state between calls except the view reference, so every setMemberCards
 * call rebuilds the whole card list from scratch.
 */
class MemberPresenter {

    /**
     * Stays null until setView is called; the weak reference lets the view be collected while this
     * presenter is still alive.
     */
    var memberViewRef: WeakReference<MemberView>? = null

    /**
     * Replaces any earlier view, so only the most recently set view receives card lists.
     */
    fun setView(view: MemberView) {
        this.memberViewRef = WeakReference(view)
    }

    /**
     * A null user gives an empty name and birthday, and it blocks every extra card because each of
     * those checks for a non-null user; only the tier card can then appear. displayUKlubCardFace
     * gates nothing but the U KLUB card.
     */
    fun setMemberCards(memberCode: String, user: User?, displayUKlubCardFace: Boolean) {
        val memberCardViewModels = ArrayList<MemberCardViewModel>()

        val userName = user?.name?.trim()?.uppercase(Locale.getDefault()) ?: ""
        val spannableUserName = SpannableString(userName) // 字母大一點
        // The guard is needed because setSpan over 0..1 on an empty string throws
        // IndexOutOfBoundsException.
        if (userName.isNotEmpty()) {
            // Enlarges the very first character by a factor of 1.2.
            spannableUserName.setSpan(RelativeSizeSpan(1.2f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            var index = 0
            // Each found space enlarges the character that follows it, so every word gets a bigger
            // initial; for "AB CD" the space is at 2, and the span 3..4 covers "C". The earlier
            // trim removes trailing spaces, so index + 2 never runs past the end of the string.
            index = userName.indexOf(" ", index)
            while (index >= 0) {
                spannableUserName.setSpan(RelativeSizeSpan(1.2f), index + 1, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                index = userName.indexOf(" ", index + 1)
            }
        }

        // The date pattern comes from a localized resource, so the birthday's layout follows the
        // app language; the result can be null.
        val userDoB = TimeUtil.getDateStr(user?.birthday, ResUtil.getString("v3_membership_lbl_card_face_dob_date_format"))
        // A missing or blank date turns into an empty label rather than null, so the tier cards
        // that use it get "" and not null.
        val userBirthday = if (userDoB == null || userDoB.isBlank()) {
            ""
        } else {
            String.format(ResUtil.getString("v3_membership_lbl_card_face_dob"), userDoB)
        }

        // 訪客以外
        when(memberCode) {
            "register" -> {
                // Tier cards are picked by an exact string match on memberCode. Any other code,
                // "guest" included, adds no tier card. The register card shows neither a birthday
                // nor an expiry line.
                val memberCardViewModel = MemberCardViewModel()
                memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.NORMAL
                memberCardViewModel.cardResId = R.drawable.member_card_register
                memberCardViewModel.cardDesc = ResUtil.getString("v3_membership_rgistered_member_lbl_card_face_tier_name")
                memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(8f)
                memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
                memberCardViewModel.userName = spannableUserName
                memberCardViewModel.userMemberCode = "register"
                memberCardViewModel.membershipExpiryDate = null
                memberCardViewModel.primaryColor = "#66000000"
                memberCardViewModel.secondaryColor = "#66000000"
                memberCardViewModel.showBirthdayHat = user?.isWithinBirthdayMonth == true
                memberCardViewModels.add(memberCardViewModel)
            }

            /* 普通會員 */
            "general" -> {
                // For general, pre and gold, the birthday label goes into the membershipExpiryDate
                // slot, while cardDesc holds the localized tier name.
                val memberCardViewModel = MemberCardViewModel()
                memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.NORMAL
                // Shares its drawable with the pre tier; only the tier-name key and the member
                // code set these two cards apart.
                memberCardViewModel.cardResId = R.drawable.member_card_pre
                memberCardViewModel.cardDesc = ResUtil.getString("v3_membership_general_member_lbl_card_face_tier_name")
                memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(8f)
                memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
                memberCardViewModel.userName = spannableUserName
                memberCardViewModel.userMemberCode = "general"
                memberCardViewModel.membershipExpiryDate = userBirthday
                memberCardViewModel.primaryColor = "#66000000"
                memberCardViewModel.secondaryColor = "#66000000"
                memberCardViewModel.showBirthdayHat = user?.isWithinBirthdayMonth == true
                memberCardViewModels.add(memberCardViewModel)
            }

            "pre" -> {
                val memberCardViewModel = MemberCardViewModel()
                memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.NORMAL
                memberCardViewModel.cardResId = R.drawable.member_card_pre
                memberCardViewModel.cardDesc = ResUtil.getString("v3_membership_pre_member_lbl_card_face_tier_name")
                memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(8f)
                memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
                memberCardViewModel.userName = spannableUserName
                memberCardViewModel.userMemberCode = "pre"
                memberCardViewModel.membershipExpiryDate = userBirthday
                memberCardViewModel.primaryColor = "#66000000"
                memberCardViewModel.secondaryColor = "#66000000"
                memberCardViewModel.showBirthdayHat = user?.isWithinBirthdayMonth == true
                memberCardViewModels.add(memberCardViewModel)
            }

            "bv" -> {
                // Reads blackCardExpiryDate, the same field the black tier uses. The date is
                // parsed with slashes, "yyyy/MM/dd", unlike the dash format used for the Gentry
                // Club and U KLUB dates; a null or blank value leaves the expiry line null.
                val membershipExpiryDate = if (user?.blackCardExpiryDate == null || user.blackCardExpiryDate.isBlank()) {
                    null
                } else {
                    // Fixing the calendar to the Asia/Hong_Kong zone means the year checked below
                    // is the year in that zone, not in the device's zone.
                    val calendar = Calendar.getInstance()
                    calendar.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    calendar.time = TimeUtil.getDate(user.blackCardExpiryDate, "yyyy/MM/dd")
                    // Any year after 2040 shows the permanent label in place of a date.
                    // "2099/12/31" gives the permanent text, while "2030/01/15" becomes the
                    // valid-thru template filled with the date in the localized card-face format.
                    if (calendar.get(Calendar.YEAR) > 2040) {
                        ResUtil.getString("v3_membership_common_card_face_permanent")
                    } else {
                        String.format(ResUtil.getString("v3_membership_common_card_face_valid_thru"), TimeUtil.getDateStr(calendar.time, ResUtil.getString("v3_membership_common_card_face_date_format")))
                    }
                }
                // Unlike the register, general, pre and gold cards, this card puts the birthday
                // label in cardDesc and the expiry text in membershipExpiryDate.
                val memberCardViewModel = MemberCardViewModel()
                memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.NORMAL
                memberCardViewModel.cardResId = R.drawable.member_card_bv
                memberCardViewModel.cardDesc = userBirthday
                // bv and black use a 10dp proximanova description, while the other tiers use 8dp
                // marcellus.
                memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(10f)
                memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.proximanova_regular)
                memberCardViewModel.userName = spannableUserName
                memberCardViewModel.userMemberCode = "bv"
                memberCardViewModel.membershipExpiryDate = membershipExpiryDate
                memberCardViewModel.primaryColor = "#4cffffff"
                memberCardViewModel.secondaryColor = "#4cffffff"
                memberCardViewModel.showBirthdayHat = user?.isWithinBirthdayMonth == true
                memberCardViewModels.add(memberCardViewModel)
            }

            "gold" -> {
                val memberCardViewModel = MemberCardViewModel()
                memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.NORMAL
                memberCardViewModel.cardResId = R.drawable.member_card_gold
                memberCardViewModel.cardDesc = ResUtil.getString("v3_membership_gold_member_lbl_card_face_tier_name")
                memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(8f)
                memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
                memberCardViewModel.userName = spannableUserName
                memberCardViewModel.userMemberCode = "gold"
                memberCardViewModel.membershipExpiryDate = userBirthday
                memberCardViewModel.primaryColor = "#66000000"
                memberCardViewModel.secondaryColor = "#66000000"
                memberCardViewModel.showBirthdayHat = user?.isWithinBirthdayMonth == true
                memberCardViewModels.add(memberCardViewModel)
            }

            /* BLACK CARD MEMBER */
            "black" -> {
                // Repeats the bv expiry logic line for line, including the 2040 cutoff and the
                // Hong Kong zone; a change to one copy has to be made in the other as well.
                val membershipExpiryDate = if (user?.blackCardExpiryDate == null || user.blackCardExpiryDate.isBlank()) {
                    null
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    calendar.time = TimeUtil.getDate(user.blackCardExpiryDate, "yyyy/MM/dd")
                    if (calendar.get(Calendar.YEAR) > 2040) {
                        ResUtil.getString("v3_membership_common_card_face_permanent")
                    } else {
                        String.format(ResUtil.getString("v3_membership_common_card_face_valid_thru"), TimeUtil.getDateStr(calendar.time, ResUtil.getString("v3_membership_common_card_face_date_format")))
                    }
                }
                val memberCardViewModel = MemberCardViewModel()
                memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.NORMAL
                memberCardViewModel.cardResId = R.drawable.member_card_black
                memberCardViewModel.cardDesc = userBirthday
                memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(10f)
                memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.proximanova_regular)
                memberCardViewModel.userName = spannableUserName
                memberCardViewModel.userMemberCode = "black"
                memberCardViewModel.membershipExpiryDate = membershipExpiryDate
                // Converts the resolved colour int into a "#"-prefixed hex string, the same form
                // as the literal colours elsewhere; for example 0xFFC0A060 becomes "#ffc0a060".
                memberCardViewModel.primaryColor = "#" + Integer.toHexString(ResUtil.getColor(R.color.primary_gold100))
                memberCardViewModel.secondaryColor = "#" + Integer.toHexString(ResUtil.getColor(R.color.primary_brown100))
                memberCardViewModel.showBirthdayHat = user?.isWithinBirthdayMonth == true
                memberCardViewModels.add(memberCardViewModel)
            }
        }

        // Gentry Club
        if (memberCode != "guest" && user != null && user.isGentryClub) {
            // Each extra card requires a non-guest code and a non-null user. Because they are
            // appended after the tier card, the list order is tier, Gentry Club, Atelier, AK, U
            // KLUB.
            val memberCardViewModel = MemberCardViewModel()
            memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.GENTRY_CLUB
            memberCardViewModel.cardResId = R.drawable.member_card_gentry_club

            // A null or blank tier leaves the card with no description line.
            if (user.gentryClubTier == null || user.gentryClubTier.isBlank()) {
                memberCardViewModel.cardDesc = null
            } else {
                // The tier is lowercased and added to a fixed prefix, so tier "X" looks up
                // "..._x".
                val key = "v3_membership_gentry_club_member_lbl_card_face_tier_name_" + user.gentryClubTier.lowercase(Locale.getDefault())
                val tierName = ResUtil.getString(key)
                // A lookup result equal to the key itself counts as an unknown tier and leaves the
                // description null instead of showing the raw key.
                memberCardViewModel.cardDesc = if (tierName == key) null else tierName
            }

            memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(8f)
            memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
            memberCardViewModel.userName = spannableUserName
            memberCardViewModel.userMemberCode = "gentry_club"

            // The date is parsed with dashes, "yyyy-MM-dd"; there is no permanent cutoff here, so
            // every non-blank date is shown as valid-thru.
            memberCardViewModel.membershipExpiryDate = if (user.gentryClubExpiryDate == null || user.gentryClubExpiryDate.isBlank()) {
                null
            } else {
                String.format(
                        ResUtil.getString("v3_membership_common_card_face_valid_thru"),
                        TimeUtil.getDateStr(TimeUtil.getDate(user.gentryClubExpiryDate, "yyyy-MM-dd"), ResUtil.getString("v3_membership_common_card_face_date_format"))
                )
            }

            // Gentry Club, Atelier, AK and U KLUB all set showBirthdayHat to false, whatever the
            // user's birthday month.
            memberCardViewModel.primaryColor = "#B67F71"
            memberCardViewModel.secondaryColor = "#B57D6F"
            memberCardViewModel.showBirthdayHat = false
            memberCardViewModels.add(memberCardViewModel)
        }

        // Atelier Member
        if (memberCode != "guest" && user != null && user.isAtelierMember) {
            // The Atelier card has neither a description nor an expiry, and it uses fixed
            // semi-transparent white colours.
            val memberCardViewModel = MemberCardViewModel()
            memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.ATELIER
            memberCardViewModel.cardResId = R.drawable.member_card_atelier
            memberCardViewModel.cardDesc = null
            memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(8f)
            memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
            memberCardViewModel.userName = spannableUserName
            memberCardViewModel.userMemberCode = "atelier"
            memberCardViewModel.membershipExpiryDate = null
            memberCardViewModel.primaryColor = "#ccffffff"
            memberCardViewModel.secondaryColor = "#7fffffff"
            memberCardViewModel.showBirthdayHat = false
            memberCardViewModels.add(memberCardViewModel)
        }

        // AK 會員
        if (memberCode != "guest" && user != null && user.isAkMember == "1") {
            // The card appears only when isAkMember equals the string "1"; any other value, null
            // included, skips it.
            val memberCardViewModel = MemberCardViewModel()
            memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.AK
            memberCardViewModel.cardResId = R.drawable.member_card_ak
            memberCardViewModel.cardDesc = null

            // Grades "125" and "141" share the student key. Any grade not listed keeps the null
            // description set just above.
            when (user.akMemberGrade) {
                "50" -> memberCardViewModel.cardDesc = ResUtil.getString("v3_membership_ak_member_lbl_card_face_tier_name_free")
                "51" -> memberCardViewModel.cardDesc = ResUtil.getString("v3_membership_ak_member_lbl_card_face_tier_name_Individual")
                "125", "141" -> memberCardViewModel.cardDesc = ResUtil.getString("v3_membership_ak_member_lbl_card_face_tier_name_student")
            }

            memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(8f)
            memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
            memberCardViewModel.userName = spannableUserName
            memberCardViewModel.userMemberCode = "ak"
            memberCardViewModel.membershipExpiryDate = null
            memberCardViewModel.primaryColor = "#000000"
            memberCardViewModel.secondaryColor = "#99000000"
            memberCardViewModel.showBirthdayHat = false
            memberCardViewModels.add(memberCardViewModel)
        }

        // U KLUB
        if (memberCode != "guest" && user != null && user.isUKlubMember && displayUKlubCardFace) {
            // On top of membership, this card needs displayUKlubCardFace to be true.
            val memberCardViewModel = MemberCardViewModel()
            memberCardViewModel.cardType = MemberCardViewModel.MembershipCardType.UKLUB
            // The image path is resolved from the card-face URL through AppPatchManager, and the
            // drawable on the next line is also set on the model.
            memberCardViewModel.cardImagePath = AppPatchManager.getInstance().getImagePath(user.uKlubCardFaceWithShadowImageUrl)
            memberCardViewModel.cardResId = R.drawable.uklub_card_with_shadow       // 預設圖
            memberCardViewModel.cardDesc = ResUtil.getString("v3_membership_u_klub_member_lbl_card_face_tier_name")
            memberCardViewModel.cardDescTextSize = LayoutUtil.dpToPx(8f)
            memberCardViewModel.cardDescTypeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
            memberCardViewModel.userName = spannableUserName
            memberCardViewModel.userMemberCode = "uklub"
            // Parsed and formatted the same way as the Gentry Club expiry: a dash-format date,
            // with no permanent cutoff.
            memberCardViewModel.membershipExpiryDate = if (user.uKlubMemberExpiryDate == null || user.uKlubMemberExpiryDate.isBlank()) {
                null
            } else {
                String.format(
                        ResUtil.getString("v3_membership_common_card_face_valid_thru"),
                        TimeUtil.getDateStr(TimeUtil.getDate(user.uKlubMemberExpiryDate, "yyyy-MM-dd"), ResUtil.getString("v3_membership_common_card_face_date_format"))
                )
            }

            // U KLUB cardFaceId 對應顏色
            var primaryColor = "#000000"
            // Primary and secondary fall back to black, and tertiary stays null, when no
            // preference entry matches the card-face id.
            var secondaryColor = "#000000"
            var tertiaryColor: String? = null

            // The preference holds comma-separated "faceId:color" entries. Each entry whose id
            // equals uKlubCardFaceId overwrites the colour, so the last match wins; with
            // "A:#FFFFFF,B:#000000" and face id "B", primary becomes "#000000". Only the colour
            // part is trimmed, so an id with a leading space, such as " B", never matches.
            val topLeftColorString = MySharedPreferences.getUKlubCardFaceTopLeftContentColor()
            if (topLeftColorString != null && !topLeftColorString.isBlank()) {
                val colors = topLeftColorString.split(",")
                for (color in colors) {
                    if (!color.isBlank()) {
                        val element = color.split(":")
                        // Entries with no colon are skipped, and any parts after the second
                        // colon-separated part are ignored.
                        if (element.size >= 2 && user.uKlubCardFaceId == element[0]) {
                            primaryColor = element[1].trim()
                            DIYDebug.log("U KLUB primaryColor: $primaryColor")
                        }
                    }
                }
            }

            // Same parsing as for the top-left colour, but it sets the secondary colour from the
            // top-right preference.
            val topRightColorString = MySharedPreferences.getUKlubCardFaceTopRightContentColor()
            if (topRightColorString != null && !topRightColorString.isBlank()) {
                val colors = topRightColorString.split(",")
                for (color in colors) {
                    if (!color.isBlank()) {
                        val element = color.split(":")
                        if (element.size >= 2 && user.uKlubCardFaceId == element[0]) {
                            secondaryColor = element[1].trim()
                            DIYDebug.log("U KLUB secondaryColor: $secondaryColor")
                        }
                    }
                }
            }

            // Same parsing again, from the bottom-left preference. The result stays null when
            // nothing matches, and that null is passed to the model as it is.
            val bottomLeftColorString = MySharedPreferences.getUKlubCardFaceBottomLeftContentColor()
            if (bottomLeftColorString != null && !bottomLeftColorString.isBlank()) {
                val colors = bottomLeftColorString.split(",")
                for (color in colors) {
                    if (!color.isBlank()) {
                        val element = color.split(":")
                        if (element.size >= 2 && user.uKlubCardFaceId == element[0]) {
                            tertiaryColor = element[1].trim()
                            DIYDebug.log("U KLUB tertiaryColor: $tertiaryColor")
                        }
                    }
                }
            }

            // The colours are assigned only after all three preference lists are scanned, so the
            // final match from each list is what the card uses.
            memberCardViewModel.primaryColor = primaryColor
            memberCardViewModel.secondaryColor = secondaryColor
            memberCardViewModel.tertiaryColor = tertiaryColor
            memberCardViewModel.showBirthdayHat = false
            memberCardViewModels.add(memberCardViewModel)
        }

        // Delivers the list even when it is empty, for example for "guest" or an unknown code with
        // no extras. Nothing is delivered when no view was set or when the view has been
        // collected.
        memberViewRef?.get()?.setMemberCards(memberCardViewModels)
    }
}
