/*
 * Shows four terms pages in a ViewPager, each a WebViewFragment, with a tab strip of titles kept
 * in step with the paging. onCreate builds the interactor, presenter, pages and tabs through init.
 * It then either moves the pager to the tab passed in the intent or asks the interactor for page 0
 * directly. Each page selection asks the interactor for that page's content, and the result comes
 * back through onComplete, which hands it to the fragment at the same index. fragments and titles
 * are filled in the same order, so one index names the same page in both lists and in the
 * interactor.
 */
package com.valmera.projectsea.core.setting.terms

import android.content.Context
import android.os.Bundle
import android.view.View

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

import kotlinx.android.synthetic.main.terms.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TermsActivity : BaseAppCompatActivity(), TermsView {

    private var interactor: TermsInteractor? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private var selectedTab: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms)
        // Without the extra this is 0, the first page.
        selectedTab = intent.getIntExtra("selected_tab", 0)
        init()
        if (selectedTab > 0) {
            // The page change is posted, so it runs after onCreate returns. The onPageSelected it
            // triggers then loads that tab's content.
            findViewById<ViewPager>(R.id.termsViewPager).post {
                termsViewPager.currentItem = selectedTab
            }
        } else {
            // Page 0 is already current, so no page-selected event would fire for it; its content
            // has to be requested here.
            interactor?.scrollToPage(0)
        }
    }

    override fun onBackPressed() {
        // Back presses that arrive while the activity is not at least started are ignored.
        // Otherwise the activity finishes with a slide-right transition.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun showLoading() {
        // Do nothing
    }

    override fun hideLoading() {
        // Do nothing
    }

    override fun onFail(error: Error) {
        handleBasicError(this@TermsActivity, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this@TermsActivity, appUpdate)
    }

    /**
     * Content goes to the page that asked for it, even when another page is current by the time
     * it arrives. Every page is a WebViewFragment.
     */
    override fun onComplete(position: Int, content: String) {
        val fragment = fragments[position] as WebViewFragment
        fragment.setContent(content)
    }

    fun init() {
        // The presenter holds this activity only weakly. The interactor reports through that
        // presenter and runs its requests under the activity's disposableManager.
        interactor = TermsInteractor(disposableManager, TermsPresenter().apply { setView(this@TermsActivity) })
        // This goes through onBackPressed, so the lifecycle check and the exit animation apply to
        // the on-screen button as well.
        termsBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        termsTitleView.text = ResUtil.getString("v3_setting_terms_lbl_title")

        // Every pager event is forwarded to the tab strip so its indicator follows swipes. A page
        // selection also asks for that page's content, which the interactor serves from its cache
        // when it already has it.
        termsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                termsTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                termsTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                termsTabLayout.onPageSelected(position)
                interactor?.scrollToPage(position)
            }
        })

        // There are four pages, matching the four titles and the interactor's positions 0 to 3.
        // onComplete casts each page back to WebViewFragment.
        fragments.apply {
            add(WebViewFragment())
            add(WebViewFragment())
            add(WebViewFragment())
            add(WebViewFragment())
        }

        titles.apply {
            add(ResUtil.getString("v3_setting_terms_lbl_k11"))
            add(ResUtil.getString("v3_setting_terms_lbl_klub_11"))
            add(ResUtil.getString("v3_setting_terms_lbl_year_round_offers"))
            add(ResUtil.getString("v3_setting_terms_lbl_birthday_delights"))
        }

        pagerAdapter = ViewPagerAdapter(supportFragmentManager, this@TermsActivity, fragments)
        termsViewPager.adapter = pagerAdapter

        val titleNavigator = CommonNavigator(this@TermsActivity).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                    val colorTransitionPager = ColorTransitionPagerTitleView(context)
                    colorTransitionPager.text = titles[position]
                    colorTransitionPager.applyCustomStyle()
                    // Tapping a tab only moves the pager. The resulting onPageSelected is what
                    // loads that page.
                    colorTransitionPager.setOnClickListener {
                        termsViewPager.currentItem = position
                    }
                    return colorTransitionPager
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).also { it.applyCustomStyle() }
                }
            }
        }

        termsTabLayout.navigator = titleNavigator
    }
}
