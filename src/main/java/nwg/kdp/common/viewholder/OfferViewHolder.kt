/*
 * Binds one related-offer item into a list row: a status label, a participating-merchants line
 * with bolded names, and a remaining-time text. bind calls the base bind and sets the data-binding
 * variable, then writes each view directly from the item's fields. Views are hidden or cleared on
 * every call, so a reused row cannot keep the previous offer's content. All visible text comes
 * from app string keys, formatted with the item's values.
 */
package nwg.kdp.common.viewholder

import android.text.ParcelableSpan
import android.text.SpannableString
import com.valmera.projectsea.base.utils.getAppString
import nwd.kdp.shared.model.KDPOfferCountdownStatus
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.span.CustomTypefaceSpan
import nwg.kdp.base.utils.applyOfferLabel
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.getResTypeface
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.show
import nwg.kdp.base.utils.toHighlightedSpannableString
import nwg.kdp.base.utils.toNewDateFormat
import nwg.kdp.merchant.databinding.ItemOfferBinding

/**
 * Offer view holder
 *
 * @property binding
 */
class OfferViewHolder(override val binding: ItemOfferBinding) :
    BaseViewHolder<KDPFormattedRelatedOffer>(binding) {

    /**
     * To bind offer related information to the views.
     */
    override fun bind(
        position: Int,
        item: KDPFormattedRelatedOffer,
    ) {
        super.bind(position, item)
        binding.offer = item
        // The label view is shown and styled only when a label exists, and hidden otherwise; both
        // paths run on every bind.
        item.label?.let { label -> binding.tvStatus.show(); binding.tvStatus.applyOfferLabel(label, item.status) }
            ?: binding.tvStatus.gone()
        // This is cleared before the branchInfo check because the block below is skipped when
        // branchInfo is null, and the old text would remain.
        binding.tvMerchants.text = ""
        item.branchInfo?.let {
            val fullText: String
            val highlightedList: List<String>
            val otherCount = it.othersCount
            if (it.items.isNotEmpty()) {
                // When there are other merchants, the first merchant and a count phrase fill the
                // two-slot template. For example, othersCount 3 makes the second highlighted piece
                // "3 " followed by the localized others word.
                if (otherCount > 0) {
                    val brandName = it.items[0].name.orEmpty()
                    val otherCountStr = "$otherCount ${getAppString("v5_gen_offer_card_participating_merchant_title_for_others")}"
                    highlightedList = listOf(brandName, otherCountStr)
                    fullText =
                        (getAppString("v5_gen_offer_card_participating_merchant_title_for_multiple").safeFormat(brandName, otherCountStr))
                } else if (it.items.size == 1) {
                    // If there is exactly one merchant and no others, the text is just its name.
                    val brandName = it.items[0].name.orEmpty()
                    highlightedList = listOf(brandName)
                    fullText = brandName
                } else {
                    // This branch is reached only when there are no others and at least two items,
                    // because the list is non-empty and its size is not 1, so index 1 exists.
                    val brand1Name = it.items[0].name.orEmpty()
                    // Zero-width space keeps the second name distinct when highlighting
                    val brand2Name = it.items[1].name.orEmpty() + "\u200b"
                    highlightedList = listOf(brand1Name, brand2Name)
                    fullText =
                        (getAppString("v5_gen_offer_card_participating_merchant_title_for_multiple").safeFormat(brand1Name, brand2Name))
                }
            } else {
                // An empty item list gives empty text and nothing to highlight.
                fullText = ""
                highlightedList = listOf()
            }
            val spannableString = SpannableString(fullText)
            // Each name or count phrase is passed to the highlight helper with a bold Roboto
            // typeface span.
            highlightedList.forEach { selectedSpanText ->
                spannableString.toHighlightedSpannableString(
                    selectedSpanText, *arrayOf<ParcelableSpan>(
                        CustomTypefaceSpan(getResTypeface(nwg.kdp.base.R.font.roboto_bold))
                    )
                )
            }
            binding.tvMerchants.text = spannableString
        }
        // The countdown text depends on the status variant. A null status gives an empty string.
        binding.tvRemainingDays.text = when (val status: KDPOfferCountdownStatus? = item.status) {
            is KDPOfferCountdownStatus.ActiveNonToday -> {
                val expiryDays = status.daysUntilExpiry
                getAppString("v5_gen_offer_card_days_left_title").safeFormat(expiryDays)
            }
            KDPOfferCountdownStatus.ActiveToday -> {
                getAppString("v5_gen_offer_card_end_today_title")
            }
            is KDPOfferCountdownStatus.ComingSoon -> {
                // The start timestamp is read as epoch seconds, turned into a local date-time, and
                // formatted with a pattern that is itself a localized string.
                val startDateFormat =
                    status.startTimestamp.toLong().epochSecondToLocalDateTime()
                        .toNewDateFormat(
                            getAppString("v5_gen_offer_card_days_coming_soon_date_format")
                        )
                getAppString("v5_gen_offer_card_days_coming_soon_date").safeFormat(startDateFormat)
            }
            KDPOfferCountdownStatus.Expired -> {
                getAppString("v5_gen_offer_card_days_offer_ended")
            }
            null -> {
                ""
            }
        }
    }
}
