/*
 * Activity shown as a size-guide dialog: it reads optional text and an image URL from intent
 * extras, hides whichever is absent, then chooses the layout's minimum height and margins by which
 * of the two were passed. The close button finishes with a fade transition, while back presses are
 * swallowed.
 */
package com.valmera.projectsea.core.store.product.detail

import android.os.Bundle
import android.view.View
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreProductDetailSizeGuideDialogBinding

class StoreProductDetailSizeGuideDialog : BaseAppCompatActivity() {
    /**
     * Intent extra keys read in onCreate; both values may be missing, giving null.
     */
    companion object {
        const val EXTRA_KEY_IMAGE_URL = "dialog_image"
        const val EXTRA_KEY_CONTENT = "dialog_content"
    }

    private lateinit var binding: StoreProductDetailSizeGuideDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoreProductDetailSizeGuideDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.storeProductDetailSizeGuideDialogSizeGuideLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_size_guide")

        // Either extra is null when the caller did not put it into the intent.
        val dialogContent = intent.getStringExtra(EXTRA_KEY_CONTENT)
        val dialogImage = intent.getStringExtra(EXTRA_KEY_IMAGE_URL)

        // Text view is handed to goneOrText with possibly null content.
        binding.storeProductDetailSizeGuideDialogContentTextView.goneOrText(dialogContent)

        binding.storeProductDetailSizeGuideDialogImageView.apply {
            loadImage(dialogImage)
            // Image view is hidden when the URL is null or blank, after loadImage has already been
            // called.
            showOrHide(!dialogImage.isNullOrBlank())
        }

        when {
            // 文字と画像が両方ある場合
            dialogContent != null && dialogImage != null -> {
                binding.storeProductDetailSizeGuideDialogLayout.minHeight = 550f.px()
            }
            // 文字だけの場合
            dialogContent != null && dialogImage == null -> {
                // Forced gone here in addition to the earlier visibility check.
                binding.storeProductDetailSizeGuideDialogImageView.visibility = View.GONE
                binding.storeProductDetailSizeGuideDialogLayout.minHeight = 350f.px()
                binding.storeProductDetailSizeGuideDialogContentTextView.updateMargin(0f)
            }
            // 文字がない場合
            else -> {
                binding.storeProductDetailSizeGuideDialogLayout.minHeight = 450f.px()
                binding.storeProductDetailSizeGuideDialogImageView.updateMargin(null, 0f, null, 0f)
            }
        }

        binding.storeProductDetailSizeGuideDialogCloseButton.onSingleClick {
            finish()
            // Fade animation is applied right after finish so closing fades instead of using the
            // default transition.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Super is not called, so the system back action does not close this screen.
     */
    override fun onBackPressed() { /* Do Nothing */ }
}
