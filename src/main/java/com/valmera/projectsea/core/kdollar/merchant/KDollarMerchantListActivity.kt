/*
 * Shows participating merchants split into swipeable tabs, one list fragment per group, with a tab
 * strip above the pager. onCreate builds the presenter and interactor, wires up the toolbar and
 * pager, shows the loading view and requests the merchants. The grouped result comes back through
 * the presenter to setMerchant. setMerchant refills the fragment list handed to the adapter,
 * builds a navigator whose titles are the group labels, then notifies the adapter. Page changes
 * are passed to the tab strip and logged as tab clicks, and each resume logs a screen view.
 */
package com.valmera.projectsea.core.kdollar.merchant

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
import com.valmera.projectsea.common.model.KDollarMerchant
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.kdollar.merchant.fragment.KDollarMerchantListFragment
import com.valmera.projectsea.databinding.KDollarMerchantListActivityBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class KDollarMerchantListActivity : BaseAppCompatActivity(), KDollarMerchantListView {

    private var loading = false
    private lateinit var kDollarMerchantListBinding: KDollarMerchantListActivityBinding

    private lateinit var interactor: KDollarMerchantListInteractor

    /**
     * Created in init and given to the pager adapter; setMerchant clears and refills this same
     * list object rather than assigning a new one.
     */
    private var fragments: ArrayList<Fragment>? = null
    private var pagerAdapter: ViewPagerAdapter? = null

    override fun showLoading() {
        loading = true
        kDollarMerchantListBinding.kDollarMerchantLoadingView?.show()
    }

    override fun hideLoading() {
        loading = false
        kDollarMerchantListBinding.kDollarMerchantLoadingView?.dismiss()
    }

    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kDollarMerchantListBinding = KDollarMerchantListActivityBinding.inflate(layoutInflater)
        setContentView(kDollarMerchantListBinding.root)
        // init must run first because it assigns the lateinit interactor used two lines below;
        // showLoading comes before the request so the presenter's hideLoading on any outcome
        // closes it.
        init()
        showLoading()
        interactor.getMerchant()
    }

    private fun init() {
        val presenter = KDollarMerchantListPresenter()
        presenter.setView(this)
        interactor = KDollarMerchantListInteractor(disposableManager, presenter)
        kDollarMerchantListBinding.kDollarMerchantToolBar.kDollarMerchantListActionBarTitleTextView.setText(
            ResUtil.getString("v3_k_dollar_participating_shop_action_bar_title")
        )
        kDollarMerchantListBinding.kDollarMerchantToolBar.kDollarMerchantListActionBarArrowBackImageButton.setOnClickListener(
            backClickListener
        )
        // Forwards every pager scroll event to the tab strip so its indicator follows swipes as
        // well as title clicks.
        kDollarMerchantListBinding.kDollarMerchantViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                kDollarMerchantListBinding.kDollarMerchantTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                kDollarMerchantListBinding.kDollarMerchantTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                kDollarMerchantListBinding.kDollarMerchantTabLayout.onPageSelected(position)
                // Maps the page index to the same label keys the interactor uses for its groups,
                // in the same order; for example position 1 logs the art mall label, and any index
                // past 2 logs an empty string.
                val section = when(position) {
                    0 -> ResUtil.getString("v3_k_dollar_participating_shop_tab_mall_musea")
                    1 -> ResUtil.getString("v3_k_dollar_participating_shop_tab_mall_art_mall")
                    2 -> ResUtil.getString("v3_k_dollar_participating_shop_tab_mall_other")
                    else -> ""
                }
                analyticsTracker.logEvent("tab_click") {
                    putString("section_tab", section)
                    putString("section_name", "")
                    putString("screen_location", AppStyle.K11.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            }

        })
        fragments = arrayListOf<Fragment>()
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, this, fragments)
        kDollarMerchantListBinding.kDollarMerchantViewPager.adapter = pagerAdapter
        // Keeps two pages on each side of the current one alive, so with the three groups the
        // interactor builds, no fragment is destroyed while swiping.
        kDollarMerchantListBinding.kDollarMerchantViewPager.offscreenPageLimit = 2
    }

    private val backClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // Compares the clicked view's id with the back button's id, so only that button
            // triggers onBackPressed.
            val id = kDollarMerchantListBinding.kDollarMerchantToolBar.kDollarMerchantListActionBarArrowBackImageButton.id
            when {
                v?.id == id -> onBackPressed()
            }
        }
    }

    override fun setMerchant(merchants: List<Pair<String, List<KDollarMerchant>>>) {
        // Cleared first so that a repeated call rebuilds the pages instead of appending duplicates
        // after the old ones.
        fragments?.clear()
        for (i in merchants.indices) {
            val fragment = KDollarMerchantListFragment()
            val bundle = Bundle()
            bundle.putInt("index", i)
            // The cast needs the runtime list to be an ArrayList; the interactor builds each group
            // with arrayListOf, which meets this.
            bundle.putSerializable("merchants", merchants[i].second as ArrayList<KDollarMerchant>)
            fragment.arguments = bundle
            fragments?.add(fragment)
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object: CommonNavigatorAdapter() {
            // Returns the group count so the titles line up one to one with the fragments added
            // above.
            override fun getCount(): Int {
                return merchants.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.applyCustomStyle()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = merchants[index].first
                titleView.applyCustomStyle()
                // Clicking a title moves the pager to that index, and the pager listener then
                // updates the strip and logs the tab click.
                titleView.setOnClickListener { kDollarMerchantListBinding.kDollarMerchantViewPager.setCurrentItem(index) }
                return titleView
            }
        }
        kDollarMerchantListBinding.kDollarMerchantTabLayout.navigator = commonNavigator
        // Called only after the fragment list is complete, so the adapter sees the new pages in a
        // single update.
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-membership")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "k11-membership-kd-shops")
        }
    }

    override fun onBackPressed() {
        // Back is acted on only when the activity is at least STARTED; otherwise the press is
        // ignored. When it proceeds, the slide-right transition is applied after the default back
        // handling.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

}
