/*
 * Feeds a ViewPager2 with one coupon details content page per entry in couponList. Each page is
 * built from its own coupon and the type shared by every page.
 */
package com.valmera.projectsea.al_coupon.detail.adater

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.al_coupon.detail.CouponDetailsContentFragment
import com.valmera.projectsea.al_coupon.detail.CouponDetailsContentFragmentBundle
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel

class CouponDetailsContentPagerAdapter(
    fragment: Fragment,
    private val couponList: List<CouponDetailModel>,
    val type: CouponDetailModel.CouponType?
) : FragmentStateAdapter(fragment) {

    /**
     * ViewPager2 asks for pages by position in 0 until getItemCount(), so couponList[position]
     * stays in range while the list is unchanged.
     */
    override fun createFragment(position: Int): Fragment {
        return CouponDetailsContentFragment.create(
            CouponDetailsContentFragmentBundle(
                model = couponList[position],
                type = type
            )
        )
    }

    /**
     * An empty list gives zero pages, and createFragment is then never called.
     */
    override fun getItemCount(): Int {
        return couponList.size
    }
}
