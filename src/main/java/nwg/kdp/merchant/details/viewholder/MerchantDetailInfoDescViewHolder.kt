/*
 * Shows a merchant description as styled HTML in a WebView. On bind, the item's text is wrapped in
 * an HTML template. The template uses the regular font configuration, recoloured to the common
 * black, and the result goes to the WebView's content loader.
 */
package nwg.kdp.merchant.details.viewholder

import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.R
import nwg.kdp.base.ui.webview.configure
import nwg.kdp.base.ui.webview.loadHtmlContent
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.merchant.databinding.ItemMerchantDetailInfoDescBinding
import nwg.kdp.merchant.details.model.MerchantDetailListType

class MerchantDetailInfoDescViewHolder(override val binding: ItemMerchantDetailInfoDescBinding) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
        // Any other item type leaves the WebView as it is, so it keeps whatever an earlier bind
        // loaded.
        when (item) {
            is MerchantDetailListType.InfoDesc -> {
                binding.wv.apply {
                    // Runs on every bind, before the load, so the WebView is set up before each
                    // new page.
                    configure()
                    // copy returns a changed instance with only the font colour replaced, so the
                    // stored font configuration itself is not altered.
                    loadHtmlContent(
                        HtmlTemplateBuilder.formattedHtmlString(
                            item.desc,
                            kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                                fontColor = getResColorHexString(R.color.common_black_100)
                            )
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
