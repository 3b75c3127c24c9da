/*
 * Shows an about screen as tabbed pages: a MagicIndicator tab strip kept in step with a ViewPager
 * of WebViewFragments. onCreate inflates the layout and runs init, which wires the back button,
 * title and page listener and sets an empty adapter. It then asks the interactor for the info
 * list. When onComplete receives the list, it builds one page and one tab per entry and requests
 * page 0's content. Every later page selection asks the interactor again, which answers through
 * setContent into the fragment at the pager's current position.
 */
package com.valmera.projectsea.core.uklub.aboutuklub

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
import com.valmera.projectsea.common.view.layout.LoadingView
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

/**
 * Implements AboutUKlubView, so the presenter made in init reports results through the overrides
 * below.
 */
class AboutUKlubActivity : BaseAppCompatActivity(), AboutUKlubView {

    // region Private members

    private var interactor: AboutUKlubInteractor? = null
    /**
     * The same list object is passed to ViewPagerAdapter in init, and onComplete refills it in
     * place before notifyDataSetChanged.
     */
    private var fragments: ArrayList<Fragment>? = null
    private var pagerAdapter: ViewPagerAdapter? = null

    // endregion
    // region Public functions

    fun init() {
        // setView runs before the interactor is built, so the presenter has its view before
        // onCreate makes any request.
        val presenter = AboutUKlubPresenter()
        presenter.setView(this)
        interactor = AboutUKlubInteractor(disposableManager, presenter)

        // The back button goes through onBackPressed, so it gets the same lifecycle check and
        // slide animation as a system back press.
        findViewById<ImageButton>(R.id.aboutUKlubBackButton).setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
        
        findViewById<TextView>(R.id.aboutUKlubTitleView).apply {
            text = ResUtil.getString("u_klub_about_u_klub_lbl_title")
        }

        // Every scroll event is forwarded to the tab strip so it follows swipes.
        findViewById<ViewPager>(R.id.aboutUKlubViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.aboutUKlubTabLayout).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                findViewById<MagicIndicator>(R.id.aboutUKlubTabLayout).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.aboutUKlubTabLayout).onPageSelected(position)
                // Each selection, by swipe or by tab tap, makes the interactor send that entry's
                // content on to setContent.
                interactor?.scrollToPage(position)
            }
        })

        // Starts empty, so there are no pages until onComplete fills this list.
        fragments = ArrayList()
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, this, fragments)
        findViewById<ViewPager>(R.id.aboutUKlubViewPager).apply {
            adapter = pagerAdapter
        }
    }

    // endregion
    // region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_uklub)
        // init must run after setContentView because it looks views up by id. It must also run
        // before getAboutUKlub because it creates the interactor.
        init()

        // The loading view is shown before the request; hiding it is left to hideLoading calls on
        // this view.
        showLoading()
        interactor?.getAboutUKlub()
    }

    override fun onBackPressed() {
        // A back press while the activity is below STARTED is ignored, so neither finish nor the
        // transition runs.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    // endregion
    // region AboutUKlubView interface functions

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun showLoading() {
        findViewById<LoadingView>(R.id.aboutUKlubLoadingView)?.show()
    }

    override fun hideLoading() {
        findViewById<LoadingView>(R.id.aboutUKlubLoadingView)?.dismiss()
    }

    /**
     * A null list leaves the tabs and pages unchanged.
     */
    override fun onComplete(infoList: ArrayList<Triple<String, String, String>>?) {
        infoList?.let { list ->

            fragments?.clear()
            for (i in list.indices) {
                fragments?.add(WebViewFragment())
            }

            // A new navigator is built on every call and replaces any earlier one on the tab
            // strip.
            val commonNavigator = CommonNavigator(this)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = ColorTransitionPagerTitleView(context)
                    // Tab i shows the first element of entry i, matching page i in the pager.
                    view.text = list[index].first ?: ""

                    view.applyCustomStyle()
                    // Moving the pager from a tab fires onPageSelected, which in turn loads that
                    // page's content.
                    view.setOnClickListener {
                        findViewById<ViewPager>(R.id.aboutUKlubViewPager).setCurrentItem(index)
                    }

                    return view
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val view = LinePagerIndicator(context)
                    view.applyCustomStyle()
                    return view
                }
            }

            findViewById<MagicIndicator>(R.id.aboutUKlubTabLayout).navigator = commonNavigator

            // Called only after the fragment list is refilled, so the adapter sees the new page
            // count.
            pagerAdapter?.notifyDataSetChanged()

            // Page 0 is requested here rather than by waiting for a selection event. The
            // isNotEmpty check keeps scrollToPage from indexing an empty list.
            if (list.isNotEmpty()) {
                interactor?.scrollToPage(0)
            }

        }
    }

    /**
     * The target is whichever page is current when the content arrives. The cast holds because
     * onComplete fills the list only with WebViewFragments.
     */
    override fun setContent(content: String) {
        fragments?.let { fragments ->
            val fragment = fragments[findViewById<ViewPager>(R.id.aboutUKlubViewPager).currentItem]

            (fragment as WebViewFragment).setContent(content)
        }

    }

    // endregion

}
