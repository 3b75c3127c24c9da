/*
 * Shows a pager of spending pages (a summary page and a registered-spending list) under a tab
 * indicator, with a sticky action button below. onCreate inflates the layout, and init wires the
 * button, router, interactor, adapter and page listener. setupTabNavigator then binds the
 * indicator and sets the adapter, and setupInitialTab picks the opening page from the "tab" extra.
 * Every page change, whether by swipe, tab click or code, ends in scrollToPage. That method asks
 * the shown fragment to load its data, records screenName and selectedTabText, and logs
 * screen_view and tab_click events; onResume repeats screen_view only on later resumes.
 */
package com.valmera.projectsea.core.transactionrecord

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipBundle
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.util.gone
import com.valmera.projectsea.common.util.show
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.transactionrecord.spending.SpendingListFragment
import com.valmera.projectsea.core.transactionrecord.summary.SpendingSummaryFragment
import com.valmera.projectsea.databinding.TransactionRecordBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.getAppString

/**
 * The adapter is created once in init and read by the tab navigator, setupInitialTab and
 * scrollToPage, so init must run before any of them.
 */
class TransactionRecordActivity : BaseAppCompatActivity() {
    private lateinit var binding: TransactionRecordBinding
    /**
     * Assigned in init; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: TransactionRecordRouter
    private lateinit var interactor: TransactionRecordInteractor
    private var adapter: TransactionRecordAdapter? = null

    /**
     * The first resume skips logScreenView because the opening page's screen_view comes from
     * scrollToPage once the posted tab selection runs.
     */
    private var firstResume = true
    /**
     * Written by scrollToPage and read by logScreenView; it stays empty until a page is selected
     * and keeps its old value when the selected page's fragment is not in mFragments.
     */
    private var screenName: String = ""
    private var selectedTabText: String = ""

    /**
     * Built on first access, which happens in init.
     */
    val buttonDisplayModel by lazy {
        OneAppButtonDisplayModel(getAppString("v4_kdp_member_home_kDollarsHistory_btn"), OneAppButtonStatus.ENABLE)
    }

