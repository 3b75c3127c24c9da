/*
 * Feeds a ViewPager2 one page per QR code item. Each page is a content fragment built from that
 * page's item plus the tab list and entry point that every page shares.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content.OneAppQRCodeSwitcherContentBundle
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content.OneAppQRCodeSwitcherContentFragment
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherItem
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherTabItem

class KDPQRCodeSwitcherPagerAdapter(
    fragment: Fragment,
    val qrCodeList: List<KDPQRCodeSwitcherItem>,
    val tabList: List<KDPQRCodeSwitcherTabItem>,
    val entryPoint: OneAppQRCodeEntryPoint,
) : FragmentStateAdapter(fragment) {
    /**
     * The page count equals the size of qrCodeList, so an empty list shows no pages and
     * createFragment is never called.
     */
    override fun getItemCount(): Int = qrCodeList.size

    override fun createFragment(position: Int): Fragment {
        // Position indexes straight into qrCodeList, so position 2 gets qrCodeList[2]. The adapter
        // may call this again whenever a page is rebuilt.
        return OneAppQRCodeSwitcherContentFragment.create(
            OneAppQRCodeSwitcherContentBundle(
                kdpQRCodeSwitcherItem = qrCodeList[position],
                tabList = tabList,
                entryPoint = entryPoint
            )
        )
    }
}
