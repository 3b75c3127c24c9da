/*
 * Models the rows of the buyer mortgage review landing list as a sealed, parcelable hierarchy with
 * a header row and a submitted-mortgage row. The companion's toModel turns a status-history
 * response into a submitted row, replacing missing strings with empty ones. Getters then derive
 * localized status text, a colour resource and a contact line on every read, so nothing localized
 * is stored in the parcel.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageStatusResponse.History
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import com.valmera.projectsea.buyer.R
import kotlinx.parcelize.Parcelize

/**
 * Sealed so that code handling a list item can switch over both row kinds exhaustively.
 */
sealed class ALBuyerMortgageReviewListItem : Parcelable {
    @Parcelize
    data class ALBuyerMortgageReviewListSubmittedMortgageItem(
        val secondMortgageResubmit: Boolean?,
        val secondMortgageResubmitStatus: String,
        val effectiveDate: String,
        val mortgageRemark: String,
        val hotline: String,
        val planName: String,
        val bankCode: String,
        val bankImagePath: String,
        val name: String,
        val id: String,
        val status: MortgageStatus?,
        val backgroundImage: String,
        val bankImagePathOA: String? = null,
    ) : ALBuyerMortgageReviewListItem(){
        /**
         * A null or unmapped status yields an empty label, not an exception.
         */
        val displayStatus: String
            get() = when (status) {
                MortgageStatus.SUBMITTED -> getAppString("v4_al_buyer_mortgage_review_application_status_submitted")
                MortgageStatus.APPROVED -> getAppString("v4_al_buyer_mortgage_review_application_status_approved")
                MortgageStatus.REJECTED -> getAppString("v4_al_buyer_mortgage_review_application_status_rejected")
                else -> ""
            }

        /**
         * The hotline is substituted into the app string's format placeholder, and an empty
         * hotline still produces the template text.
         */
        val displayContact: String
            get() = String.format(
                getAppString("v4_al_buyer_mortgage_review_application_contact_num"), hotline
            )

        val displayRemark: String
            get() = if (secondMortgageResubmit == true && secondMortgageResubmitStatus.lowercase() == "r") {
                mortgageRemark
            } else {
                mortgageRemark
            }

        /**
         * A null result means no status colour applies, so callers must handle null before
         * resolving the resource.
         */
        val displayStatusTextColor: Int?
            get() = when (status) {
                MortgageStatus.SUBMITTED -> R.color.common_warning
                MortgageStatus.APPROVED -> R.color.common_success
                MortgageStatus.REJECTED -> R.color.common_error
                else -> null
            }

        companion object {
            /**
             * Only secondMortgageResubmit and status can stay null. Every other missing field
             * becomes "", including bankImagePathOA, whose constructor default is null. The
             * backgroundImage is taken from bannerImagePath.
             */
            fun toModel(response: History): ALBuyerMortgageReviewListSubmittedMortgageItem {
                return with(response) {
                    ALBuyerMortgageReviewListSubmittedMortgageItem(
                        secondMortgageResubmit = secondMortgageResubmit,
                        secondMortgageResubmitStatus = secondMortgageResubmitStatus ?: "",
                        effectiveDate = effectiveDate ?: "",
                        mortgageRemark = mortgageRemark ?: "",
                        hotline = hotline ?: "",
                        planName = planName ?: "",
                        bankCode = bankCode ?: "",
                        bankImagePath = bankImagePath ?: "",
                        bankImagePathOA = bankImagePathOA ?: "",
                        name = name ?: "",
                        id = id ?: "",
                        status = MortgageStatus.getStatusByCode(status),
                        backgroundImage = bannerImagePath ?: ""
                    )
                }
            }
        }
    }

    @Parcelize
    internal data class ALBuyerMortgageReviewListHeaderItem(
        val submissionDate: String, val isEmptySubmittedMortgageList: Boolean
    ) : ALBuyerMortgageReviewListItem() {
        /**
         * The parse pattern expects seven fractional-second digits followed by a literal Z. The
         * parsed time is then formatted with the localized date pattern and wrapped in the
         * submission-date template.
         */
        val displaySubmissionDate: String
            get() = submissionDate.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'")
                ?.toDateStr(
                    getAppString("v4_al_buyer_mortgage_review_submission_date_format")
                ).let {
                    // The let runs even when parsing fails, so an unparseable or empty timestamp
                    // yields "" instead of a broken template.
                    return@let if (it != null) {
                        String.format(
                            getAppString("v4_al_buyer_mortgage_review_submission_date"), it
                        )
                    } else {
                        ""
                    }
                }
    }
}
