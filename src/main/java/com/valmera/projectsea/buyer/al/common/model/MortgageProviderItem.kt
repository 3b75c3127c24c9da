/*
 * Represents a mortgage plan for a buyer-facing list, built from an API response item and passed
 * between Android components as a Parcelable. The companion's toModel turns each nullable response
 * field into an empty string, leaving status at ADD and both flags false. The computed properties
 * then derive the status label, badge drawable, text color, card color and stroke width from
 * status and the mutable isSelected, so they must be read again after isSelected changes.
 */
package com.valmera.projectsea.buyer.al.common.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.MortgagePlansItem
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the current values
 * of the var flags are carried along.
 */
@Parcelize
data class MortgageProviderItem(
    val id: String,
    val bankImage: String,
    val backgroundImage: String,
    val planName: String,
    val name: String = "",
    val type: String = "",
    val status: MortgageProviderStatus = MortgageProviderStatus.ADD,
    val mortgageTNCConsent: String = "",
    val mortgageTNC: String = "",
    val mortgageTNCTitle: String = "",
    var isSelected: Boolean = false,
    var isAgreedTnc: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * Positional arguments map bankImagePath to bankImage and bankImagePathOA to
         * backgroundImage; status is never read from the item, so it stays ADD.
         */
        fun toModel(item: MortgagePlansItem): MortgageProviderItem? {
            return MortgageProviderItem(
                item.id.orEmpty(),
                item.bankImagePath.orEmpty(),
                item.bankImagePathOA.orEmpty(),
                item.planName.orEmpty(),
                item.name.orEmpty(),
                item.type.orEmpty(),
                mortgageTNCConsent = item.mortgageTNCConsent.orEmpty(),
                mortgageTNC = item.mortgageTNC.orEmpty(),
                mortgageTNCTitle = item.mortgageTNCTitle.orEmpty()
            )
        }
    }

    /**
     * Only SUBMITTED, APPROVED and REJECTED get a localized label; ADD and any other status yield
     * an empty string.
     */
    val displayStatus: String
        get() = when (status) {
            MortgageProviderStatus.SUBMITTED -> "v4_al_buyer_mortgage_review_application_status_submitted".getAppString()
            MortgageProviderStatus.APPROVED -> "v4_al_buyer_mortgage_review_application_status_approved".getAppString()
            MortgageProviderStatus.REJECTED -> "v4_al_buyer_mortgage_review_application_status_rejected".getAppString()
            else -> ""
        }

    /**
     * Null marks a status with no badge background.
     */
    val displayStatusBackground: Int?
        get() = when (status) {
            MortgageProviderStatus.SUBMITTED -> R.drawable.bg_mortgage_status_submitted
            MortgageProviderStatus.APPROVED -> R.drawable.bg_mortgage_status_approved
            MortgageProviderStatus.REJECTED -> R.drawable.bg_mortgage_status_rejected
            else -> null
        }

    /**
     * APPROVED and REJECTED share white text; SUBMITTED uses a different color.
     */
    val displayStatusTextColor: Int?
        get() = when (status) {
            MortgageProviderStatus.SUBMITTED -> R.color.al_wheat_6
            MortgageProviderStatus.APPROVED -> R.color.common_white_100
            MortgageProviderStatus.REJECTED -> R.color.common_white_100
            else -> null
        }

    val selectedColor: Int
        get() = if (isSelected) R.color.al_brown_3 else R.color.common_white_100

    /**
     * Yields a dimension resource id, which must be resolved to pixels before use.
     */
    val selectedStrokeWidth: Int
        get() = if (isSelected) {
            R.dimen.card_stroke_width_selected
        } else {
            R.dimen.card_stroke_width_unselected
        }

    /**
     * True for ADD or SUBMITTED, so the button is hidden once a plan is approved or rejected.
     */
    val isShowDetailButton: Boolean
        get() = status == MortgageProviderStatus.ADD ||
                status == MortgageProviderStatus.SUBMITTED

}
