/*
 * Shows a landing screen with three lists (partners, categories and featured merchants) that are
 * all filled from a single landing LiveData in the view model. afterView starts the landing
 * request and wires each RecyclerView and its click handler. When data arrives, observe pushes
 * each sub-list into its adapter. Taps lead to the merchant list with one preselected filter, to a
 * merchant's detail page, or to the partners page. The toolbar back button and the system back
 * press share one close path.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEntryPoint
import com.valmera.projectsea.base.bundle.partners.PartnersBundle
import com.valmera.projectsea.base.bundle.partners.PartnersEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.participatemerchants.MerchantActivity
import com.valmera.projectsea.participatemerchants.MerchantRoutine
import com.valmera.projectsea.participatemerchants.R
import com.valmera.projectsea.participatemerchants.databinding.FragmentKdpMerchantLandingBinding
import com.valmera.projectsea.participatemerchants.kdp.KDPMerchantRoutine
import com.valmera.projectsea.participatemerchants.kdp.landing.adapter.KDPMerchantCategoryAdapter
import com.valmera.projectsea.participatemerchants.kdp.landing.adapter.KDPMerchantFeatureMerchantAdapter
import com.valmera.projectsea.participatemerchants.kdp.landing.adapter.KDPMerchantPartnerAdapter
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingCategory
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingFeatureMerchant
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner
import com.valmera.projectsea.participatemerchants.kdp.landing.viewmodel.KDPMerchantLandingViewModel
import com.valmera.projectsea.participatemerchants.kdp.list.KDPMerchantListBundle
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Expects to be hosted by MerchantActivity, because several handlers cast requireActivity() to
 * that type.
 */
class KDPMerchantLandingFragment : BaseFragment<FragmentKdpMerchantLandingBinding>() {

    override val screenName: String
        get() = "kdp-member-merchant-home"
    override val screenCategoryPageId: String
        get() = "kdp-member-merchant"
    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    /**
     * Obtained through Koin's fragment viewModel delegate, so the instance is tied to this
     * fragment's lifecycle rather than created per view.
     */
    private val landingViewModel: KDPMerchantLandingViewModel by viewModel()

    /**
     * The adapters are created lazily on first access and kept for the fragment's lifetime.
     * observe resubmits their lists, so a recreated view gets the latest data.
     */
    private val partnerAdapter: KDPMerchantPartnerAdapter by lazy {
        KDPMerchantPartnerAdapter()
    }
    private val categoryAdapter: KDPMerchantCategoryAdapter by lazy {
        KDPMerchantCategoryAdapter()
    }

    private val featureMerchantAdapter: KDPMerchantFeatureMerchantAdapter by lazy {
        KDPMerchantFeatureMerchantAdapter()
    }

    /**
     * The search button opens the merchant list with a Landing entry point and no preselected
     * filter. It uses a hard cast, so the host must be MerchantActivity.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onBackBtnClick = { onBackClick() },
            onSearchBtnClick = {
                KDPMerchantRoutine.goToList(
                    requireActivity() as MerchantActivity,
                    KDPMerchantListBundle(entryPoint = MerchantEntryPoint.Landing())
                )
            },
            title = getAppString("v4_kdp_member_merchant_home_header")
        )
    }
    /**
     * A white bar with neutral content, using back and search image assets.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            Style1.heading3,
            AssetFile.Image("K11oneapp_gen_back"),
            AssetFile.Image("K11oneapp_gen_search"),
            null,
            bgColor = R.color.common_white_100,
            contentColor = R.color.common_neutral_6
        )
    }

    override fun layout() = R.layout.fragment_kdp_merchant_landing

    /**
     * The landing request is fired before the lists are set up. This order works because results
     * reach the adapters only through the observer registered in observe.
     */
    override fun afterView() {
        super.afterView()
        landingViewModel.getLanding()
        setupViewAllButtons()
        setupPartnerList()
        setupCategoryList()
        setupFeatureMerchantList()
    }

