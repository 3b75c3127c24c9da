/*
 * Turns a card type into the labels, placeholders, inline error messages, terms links and input
 * icon that the add-card screen shows for Visa, Mastercard or Octopus. Each plain property picks
 * its value from the card type with a when over all three types, and it is computed once when the
 * object is built. The URL properties have custom getters that read the current app language again
 * on every access. The error for a card of another format carries a clickable span that calls the
 * lambda passed to the constructor and paints itself in the color passed with it, so the screen
 * decides what the click does.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.model

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.base.utils.toSpannable
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants.CardType

/**
 * Because this is a data class, equals, hashCode, toString and copy use only the three constructor
 * values and leave out every body property, and copy runs all the initializers again. Function
 * objects compare by reference, so two instances with the same type and color are equal only if
 * they hold the same lambda instance.
 */
data class AddCardUIModel(
    val type: CardType,
    val onClickCardOtherFormatError: () -> Unit,
    val cardOtherFormatErrorColor: Int,
) {
    /**
     * Each when over type lists all three card types with no else branch. Adding a value to
     * CardType therefore stops these expressions from compiling until each one gets a branch. This
     * string is looked up once, at construction.
     */
    val header = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_visa_header")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_header")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_header")
    }
    val subHeader = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_visa_sub_header")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_sub_header")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_sub_header")
    }
    val title = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_visa_title")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_title")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_title")
    }
    val number = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_card_num_title")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_card_num")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_card_num")
    }
    val numberPlaceholder = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_card_num_placeholder")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_placeholder")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_placeholder")
    }
    /**
     * Visa and Mastercard get an empty string here, as they do in the other octopus-prefixed
     * properties below. Callers can read these properties without checking the card type first.
     */
    val octopusCheckDigitPlaceholder = when (type) {
        CardType.Visa, CardType.Mastercard -> ""
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_digit_placeholder")
    }
    /**
     * Octopus gets an empty string in this property and in the three that follow, the expiry date
     * and CVV labels and their placeholders.
     */
    val expiryDate = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_expiry_date_title")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_expiry_date")
        CardType.Octopus -> ""
    }
    val expiryDatePlaceholder = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_expiry_date_placeholder")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_expiry_date_placeholder")
        CardType.Octopus -> ""
    }
    val cvv = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_cvv_title")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_cvv")
        CardType.Octopus -> ""
    }
    val cvvPlaceholder = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_cvv_placeholder")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_cvv_placeholder")
        CardType.Octopus -> ""
    }
    /**
     * Unlike the properties above, this getter has no backing field and runs the when on every
     * read. Its result follows the language set on OneAppLanguageManager at the time of reading,
     * not at construction.
     */
    val tnc1Url: String
        get() = when (type) {
            // Both Chinese language codes share one page, and every other language code falls to
            // the English page.
            CardType.Visa -> when (OneAppLanguageManager.currentLanguage) {
                LanguageCode.zh_hk, LanguageCode.zh_cn -> "https://www.visa.com.hk/zh_HK/pay-with-visa/find-a-card/apply-card.html"
                else -> "https://www.visa.com.hk/en_HK/pay-with-visa/find-a-card/apply-card.html"
            }

            CardType.Mastercard -> when (OneAppLanguageManager.currentLanguage) {
                LanguageCode.zh_hk, LanguageCode.zh_cn -> "https://www.mastercard.com.hk/zh-hk/personal/find-card-products/credit-card-issuers.html"

                else -> "https://www.mastercard.com.hk/en-hk/personal/find-card-products/credit-card-issuers.html"
            }

            CardType.Octopus -> when (OneAppLanguageManager.currentLanguage) {
                LanguageCode.zh_hk, LanguageCode.zh_cn -> "https://www.google.com.hk/"

                else -> "https://www.google.com.hk/"
            }

        }
    /**
     * The tnc2 pair takes a sentence and its link text from the content1 keys, and the tnc pair
     * takes them from the content2 keys, for the chosen card.
     */
    val tnc2 = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_visa_tnc_content1")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_tnc_content1")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_tnc_content1")
    }
    val tnc2Link = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_visa_tnc_content1_hyperlink")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_tnc_content1_hyperlink")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_tnc_content1_hyperlink")
    }
    val tnc = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_visa_tnc_content2")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_tnc_content2")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_tnc_content2")
    }
    val tncLink = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_visa_tnc_content2_hyperlink")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_tnc_content2_hyperlink")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_tnc_content2_hyperlink")
    }

    // Builds whose type does not contain "prod" use the UAT documents.
    val tnc2MasterUrl get() = if ("release".contains("prod", ignoreCase = true).not()) {
        // The condition checks the literal "release" for "prod", ignoring case. Since "release"
        // contains no "prod", this first branch is the one returned.
        when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.zh_hk -> "https://cms-assets-uat.example/media_library/1717661763912_Linked_MasterCard_for_Instant_K_Dollar_Earning_Terms_and_Conditions_TC.pdf"
            LanguageCode.zh_cn -> "https://cms-assets-uat.example/media_library/1717661718694_Linked_MasterCard_for_Instant_K_Dollar_Earning_Terms_and_Conditions_SC.pdf"
            else -> "https://cms-assets-uat.example/media_library/1717661783111_Linked_MasterCard_for_Instant_K_Dollar_Earning_Terms_and_Conditions_EN.pdf"
        }
    } else {
        // In this branch, as in the first, zh_hk picks the TC document, zh_cn the SC document, and
        // every other language the EN document.
        when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.zh_hk -> "https://cms-assets.example/media_library/1717654796066_Linked_MasterCard_for_Instant_K_Dollar_Earning_Terms_and_Conditions_TC.pdf"
            LanguageCode.zh_cn -> "https://cms-assets.example/media_library/1717654816641_Linked_MasterCard_for_Instant_K_Dollar_Earning_Terms_and_Conditions_SC.pdf"
            else -> "https://cms-assets.example/media_library/1717654777421_Linked_MasterCard_for_Instant_K_Dollar_Earning_Terms_and_Conditions_EN.pdf"
        }
    }

    /**
     * Same shape as tnc2MasterUrl: the getter is evaluated on every read, the same literal test
     * chooses between the two sets of documents, and a language switch sits inside each set.
     */
    val tnc2VisaUrl get() = if ("release".contains("prod", ignoreCase = true).not()) {
        when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.zh_hk -> "https://app-assets-uat.example/general_assets/VISA_x_K_Dollar_Card-linked_Offers_Terms_Conditions_TC.pdf"
            LanguageCode.zh_cn -> "https://app-assets-uat.example/general_assets/VISA_x_K_Dollar_Card-linked_Offers_Terms_Conditions_SC.pdf"
            else -> "https://app-assets-uat.example/general_assets/VISA_x_K_Dollar_Card-linked_Offers_Terms_Conditions_EN.pdf"
        }
    } else {
        when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.zh_hk -> "https://app-assets.example/general_assets/VISA_x_K_Dollar_Card-linked_Offers_Terms_Conditions_TC.pdf"
            LanguageCode.zh_cn -> "https://app-assets.example/general_assets/VISA_x_K_Dollar_Card-linked_Offers_Terms_Conditions_SC.pdf"
            else -> "https://app-assets.example/general_assets/VISA_x_K_Dollar_Card-linked_Offers_Terms_Conditions_EN.pdf"
        }
    }

    /**
     * Computed on every read, like the other two URL getters, and the same literal test decides
     * which branch is returned.
     */
    val tnc2OctopusUrl get() = if ("release".contains("prod", ignoreCase = true).not()) {
        when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.zh_hk -> "https://cms-assets-uat.example/media_library/1726561666913_Linked_Octopus_for_Instant_K_Dollar_Earning_Terms_and_Conditions_TC.pdf"
            LanguageCode.zh_cn -> "https://cms-assets-uat.example/media_library/1726561724474_Linked_Octopus_for_Instant_K_Dollar_Earning_Terms_and_Conditions_SC.pdf"
            else -> "https://cms-assets-uat.example/media_library/1726561707024_Linked_Octopus_for_Instant_K_Dollar_Earning_Terms_and_Conditions_EN.pdf"
        }
    } else {
        // Unlike the Mastercard and Visa getters, this branch names en explicitly. Any language
        // other than en, zh_hk and zh_cn therefore gets the same document as zh_cn.
        when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.en -> "https://cms-assets.example/media_library/1726562018176_Linked_Octopus_for_Instant_K_Dollar_Earning_Terms_and_Conditions_EN.pdf"
            LanguageCode.zh_hk -> "https://cms-assets.example/media_library/1726562003747_Linked_Octopus_for_Instant_K_Dollar_Earning_Terms_and_Conditions_TC.pdf"
            LanguageCode.zh_cn -> "https://cms-assets.example/media_library/1726562031778_Linked_Octopus_for_Instant_K_Dollar_Earning_Terms_and_Conditions_SC.pdf"
            else -> "https://cms-assets.example/media_library/1726562031778_Linked_Octopus_for_Instant_K_Dollar_Earning_Terms_and_Conditions_SC.pdf"
        }
    }


    val button = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_visa_continue_cta")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_continue_cta")
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_continue_cta")
    }
    /**
     * For Octopus, the number, issuer and card-type errors are empty SpannableString values. The
     * screen can put them into the same kind of text field whatever the card type.
     */
    val inlineNumberError = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_card_num_invalid_format").toSpannable()
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_invalid_card_format_inline_error").toSpannable()
        CardType.Octopus -> SpannableString.valueOf("")
    }
    val inlineIinApiError = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_card_issuers_error_inline_msg").toSpannable()
        CardType.Mastercard -> getAppString("v5_kdp_partner_instantearn_card_enrollment_card_issuers_error_inline_msg").toSpannable()
        CardType.Octopus -> SpannableString.valueOf("")
    }
    /**
     * For Visa and Mastercard this uses the same key as inlineNumberError and inlineCardTypeError,
     * so the three hold the same text. Only inlineOtherFormatError differs, because it adds a
     * clickable link.
     */
    val inlineOtherFormatIfDisabledError = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_card_num_invalid_format").toSpannable()
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_invalid_card_format_inline_error").toSpannable()
        CardType.Octopus -> SpannableString.valueOf("")
    }
    /**
     * Visa reads the wrong-Mastercard-type keys and Mastercard reads the wrong-Visa-type keys. The
     * hyperlink string and a new span object go to toClickableSpan. The span is built once at
     * construction and captures this model's lambda and color.
     */
    val inlineOtherFormatError: SpannableString = when (type) {
        CardType.Visa -> getAppString("v5_kdp_instantearn_card_verification_wrong_mastercard_type_with_link_inline_error").toSpannable().toClickableSpan(
            getAppString("v5_kdp_instantearn_card_verification_wrong_mastercard_type_with_link_inline_error_hyperlink"),
            object: ClickableSpan() {
                // Tapping the linked text runs the lambda given to the constructor; this model
                // holds no navigation or state of its own.
                override fun onClick(widget: View) {
                    onClickCardOtherFormatError()
                }

                // The super call applies the default link styling to the paint first. The two
                // lines after it then set the underline and replace the color with
                // cardOtherFormatErrorColor. Calling super after them would let the default link
                // color win.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = cardOtherFormatErrorColor
                }
            }
        )
        // Works like the Visa branch with the keys swapped. Both spans call the same lambda and
        // use the same color.
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_wrong_visa_type_with_link_inline_error").toSpannable().toClickableSpan(
            getAppString("v5_kdp_instantearn_card_verification_wrong_visa_type_with_link_inline_error_hyperlink"),
            object: ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickCardOtherFormatError()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = cardOtherFormatErrorColor
                }
            }
        )
        CardType.Octopus -> SpannableString.valueOf("")
    }
    /**
     * For Visa and Mastercard this again uses the same number-format key as inlineNumberError.
     */
    val inlineCardTypeError = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_card_num_invalid_format").toSpannable()
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_invalid_card_format_inline_error").toSpannable()
        CardType.Octopus -> SpannableString.valueOf("")
    }
    /**
     * Unlike the other inline errors, this value is the same empty span for every card type.
     */
    val inlineCardEmptyError: SpannableString = SpannableString.valueOf("")
    /**
     * This error and the CVV error are plain strings rather than spans, unlike the card number
     * errors above.
     */
    val inlineDateError = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_expiry_date_invalid_format")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_invalid_expiry_date_inline_error")
        CardType.Octopus -> getAppString("")
    }
    val inlineCvvError = when (type) {
        CardType.Visa -> getAppString("v5_kdp_partner_visa_enrollment_cvv_invalid_format")
        CardType.Mastercard -> getAppString("v5_kdp_instantearn_card_verification_mastercard_invalid_cvv_inline_error")
        CardType.Octopus -> getAppString("")
    }

    /**
     * The icon is chosen by asset name; Visa and Mastercard each get their own tag image.
     */
    val numberIcon: AssetFile.Image = when (type) {
        CardType.Visa -> AssetFile.Image("K11oneapp_gen_input_visa_tag")
        CardType.Mastercard -> AssetFile.Image("K11oneapp_gen_input_mastercard_tag")
        CardType.Octopus -> AssetFile.Image("")
    }
    /**
     * octopusInvalidError and octopusCheckDigitError read the same key, so for Octopus they hold
     * the same text.
     */
    val octopusInvalidError = when (type) {
        CardType.Visa, CardType.Mastercard -> ""
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_invalid_card_format_inline_error")
    }
    val octopusWithoutCheckDigitError = when (type) {
        CardType.Visa, CardType.Mastercard -> ""
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_no_check_digit_reminder")
    }
    val octopusCheckDigitError = when (type) {
        CardType.Visa, CardType.Mastercard -> ""
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_invalid_card_format_inline_error")
    }
    /**
     * Octopus alone gets a message for a missing card number. Visa and Mastercard get an empty
     * string, and inlineCardEmptyError stays empty for every card type.
     */
    val octopusCheckEmptyNumberError = when (type) {
        CardType.Visa, CardType.Mastercard -> ""
        CardType.Octopus -> getAppString("v5_kdp_instantearn_card_verification_octopus_missing_octopus_number")
    }
}
