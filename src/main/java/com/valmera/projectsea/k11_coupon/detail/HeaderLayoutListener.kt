package com.valmera.projectsea.k11_coupon.detail

import android.content.res.ColorStateList
import android.view.View
import nwg.kdp.base.R
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.tint

class HeaderLayoutListener(
    private val fragment: CouponDetailsDialogFragment,
    private val header: View
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this one-shot: the header height comes from the first layout
        // only, and later relayouts never register another scroll observer.
        view.removeOnLayoutChangeListener(this)

        fragment.observeScrollPass(
            scrollView = fragment.binding.nsv,
            startScrollY = header.height,
            onScrolled = { passed ->
                if (passed) {
                    fragment.binding.ivImageClose.tint(R.color.common_neutral_5)
                    fragment.binding.tvTitle.setTextColor(getResColor(R.color.common_black_100))

                    // A null tint list shows the background drawable's own colour.
                    fragment.binding.bgDialogHeader.backgroundTintList = null
                } else {
                    fragment.binding.ivImageClose.tint(R.color.common_white_100)
                    fragment.binding.tvTitle.setTextColor(getResColor(R.color.common_white_100))

                    fragment.binding.bgDialogHeader.backgroundTintList =
                        ColorStateList.valueOf(getResColor(R.color.k11_gold_4))
                }
            }
        )
    }

}