    override fun observe() {
        super.observe()
        landingViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) {

        })

        landingViewModel.getMerchantLandingLiveData.observe(viewLifecycleOwner) {
            partnerAdapter.submitList(it.partnerList)
            categoryAdapter.submitList(it.categoryList)
            // Only the first three featured merchants are shown. For example, 5 returned gives 3
            // rows, while 2 returned gives both, since take never pads.
            featureMerchantAdapter.submitList(it.featureMerchantList.take(3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The data-binding variables are assigned only after the base call returns, because that
        // call is what makes binding usable here.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.vm = landingViewModel
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
            // A 72x72 light loading indicator is handed to the layout through binding.
            binding.loadingModel =
                OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        }
    }

    /**
     * Sends the system back press down the same close path as the toolbar back button, and reports
     * it as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private fun setupViewAllButtons() {
        // Reads the current location's mall code at tap time, not when the view is built.
        binding.tvPartnerViewAll.onSingleClick {
            routeToPage(
                PartnersBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.KDP_PARTNERS,
                    endPoint = PartnersEndPoint.Landing(),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }

        // Uses a safe cast, so on any other host activity this tap does nothing.
        binding.btnViewAll.onSingleClick {
            (requireActivity() as? MerchantActivity)?.let { merchantActivity ->
                KDPMerchantRoutine.goToList(
                    merchantActivity, KDPMerchantListBundle(
                        entryPoint = MerchantEntryPoint.Landing()
                    )
                )
            }
        }
    }

    private fun setupPartnerList() {
        binding.rvPartner.apply {
            this.isNestedScrollingEnabled = false
            adapter = partnerAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The first partner gets a 16dp left inset and the last gets a 16dp right
                    // inset. With 5 items, position 0 gets the left inset, position 4 the right
                    // inset, and 1 to 3 get none. With a single item, only the first branch of
                    // when matches, so it gets just the left inset.
                    val position = parent.getChildAdapterPosition(view)
                    when (position) {
                        0 -> outRect.left = 16f.dpToPx(requireContext())
                        state.itemCount - 1 -> outRect.right = 16f.dpToPx(requireContext())
                    }
                }
            })
        }

        // Opens the merchant list pre-filtered by the tapped partner. The partner's code, title
        // and image become one selected PARTNER filter option.
        partnerAdapter.setOnItemClickListener { adapterClickInfo ->
            val item = partnerAdapter.getItem(adapterClickInfo.position) as KDPLandingPartner
            KDPMerchantRoutine.goToList(
                merchantActivity = requireActivity() as MerchantActivity,
                merchantListBundle = KDPMerchantListBundle(
                    entryPoint = MerchantEntryPoint.Landing(),
                    selectedFilterOption = listOf(
                        FilterableOptionItem(
                            id = item.code,
                            filterType = FilterType.PARTNER,
                            isSelected = true,
                            displayName = item.title,
                            itemIcon = item.imgUrl
                        )
                    )
                )
            )
        }
    }

    private fun setupCategoryList() {
        binding.rvCategory.apply {
            this.isNestedScrollingEnabled = false
            setHasFixedSize(false)
            // With span count 2 in horizontal orientation, the grid has two rows that scroll
            // sideways. For example, 5 categories fill 3 columns, and the last column holds one
            // item.
            layoutManager =
                GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
        }

        // Works like the partner click, but builds a CATEGORY filter from the category's id, title
        // and image.
        categoryAdapter.setOnItemClickListener { adapterClickInfo ->
            val item = categoryAdapter.getItem(adapterClickInfo.position) as KDPLandingCategory
            KDPMerchantRoutine.goToList(
                merchantActivity = requireActivity() as MerchantActivity,
                merchantListBundle = KDPMerchantListBundle(
                    entryPoint = MerchantEntryPoint.Landing(),
                    selectedFilterOption = listOf(
                        FilterableOptionItem(
                            id = item.id,
                            filterType = FilterType.CATEGORY,
                            isSelected = true,
                            displayName = item.catTitle,
                            itemIcon = item.catImgUrl
                        )
                    )
                )
            )
        }
    }

    private fun setupFeatureMerchantList() {
        binding.rvFeatureMerchant.apply {
            this.isNestedScrollingEnabled = false
            setHasFixedSize(false)
            adapter = featureMerchantAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    // The first card gets 8dp above and 24dp below, middle cards get 24dp below,
                    // and the last card gets none. With the usual three cards, that gives 8 top,
                    // then gaps of 24 and 24, then 0 at the end. A lone card matches position 0
                    // first, so it keeps its 24dp bottom.
                    when (position) {
                        0 -> {
                            outRect.top = 8f.dpToPx(requireContext())
                            outRect.bottom = 24f.dpToPx(requireContext())
                        }
                        state.itemCount - 1 -> {
                            outRect.bottom = 0f.dpToPx(requireContext())
                        }
                        else -> {
                            outRect.bottom = 24f.dpToPx(requireContext())
                        }
                    }
                }
            })
        }
        featureMerchantAdapter.setOnItemClickListener { adapterClickInfo ->
            val item = featureMerchantAdapter.getItem(adapterClickInfo.position) as KDPLandingFeatureMerchant
            // Any other click id reported by the adapter is ignored.
            when (adapterClickInfo.id) {
                // click id that opens the merchant detail
                1002 -> {
                    (requireActivity() as? MerchantActivity)?.let {
                        // Opens the detail page for the tapped merchant's id. If the host is not a
                        // MerchantActivity, the safe cast makes this a no-op.
                        KDPMerchantRoutine.goDetail(
                            activity = it,
                            entryPoint = MerchantEntryPoint.Landing(),
                            merchantID = item.id
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because all screen content is loaded by the view model.
         */
        fun create() = KDPMerchantLandingFragment()
    }

    /**
     * Closes the merchant flow with the LeftInLeftOut transition. The toolbar back and the system
     * back press both call this.
     */
    private fun onBackClick() {
        MerchantRoutine.close(requireActivity() as MerchantActivity,
            NavigationEnterStyle.LeftInLeftOut
        )
    }
}
