/*
 * Shows a lookbook as a swipeable pager of fragments built from view models that a presenter
 * delivers. onCreate first calls init, which wires the interactor and presenter and sets up the
 * pager. It then requests the lookbook by the id in the launching intent. The presenter answers
 * through setLookbook, which turns each view model into an introduction, content or ending
 * fragment, then refreshes the adapter and page indicator. The adapter is built in init over the
 * same fragments list that setLookbook later fills. currentPage is kept in step by the page
 * listener and the scroll helpers, and screen views are logged on resume and when the lookbook
 * arrives.
 */
package com.valmera.projectsea.core.store.lookbook

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreLookbookBinding

/**
 * Implements StoreLookbookView so the presenter created in init can push loading, error and
 * lookbook results back to this screen.
 */
class StoreLookbookActivity : BaseAppCompatActivity(), StoreLookbookView {

    private lateinit var binding: StoreLookbookBinding

    /**
     * Null until init runs; the safe call in onCreate depends on init having set it first.
     */
    private var interactor: StoreLookbookInteractor? = null

    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Filled only by setLookbook, in the order the view models arrive, which becomes the page
     * order.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Index of the shown page, written by onPageSelected and the scroll helpers and used to
     * position the indicator.
     */
    private var currentPage = 0

    // GA related
    private var shopId = ""
    /**
     * Both stay empty until setLookbook stores them, so a screen view logged in onResume before
     * the data arrives carries an empty id and name.
     */
    private var shopName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StoreLookbookBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Must run before the request below because it creates the interactor; otherwise the safe
        // call would silently skip the request.
        init()

        showLoading()
        // A missing extra is sent as -1.
        interactor?.getLookbookDetail(intent.getIntExtra(EXTRA_KEY_LOOKBOOK_ID, -1))
        GlobalK11Data.eshopShoppingCartBadgeLiveData.observe(this) {
            // The live data value is asserted non-null before it is shown as the bag badge count.
            binding.storeLookbookShoppingBagButton.setBadgeCount(it!!)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs another screen view with the
        // latest stored name and id.
        logScreenView(shopName, shopId)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * Loading hooks do nothing here, so the showLoading call in onCreate has no visible effect.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    override fun setLookbook(
        viewModels: ArrayList<StoreLookbookViewModel>,
        shopName: String,
        shopId: String
    ) {
        this.shopName = shopName
        this.shopId = shopId

        // Logs again now that real values are known, since the first onResume log ran with empty
        // ones.
        logScreenView(shopName, shopId)

        // Each known view model type adds exactly one page, and other types are skipped; for
        // example, intro, two content and ending models give four pages in that order.
        viewModels.forEach { viewModel ->
            when (viewModel) {
                is StoreLookbookIntroductionViewModel -> {
                    // The introduction title also becomes the screen title.
                    binding.storeLookbookTitleView.text = viewModel.title
                    val fragment = StoreLookbookIntroductionFragment()
                    val bundle = Bundle()
                    bundle.putString("title", viewModel.title)
                    bundle.putString("desc", viewModel.description)
                    bundle.putString("imageUrl", viewModel.imageUrl)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                }

                is StoreLookbookContentViewModel -> {
                    val fragment = StoreLookbookContentFragment()
                    val bundle = Bundle()
                    bundle.putString("imageUrl", viewModel.imageUrl)
                    bundle.putParcelableArrayList("annotations", viewModel.annotations)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                }

                is StoreLookbookEndingViewModel -> {
                    val fragment = StoreLookbookEndingFragment()
                    val bundle = Bundle()
                    // The ending fragment uses snake_case argument keys, unlike the camelCase keys
                    // passed to the other two fragment types.
                    bundle.putString("image_url", viewModel.imageUrl)
                    bundle.putString("destination_id", viewModel.destinationId)
                    bundle.putString("data_id", viewModel.dataId)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                }
            }
        }

        pagerAdapter?.notifyDataSetChanged()
        // The indicator is rebuilt for the new page count and then moved to currentPage.
        binding.storeLookbookPagerIndicatorView.set(fragments.size, LayoutUtil.dpToPx(5f))
        binding.storeLookbookPagerIndicatorView.setCurrentPosition(currentPage)
    }

    private fun init() {
        with(binding) {
            interactor = StoreLookbookInteractor(disposableManager,
                StoreLookbookPresenter().also { presenter -> presenter.setView(this@StoreLookbookActivity) })

            // gradient (top - bottom)
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#7f000000"),
                    Color.parseColor("#66000000"),
                    Color.parseColor("#4d000000"),
                    Color.parseColor("#33000000"),
                    Color.parseColor("#1a000000"),
                    Color.TRANSPARENT
                )
            )
            storeLookbookGradientView.background = gd

            storeLookbookCloseButton.setOnClickListener(object :
                OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    onBackPressed()
                }
            })

            storeLookbookShoppingBagButton.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    AppFlowController.openPage(
                        this@StoreLookbookActivity,
                        Constants.PAGE_CODE_STORE_SHOPPING_BAG,
                        null,
                        null
                    )
                }
            })

            // The fragments list is still empty at this point, so the pager shows no pages until
            // setLookbook fills it.
            pagerAdapter = ViewPagerAdapter(supportFragmentManager, this@StoreLookbookActivity, fragments)
            storeLookbookViewPager.adapter = pagerAdapter
            storeLookbookViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    currentPage = position
                    storeLookbookPagerIndicatorView.setCurrentPosition(position)
                    // Each time a content page is selected, its annotations are reset.
                    val fragment = fragments[position]
                    if (fragment is StoreLookbookContentFragment) {
                        fragment.resetAnnotations()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // This starts the indicator at zero pages; setLookbook sets it again with the real
            // count.
            storeLookbookPagerIndicatorView.set(fragments.size, LayoutUtil.dpToPx(5f))
            storeLookbookPagerIndicatorView.setCurrentPosition(currentPage)
        }
    }

    override fun onBackPressed() {
        // Ignores back presses, including those from the close button, unless the activity is at
        // least started, so no pop or transition happens while it is stopped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        super.onBackPressed()
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }

    /**
     * Moves forward one page, clamped at the last page: with 4 pages and currentPage 3, it becomes
     * 4 and is reset to 3.
     */
    fun scrollToNextPage() {
        currentPage++
        if (currentPage == fragments.size) {
            currentPage = fragments.size - 1
        }

        binding.storeLookbookViewPager.currentItem = currentPage
    }

    /**
     * Moves back one page, clamped at 0.
     */
    fun scrollToPreviousPage() {
        currentPage--
        if (currentPage < 0) {
            currentPage = 0
        }

        binding.storeLookbookViewPager.currentItem = currentPage
    }

    /**
     * The lookbook id and name are sent alongside fixed screen fields and the current mall
     * sub-location.
     */
    private fun logScreenView(shopName: String, shopId: String) {
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-eshop")
            putString("screen_location", AppStyle.K11.getScreenLocation())
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "k11-eshop-lookbook")

            putString("eshop_lookbook_id", shopId)
            putString("eshop_lookbook_name", shopName)
        }
    }

    companion object {
        const val EXTRA_KEY_LOOKBOOK_ID = "lookbook_id"
    }
}
