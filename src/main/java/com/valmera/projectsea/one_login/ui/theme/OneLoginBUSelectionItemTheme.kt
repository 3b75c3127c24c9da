/*
 * Builds the look and text of a business-unit selection card from two independent inputs. The
 * OneLoginPurpose picks the colours and the continue icon. The OneLoginMemberPreference picks the
 * texts, card-face image, key strings, age-consent flag and terms mapping. getRegisterTheme and
 * getMigrationTheme differ only in which four content-description key getters they call. Neither
 * passes the fonts, unselected tag background, tag text colour, required text, elevations or
 * stroke widths, so the constructor defaults always apply there.
 */
package com.valmera.projectsea.one_login.ui.theme

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * Theming class for selection card item.
 */
class OneLoginBUSelectionItemTheme(

    /** Top-Title of the Business Unit selection card. */
    val cardTopic: String,

    @ColorRes
    val colorCardTopic: Int,

    val fontCardTopic: FontBase = Style1.heading3,

    /** Description of the Business Unit selection card. */
    val cardDesc: String,

    @ColorRes
    val colorCardDesc: Int,

    val fontCardDesc: FontBase = Style2.body2,

    /** Required-Field Text of the Business Unit selection card. */
    val requiredText: String = getAppString("v5_gen_one_reg_bu_selection_required"),

    @ColorRes
    val colorRequiredText: Int,

    val fontRequiredText: FontBase = Style1.subHeading,

    @ColorRes
    val colorBgUnSelectedTag: Int = R.color.common_white_100,

    @ColorRes
    val colorBgSelectedTag: Int,

    @ColorRes
    val colorTagText: Int = R.color.common_white_100,

    val fontTagText: FontBase = Style1.subHeading,

    /** Card elevation in unselected state dp unit. */
    @DimenRes
    val cardElevationUnSelected: Int = R.dimen.card_elevation_unselected,

    /** Card elevation in selected state in dp unit. */
    @DimenRes
    val cardElevationSelected: Int = R.dimen.card_elevation_selected,

    /** Card Stroke width in unselected state in dp unit. */
    @DimenRes
    val cardStrokeWidthUnSelected: Int = R.dimen.card_stroke_width_unselected,

    /** Card Stroke width in selected state in dp unit. */
    @DimenRes
    val cardStrokeWidthSelected: Int = R.dimen.card_stroke_width_selected,

    val keyImageCardFace: String,
    val keyImageIconContinue: String,

    val contentDescButtonRegBuSelect: String,
    val contentDescButtonRegBuSelectIntro: String,
    val contentDescTextRegBuSelectDesc: String,
    val contentDescTextRegBuSelectRequired: String,

    @ColorRes
    val termsColor: Int,

    val fontAgeConsent: FontBase = Style2.extraSmallText,
    val showAgeConsentByBU: Boolean?,
    val termsAndConditionDescMapping: OneLoginSelectBUKeyMapping,
) {

    // Each helper is a when over one enum. Those over OneLoginMemberPreference without an else
    // (every one but getKeyMapping and shouldShowAgeConsent) must name K11, NWC and KDP. Adding a
    // preference value therefore stops compilation until each of them is extended.
    companion object {
        /**
         * Purpose and preference can mix. For example, NWC purpose with KDP preference gives KDP
         * texts, the kdp gold card face and register keys. It also gives al_blue_6 topic and
         * description colours, al_brown_4 required-text, selected-tag and terms colours, and the
         * al continue icon. showAgeConsentByBU is false, because that flag follows the preference
         * rather than the purpose.
         */
        fun getRegisterTheme(
            buStyle: OneLoginPurpose,
            memberPreference: OneLoginMemberPreference
        ) = OneLoginBUSelectionItemTheme(
            cardTopic = getSelectionName(memberPreference),
            colorCardTopic = getRequiredTextColor(buStyle),
            cardDesc = getSelectionDesc(memberPreference),
            colorCardDesc = getCardDescColor(buStyle),
            colorRequiredText = getTagBackgroundColor(buStyle),
            colorBgSelectedTag = getCardTopicColor(buStyle),
            keyImageCardFace = getCardFaceImage(memberPreference),
            keyImageIconContinue = getContinueIconImage(buStyle),
            contentDescButtonRegBuSelect = getRegisterButtonKey(memberPreference),
            contentDescButtonRegBuSelectIntro = getRegisterIntroKey(memberPreference),
            contentDescTextRegBuSelectDesc = getRegisterDescKey(memberPreference),
            contentDescTextRegBuSelectRequired = getRegisterRequiredKey(memberPreference),
            termsColor = getTermsColor2(buStyle),
            showAgeConsentByBU = shouldShowAgeConsent(memberPreference),
            termsAndConditionDescMapping = getKeyMapping(memberPreference)
        )

        /**
         * Matches getRegisterTheme in every argument except the four contentDesc keys, which come
         * from the migration getters. For KDP all four are empty strings, and for NWC the required
         * key is empty.
         */
        fun getMigrationTheme(
            buStyle: OneLoginPurpose,
            memberPreference: OneLoginMemberPreference
        ) = OneLoginBUSelectionItemTheme(
            cardTopic = getSelectionName(memberPreference),
            colorCardTopic = getRequiredTextColor(buStyle),
            cardDesc = getSelectionDesc(memberPreference),
            colorCardDesc = getCardDescColor(buStyle),
            colorRequiredText = getTagBackgroundColor(buStyle),
            colorBgSelectedTag = getCardTopicColor(buStyle),
            keyImageCardFace = getCardFaceImage(memberPreference),
            keyImageIconContinue = getContinueIconImage(buStyle),
            contentDescButtonRegBuSelect = getMigrationButtonKey(memberPreference),
            contentDescButtonRegBuSelectIntro = getMigrationIntroKey(memberPreference),
            contentDescTextRegBuSelectDesc = getMigrationDescKey(memberPreference),
            contentDescTextRegBuSelectRequired = getMigrationRequiredKey(memberPreference),
            termsColor = getTermsColor2(buStyle),
            showAgeConsentByBU = shouldShowAgeConsent(memberPreference),
            termsAndConditionDescMapping = getKeyMapping(memberPreference)
        )

        /**
         * Picks the terms-and-conditions description mapping from the preference; any value not
         * matched here falls to the K11 mapping.
         */
        fun getKeyMapping(buStyle: OneLoginMemberPreference): OneLoginSelectBUKeyMapping =
            when (buStyle) {
                OneLoginMemberPreference.K11 -> OneLoginSelectBUKeyMapping.K11
                OneLoginMemberPreference.NWC -> OneLoginSelectBUKeyMapping.NWC
                OneLoginMemberPreference.KDP -> OneLoginSelectBUKeyMapping.KDP
                else -> OneLoginSelectBUKeyMapping.K11
            }

        /**
         * Returns the same colours as getCardTopicColor: al_brown_4 for NWC and k11_gold_4 for any
         * other purpose. Both factories use it only for termsColor.
         */
        fun getTermsColor2(buStyle: OneLoginPurpose) = when (buStyle) {
            OneLoginPurpose.NWC -> R.color.al_brown_4
            else -> R.color.k11_gold_4
        }

        /**
         * Returns a raw key string that is stored as contentDescTextRegBuSelectDesc without
         * passing through getAppString, unlike the card topic and description.
         */
        fun getMigrationDescKey(buStyle: OneLoginMemberPreference) =
            when (buStyle) {
                OneLoginMemberPreference.K11 -> "text_migrBuSelect_k11_desc"
                OneLoginMemberPreference.NWC -> "text_migrBuSelect_nwc_desc"
                OneLoginMemberPreference.KDP -> ""
            }

        fun getMigrationRequiredKey(memberPreference: OneLoginMemberPreference) =
            when (memberPreference) {
                // K11 is the only preference with a non-empty migration required key.
                OneLoginMemberPreference.K11 -> "text_migrBuSelect_k11_required"
                OneLoginMemberPreference.NWC -> "" // no required text for NWC
                OneLoginMemberPreference.KDP -> "" // no required text for KDP
            }

        /**
         * Every register key getter returns a non-empty key for all three preferences, whereas the
         * migration getters return empty strings for KDP.
         */
        fun getRegisterDescKey(memberPreference: OneLoginMemberPreference) =
            when (memberPreference) {
                OneLoginMemberPreference.K11 -> "text_regBuSelect_k11_desc"
                OneLoginMemberPreference.NWC -> "text_regBuSelect_nwc_desc"
                OneLoginMemberPreference.KDP -> "text_regBuSelect_kdp_desc"
            }

        /**
         * Stored as contentDescTextRegBuSelectRequired by getRegisterTheme; it is separate from
         * requiredText, which keeps its constructor default.
         */
        fun getRegisterRequiredKey(memberPreference: OneLoginMemberPreference) =
            when (memberPreference) {
                OneLoginMemberPreference.K11 -> "text_regBuSelect_k11_required"
                OneLoginMemberPreference.NWC -> "text_regBuSelect_nwc_required"
                OneLoginMemberPreference.KDP -> "text_regBuSelect_kdp_required"
            }

        /**
         * Stored as contentDescButtonRegBuSelectIntro by getMigrationTheme; KDP gets an empty
         * string.
         */
        fun getMigrationIntroKey(memberPreference: OneLoginMemberPreference) =
            when (memberPreference) {
                OneLoginMemberPreference.K11 -> "button_migrBuSelect_k11_intro"
                OneLoginMemberPreference.NWC -> "button_migrBuSelect_nwc_intro"
                OneLoginMemberPreference.KDP -> ""
            }

        /**
         * Register counterpart of getMigrationIntroKey, following the pattern
         * button_regBuSelect_<preference>_intro.
         */
        fun getRegisterIntroKey(memberPreference: OneLoginMemberPreference) =
            when (memberPreference) {
                OneLoginMemberPreference.K11 -> "button_regBuSelect_k11_intro"
                OneLoginMemberPreference.NWC -> "button_regBuSelect_nwc_intro"
                OneLoginMemberPreference.KDP -> "button_regBuSelect_kdp_intro"
            }

        /**
         * Stored as contentDescButtonRegBuSelect by getMigrationTheme; KDP gets an empty string.
         */
        fun getMigrationButtonKey(memberPreference: OneLoginMemberPreference) =
            when (memberPreference) {
                OneLoginMemberPreference.K11 -> "button_migrBuSelect_k11"
                OneLoginMemberPreference.NWC -> "button_migrBuSelect_nwc"
                OneLoginMemberPreference.KDP -> ""
            }

        /**
         * Register counterpart of getMigrationButtonKey, with one key per preference.
         */
        fun getRegisterButtonKey(memberPreference: OneLoginMemberPreference) =
            when (memberPreference) {
                OneLoginMemberPreference.K11 -> "button_regBuSelect_k11"
                OneLoginMemberPreference.NWC -> "button_regBuSelect_nwc"
                OneLoginMemberPreference.KDP -> "button_regBuSelect_kdp"
            }

        /**
         * Chosen by purpose, not preference: NWC gets the al image name and every other purpose
         * gets the k11 one. The result is stored as keyImageIconContinue.
         */
        fun getContinueIconImage(buStyle: OneLoginPurpose) =
            when (buStyle) {
                OneLoginPurpose.NWC -> "K11oneapp_al_continue_circle.png"
                else -> "K11oneapp_k11_continue_circle.png"
            }

        /**
         * Chosen by preference, so a non-NWC purpose with NWC preference pairs the al circle card
         * face with the k11 continue icon.
         */
        fun getCardFaceImage(memberPreference: OneLoginMemberPreference) =
            when (memberPreference) {
                OneLoginMemberPreference.K11 -> "K11oneapp_k11_cardface_klub11_general.png"
                OneLoginMemberPreference.NWC -> "K11oneapp_al_cardface_circle.png"
                OneLoginMemberPreference.KDP -> "K11oneapp_k11_cardface_kdp_gold.png"
            }

        /**
         * Both factories pass its result as colorRequiredText: al_brown_4 for NWC and k11_gold_5
         * otherwise. It is the only helper that returns k11_gold_5.
         */
        fun getTagBackgroundColor(buStyle: OneLoginPurpose) =
            when (buStyle) {
                OneLoginPurpose.NWC -> R.color.al_brown_4
                else -> R.color.k11_gold_5
            }

        /**
         * Both factories pass this as colorCardTopic. It returns the same values as
         * getCardDescColor, so the topic and the description always share a colour.
         */
        fun getRequiredTextColor(buStyle: OneLoginPurpose) =
            when (buStyle) {
                OneLoginPurpose.NWC -> R.color.al_blue_6
                else -> R.color.common_neutral_6
            }

        fun getCardDescColor(buStyle: OneLoginPurpose) =
            when (buStyle) {
                OneLoginPurpose.NWC -> R.color.al_blue_6
                else -> R.color.common_neutral_6
            }

        /**
         * Both factories pass this as colorBgSelectedTag; its values match getTermsColor2, so the
         * selected tag and the terms text share a colour.
         */
        fun getCardTopicColor(buStyle: OneLoginPurpose) =
            when (buStyle) {
                OneLoginPurpose.NWC -> R.color.al_brown_4
                else -> R.color.k11_gold_4
            }

        /**
         * Looks the name up through getAppString on every call, so each theme built resolves the
         * topic again rather than caching it.
         */
        fun getSelectionName(memberPreference: OneLoginMemberPreference) = when (memberPreference) {
            OneLoginMemberPreference.K11 -> getAppString("v5_one_login_general_klub_11")
            OneLoginMemberPreference.NWC -> getAppString("v5_one_login_general_new_world_club")
            OneLoginMemberPreference.KDP -> getAppString("v5_one_login_general_kdp")
        }

        /**
         * Also resolved through getAppString at call time; the result becomes cardDesc for both
         * register and migration themes.
         */
        fun getSelectionDesc(memberPreference: OneLoginMemberPreference): String =
            when (memberPreference) {
                OneLoginMemberPreference.K11 -> getAppString("v5_one_login_general_bu_selection_k11_desc")
                OneLoginMemberPreference.NWC -> getAppString("v5_one_login_general_bu_selection_nwc_desc")
                OneLoginMemberPreference.KDP -> getAppString("v5_one_login_general_bu_selection_kdp_desc")
            }

        /**
         * Only NWC yields true. The result is always a non-null Boolean, so neither factory ever
         * stores null in the nullable showAgeConsentByBU field.
         */
        fun shouldShowAgeConsent(buStyle: OneLoginMemberPreference) =
            when (buStyle) {
                OneLoginMemberPreference.NWC -> true
                else -> false
            }
    }
}
