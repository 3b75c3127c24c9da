/*
 * Shows favourite items in tabs, with one FavouriteListFragment per entry of the interactor's tab
 * map, paged by a ViewPager and mirrored by a MagicIndicator tab strip. init must run after the
 * binding is inflated: it wires the presenter and interactor, builds the fragments, then binds the
 * pager and the navigator. Selecting a page sets interactor.currentType and requests that type's
 * list. The presenter then calls setFavouriteList, which hands the results to the fragment at the
 * pager's current position. Each request is preceded by showLoading, and onRestart reloads the
 * list.
 */
package com.valmera.projectsea.core.favourite

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.FavouriteItemType
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.FavouriteListActivityBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class FavouriteListActivity : BaseAppCompatActivity(), FavouriteListView {

    companion object {

        /**
         * Intent extra holding a FavouriteItemType; onCreate reads it to open the matching tab.
         */
        const val FAVOURITE_ITEM_TYPE_EXTRA_KEY = "favourite_item_type"
    }

    private lateinit var binding: FavouriteListActivityBinding

    private lateinit var router: FavouriteListRouter

    private lateinit var interactor: FavouriteListInteractor

    /**
     * Filled once in init; each index is meant to equal a ViewPager position and a key of the tab
     * map.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Reads binding only when clicked, so the lateinit is set by then; any view other than the
     * back button is ignored.
     */
    private val singleClickListener = object : OnSingleClickListener() {

        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.favouriteListActionBarArrowBackImageButton.id -> {
                    onBackPressed()
                }
            }
        }
    }

    private fun init() {
        router = FavouriteListRouter(this)
        val presenter = FavouriteListPresenter().apply {
            setView(this@FavouriteListActivity)
        }
        interactor = FavouriteListInteractor(disposableManager, presenter)
        binding.favouriteListActionBarTitleTextView.text = ResUtil.getString("v3_membership_liked_list_nav_title")

        // Fragments are added in map iteration order, so fragment index matches tab key only while
        // the map iterates keys in ascending order from 0.
        interactor.favouriteListTabLayoutTitleList.forEach { entry ->
            val fragment = FavouriteListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("favourite_list_item_type", entry.value.second)
            }
            fragments.add(fragment)
        }

        binding.favouriteListViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
                binding.favouriteListTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.favouriteListTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.favouriteListTabLayout.onPageSelected(position)
                // The !! throws if the selected position is not a key of the tab map; currentType
                // must be set before the fetch and the screen_view log below, which both read it.
                interactor.currentType = interactor.favouriteListTabLayoutTitleList[position]!!.second
                interactor.getFavouriteList()
                logScreenView()
                analyticsTracker.logEvent("tab_click") {
                    // A missing entry logs an empty tab name instead of failing.
                    val name = interactor.favouriteListTabLayoutTitleList[position]?.first ?: ""
                    putString("section_tab", name)
                    putString("section_name", "")
                    putString("screen_location", AppStyle.K11.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            }
        })
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return interactor.favouriteListTabLayoutTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    applyCustomStyle()
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    // With no entry for this index the title text is null.
                    val item = interactor.favouriteListTabLayoutTitleList[index]
                    text = item?.first
                    applyCustomStyle()
                    setOnClickListener {
                        // Moving the pager fires onPageSelected only when the index differs from
                        // the current page, so tapping the active tab does not reload.
                        binding.favouriteListViewPager.currentItem = index
                    }
                }
            }
        }

        binding.favouriteListTabLayout.navigator = commonNavigator
        // Runs after the navigator is assigned, so the strip has its adapter when the pager starts
        // reporting.
        ViewPagerHelper.bind(binding.favouriteListTabLayout, binding.favouriteListViewPager)
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, this, fragments)
        binding.favouriteListViewPager.adapter = viewPagerAdapter
        binding.favouriteListActionBarArrowBackImageButton.setOnClickListener(singleClickListener)
    }

    private fun logScreenView() {
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-membership")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            // Only the two handled types get a screen name; any other type logs an empty string.
            val screenName = when (interactor.currentType) {
                FavouriteItemType.ESHOP_PRODUCT -> {
                    "k11-membership-bookmark-products"
                }
                FavouriteItemType.STORY -> {
                    "k11-membership-bookmark-stories"
                }
                else -> {
                    ""
                }
            }
            putString("screen_name", screenName)
        }
    }

    /**
     * Shows the loading view first; the interactor then reports back through the view callbacks.
     */
    fun dislikeItem(item: FavouriteListItemViewModel) {
        showLoading()
        interactor.dislikeItem(item)
    }

    override fun hideLoading() {
        // The safe call makes this a no-op if the binding has no loading view.
        binding.favouriteListLoadingView?.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onBackPressed() {
        // Back presses that arrive before start or after stop do nothing, so the slide-out
        // transition runs only for a visible screen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FavouriteListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        showLoading()
        // A missing extra casts to null and takes the else branch.
        val type = intent.getSerializableExtra(FAVOURITE_ITEM_TYPE_EXTRA_KEY) as FavouriteItemType?
        if (type != null) {
            interactor.currentType = type
            // Switch to the tab of the requested type; the page change loads its list
            interactor.favouriteListTabLayoutTitleList.forEach { (index, itemPair) ->
                if (itemPair.second == type) {
                    // If several entries share the type, the last match wins.
                    binding.favouriteListViewPager.currentItem = index
                }
            }
        } else {
            // Without a requested type, the list loads for whatever currentType the interactor
            // already holds.
            interactor.getFavouriteList(true)
        }
    }

    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    override fun onRestart() {
        super.onRestart()
        showLoading()
        // Refetches on return from another screen, so items changed elsewhere show up here.
        interactor.getFavouriteList(true)
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, using the currentType at that moment.
        logScreenView()
    }

    override fun setFavouriteList(viewModels: List<FavouriteListItemViewModel>) {
        // Results go to the fragment at the pager's current position rather than being looked up
        // by type. If the page changes while a request is in flight, they land on the newly shown
        // fragment. The cast fails if that fragment is not a FavouriteListFragment.
        val fragment = fragments[binding.favouriteListViewPager.currentItem] as FavouriteListFragment
        // Types other than products and stories drop the results silently.
        when (interactor.currentType) {
            FavouriteItemType.ESHOP_PRODUCT -> {
                fragment.setFavouriteProductList(viewModels)
            }
            FavouriteItemType.STORY -> {
                fragment.setFavouriteStoryList(viewModels)
            }
            else -> {}
        }
    }

    override fun showLoading() {
        binding.favouriteListLoadingView?.show()
    }
}
