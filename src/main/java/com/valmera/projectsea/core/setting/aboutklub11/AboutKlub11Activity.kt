/*
 * Shows a tabbed Klub 11 information screen: a pager of WebViewFragment pages, a tab strip, and
 * either a register button or two K Dollar buttons. onCreate wires a router for navigation and an
 * interactor whose presenter reports back through the AboutKlub11View callbacks, then requests the
 * about-Klub-11 data. onGetAboutKlub11 chains a K Dollar request, and its list builds one page and
 * one tab title per entry. Each page selection goes to interactor.scrollToPage, and setContent
 * fills the page at the pager's current item and logs analytics. A login seen while the screen is
 * observed opens the membership page once.
 */
package com.valmera.projectsea.core.setting.aboutklub11

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.general.website.WebViewFragment
import com.valmera.projectsea.databinding.AboutKlub11Binding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class AboutKlub11Activity : BaseAppCompatActivity(), AboutKlub11View {

    private lateinit var binding: AboutKlub11Binding

    // from intent
    private var selectedTab: String? = null

    // view
    private var context: Context = this
    private var router: AboutKlub11Router? = null
    private var interactor: AboutKlub11Interactor? = null
    /**
     * The same list instance is handed to pagerAdapter, so clearing and refilling it in
     * onGetAboutKDollar, then calling notifyDataSetChanged, changes the pages. Its indices match
     * the tab indices and the infoList indices.
     */
    private var fragments: ArrayList<Fragment>? = null
    private var pagerAdapter: ViewPagerAdapter? = null

    // status
    private var firstResume: Boolean = true
    /**
     * Seeded from the login state in onCreate, so a user who is already logged in is not
     * redirected. It is set to true on the first redirect, so later LiveData emissions do not open
     * the membership page again.
     */
    private var membershipOpened: Boolean = false

    // analytics
    private var pageName: String = ""

    /**
     * Buttons are dispatched by view id. A null view or an unknown id matches no branch and does
     * nothing.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when(v?.id) {
                R.id.aboutKlub11BackButton -> {
                    onBackPressed()
                }

                R.id.aboutKlub11RegisterButton -> {
                    // If this login later makes K11UserManager.isLogin() true while the activity
                    // still observes, the observer in init opens the membership page.
                    AppFlowController.openPage(this@AboutKlub11Activity, Constants.PAGE_CODE_LOGIN, null, MySharedPreferences.getCurrentMallCode())
                }

                R.id.aboutKlub11KDollarMerchantButton -> {
                    router?.openKDollarMerchantListPage()
                }

                R.id.aboutKlub11KDollarFaqButton -> {
                    router?.openKDollarFaqPage()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AboutKlub11Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null when the extra is absent. It is turned into a pager index only through
        // interactor.getPosition.
        selectedTab = intent.getStringExtra("selected_tab")
        // This must be read before init() registers the user observer, or the first emission for
        // an already logged-in user would redirect to membership.
        membershipOpened = K11UserManager.isLogin()

        init()

        showLoading()
        interactor?.getAboutKlub11()
    }

    private fun init() {
        router = AboutKlub11Router(context)

        val presenter = AboutKlub11Presenter()
        presenter.setView(this)
        // The presenter holds this activity as its view, so interactor results come back through
        // the override methods below. disposableManager comes from the base activity.
        interactor = AboutKlub11Interactor(disposableManager, presenter)

        binding.aboutKlub11BackButton.setOnClickListener(singleClickListener)
        binding.aboutKlub11TitleView.text = ResUtil.getString("setting_lbl_about_klub_11")

        // Setup view pager
        binding.aboutKlub11ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Besides moving the tab strip, every page change asks the interactor to load that
            // page.
            override fun onPageSelected(pos: Int) {
                binding.aboutKlub11TabLayout.onPageSelected(pos)
                interactor?.scrollToPage(pos)
            }

            // Pager scroll events are forwarded so the tab indicator follows the swipe.
            override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPx: Int) {
                binding.aboutKlub11TabLayout.onPageScrolled(pos, posOffset, posOffsetPx)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.aboutKlub11TabLayout.onPageScrollStateChanged(state)
            }
        })
        fragments = ArrayList()
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, context, fragments)
        binding.aboutKlub11ViewPager.adapter = pagerAdapter
        binding.aboutKlub11RegisterButton.text = ResUtil.getString("v3_membership_about_klub_11_btn_register")
        binding.aboutKlub11RegisterButton.setOnClickListener(singleClickListener)
        binding.aboutKlub11KDollarMerchantButton.text = ResUtil.getString("v3_membership_about_klub_11_btn_k_dollar_merchant")
        binding.aboutKlub11KDollarMerchantButton.setOnClickListener(singleClickListener)
        binding.aboutKlub11KDollarFaqButton.text = ResUtil.getString("v3_membership_about_klub_11_btn_k_dollar_faq")
        binding.aboutKlub11KDollarFaqButton.setOnClickListener(singleClickListener)

        // Observe K11 user, go membership page if login
        K11UserManager.getUserLiveData().observe(this, { user ->
            if (!membershipOpened && K11UserManager.isLogin()) {
                // The flag is set before openPage, so a repeat emission cannot open the page
                // twice.
                membershipOpened = true
                AppFlowController.openPage(this@AboutKlub11Activity, Constants.PAGE_CODE_MEMBERSHIP, null, MySharedPreferences.getCurrentMallCode())
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // log screen view again on every resume except the first
        if (!firstResume) {
            // The first resume is skipped because the initial screen view is logged by setContent
            // once content arrives.
            logScreenView()
        }

        firstResume = false
    }

    override fun onBackPressed() {
        // The back press is ignored unless the activity is at least STARTED, for example when a
        // click arrives after onStop.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    /**
     * showKDollarButtons takes precedence. (true, any) shows only the two K Dollar buttons.
     * (false, true) shows only the register button. (false, false) hides the whole button
     * container.
     */
    override fun showButtons(showRegisterButton: Boolean, showKDollarButtons: Boolean) {
        binding.aboutKlub11Buttons.visibility = View.VISIBLE

        if (showKDollarButtons) {
            binding.aboutKlub11RegisterButton.visibility = View.GONE
            binding.aboutKlub11KDollarMerchantButton.visibility = View.VISIBLE
            binding.aboutKlub11KDollarFaqButton.visibility = View.VISIBLE
        } else {
            if (showRegisterButton) {
                binding.aboutKlub11RegisterButton.visibility = View.VISIBLE
            } else {
                binding.aboutKlub11Buttons.visibility = View.GONE
                binding.aboutKlub11RegisterButton.visibility = View.GONE
            }

            binding.aboutKlub11KDollarMerchantButton.visibility = View.GONE
            binding.aboutKlub11KDollarFaqButton.visibility = View.GONE
        }
    }

    /**
     * Loading is chained: after the Klub 11 data, the K Dollar request starts and the loading view
     * is shown again.
     */
    override fun onGetAboutKlub11() {
        showLoading()
        interactor?.getAboutKDollar()
    }

    /**
     * A null infoList leaves the pages and tabs unchanged, but the adapter is still notified and
     * the tab selection below still runs.
     */
    override fun onGetAboutKDollar(infoList: ArrayList<Triple<String, String, String>>?) {
        infoList?.let {
            fragments?.clear()
            for (i in infoList.indices) {
                fragments?.add(WebViewFragment())
            }

            // The navigator's count comes from infoList.size, matching the fragment count. Tapping
            // a title sets the pager item, which fires onPageSelected.
            val navigator = CommonNavigator(this)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return infoList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = infoList[index].first ?: ""
                    simplePagerTitleView.applyCustomStyle()
                    simplePagerTitleView.setOnClickListener { view ->
                        binding.aboutKlub11ViewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.applyCustomStyle()
                    return indicator
                }
            }

            binding.aboutKlub11TabLayout.navigator = navigator
        }

        pagerAdapter?.notifyDataSetChanged()

        // When the target position is 0, the pager is already there and onPageSelected would not
        // fire, so scrollToPage(0) is called directly. For any other position, setting currentItem
        // triggers the listener, which calls scrollToPage.
        if (interactor?.getPosition(selectedTab) == 0) {
            interactor?.scrollToPage(0)
        } else {
            val activity = this
            // The post delays the move until after the adapter change has been processed.
            binding.aboutKlub11ViewPager.post {
                scrollToSelectedTab(activity)
            }
        }
    }

    /**
     * The content goes to the page at the pager's current item, not to a page looked up by
     * tabName. This relies on the fragments list being filled and that index being in range.
     */
    override fun setContent(tabName: String, pageName: String, content: String) {
        this.pageName = pageName

        fragments?.let {
            (it[binding.aboutKlub11ViewPager.currentItem] as WebViewFragment).setContent(content)
        }

        // This logs using the pageName that was just stored.
        logScreenView()

        // section_name is always sent empty.
        analyticsTracker.logEvent("tab_click") {
            putString("section_tab", tabName)
            putString("section_name", "")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
        }
    }

    /**
     * This falls back to position 0 if the interactor is null.
     */
    private fun scrollToSelectedTab(activity: AboutKlub11Activity) {
        // update view pager position
        activity.binding.aboutKlub11ViewPager.currentItem = activity.interactor?.getPosition(activity.selectedTab) ?: 0
    }

    override fun showLoading() {
        binding.aboutKlub11LoadingView?.show()
    }

    override fun hideLoading() {
        binding.aboutKlub11LoadingView?.dismiss()
    }

    override fun onFail(error: Error) {
        handleBasicError(context, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(context, appUpdate)
    }

    /**
     * screen_name is derived from the last pageName. For example, "k_dollar" gives
     * "k11-membership-about-kd". Any unlisted value, including the initial "" before setContent
     * runs, gives an empty screen_name.
     */
    private fun logScreenView() {
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-membership")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
            putString("screen_name", when (pageName) {
                "Membership Tier" -> "k11-membership-about-tier"
                "klub_11_concierge_perks" -> "k11-membership-about-koncierge"
                "k_dollar" -> "k11-membership-about-kd"
                "About Klub 11" -> "k11-membership-about-klub11"
                else -> ""
            })
        }
    }
}
