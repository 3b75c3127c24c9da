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
    OCTOPUS,
}
