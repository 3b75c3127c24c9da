/*
 * Shows a small tag whose text and colours follow a BranchTagType. Assigning branchTagType writes
 * the type's text into tvTag and then restyles the container tint, text colour and imgKdollar
 * visibility. The binding inflates lazily; init touches it outside edit mode so the layout is
 * attached at construction, while the layout editor gets a plain inflate of the same layout
 * instead.
 */
package nwg.kdp.branch.details.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.show
import nwg.kdp.merchant.R
import nwg.kdp.merchant.databinding.ViewBranchTagBinding

class BranchTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) :
    ConstraintLayout(context, attrs, def) {
    private val binding by lazy {
        ViewBranchTagBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // In edit mode the generated binding is never created, so any later use of branchTagType
        // there would inflate it a second time.
        if (this.isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_branch_tag, this, true)
        } else {
            binding
        }

    }

    var branchTagType: BranchTagType? = null
        set(value) {
            field = value
            // Assigning null clears the stored field but leaves the previous text and colours on
            // screen.
            if (value == null) return
            binding.tvTag.text = field?.text()
            setupView(value)
        }

    private fun setupView(branchTagType: BranchTagType) {
        with(binding) {
            // Reset first so every type starts hidden and only the SPEND, EARN_SPEND and EARN
            // branch turns it back on.
            imgKdollar.gone()
            when (branchTagType) {
                BranchTagType.OFFER -> {
                    container.backgroundTintList =
                        ColorStateList.valueOf(getResColor(nwg.kdp.base.R.color.kdp_orange))
                    tvTag.setTextColor(getResColor(nwg.kdp.base.R.color.new_white_100))

                }

                BranchTagType.SPEND, BranchTagType.EARN_SPEND, BranchTagType.EARN -> {
                    imgKdollar.show()
                    container.backgroundTintList =
                        ColorStateList.valueOf(getResColor(nwg.kdp.base.R.color.kdp_light_3))
                    tvTag.setTextColor(getResColor(nwg.kdp.base.R.color.kdp_gold_3))
                }

                else -> {
                    // Any other type gets the same light background and gold text as the
                    // spend/earn group, only without imgKdollar.
                    container.backgroundTintList =
                        ColorStateList.valueOf(getResColor(nwg.kdp.base.R.color.kdp_light_3))
                    tvTag.setTextColor(getResColor(nwg.kdp.base.R.color.kdp_gold_3))
                }
            }
        }
    }


}
