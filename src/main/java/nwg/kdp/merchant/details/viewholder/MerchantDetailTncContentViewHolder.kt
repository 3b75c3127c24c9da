/*
 * Renders a terms item's text as styled HTML in a WebView, using the same template and black font
 * configuration as the description row. It loads the markup directly with loadDataWithBaseURL.
 */
package nwg.kdp.merchant.details.viewholder

import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.R
import nwg.kdp.base.ui.webview.configure
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.merchant.databinding.ItemMerchantDetailTncContentBinding
import nwg.kdp.merchant.details.model.MerchantDetailListType

class MerchantDetailTncContentViewHolder(override val binding: ItemMerchantDetailTncContentBinding) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
        // Other item types leave the WebView showing its previous content.
        when (item) {
            is MerchantDetailListType.TncContent -> {
                binding.wv.apply {
                    // Runs before the load on every bind, so a recycled WebView is set up again
                    // before new terms arrive.
                    configure()
                    // A null base URL makes the page load as about:blank, so relative references
                    // in the terms have nothing to resolve against. The text/html type and utf-8
                    // encoding are stated explicitly, and the null history URL leaves the history
                    // entry at its default.
                    loadDataWithBaseURL(
                        null,
                        HtmlTemplateBuilder.formattedHtmlString(
                            item.tnc,
                            kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                                fontColor = getResColorHexString(R.color.common_black_100)
                            )
                        ),
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
            else -> {}
        }
    }
}
