package com.valmera.projectsea.k11_coupon.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.k11_coupon.K11CouponActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment

suspend inline fun BaseFragment.observeCouponActions(
    minimumState: Lifecycle.State,
    flow: Flow<K11FormattedCouponDetailsModel.PollingCheckAction>,
    couponFragment: CouponDetailsDialogFragment,
) {
    // This suspends until the view lifecycle is destroyed, so the caller's coroutine stays busy
    // here.
    viewLifecycleOwner.repeatOnLifecycle(minimumState) {
        flow.collectLatest { action ->
            when (action) {
                K11FormattedCouponDetailsModel.PollingCheckAction.KeepPolling -> {
                    couponFragment.viewModel.couponDetailPollingInterval
                }

                K11FormattedCouponDetailsModel.PollingCheckAction.RedeemAsUsed -> {
                    couponFragment.trackCouponEvent(null)
                    couponFragment.closeDialog()
                    (couponFragment.activity as? K11CouponActivity)
                        ?.showTopSnackBar(
                            message = getAppString("v5_k11_coupon_list_pos_coupon_redeem_success_msg")
                        )
                }

                K11FormattedCouponDetailsModel.PollingCheckAction.RedeemAsExpired -> {
                    // The countdown is stopped before popping, so it does not keep running for a
                    // screen that is leaving.
                    couponFragment.cancelTimer()
                    couponFragment.findNavController().popBackStack()
                }

                else -> {

                }
            }
        }
    }
}
