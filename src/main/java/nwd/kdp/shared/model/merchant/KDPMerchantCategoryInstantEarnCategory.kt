package nwd.kdp.shared.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The instant-earn card schemes a merchant category landing can be opened for.
 */
@Parcelize
enum class KDPMerchantCategoryInstantEarnCategory : Parcelable {
    VISA,
    MASTERCARD,
    OCTOPUS;

    /** The text key of the scheme's tab title (the tree names none: the constant's name, review). */
    fun toTitleTranslationKey(): String = name

    /** The scheme's tab icon: its KDP tag image. */
    fun toImageKey(): String = when (this) {
        VISA -> "K11oneapp_kdp_visa_tag.png"
        MASTERCARD -> "K11oneapp_kdp_mastercard_tag.png"
        OCTOPUS -> "K11oneapp_kdp_octopus_tag.png"
    }
}
