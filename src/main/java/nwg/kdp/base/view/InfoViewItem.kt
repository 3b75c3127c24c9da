/*
 * Models the rows of an information panel as parcelable values. Each subtype passes a fixed
 * InfoType tag, an appStyle, a title and a description up to the sealed base. The simple
 * contact-style rows give an empty title and supply their own description. PromotionPeriod and
 * ParticipatingMerchant instead give an empty description to the base and override displayDesc
 * with a lazily built text. That text comes from app strings, epoch dates or the merchant list,
 * and the merchant text is a spannable whose bold names forward taps to caller-supplied lambdas.
 */
package nwg.kdp.base.view

import android.os.Parcelable
import android.text.ParcelableSpan
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwg.kdp.base.R
import nwg.kdp.base.span.CustomTypefaceSpan
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.getResTypeface
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.toClickableSpan
import nwg.kdp.base.utils.toHighlightedSpannableString
import nwg.kdp.base.utils.toNewDateFormat
import nwg.kdp.base.utils.toSpannable

/**
 * type is a plain constructor value, not open, so each subtype fixes it once through its super
 * call. The open properties let a subtype replace title or description getters while the base
 * still receives placeholder text.
 */
@Parcelize
sealed class InfoViewItem(
    open val appStyle: AppStyle,
    open val displayTitle: CharSequence,
    open val displayDesc: CharSequence,
    val type: InfoType
) : Parcelable {

    /**
     * Keeps addressForMap as a second string beside the displayed description, so what is shown
     * and what is used for the map need not match.
     */
    @Parcelize
    data class Address(
        override val appStyle: AppStyle = AppStyle.KDP,
        override val displayDesc: CharSequence,
        val addressForMap: String,
        val couponStyle: Boolean = false
    ) : InfoViewItem(appStyle, "", displayDesc, InfoType.Address)

    /**
     * phoneNumber is held apart from displayDesc, so the shown text can carry formatting that the
     * raw number does not.
     */
    @Parcelize
    data class Phone(
        override val appStyle: AppStyle = AppStyle.KDP,
        override val displayDesc: CharSequence,
        val phoneNumber: String,
        val couponStyle: Boolean = false
    ) : InfoViewItem(appStyle, "", displayDesc, InfoType.Phone)

    /**
     * Email, Website and OpeningHour carry only the shown text and the style flag; the kind of row
     * is known only from the InfoType they pass up.
     */
    @Parcelize
    data class Email(
        override val appStyle: AppStyle = AppStyle.KDP,
        override val displayDesc: CharSequence,
        val couponStyle: Boolean = false
    ) : InfoViewItem(appStyle, "", displayDesc, InfoType.Email)

    @Parcelize
    data class Website(
        override val appStyle: AppStyle = AppStyle.KDP,
        override val displayDesc: CharSequence,
        val couponStyle: Boolean = false
    ) : InfoViewItem(appStyle, "", displayDesc, InfoType.Website)

    @Parcelize
    data class OpeningHour(
        override val appStyle: AppStyle = AppStyle.KDP,
        override val displayDesc: CharSequence,
        val couponStyle: Boolean = false
    ) : InfoViewItem(appStyle, "", displayDesc, InfoType.OpeningHour)

    /**
     * Either epoch bound may be null. Parcelize writes only these primary-constructor values, so
     * the lazy description below is rebuilt after unparcelling.
     */
    @Parcelize
    data class PromotionPeriod(
        override val appStyle: AppStyle = AppStyle.KDP,
        override val displayTitle: CharSequence,
        val startDateEpochSecond: Long?,
        val endDateEpochSecond: Long?,
        val isExpired: Boolean
    ) : InfoViewItem(appStyle, displayTitle, "", InfoType.PromotionPeriod) {
        // Computed on first read and then cached. The branches are tried in order, so expiry hides
        // any dates.
        override val displayDesc: CharSequence by lazy {
            when {
                isExpired -> {
                    getAppString("v5_offer_detail_promotion_period_end")
                }
                // Both bounds must be present to show a range. The same date-format string is
                // looked up once for each end.
                startDateEpochSecond != null && endDateEpochSecond != null -> {
                    val fromDate = startDateEpochSecond.epochSecondToLocalDateTime()
                    val toDate = endDateEpochSecond.epochSecondToLocalDateTime()

                    // The range template receives the formatted start first and the formatted end
                    // second.
                    getAppString("v5_offer_detail_promotion_period_time_range").safeFormat(
                        fromDate.toNewDateFormat(
                            getAppString("v5_offer_detail_promotion_period_date_format")
                        ),
                        toDate.toNewDateFormat(
                            getAppString("v5_offer_detail_promotion_period_date_format")
                        )
                    )
                }
                // Reached only when not expired and the bounds are not both set. A null end means
                // year-round whatever the start is, while a null start with a set end falls to the
                // empty else branch.
                endDateEpochSecond == null -> {
                    getAppString("v5_offer_detail_promotion_period_year_round")
                }
                else -> ""
            }
        }
    }

    /**
     * onItemClick receives one branch, onListClick the whole list and onAllMerchantClick nothing.
     * onListClick is typed on the base item type, and passing the subtype list works because
     * Kotlin's List is covariant.
     */
    @Parcelize
    data class ParticipatingMerchant(
        override val displayTitle: CharSequence,
        val listOfMerchantBranch: List<KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem>,
        val onItemClick: (KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem) -> Unit,
        val onListClick: (List<KDPMerchantBranchBaseListItem>) -> Unit,
        val isAllMerchant: Boolean = false,
        val onAllMerchantClick: () -> Unit = {},
        override val appStyle: AppStyle = AppStyle.KDP,
    ) : InfoViewItem(appStyle, displayTitle, "", InfoType.ParticipatingMerchant) {

        // isAllMerchant wins over the list contents, so a non-empty list is ignored in that mode.
        override val displayDesc: CharSequence by lazy {
            when {
                isAllMerchant -> {
                    // The target text equals the whole string, so the entire sentence becomes bold
                    // and a single tap target.
                    getAppString("v5_offer_detail_all_participanting_merchant").let {
                        it.toSpannable()
                            .toHighlightedSpannableString(
                                it,
                                *arrayOf<ParcelableSpan>(CustomTypefaceSpan(getResTypeface(R.font.roboto_bold)))
                            )
                            .toClickableSpan(
                                it,
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        onAllMerchantClick.invoke()
                                    }

                                    // ClickableSpan's default drawing underlines link text.
                                    // Calling super keeps the rest of that styling and then turns
                                    // only the underline off; every span below does the same.
                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = false
                                    }
                                }
                            )
                    }

                }
                else -> {
                    // first is null only for an empty list. A branch with a null name gives an
                    // empty defaultMerchant.
                    val first = listOfMerchantBranch.firstOrNull()
                    val defaultMerchant = first?.name ?: ""

                    // The branch count picks the layout, for example one name, two names, or the
                    // first name followed by "N others".
                    when (listOfMerchantBranch.count()) {
                        // With an empty list the description is plain empty text with no spans.
                        0 -> ""
                        1 -> {
                            // A single branch shows just its name, bold, with a tap that reports
                            // that branch.
                            defaultMerchant.toSpannable()
                                .toHighlightedSpannableString(
                                    defaultMerchant,
                                    *arrayOf<ParcelableSpan>(CustomTypefaceSpan(getResTypeface(R.font.roboto_bold)))
                                )
                                .toClickableSpan(
                                    defaultMerchant,
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            // first cannot be null here because the count is at
                                            // least one; the safe call only satisfies its nullable
                                            // type.
                                            first?.let {
                                                onItemClick.invoke(it)
                                            }
                                        }


                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.isUnderlineText = false
                                        }
                                    }
                                )
                        }
                        // Both branch names go into the shared two-slot template, and each name
                        // gets its own bold style and tap target.
                        2 -> {
                            val firstName = defaultMerchant
                            val second = listOfMerchantBranch[1]
                            // trailing zero-width space
                            val secondName = second.name?.let {
                                // The extra character makes secondName differ from firstName even
                                // when both branches have the same name. The span calls below
                                // locate their target by text, not by position.
                                it + "\u200b"
                            } ?: ""
                            getAppString("v5_offer_detail_participanting_merchant_for_multiple").safeFormat(
                                firstName,
                                secondName
                            ).toSpannable()
                                .toHighlightedSpannableString(
                                    firstName,
                                    *arrayOf<ParcelableSpan>(CustomTypefaceSpan(getResTypeface(R.font.roboto_bold)))
                                )
                                .toHighlightedSpannableString(
                                    secondName,
                                    *arrayOf<ParcelableSpan>(CustomTypefaceSpan(getResTypeface(R.font.roboto_bold)))
                                )
                                .toClickableSpan(
                                    firstName,
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            first?.let {
                                                onItemClick.invoke(it)
                                            }

                                        }


                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.isUnderlineText = false
                                        }
                                    }
                                )
                                .toClickableSpan(secondName, object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        // The second link reports only the second branch, unlike
                                        // the many-branch case, which reports the list.
                                        onItemClick.invoke(second)
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = false
                                    }
                                })
                        }
                        else -> {
                            // Three or more branches: with 5 branches the second slot reads "4 "
                            // plus the "others" string, since the first branch is named
                            // separately.
                            val firstName = defaultMerchant
                            val secondName =
                                (listOfMerchantBranch.count() - 1).toString() + " " + getAppString("v5_offer_detail_participanting_merchant_for_others")
                            getAppString("v5_offer_detail_participanting_merchant_for_multiple").safeFormat(
                                firstName,
                                secondName
                            ).toSpannable()
                                .toHighlightedSpannableString(
                                    firstName,
                                    *arrayOf<ParcelableSpan>(CustomTypefaceSpan(getResTypeface(R.font.roboto_bold)))
                                )
                                .toHighlightedSpannableString(
                                    secondName,
                                    *arrayOf<ParcelableSpan>(CustomTypefaceSpan(getResTypeface(R.font.roboto_bold)))
                                )
                                .toClickableSpan(
                                    firstName,
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            first?.let {
                                                onItemClick.invoke(it)
                                            }


                                        }


                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.isUnderlineText = false
                                        }
                                    }
                                )
                                .toClickableSpan(secondName, object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        // The whole list, including the first branch already
                                        // named, goes to onListClick.
                                        onListClick.invoke(listOfMerchantBranch)
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = false
                                    }
                                })
                        }
                    }
                }
            }
        }
    }
}
