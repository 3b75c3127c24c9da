package com.valmera.projectsea.k11_coupon.detail

import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.k11_coupon.K11CouponActivity
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.utils.safeFormat

internal suspend fun collectDefault4Item(
    _context: kotlinx.coroutines.CoroutineScope,
    it: nwd.kdp.shared.network.ResultState<*>,
    fragment: CouponDetailsDialogFragment,
) {
    // States other than Success and Error fall through both branches and do nothing.
    if (it is ResultState.Success<*>) {
        @Suppress("UNUSED_VARIABLE")
        val result = it.data as BaseOneAppResponse
        // A null error marks success. The dialog closes before the snackbar, which is skipped
        // unless the host is a K11CouponActivity.
        fragment.trackCouponEvent(null)
        fragment.closeDialog()
        // Redeem success message depends on the coupon type; anything unmatched uses the POS message
        (fragment.activity as? K11CouponActivity)?.showTopSnackBar(message = when (fragment.couponModel.type) {
            CouponDetailModel.CouponType.PIN -> "v5_k11_coupon_list_pin_coupon_redeem_success_msg".getAppString()
            CouponDetailModel.CouponType.NK_PLUS_1 -> {
                // If no coupon is selected, null goes to safeFormat in place of formattedKDollar.
                val couponModel = fragment.viewModel.selectedCoupon.value
                "v5_k11_coupon_list_kdollar_code_coupon_redeem_success_msg".getAppString().safeFormat(couponModel?.formattedKDollar)
            }
            CouponDetailModel.CouponType.NK_PLUS_2 -> "v5_k11_coupon_list_promotion_link_coupon_redeem_success_msg".getAppString()
            CouponDetailModel.CouponType.NK_PLUS_3_1 -> "v5_k11_coupon_list_promotion_link_coupon_redeem_success_msg".getAppString()
            CouponDetailModel.CouponType.NK_PLUS_3_2 -> "v5_k11_coupon_list_promotion_code_coupon_redeem_success_msg".getAppString()
            CouponDetailModel.CouponType.NK_PLUS_4 -> "v5_k11_coupon_list_static_code_coupon_redeem_success_msg".getAppString()
            CouponDetailModel.CouponType.NK_PLUS_5 -> {
                val couponModel = fragment.viewModel.selectedCoupon.value
                "v5_k11_coupon_list_bday_reward_redeem_success_msg".getAppString().safeFormat(couponModel?.formattedKDollar)
            }
            else -> "v5_k11_coupon_list_pos_coupon_redeem_success_msg".getAppString()
        })
    }
    if (it is ResultState.Error<*>) {
        // The error must be a KDPError or the cast throws. It is tracked before the general error
        // dialog shows.
        val error = it.error as KDPError
        fragment.trackCouponEvent(error)
        fragment.appDialogManager.showGeneralError(fragment.requireContext())
    }
}
