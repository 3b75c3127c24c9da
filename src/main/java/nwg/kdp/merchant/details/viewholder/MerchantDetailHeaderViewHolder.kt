/*
 * Binds the header row of the merchant detail page. It loads the banner image with a merchant
 * placeholder and sets a proposition tag from the header's earn/burn type. Each of the three known
 * types picks its own app string key and shows the tag, and any other value hides it.
 */
package nwg.kdp.merchant.details.viewholder

import com.valmera.projectsea.base.utils.getAppString
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.common.PlaceHolder
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.utils.hide
import nwg.kdp.base.utils.show
import nwg.kdp.merchant.databinding.ItemMerchantDetailHeaderBinding
import nwg.kdp.merchant.details.model.MerchantDetailListType

internal class MerchantDetailHeaderViewHolder(
    override val binding: ItemMerchantDetailHeaderBinding,
) : BaseViewHolder<MerchantDetailListType>(binding) {

    override fun bind(
        position: Int,
        item: MerchantDetailListType
    ) {
        super.bind(position, item)
        if (item is MerchantDetailListType.Header) {
            with(binding) {
                // The scale type is set on every bind, before loading, so the banner is always
                // center-cropped whatever scale type the view held before.
                imgBackground.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                imgBackground.loadImage(
                    data = item.header.bannerImage,
                    placeHolderImage = PlaceHolder.MERCHANT,
                )

                when (item.header.earnBurnTagType) {
                    KDPMerchantEarnBurnType.earn -> {
                        tvPropositionTag.setText("v5_merchant_brand_detail_earn_tag".getAppString())
                        tvPropositionTag.show()
                    }

                    KDPMerchantEarnBurnType.burn -> {
                        tvPropositionTag.setText("v5_merchant_brand_detail_spend_tag".getAppString())
                        tvPropositionTag.show()
                    }

                    KDPMerchantEarnBurnType.earn_burn -> {
                        tvPropositionTag.setText("v5_merchant_brand_detail_earn_and_spend_tag".getAppString())
                        tvPropositionTag.show()
                    }

                    else -> {
                        // Hiding here matters because holders are recycled, and without it a tag
                        // shown for an earlier header would stay visible.
                        tvPropositionTag.hide()
                    }
                }
            }
        }
    }
}
