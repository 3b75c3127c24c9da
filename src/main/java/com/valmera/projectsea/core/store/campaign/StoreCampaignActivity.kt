/*
 * Shows a store campaign screen: a collapsing banner header, a row of category tabs and a pager
 * with one product-list fragment per category. onCreate inflates the layout and calls init, which
 * wires a presenter (viewing this activity), an interactor and a router. It then shows loading and
 * asks the interactor for the campaign id taken from the intent. Results come back through the
 * StoreCampaignView callbacks: setCampaign builds the tabs and fragments and resets to page 0, and
 * setProductList fills the current page. The campaignId and campaignTitle fields are set in
 * setProductList and read again by onResume for screen-view logging.
 */
package com.valmera.projectsea.core.store.campaign

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.ParcelableSpan
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import com.valmera.projectsea.core.store.StoreProductListFragment
import com.valmera.projectsea.databinding.StoreCampaignViewActivityBinding
import kotlin.math.abs
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class StoreCampaignActivity : BaseAppCompatActivity(), StoreCampaignView {
    private lateinit var binding: StoreCampaignViewActivityBinding
    private lateinit var interactor: StoreCampaignInteractor
    private lateinit var router: StoreCampaignRouter

    /**
     * One StoreProductListFragment per product category, held in category order; the same list
     * instance is handed to the ViewPagerAdapter in setupTabs, so indices match both pager
     * positions and productCategoryList.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StoreCampaignViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()

        showLoading()

        // Falls back to -1 when the extra is missing, and that value is passed to the interactor
        // unchanged.
        val campaignId = intent.getIntExtra(EXTRA_KEY_CAMPAIGN_ID, -1)
        interactor.getCampaign(campaignId)

        // The !! throws if the badge LiveData ever emits null.
        GlobalK11Data.eshopShoppingCartBadgeLiveData.observe(this) {
            binding.storeCampaignViewActionBarShoppingBagImageButton.setBadgeCount(it!!)
        }
    }

    override fun onResume() {
        super.onResume()

        // Until setProductList runs, both fields still hold their initial values, so a resume
        // before data arrives logs those.
        logScreenView(campaignTitle, campaignId)
    }

    private fun init() {
        // The presenter reports to this activity, and the interactor reports to the presenter, so
        // interactor results reach this activity as StoreCampaignView calls.
        val presenter = StoreCampaignPresenter()
        presenter.setView(this)
        interactor = StoreCampaignInteractor(disposableManager, presenter)
        router = StoreCampaignRouter(this)

        // Header and pager stay hidden until setProductList has data for the current page;
        // INVISIBLE keeps the pager in the layout while hidden.
        binding.storeCampaignViewCollapsingToolbarLayout.visibility = View.GONE
        binding.storeCampaignViewPager.visibility = View.INVISIBLE

        // Builds the action bar title with the highlighted substring drawn in semibold.
        binding.storeCampaignViewActionBarBaseTitleTextView.text = ResUtil.getString("v3_k11_store_landing_lbl_title").toHighlightedSpannableString(
            arrayOf<ParcelableSpan>(CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_semibold))),
            ResUtil.getString("v3_k11_store_landing_lbl_title_highlighted")
        )

        // Image height = (screenWidth / 375) * 317
        val headerHeight = (LayoutUtil.getScreenWidth(this) * px(317f)) / px(375f)

        // The product is computed before the division, so integer truncation happens only once, at
        // the end; the ratio is about 0.845, so a 1080 px wide screen gives a header of about 912
        // px.
        binding.storeCampaignViewHeaderBackgroundImageView.layoutParams.height = headerHeight
        // Sets the height the collapsing toolbar stops at, so it never collapses further.
        binding.storeCampaignViewCollapsingToolbarLayout.minimumHeight = px(88f)

        // Scroll distance before the header is down to action-bar height; with a 912 header and a
        // 168 action bar, this is 744.
        val startToCollapseHeight = headerHeight - ResUtil.getDimension(R.dimen.action_bar_height)
        binding.storeCampaignViewAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            updateTitleAlpha(startToCollapseHeight, layout, verticalOffset)
        })

        // Forwards scroll state and offsets to the tab strip so it follows swipes; a page
        // selection asks the interactor for that page's products.
        binding.storeCampaignViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                binding.storeCampaignProductCategoryTabLayout.onPageScrollStateChanged(state);
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.storeCampaignProductCategoryTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                interactor.scrollToPage(position);
            }

        })

        binding.storeCampaignViewActionBarBackImageButton.setOnClickListener(clickListener)
        binding.storeCampaignViewActionBarLikeImageButton.setOnClickListener(clickListener)
        binding.storeCampaignViewActionBarShoppingBagImageButton.setOnClickListener(clickListener)
    }

    /**
     * AppBarLayout reports 0 when fully expanded and a growing negative offset as it collapses, so
     * abs gives the distance scrolled. For the first half of startToCollapseHeight, only the base
     * title shows. Past that point the base title hides, and the solid title fades in over one
     * action-bar height. For example, with 744 the threshold is 372, so an offset of -500 gives
     * (500 - 372) / 168 ≈ 0.76.
     */
    private fun updateTitleAlpha(startToCollapseHeight: Float, layout: AppBarLayout, verticalOffset: Int) {
        if (abs(verticalOffset).toDouble() < startToCollapseHeight * 0.5) {
            binding.storeCampaignViewActionBarSolidTitleTextView.alpha = 0.0f
            binding.storeCampaignViewActionBarBaseTitleTextView.alpha = 1.0f
        } else {
            binding.storeCampaignViewActionBarSolidTitleTextView.alpha = (abs(verticalOffset) - startToCollapseHeight * 0.5).toFloat() / ResUtil.getDimension(
                R.dimen.action_bar_height)
            binding.storeCampaignViewActionBarBaseTitleTextView.alpha = 0.0f
        }
    }

    /**
     * Dispatches by view id to the three action bar buttons registered in init.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                binding.storeCampaignViewActionBarBackImageButton.id -> {
                    onBackPressed()
                }

                binding.storeCampaignViewActionBarLikeImageButton.id -> {
                    router.openFavouriteItemListPage()
                }

                binding.storeCampaignViewActionBarShoppingBagImageButton.id -> {
                    // Opens the shopping bag page through the app flow controller, with no extra
                    // arguments.
                    AppFlowController.openPage(this@StoreCampaignActivity, Constants.PAGE_CODE_STORE_SHOPPING_BAG, null, null)
                }
            }
        }
    }

    /**
     * Fills the header texts and banner, then calls setupTabs, which creates a new pager adapter
     * over fragments. It then appends one fragment per category; the list is not cleared first.
     */
    override fun setCampaign(viewModel: StoreCampaignViewModel) {
        binding.storeCampaignViewActionBarSolidTitleTextView.text = viewModel.actionBarHeader
        binding.storeCampaignViewHeaderTextView.text = viewModel.header
        binding.storeCampaignViewTitleTextView.text = viewModel.title
        binding.storeCampaignViewSubTitleTextView.text = viewModel.subTitle
        binding.storeCampaignViewHeaderBackgroundImageView.loadImage(viewModel.bannerImageUrl)

        setupTabs(viewModel)

        viewModel.productCategoryList.forEach {
            fragments.add(StoreProductListFragment())
        }

        // The adapter is already bound to the fragments list, so it is told about the newly
        // appended fragments.
        binding.storeCampaignViewPager.adapter?.notifyDataSetChanged()

        // Deferred until the pager has handled the adapter change. Setting currentItem to the page
        // already shown does not fire onPageSelected, so resetToFirstPage calls scrollToPage(0)
        // itself to load the first page.
        binding.storeCampaignViewPager.post {
            resetToFirstPage()
        }
    }

    private fun resetToFirstPage() {
        binding.storeCampaignViewPager.currentItem = 0
        interactor.scrollToPage(0)
    }

    /**
     * Takes the list as belonging to the pager's current page. It stores the id and title for
     * later resumes and logs a screen view on every list delivery, including tab switches. It
     * fills the matching fragment and reveals the header and pager. If there are no fragments,
     * only the logging runs.
     */
    override fun setProductList(campaignViewModel: StoreCampaignViewModel, list: List<StoreProductItemViewModel>) {
        campaignId = campaignViewModel.id.toString()
        campaignTitle = campaignViewModel.title

        logScreenView(campaignTitle, campaignId)

        if (fragments.isNotEmpty()) {
            val fragment = (fragments[binding.storeCampaignViewPager.currentItem] as StoreProductListFragment)
            // The category name comes from the same index as the fragment, since both lists are in
            // category order.
            fragment.setProductList("Campaign", campaignViewModel.productCategoryList[binding.storeCampaignViewPager.currentItem].name, list)

            binding.storeCampaignViewCollapsingToolbarLayout.visibility = View.VISIBLE
            binding.storeCampaignViewPager.visibility = View.VISIBLE

            analyticsTracker.logEvent("tab_click") {
                putString("section_tab", campaignViewModel.productCategoryList[binding.storeCampaignViewPager.currentItem].name)
                putString("section_name", "")
                putString("screen_location", AppStyle.K11.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }
        }
    }

    /**
     * Creates one title view per category and no indicator. Tapping a title changes the pager
     * page, which then goes through onPageSelected to the interactor.
     */
    private fun setupTabs(viewModel: StoreCampaignViewModel) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return viewModel.productCategoryList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context).apply {
                    text = viewModel.productCategoryList[index].name
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setNormalColor(ResUtil.getColor(R.color.primary_dark40))
                    selectedColor = Color.BLACK
                    typeface = ResUtil.getTypefaceFromRes(R.font.roboto_condensed_medium)

                    // Every tab gets a left padding of px(24f); only the last tab also gets a
                    // right padding of px(24f), which gives the row a trailing margin.
                    setPadding(
                        if (index == viewModel.productCategoryList.size - 1) px(24f) else px(24f),
                        0,
                        if (index == viewModel.productCategoryList.size - 1) px(24f) else 0,
                        0
                    )

                    setOnClickListener {
                        binding.storeCampaignViewPager.currentItem = index
                    }
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        binding.storeCampaignProductCategoryTabLayout.navigator = commonNavigator
        // Links the tab strip to the pager so the selected title follows the current page.
        ViewPagerHelper.bind(binding.storeCampaignProductCategoryTabLayout, binding.storeCampaignViewPager)

        // The adapter shares the fragments list, which is still empty here; setCampaign fills it
        // right after this call returns.
        binding.storeCampaignViewPager.adapter = ViewPagerAdapter(supportFragmentManager, this, fragments)
    }

    override fun showLoading() {
        // Uses a safe call because view binding makes the loading view nullable, which happens
        // when the view is missing from some layout configuration.
        binding.storeCampaignViewLoadingView?.show()
    }

    override fun hideLoading() {
        binding.storeCampaignViewLoadingView?.dismiss()
    }

    override fun onFail(error: Error?) {
        // Error display is left to the base activity's shared handler.
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-right transition after the activity finishes.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    /**
     * Screen View
     */
    private var campaignId: String = ""
    private var campaignTitle: String = ""
    /**
     * Sends a screen_view event with fixed page and screen names, plus the current mall
     * sub-location and the given campaign id and name.
     */
    private fun logScreenView(campaignName: String, campaignId: String) {
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-eshop")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "k11-eshop-campaign")
            putString("eshop_campaign_id", campaignId)
            putString("eshop_campaign_name", campaignName)
        }
    }

    companion object {
        /**
         * Key of the Int intent extra read in onCreate; a missing value becomes -1.
         */
        const val EXTRA_KEY_CAMPAIGN_ID = "campaign_id"
    }
}
