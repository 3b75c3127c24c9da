/*
 * Renders one profile row through a data-binding layout inflated into this frame. Assigning model
 * copies its texts into the views and rewires the verify and edit clicks from that model's
 * lambdas. enable and themeModel forward straight to binding variables, and the init block gives
 * enable and needVerify their starting values.
 */
package com.valmera.projectsea.base.ui.editprofileitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.base.databinding.ViewOneappEditProfileItemBinding
import com.valmera.projectsea.base.utils.onSingleClick

class OneAppEditProfileItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOneappEditProfileItemBinding =
        ViewOneappEditProfileItemBinding.inflate(LayoutInflater.from(context), this, true)

    var model: OneAppEditProfileItemDisplayModel? = null
        set(value) {
            // A null model leaves the screen untouched; only the field clears.
            value?.apply {
                // Null title, content or description keep the view's previous text.
                title?.let { binding.tvTopic.text = it }
                content?.let { binding.tvContent.text = it }
                contentDescription?.let { binding.tvContent.contentDescription = it }
                // Null verifyStatus leaves the previous badge state and click handler.
                verifyStatus?.let {
                    binding.status = verifyStatus
                    // Only Unverified makes the badge clickable; any other status drops the
                    // listener and clickability.
                    if (verifyStatus is VerifyStatus.Unverified) {
                        binding.clVerified.onSingleClick {
                            onVerifyClick()
                        }
                    } else {
                        binding.clVerified.setOnClickListener(null)
                        binding.clVerified.isClickable = false
                    }
                }
                // The edit handler calls the lambda of the model assigned here; non-EDIT types
                // detach it.
                if (type == OneAppEditProfileItemType.EDIT) {
                    binding.tvEdit.onSingleClick {
                        onEditClick()
                    }
                } else {
                    binding.tvEdit.setOnClickListener(null)
                    binding.tvEdit.isClickable = false
                }
                binding.needVerify = needVerify
                binding.model = this
            }
            field = value
        }

    var enable: Boolean = true
        set(value) {
            field = value
            binding.enable = value
        }

    var themeModel: OneAppEditProfileItemThemeModel? = null
        set(value) {
            field = value
            value?.let { theme ->
                binding.themeModel = theme
            }
        }

    init {
        binding.enable = true
        binding.needVerify = false
        initViews()
    }

    private fun initViews() {

    }

}