    /**
     * The stroke has zero width and the same colour as the background, so the button shows no
     * visible border.
     */
    val buttonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11).copy(
            colorBgBtnOn = R.color.k11_gold_4,
            fontBtnOn = Style1.buttonText,
            colorBtnOn = R.color.common_white_100,
            strokeWidth = 0f.dpToPx(),
            strokeColor = R.color.k11_gold_4
        )
    }

    private val actionButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // The flag picks the destination: the member center page when set, otherwise the
            // KDollarHistory endpoint entered with LeftInLeftOut style.
            if (GlobalOneAppData.nDollarEnabled) {
                routeToPage(AnyPageAppBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_MEMBER_CENTER))
            } else {
                routeToPage(
                    KDPMembershipBundle(
                        AppStyle.KDP,
                        MallCode.Empty,
                        PageCode.KDP_MEMBER_KD_HISTORY,
                        KDPMembershipEndPoint.KDollarHistory,
                        NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        }
    }

    private val toolbarClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // The listener is attached only to the back arrow, so any other id falls through and
            // does nothing.
            when (v?.id) {
                binding.transactionsListToolBar.transactionsActionBarArrowBackImageButton.id -> onBackPressed()
                else -> {}
            }
        }
    }

    private fun setupInitialTab() {
        // If the extra is present but null, no fragment matches and targetIndex stays 0; without
        // the extra, the summary page is wanted.
        val initialTab = if (this.intent.hasExtra("tab")) {
            this.intent.getSerializableExtra("tab") as Constants.TRANSACTION_RECORD_TAB?
        } else {
            Constants.TRANSACTION_RECORD_TAB.SPENDING_SUMMARY
        }

        // Posted so the pages are matched and selected after the pager has laid out and
        // instantiated them; before that mFragments is still empty.
        binding.transactionsListViewPager.post {
            // Example: SPENDING with both pages instantiated finds SpendingListFragment at array
            // index 1, because keys 0 and 1 sort in order. SPENDING_SUMMARY with the summary tab
            // hidden matches nothing and falls back to 0, the spending list.
            var targetIndex = 0
            adapter?.mFragments?.let { con ->
                val i = con.size()
                for (i2 in 0 until i) {
                    con.keyAt(i2)

                    val fragment = con.valueAt(i2)

                    if (initialTab == Constants.TRANSACTION_RECORD_TAB.SPENDING_SUMMARY && fragment is SpendingSummaryFragment) {
                        targetIndex = i2
                    } else if (initialTab == Constants.TRANSACTION_RECORD_TAB.SPENDING && fragment is SpendingListFragment) {
                        targetIndex = i2
                    }
                }
            }
            scrollToTargetIndex(this, targetIndex)
        }
    }

    /**
     * activity is always this activity here.
     */
    private fun scrollToTargetIndex(activity: TransactionRecordActivity, targetIndex: Int) {
        val alreadyShown = activity.binding.transactionsListViewPager.currentItem == targetIndex
        activity.binding.transactionsListViewPager.currentItem = targetIndex
        // Setting currentItem to the page already shown fires no onPageSelected, so loading and
        // tracking are started directly here; another page loads through onPageSelected.
        if (alreadyShown) scrollToPage(targetIndex)
    }

    /**
     * i is a pager position. If its fragment is not in mFragments, no load starts and screenName
     * keeps its previous value, but tab text and both events are still logged.
     */
    private fun scrollToPage(i: Int) {
        DIYDebug.log("[DEBUG] scrollToPage $i")

        // Load the selected page's data and pick its screen name for tracking
        when (val fragment = adapter?.mFragments?.get(i)) {
            is SpendingSummaryFragment -> {
                fragment.getSpendingBreakdown()
                screenName = "k11-membership-txnhistory-summary"
            }
            is SpendingListFragment -> {
                fragment.getSpendingHistories()
                screenName = "k11-membership-txnhistory-regedspending"
            }
        }

        selectedTabText = interactor.getTabText(i)
        logScreenView()
        // Logged for every selection, including swipes and the initial programmatic one, not only
        // taps on a tab.
        analyticsTracker.logEvent("tab_click") {
            putString("section_tab", selectedTabText)
            putString("section_name", "")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
        }
    }

    private fun init() {
        // Stays hidden until showActionButtons is called.
        binding.lyStickyButton.visibility = View.GONE
        binding.btnSticky.model = buttonDisplayModel
        binding.btnSticky.themeModel = buttonThemeModel
        binding.btnSticky.setListener(actionButtonClickListener)

        router = TransactionRecordRouter(this)
        interactor = TransactionRecordInteractor()

        // Created before setupTabNavigator because the navigator's getCount reads adapter;
        // hideSummaryTab fixes the page count for this activity's life.
        adapter = TransactionRecordAdapter(supportFragmentManager, interactor.hideSummaryTab)
        binding.transactionsListViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {
                binding.transactionsListTabLayout.onPageScrollStateChanged(i)
            }

            override fun onPageScrolled(i: Int, f: Float, i2: Int) {
                binding.transactionsListTabLayout.onPageScrolled(i, f, i2)
            }

            // Fires only when the page actually changes, whether by swipe, tab click or a
            // currentItem change to a different position.
            override fun onPageSelected(i: Int) {
                binding.transactionsListTabLayout.onPageSelected(i)
                scrollToPage(i)
            }
        })

        setupTabNavigator()

        binding.transactionsListToolBar.transactionsActionBarTitleTextView.text =
            ResUtil.getString("v3_membership_common_lbl_transactions")
        binding.transactionsListToolBar.transactionsActionBarArrowBackImageButton.setOnClickListener(toolbarClickListener)
    }

    private fun logScreenView() {
        analyticsTracker.logEvent("screen_view"){
            putParamString("screen_category_pageid", "k11-membership")
            putParamString("screen_location", AppStyle.K11.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putParamString("screen_name", screenName)
            putParamString("trx_tab", selectedTabText)
        }
    }

    fun hideActionButton() {
        binding.lyStickyButton.gone()
    }

    override fun onBackPressed() {
        // Back is ignored unless the activity is at least STARTED, so no finish and no slide
        // transition happen while it is stopped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which reads it throughout, and setupInitialTab runs
        // last because it needs the adapter already attached.
        binding = TransactionRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        setupInitialTab()
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            logScreenView()
        }
        firstResume = false
    }

    fun showActionButtons() {
        binding.lyStickyButton.show()
    }

    fun setupTabNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reads the activity's adapter, which is 0 only if adapter were still null.
            override fun getCount(): Int = this@TransactionRecordActivity.adapter?.count ?: 0

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.applyCustomStyle()
                return linePagerIndicator
            }

            override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = interactor.getTabText(i)
                    applyCustomStyle()
                    // Each title captures its own position i.
                    setOnClickListener { onTabClick(this@TransactionRecordActivity, i, it) }
                }
            }

            // Setting currentItem reaches onPageSelected, and thus scrollToPage, only when
            // position differs from the current page; tapping the shown tab does nothing further.
            private fun onTabClick(activity: TransactionRecordActivity, position: Int, view: View) {
                with(activity.binding) {
                    transactionsListViewPager.currentItem = position
                }
            }
        }

        // The navigator is attached and bound before the pager gets its adapter, so the indicator
        // is already listening when pages first appear.
        with(this) {
            binding.transactionsListTabLayout.navigator = commonNavigator
            ViewPagerHelper.bind(binding.transactionsListTabLayout, binding.transactionsListViewPager)
            binding.transactionsListViewPager.adapter = adapter
        }
    }
}
