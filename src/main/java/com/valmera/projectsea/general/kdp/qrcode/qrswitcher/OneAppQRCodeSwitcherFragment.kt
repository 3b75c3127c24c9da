/*
 * Shows QR code pages in a horizontal pager inside its host activity and keeps a tab list in step
 * with the page on screen. The fragment is built through create, which stores a parcelable bundle
 * under one key. That bundle is read back lazily and passed to the Koin view model as its
 * parameter. The view model's item-and-tab pair builds the pager, and its tab selection scrolls
 * the pager. Each page change is reported back to the view model and logged as an analytics view
 * once the fragment has resumed.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.viewpager.ScaleInTransformer
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentOneAppQrCodeSwitcherBinding
import com.valmera.projectsea.general.kdp.qrcode.KDPQRCodeActivity
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.adapter.KDPQRCodeSwitcherPagerAdapter
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherItem
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherTabItem
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.viewmodel.KDPQRCodeSwitcherViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneAppQRCodeSwitcherFragment : BaseFragment<FragmentOneAppQrCodeSwitcherBinding>() {

    companion object {

        private const val BUNDLE_QR_CODE = "bundle_qrcode"

        fun create(bundle: OneAppQRCodeSwitcherBundle): OneAppQRCodeSwitcherFragment {
            return OneAppQRCodeSwitcherFragment().apply {
                arguments = bundleOf(
                    BUNDLE_QR_CODE to bundle
                )
            }
        }

        /**
         * Throws when the arguments are null or lack the parcel, so a fragment not built through
         * create fails the first time bundle is read.
         */
        fun toBundle(bundle: Bundle?): OneAppQRCodeSwitcherBundle =
            bundle?.getParcelable<OneAppQRCodeSwitcherBundle>(BUNDLE_QR_CODE)
                ?: throw Exception("Missing Argument")
    }

    /**
     * Lazy, so the arguments are read only on first use, which is when the view model is created.
     */
    private val bundle: OneAppQRCodeSwitcherBundle by lazy { toBundle(arguments) }
    private val viewModel: KDPQRCodeSwitcherViewModel by viewModel { parametersOf(bundle) }
    /**
     * Stays false until the end of the first onResume, so logQRCodeView drops any page-selected
     * calls that arrive before then.
     */
    private var resumed = false

    override fun layout(): Int {
        return R.layout.fragment_one_app_qr_code_switcher
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            // Both the outer area and the close icon finish the whole activity, not just this
            // fragment.
            vClickArea.onSingleClick { requireActivity().finish() }
            ivClose.onSingleClick { requireActivity().finish() }
        }
    }

    override fun observe() {
        super.observe()

        // Each emission installs a new adapter built from the item list and the tab list.
        viewModel.getQRCodeItemList.observe(viewLifecycleOwner) {
            setupViewPager(binding, it)
        }

        viewModel.onTabSelectItem.observe(viewLifecycleOwner) {
            scrollToItem(it)
        }
    }

    private fun scrollToItem(selectedQRSwitcherItem: KDPQRCodeSwitcherItem) {
        // Finds the page by equality in the current item list. The -1 fallback covers both a
        // missing list and an item that is not found, and either case leaves the page unchanged.
        // For example, the third item sets currentItem to 2.
        val indexItem =
            viewModel.getQRCodeItemList.value?.first?.indexOf(selectedQRSwitcherItem) ?: -1
        if (indexItem == -1) return
        binding.vp2.currentItem = indexItem
    }

    private fun setupViewPager(
        binding: FragmentOneAppQrCodeSwitcherBinding,
        pair: Pair<List<KDPQRCodeSwitcherItem>, List<KDPQRCodeSwitcherTabItem>>
    ) {
        binding.vp2.apply {
            adapter = KDPQRCodeSwitcherPagerAdapter(
                this@OneAppQRCodeSwitcherFragment,
                pair.first,
                pair.second,
                viewModel.bundle.displayQRCodeType
            )
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1

            registerOnPageChangeCallback(onPageChangeCallback)

            // The first child of ViewPager2 is its internal RecyclerView. A 32 dp side padding
            // with clipToPadding off lets the neighbouring pages show at the edges.
            val recyclerView = getChildAt(0) as RecyclerView
            val padding = dpToPx(32f, requireContext())
            recyclerView.setPadding(padding, 0, padding, 0)
            recyclerView.clipToPadding = false
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

            // Pages are scaled by ScaleInTransformer and spaced 16 dp apart by the margin
            // transformer.
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ScaleInTransformer())
            compositePageTransformer.addTransformer(
                MarginPageTransformer(
                    dpToPx(16f, requireContext())
                )
            )

            setPageTransformer(compositePageTransformer)
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            logQRCodeView(position)
            // getOrNull skips positions beyond the list, so no tab update is sent for them.
            viewModel.getQRCodeItemList.value?.first?.getOrNull(position)?.let {
                viewModel.updateTabSelected(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback when the view is destroyed, so the pager stops calling into the
        // fragment.
        binding.vp2.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    private fun logQRCodeView(position: Int?) {
        if (!resumed) return

        val list = viewModel.getQRCodeItemList.value
        // Falls back to the first item's type when the current page has none
        val selectedType = list?.first?.getOrNull(position ?: 0)?.oneAppQRCodeSelectedType
            ?: list?.first?.firstOrNull()?.oneAppQRCodeSelectedType

        // Combines the page's selected type with the bundle's display type. A null result logs a
        // null membership type.
        val firebaseMemberType = KDPQRCodeActivity.getFirebaseQRCodeMemberType(
            selectedType,
            viewModel.bundle.displayQRCodeType
        )
        analyticsTracker.logEvent("membership_qr_code_view") {
            putString(
                "screen_location",
                "General"
            )
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putString(
                "qr_code_membership_type",
                firebaseMemberType?.keyLogValue
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the flag is still false, so this logs nothing; later resumes log
        // the page currently shown.
        logQRCodeView(binding.vp2.currentItem)
        // Set after the log call, so the first resume itself is not logged.
        resumed = true
    }
}
