/*
 * Shows a back button, a tab indicator and a ViewPager of WebViewFragment pages for the store's
 * information sections, fed through an interactor and presenter. onCreate builds both, shows
 * loading and asks the interactor to fetch; the presenter hides loading and calls onComplete with
 * a list of (tab title, content, mapping name) triples. onComplete creates one page and one tab
 * per entry, then selects the tab named by the selected_tab extra. Each page selection goes
 * through interactor.scrollToPage, which calls back into setContent to fill the visible fragment
 * and log analytics.
 */
package com.valmera.projectsea.core.store.about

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
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.general.website.WebViewFragment
import com.valmera.projectsea.databinding.TermsBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus

class AboutK11StoreActivity : BaseAppCompatActivity(), AboutK11StoreView {
    private lateinit var binding: TermsBinding

    /**
     * Mapping name of the tab to show. It starts from the intent extra, each setContent call
     * replaces it, and trackScreenView uses it to pick the screen name.
     */
    private var selectedTab: String? = null
    private var interactor: AboutK11StoreInteractor? = null
    private var fragments : ArrayList<Fragment>? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Lets onResume skip the first screen_view, because setContent logs it once data arrives.
     */
    private var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectedTab = intent.getStringExtra(EXTRA_KEY_SELECTED_TAB)

        // Must run before the fetch below because it creates the interactor; otherwise the
        // null-safe call would skip the request without any error.
        init()

        // Fetching set data below
        showLoading()
        interactor?.getAboutK11Store()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    private fun init() {
        val presenter = AboutK11StorePresenter()
        presenter.setView(this)
        interactor = AboutK11StoreInteractor(
                disposableManager = disposableManager,
                presenter = presenter
        )

        // An event handler for tapping a back button at the top left
        binding.termsBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        // A title text
        binding.termsTitleView.text = ResUtil.getString("v3_k11_store_about_lbl_title")

        // Configuring TabLayout
        binding.termsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.termsTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.termsTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Besides moving the indicator, asks the interactor for this page's content, which
            // comes back through setContent.
            override fun onPageSelected(position: Int) {
                binding.termsTabLayout.onPageSelected(position)
                interactor?.scrollToPage(position)
            }
        })

        // Configuring ViewPager
        fragments = ArrayList()
        // onComplete refills this list and then notifies the adapter, so the pager stays empty
        // until data arrives.
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, this, fragments)
        binding.termsViewPager.setAdapter(pagerAdapter)
    }

    /**
     * Each entry is read as (tab title, content, mapping name). The fragment list is cleared
     * first, so a repeated load still leaves one page per entry.
     */
    override fun onComplete(infoList: ArrayList<Triple<String, String, String>>) {
        fragments?.clear()
        infoList.forEach { _ ->
            fragments?.add(WebViewFragment())
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return infoList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.applyCustomStyle()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = infoList[index].first ?: ""
                simplePagerTitleView.applyCustomStyle()
                // Setting currentItem fires onPageSelected, which loads that page's content.
                simplePagerTitleView.setOnClickListener { binding.termsViewPager.currentItem = index }
                return simplePagerTitleView
            }
        }
        binding.termsTabLayout.navigator = commonNavigator

        pagerAdapter?.notifyDataSetChanged()

        // Page 0 is the pager's starting page, so its content is requested directly rather than
        // through a selection change. Other targets are set inside a post, and the resulting
        // selection loads them. For example, with mapping names [k11_eshop_faq, k11_eshop_terms]
        // and selectedTab k11_eshop_terms, getPosition gives 1, and page 1 is selected when the
        // posted block runs.
        if (interactor?.getPosition(selectedTab) == 0) {
            interactor?.scrollToPage(0)
        } else {
            binding.termsViewPager.post {
                binding.termsViewPager.currentItem = interactor?.getPosition(selectedTab) ?: 0
            }
        }
    }

    /**
     * Stores the mapping name so analytics follow the shown tab. It then writes the content into
     * the fragment at the pager's current position, which is cast to WebViewFragment, the type
     * onComplete creates.
     */
    override fun setContent(mappingName: String, tabName: String, content: String) {
        selectedTab = mappingName

        fragments?.run {
            (get(binding.termsViewPager.currentItem) as WebViewFragment).setContent(content)
        }

        trackScreenView()
        trackTabClick(tabName)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun showLoading() {
        binding.termsLoadingView.show()
    }

    override fun hideLoading() {
        binding.termsLoadingView.dismiss()
    }

    override fun onBackPressed() {
        // Ignores presses once the activity has fallen below STARTED, so no finish or transition
        // runs while it is stopped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onResume() {
        super.onResume()

        // The first screen view is tracked once content is set
        if (isFirstResume.not()) {
            trackScreenView()
        }
        isFirstResume = false
    }

    /**
     * Maps the selected mapping name to a screen name. A null or unmapped tab gives an empty name,
     * and then no event is logged.
     */
    private fun trackScreenView() {
        val screenName = when (selectedTab) {
            "k11_eshop_faq" -> "k11-eshop-info-faq"
            "k11_eshop_terms" -> "k11-eshop-info-terms"
            "11X_KLUB_Points_T&C" -> "k11-eshop-info-bonus"
            "about_k11_eshop" -> "k11-eshop-info-about"
            "k11_eshop_shipping_and_return" -> "k11-eshop-info-delivery"
            else -> ""
        }
        if (screenName.isNotEmpty()) {
            analyticsTracker.logEvent("screen_view") {
                putString("screen_category_pageid", "k11-eshop")
                putString("screen_location", AppStyle.K11.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
                putString("screen_name", screenName)
            }
        }
    }

    /**
     * Logs a tab_click for the given title; an empty title logs nothing.
     */
    fun trackTabClick(tabName: String) {
        if (tabName.isNotEmpty()) {
            analyticsTracker.logEvent("tab_click") {
                putString("section_tab", tabName)
                putString("section_name", "")
                putString("screen_location", AppStyle.K11.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
            }
        }
    }

    companion object {
        const val EXTRA_KEY_SELECTED_TAB = "selected_tab"
    }
}
