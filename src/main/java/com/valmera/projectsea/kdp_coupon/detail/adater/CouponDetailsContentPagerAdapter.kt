/*
 * Feeds ViewPager2 one content fragment per coupon in the list, each built from that coupon plus
 * the coupon type shared by the whole adapter. FragmentStateAdapter creates pages lazily by
 * position and may destroy and recreate them, so each page depends only on its bundle.
 */
package com.valmera.projectsea.kdp_coupon.detail.adater

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel
import com.valmera.projectsea.kdp_coupon.detail.CouponDetailsContentFragment
import com.valmera.projectsea.kdp_coupon.detail.CouponDetailsContentFragmentBundle

class CouponDetailsContentPagerAdapter(
    fragment: Fragment,
    private val couponList: List<CouponDetailModel>,
    val type: CouponDetailModel.CouponType?,
) : FragmentStateAdapter(fragment) {

    /**
     * position runs from 0 to couponList.size - 1, the range that getItemCount reports.
     */
    override fun createFragment(position: Int): Fragment {
        return CouponDetailsContentFragment.create(
            CouponDetailsContentFragmentBundle(
                model = couponList[position],
                type = type
            )
        )
    }

    override fun getItemCount(): Int = couponList.size
}
