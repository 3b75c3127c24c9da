/*
 * Shows two privacy-policy pages in a ViewPager with a MagicIndicator tab strip. init connects the
 * presenter and interactor, creates two WebViewFragments and two tab titles, and links pager and
 * indicator both ways: pager events drive the indicator, and tab taps set the pager item. Each
 * page selection asks the interactor for that page's text. The text returns through onComplete and
 * goes into the fragment at the pager's current item. The starting tab comes from the
 * "selected_tab" intent extra.
 */
package com.valmera.projectsea.core.setting.privacypolicy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.general.website.WebViewFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class PrivacyPolicyActivity: BaseAppCompatActivity(), PrivacyPolicyView {
    /**
     * Starting page index, used to index the pager and, through scrollToPage, the interactor's
     * two-slot cache.
     */
    private var selectedTab: Int = 0
    /**
     * The two WebViewFragments in tab order; onComplete indexes this list by the pager's current
     * item.
     */
    private val fragments = ArrayList<Fragment> ()

    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Tab labels; the navigator's count is this list's size, so it has to match the number of
     * fragments.
     */
    private val titles = ArrayList<String> ()
    private var interactor: PrivacyPolicyInteractor? = null

    //region override activity functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms)

        // Defaults to 0 when the extra is absent.
        selectedTab = intent.getIntExtra("selected_tab", 0)
        init()

        // A nonzero tab is set in a posted runnable, after onCreate returns; the page change then
        // fires onPageSelected, which loads the text. For tab 0 no page change fires, because 0 is
        // already current, so page 0 is requested directly.
        if (selectedTab > 0) {
            findViewById<ViewPager>(R.id.termsViewPager).post {
                findViewById<ViewPager>(R.id.termsViewPager).currentItem = selectedTab
            }
        }
        else {
            interactor?.scrollToPage(0)
        }
    }

    override fun onBackPressed() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
    //endregion

    //region public functions
    fun init() {
        val presenter = PrivacyPolicyPresenter()
        presenter.setView(this)
        interactor = PrivacyPolicyInteractor(disposableManager, presenter)

        findViewById<ImageButton>(R.id.termsBackButton).setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        // The title string is looked up by resource name through ResUtil.
        findViewById<TextView>(R.id.termsTitleView).text = ResUtil.getString("v3_setting_privacy_policy_lbl_title")

        // Forwards every pager event to the indicator so the tab strip follows swipes.
        findViewById<ViewPager>(R.id.termsViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.termsTabLayout).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                findViewById<MagicIndicator>(R.id.termsTabLayout).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.termsTabLayout).onPageSelected(position)

                // Every selection calls the interactor, which fetches only if that tab has no
                // cached text.
                interactor?.scrollToPage(position)
            }
        })


        // One fragment each for tabs 0 and 1; this order must match titles and the interactor's
        // mapping from tab to type.
        fragments.add(WebViewFragment())
        fragments.add(WebViewFragment())

        titles.add(ResUtil.getString("v3_setting_privacy_policy_lbl_k11"))
        titles.add(ResUtil.getString("v3_setting_privacy_policy_lbl_klub_11"))

        // The adapter is given the same list that onComplete indexes into.
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, this, fragments)
        findViewById<ViewPager>(R.id.termsViewPager).adapter = pagerAdapter

        val commonNavigator = CommonNavigator(this)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.applyCustomStyle()
                // Tapping a tab sets currentItem, which leads to onPageSelected and the load for
                // that tab.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.termsViewPager).currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.applyCustomStyle()
                return linePagerIndicator
            }
        }
        findViewById<MagicIndicator>(R.id.termsTabLayout).navigator = commonNavigator
    }
    //endregion

    //region override interface functions
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * Content goes to the fragment at the pager's current item at the moment the result arrives.
     */
    override fun onComplete(content: String) {
        (fragments[findViewById<ViewPager>(R.id.termsViewPager).currentItem] as WebViewFragment).setContent(content)
    }
    //endregion
}
