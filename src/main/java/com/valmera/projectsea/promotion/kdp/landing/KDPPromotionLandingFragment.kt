/*
 * Landing screen for KDP member promotions, with a paged banner carousel on top and tabbed content
 * pages below, both fed from KDPPromotionLandingViewModel. afterView binds the view model and a
 * loading model into the layout binding, then wires the banner pager and the tabs, and observe
 * pushes each banner list into the adapter. Banner taps and the action bar's second callback
 * navigate through KDPPromotionRoutine on the host activity. Both casts require the fragment to
 * sit inside a PromotionActivity. Back, from the action bar or the system, closes the activity
 * with the enter style stored in the activity view model's bundle.
 */
package com.valmera.projectsea.promotion.kdp.landing

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.promotion.PromotionActivity
import com.valmera.projectsea.promotion.PromotionRoutine
import com.valmera.projectsea.promotion.R
import com.valmera.projectsea.promotion.base.BasePromotionFragment
import com.valmera.projectsea.promotion.databinding.FragmentKdpPromotionLandingBinding
import com.valmera.projectsea.promotion.kdp.KDPPromotionRoutine
import com.valmera.projectsea.promotion.kdp.detail.KDPPromotionDetailBundle
import com.valmera.projectsea.promotion.kdp.landing.adapter.KDPPromotionLandingBannerAdapter
import com.valmera.projectsea.promotion.kdp.landing.adapter.KDPPromotionLandingContentAdapter
import com.valmera.projectsea.promotion.kdp.landing.viewModel.KDPPromotionLandingViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class KDPPromotionLandingFragment :
    BasePromotionFragment<FragmentKdpPromotionLandingBinding>() {

    companion object {
        fun create() = KDPPromotionLandingFragment()
    }

    /**
     * Resolved through Koin and scoped to this fragment, so it survives view recreation while the
     * fragment lives.
     */
    val viewModel: KDPPromotionLandingViewModel by viewModel()

    /**
     * Lazy and held by the fragment, so one adapter instance is reused across view recreations.
     * The pager's reference to it is dropped in onDestroyView.
     */
    private val bannerAdapter by lazy { KDPPromotionLandingBannerAdapter() }

    override fun layout(): Int = R.layout.fragment_kdp_promotion_landing

    /**
     * A getter, so a new model is built on every read. The back callback calls onBackClick, and
     * the second callback opens the KDP promotion list.
     */
    override val actionbarModel: OneAppActionBarDisplayModel get() {
        return OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            { onBackClick() },
            {
                with(KDPPromotionRoutine) {
                    (requireActivity() as PromotionActivity).goToKDPPromotionList()
                }
            },
            getAppString("v4_kdp_member_promo_home_header")
        )
    }

    override val actionbarThemeModel: OneAppActionBarThemeModel get() {
        return OneAppActionBarThemeModel(
            Style1.heading3,
            AssetFile.Image("K11oneapp_gen_back"),
            AssetFile.Image("K11oneapp_gen_search"),
            null,
            R.color.common_white_100,
            R.color.common_neutral_6
        )
    }

    override val screenCategoryPageId: String get() = "kdp-member-promo"

    override val screenLocation: String get() {
        return AppStyle.KDP.getScreenLocation()
    }

    override val screenName: String get() = "kdp-member-promo-home"

    override fun afterView() {
        super.afterView()
        // setupBanner and setupTabs are extensions on the binding, so they run inside this block
        // after the view model and loading model are set.
        with(binding) {
            setVm(viewModel)
            loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                AppStyle.KDP
            )
            setupBanner()
            setupTabs()
        }
    }

    private fun FragmentKdpPromotionLandingBinding.setupBanner() {
        vp2PromotionLandingBanner.apply {
            adapter = bannerAdapter
            // Keeps one neighbouring page on each side laid out. The 16dp side padding insets the
            // current page, and MarginPageTransformer adds an 8dp gap between pages.
            offscreenPageLimit = 1
            setPadding(dpToPx(16f, requireContext()), 0, dpToPx(16f, requireContext()), 0)
            val transformer = CompositePageTransformer()
            transformer.addTransformer(MarginPageTransformer(dpToPx(8f, requireContext())))
            setPageTransformer(transformer)
        }
        // The clicked position is looked up in the adapter's current list, and only the
        // promotion's id is passed on to the detail screen.
        bannerAdapter.setOnItemClickListener {
            val promotion = bannerAdapter.getItem(it.position)
            with(KDPPromotionRoutine) {
                (requireActivity() as PromotionActivity).goToKDPPromotionDetail(KDPPromotionDetailBundle(promotion.id))
            }
        }
    }

    private fun FragmentKdpPromotionLandingBinding.setupTabs() {
        tabThemeModel = OneAppBasicTabsThemeModel.getTheme(AppStyle.KDP)
        // The same tabList feeds both the page adapter and the tab layout, so tab titles and pages
        // line up by index. Reordering one means reordering both.
        vp2Content.adapter = KDPPromotionLandingContentAdapter(childFragmentManager, lifecycle, viewModel.tabList)
        tabLayout.bindWithViewPager2(vp2Content, viewModel.tabList)
    }

    override fun observe() {
        super.observe()
        viewModel.promotionBanner.observe(viewLifecycleOwner, resolve(AppStyle.KDP) {
            // Each emission replaces the whole banner list in the adapter.
            bannerAdapter.submitList(it)
        })
        // The handler block is empty, so any reaction to an error comes from resolve alone.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })
    }

    override fun onDestroyView() {
        // Cleared before super so the pager releases the lazily kept adapter, which outlives this
        // view.
        binding.vp2PromotionLandingBanner.adapter = null
        super.onDestroyView()
    }

    override fun onBackClick() {
        with(PromotionRoutine) { (requireActivity() as PromotionActivity).close(
            activityViewModel.bundle.navigationEnterStyle
        ) }
    }

    override fun onFragmentBackPressed(): Boolean {
        // The system back press takes the same close path as the action bar back button, and true
        // is returned after closing.
        onBackClick()
        return true
    }

}
