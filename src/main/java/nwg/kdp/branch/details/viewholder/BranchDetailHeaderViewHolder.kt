/*
 * Builds the tag chips at the top of a branch detail list. When bound to a Header item, it appends
 * BranchTagView children to the binding's flexbox in a fixed order: offer, then at most one earn
 * or spend tag, then the instant-earn tags in returned order, then the Octopus top-up tag, and
 * last the point conversion tag. Every tag is wrap-content with 8 dp of top and right margin. The
 * flexbox is filled only while it is empty, so tags are created on the first bind of a given view
 * and left as they are on later binds.
 */
package nwg.kdp.branch.details.viewholder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType
import nwg.kdp.KdpMerchantOfferConstants
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.branch.details.view.BranchTagType
import nwg.kdp.branch.details.view.BranchTagView
import nwg.kdp.merchant.databinding.ItemBranchDetailHeaderBinding

/**
 * Item view for BranchDetailListType.Header entries; any other list type passed to bind leaves the
 * view as the base class bind left it.
 */
class BranchDetailHeaderViewHolder(override val binding: ItemBranchDetailHeaderBinding) : BaseViewHolder<BranchDetailListType>(binding) {
    /**
     * Calls the base bind first, then builds tags from item.header; each tag block below differs
     * only in its BranchTagType and the condition that adds it.
     */
    override fun bind(position: Int, item: BranchDetailListType) {
        super.bind(position, item)
        if (item is BranchDetailListType.Header) {
            with(binding.flexbox) {
                // When the flexbox already has at least one child, the whole bind stops here, so
                // the tags come only from the first Header bound to this view; a later bind with a
                // different header adds nothing and removes nothing.
                if (childCount > 0) return
                with(item) {
                    // hasOffer is nullable here; null and false both skip the offer tag.
                    if (header.hasOffer == true) {
                        addView(
                            BranchTagView(binding.root.context).apply {
                                branchTagType = BranchTagType.OFFER
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // setMargins takes left, top, right and bottom in pixels, so
                                    // 8.dpToPx() puts 8 dp above and to the right of the tag and
                                    // nothing on its left or bottom.
                                    setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                }
                            }
                        )
                    }
                    // The three earnBurnTagType checks compare against different enum constants,
                    // so at most one of EARN, SPEND or EARN_SPEND is added; any other value adds
                    // none of them.
                    if (header.earnBurnTagType == KDPMerchantEarnBurnType.earn) {
                        addView(
                            BranchTagView(binding.root.context).apply {
                                branchTagType = BranchTagType.EARN
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                }
                            }
                        )
                    }
                    if (header.earnBurnTagType == KDPMerchantEarnBurnType.burn) {
                        addView(
                            BranchTagView(binding.root.context).apply {
                                branchTagType = BranchTagType.SPEND
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                }
                            }
                        )
                    }
                    // earn_burn gives one combined EARN_SPEND tag rather than both an EARN and a
                    // SPEND tag.
                    if (header.earnBurnTagType == KDPMerchantEarnBurnType.earn_burn) {
                        addView(
                            BranchTagView(binding.root.context).apply {
                                branchTagType = BranchTagType.EARN_SPEND
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                }
                            }
                        )
                    }
                    // Adds one tag per value returned by getInstantEarnTags, in list order, after
                    // the offer and earn or spend tags; returned values that none of the branches
                    // below match fall into else and add nothing.
                    header.getInstantEarnTags(visaEnabled, masterEnabled, octopusEnabled).forEach {
                        when (it) {
                            KDPFormattedBranchDetail.Header.InstantEarnTag.Visa -> {
                                addView(
                                    BranchTagView(binding.root.context).apply {
                                        branchTagType = BranchTagType.VISA
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                        }
                                    }
                                )
                            }
                            KDPFormattedBranchDetail.Header.InstantEarnTag.Master -> {
                                addView(
                                    BranchTagView(binding.root.context).apply {
                                        branchTagType = BranchTagType.MASTERCARD
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                        }
                                    }
                                )
                            }
                            KDPFormattedBranchDetail.Header.InstantEarnTag.VisaAndMaster -> {
                                addView(
                                    BranchTagView(binding.root.context).apply {
                                        branchTagType = BranchTagType.VISA_MASTERCARD
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                        }
                                    }
                                )
                            }
                            KDPFormattedBranchDetail.Header.InstantEarnTag.Octopus -> {
                                addView(
                                    BranchTagView(binding.root.context).apply {
                                        branchTagType = BranchTagType.OCTOPUS
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                        }
                                    }
                                )
                            }
                            // LinkedCardInstantEarn maps to the single INSTANT_EARN_ALL tag rather
                            // than to separate card tags.
                            KDPFormattedBranchDetail.Header.InstantEarnTag.LinkedCardInstantEarn -> {
                                addView(
                                    BranchTagView(binding.root.context).apply {
                                        branchTagType = BranchTagType.INSTANT_EARN_ALL
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                        }
                                    }
                                )
                            }
                            else -> {}
                        }
                    }
                    // The top-up tag needs both this header flag and
                    // KdpMerchantOfferConstants.octopusEnabled() to be true; if either is false,
                    // no tag is added.
                    if (header.displayOctopusTopUpOffer) {
                        if (KdpMerchantOfferConstants.octopusEnabled()) {
                            addView(
                                BranchTagView(binding.root.context).apply {
                                    branchTagType = BranchTagType.OCTOPUS_TOP_UP_OFFER
                                    layoutParams = ConstraintLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                    }
                                }
                            )
                        }
                    }
                    // When shown, the point conversion tag is added after every other tag.
                    if (header.showPointConversionTag) {
                        addView(
                            BranchTagView(binding.root.context).apply {
                                branchTagType = BranchTagType.POINT
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(0, 8.dpToPx(), 8.dpToPx(), 0)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
