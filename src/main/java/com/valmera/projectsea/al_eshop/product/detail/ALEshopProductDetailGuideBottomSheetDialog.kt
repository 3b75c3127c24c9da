/*
 * Shows a product size-guide bottom sheet whose text and image come from the navigation arguments,
 * then sizes its layout by which of the two are present. The sheet opens fully expanded, and its
 * peek height is a fixed share of the screen height. A screen_view analytics event is logged on
 * every resume, not only on first display. The close button pops the navigation back stack.
 */
package com.valmera.projectsea.al_eshop.product.detail

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.common.util.goneOrText
import com.valmera.projectsea.al_eshop.common.util.px
import com.valmera.projectsea.al_eshop.common.util.showOrHide
import com.valmera.projectsea.al_eshop.common.util.updateMargin
import com.valmera.projectsea.al_eshop.databinding.AlEshopStoreProductDetailSizeGuideDialogBinding
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.loadImage

class ALEshopProductDetailGuideBottomSheetDialog : BaseBottomFragment<AlEshopStoreProductDetailSizeGuideDialogBinding>() {
    override val layout: Int = R.layout.al_eshop_store_product_detail_size_guide_dialog

    /**
     * When a context is attached, the height is the screen height times 0.0591133, so a 2000
     * screen height gives about 118.2. Without a context it falls back to 48.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let {
            GlobalOneAppData.getOneAppScreenHeight(it) * 0.0591133f
        } ?: kotlin.run { 48f }
    }

    /**
     * With skipCollapsed set, a downward drag that hides the sheet goes straight to hidden instead
     * of resting at the collapsed height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    private val args: ALEshopProductDetailGuideBottomSheetDialogArgs by navArgs()
    private fun logScreenView() {
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_category_pageid", "al-eshop".lowercase())
            putParamString("screen_location", AppStyle.AL.screenLocation)
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putParamString("screen_name", "al-eshop-product-sizeguide".lowercase())
        }
    }

    /**
     * Logging here rather than in onViewCreated records the screen again each time the user comes
     * back to it.
     */
    override fun onResume() {
        super.onResume()
        logScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content: String? = args.alEShopSizeGuideBundle.guideContent
        val imageUrl: String? = args.alEShopSizeGuideBundle.imageUrl

        binding.apply {
            storeProductDetailSizeGuideDialogContentTextView.goneOrText(content)
            storeProductDetailSizeGuideDialogImageView.loadImage(imageUrl = imageUrl)
            // The image is shown only for a non-blank URL, while the branches below test only for
            // null.
            storeProductDetailSizeGuideDialogImageView.showOrHide(!imageUrl.isNullOrBlank())

            // Both values present gives a 700 minimum height. Content without an image gives 350,
            // with the image gone and no top margin on the text. Every case without content gives
            // 450 and trims the image's bottom and right margins. An empty or blank URL with
            // content still takes the 700 branch, although the image was hidden above.
            if (content != null && imageUrl != null) {
                storeProductDetailSizeGuideDialogLayout.minHeight = 700f.px(binding.root.context)
            } else if (content != null && imageUrl == null) {
                storeProductDetailSizeGuideDialogImageView.visibility = View.GONE
                storeProductDetailSizeGuideDialogLayout.minHeight = 350f.px(binding.root.context)
                storeProductDetailSizeGuideDialogContentTextView.updateMargin(top = 0f)
            } else {
                storeProductDetailSizeGuideDialogLayout.minHeight = 450f.px(binding.root.context)
                storeProductDetailSizeGuideDialogImageView.updateMargin(bottom = 0f, right = 0f)
            }

            storeProductDetailSizeGuideDialogCloseButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
