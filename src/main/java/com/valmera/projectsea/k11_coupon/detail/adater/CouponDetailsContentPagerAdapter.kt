/*
 * Feeds a ViewPager2 one CouponDetailsContentFragment per coupon, building each page from the
 * coupon at that position plus one coupon type shared by all pages.
 */
package com.valmera.projectsea.k11_coupon.detail.adater

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel
import com.valmera.projectsea.k11_coupon.detail.CouponDetailsContentFragment
import com.valmera.projectsea.k11_coupon.detail.CouponDetailsContentFragmentBundle

class CouponDetailsContentPagerAdapter(
    fragment: Fragment,
    private val couponList: List<CouponDetailModel>,
    val type: CouponDetailModel.CouponType?,
) : FragmentStateAdapter(fragment) {

    /**
     * FragmentStateAdapter asks only for positions from 0 up to getItemCount minus 1, so
     * couponList is indexed in range. An empty list gives no pages.
     */
    override fun createFragment(position: Int): Fragment {
        return CouponDetailsContentFragment.create(
            CouponDetailsContentFragmentBundle(
                model = couponList[position],
                type = type
            )
        )
    }

    override fun getItemCount(): Int {
        return couponList.size
    }
}
