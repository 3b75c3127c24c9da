/*
 * Displays one store product card. The init block inflates the item layout into this LinearLayout
 * and caches its child views, and set sizes the card and fills it from a view model. Sizing runs
 * on every call, but content, visibility and click handling change only when a view model is
 * given, so a null model leaves whatever the card showed before. Tapping the card records the
 * product's campaign id and opens the product detail page.
 */
package com.valmera.projectsea.core.store

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.store.campaign.StoreCampaignDataHolder
import org.koin.java.KoinJavaComponent

class StoreProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    val topLayout: RelativeLayout
    val imageLayout: CardView
    val productImage: ImageView
    val outOfStockLayout: FrameLayout
    val outOfStockView: TextView
    val tagBackground: FrameLayout
    val tagView: TextView
    val tagTriangleLayout: View
    val tagTriangleView: ImageView
    val productNameView: TextView
    val shopNameView: TextView
    val productPriceView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.store_product_item, this)

        topLayout = findViewById(R.id.storeProductItemTopLayout)
        imageLayout = findViewById(R.id.storeProductItemImageLayout)
        productImage = findViewById(R.id.storeProductItemImageView)
        outOfStockLayout = findViewById(R.id.storeProductItemOutOfStockLayout)
        outOfStockView = findViewById(R.id.storeProductItemOutOfStockView)
        tagBackground = findViewById(R.id.storeProductItemTagBgView)
        tagView = findViewById(R.id.storeProductItemTagView)
        tagTriangleLayout = findViewById(R.id.storeProductItemTagTriangleLayout)
        tagTriangleView = findViewById(R.id.storeProductItemTagTriangleView)
        productNameView = findViewById(R.id.storeProductItemProductNameView)
        shopNameView = findViewById(R.id.storeProductItemShopNameView)
        productPriceView = findViewById(R.id.storeProductItemProductPriceView)

        outOfStockView.text = ResUtil.getString("v3_k11_store_common_product_item_lbl_out_of_stock")
    }

    fun set(viewModel: StoreProductItemViewModel?, productImageWidth: Int, isDisableOnClick: Boolean = false) {
        val productImageDefaultWidth = LayoutUtil.dpToPx(160f)
        val productImageDefaultHeight = LayoutUtil.dpToPx(200f)
        // The image keeps the 160:200 width-to-height ratio of the default size. Multiplying
        // before dividing keeps the Int result to a single truncation. For example, if the
        // defaults convert to 320 and 400 px, a 480 px width gives 480 * 400 / 320 = 600 px.
        val productImageHeight = (productImageWidth * productImageDefaultHeight / productImageDefaultWidth)
        // The top layout is 8dp taller than the image; in the same example that is 600 + 16 = 616
        // px.
        val topLayoutHeight = productImageHeight + LayoutUtil.dpToPx(8f)

        topLayout.layoutParams.height = topLayoutHeight
        imageLayout.layoutParams.height = productImageHeight

        // Tag text width is capped at the image width less 18dp.
        tagView.maxWidth = productImageWidth - LayoutUtil.dpToPx(18f)

        viewModel?.let {
            productImage.loadImage(it.imageUrl)

            if (it.isOutOfStock) {
                outOfStockLayout.visibility = View.VISIBLE
            } else {
                outOfStockLayout.visibility = View.GONE
            }

            if (it.tag.isNullOrBlank()) {
                // INVISIBLE keeps the tag's space in the layout, whereas the out-of-stock overlay
                // above is removed with GONE.
                tagBackground.visibility = View.INVISIBLE
                tagTriangleLayout.visibility = View.INVISIBLE
            } else {
                tagBackground.visibility = View.VISIBLE
                tagTriangleLayout.visibility = View.VISIBLE

                // Without a tag color, the previous background and tint stay in place. A given
                // color must be in a form Color.parseColor accepts, such as #RRGGBB, or it throws
                // IllegalArgumentException.
                if (!it.tagColor.isNullOrBlank()) {
                    tagView.setBackgroundColor(Color.parseColor(it.tagColor))
                    tagTriangleView.setColorFilter(Color.parseColor(it.tagColor))
                }

                tagView.text = it.tag
            }

            productNameView.text = it.name
            shopNameView.text = it.shopName
            productPriceView.text = it.price

            if (!isDisableOnClick) {
                shopNameView.onSingleClick {}

                onSingleClick {
                    // go to details page
                    StoreCampaignDataHolder.campaignIdMap.put(it.id, it.campaignId)
                    AppFlowController.openPage(context as Activity, Constants.PAGE_CODE_STORE_PRODUCT_DETAIL, it.id.toString(), null)
                }
            }
        }
    }
}
