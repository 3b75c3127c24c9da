/*
 * Shows a branch's HTML description in a WebView. On bind of an InfoDesc item it configures the
 * WebView, wraps item.desc in an HTML template styled with the regular font config and black text,
 * and loads the result as inline UTF-8 HTML.
 */
package nwg.kdp.branch.details.viewholder

import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.R
import nwg.kdp.base.ui.webview.configure
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.merchant.databinding.ItemBranchDetailInfoDescBinding

class BranchDetailInfoDescViewHolder(override val binding: ItemBranchDetailInfoDescBinding) : BaseViewHolder<BranchDetailListType>(binding) {
    override fun bind(position: Int, item: BranchDetailListType) {
        super.bind(position, item)
        if (item is BranchDetailListType.InfoDesc) {
            with(binding.wv) {
                configure()
                // With a null base URL the page loads as about:blank. The font config passed in is
                // a copy of the shared one with only fontColor replaced.
                loadDataWithBaseURL(
                    null,
                    HtmlTemplateBuilder.formattedHtmlString(
                        item.desc,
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
    }
}
