/*
 * Shows the about-club screen as tabbed pages, one WebView fragment per title returned by the
 * server. onCreate builds the binding, creates the interactor and presenter, shows the loader and
 * requests the page. The presenter calls back onComplete, which rebuilds the fragment list and the
 * tab navigator and then asks for page 0. Every page change goes both to the tab indicator and to
 * interactor.scrollToPage. That call comes back through setContent and fills the fragment at the
 * pager's current position.
 */
package com.valmera.projectsea.core.gentryclub.aboutgentryclub

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.general.website.WebViewFragment
import com.valmera.projectsea.databinding.AboutGentryClubBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class AboutGentryClubActivity : BaseAppCompatActivity(), AboutGentryClubView {
    /**
     * Created in init; every call uses ?., so calls made before init do nothing.
     */
    private var interactor: AboutGentryClubInteractor? = null

    //==============================================================================================
    // init
    //==============================================================================================
    private var fragments: ArrayList<Fragment>? = null
    private var pagerAdapter: ViewPagerAdapter? = null

    //==============================================================================================
    // layout define
    //==============================================================================================
    lateinit var binding: AboutGentryClubBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutGentryClubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after the binding is set and before getAboutGentryClub, because init creates
        // the interactor that the request uses.
        init()

        showLoading()
        interactor?.getAboutGentryClub()
    }

    /**
     * init
     */
    private fun init() {
        // The interactor owns the presenter, and the presenter keeps only a weak reference back to
        // this activity.
        interactor = AboutGentryClubInteractor(disposableManager, AboutGentryClubPresenter().apply { setView(this@AboutGentryClubActivity) })

        // Goes through the onBackPressed override below, so the slide-right transition and the
        // lifecycle check also apply here.
        binding.aboutGentryClubBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        binding.aboutGentryClubTitleView.text =
            ResUtil.getString("v3_about_gentry_club_lbl_title")
        // Forwards all three pager callbacks to the tab indicator so it follows swipes as well as
        // taps.
        binding.aboutGentryClubViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.aboutGentryClubTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.aboutGentryClubTabLayout.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.aboutGentryClubTabLayout.onPageSelected(position)
                // Asks for the content of the newly selected page. It arrives back in setContent
                // and goes to the fragment at currentItem.
                interactor?.scrollToPage(position)
            }
        })

        fragments = ArrayList()
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, this, fragments)
        binding.aboutGentryClubViewPager.adapter = pagerAdapter
    }

    override fun showLoading() {
        binding.aboutGentryClubLoadingView.show()
    }

    override fun hideLoading() {
        binding.aboutGentryClubLoadingView.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this@AboutGentryClubActivity, error)
    }

    /**
     * An empty title list leaves the pager and tabs unchanged. For titles ["A","B"], two fragments
     * and two tabs are built and the content of index 0 is requested.
     */
    override fun onComplete(titles: ArrayList<String>, contents: ArrayList<String>) {
        if (titles.isNotEmpty()) {
            fragments?.clear()
            // One new fragment per title. Fragments, titles and contents then share the same
            // index.
            for (i in titles.indices) {
                fragments?.add(WebViewFragment())
            }
            val commonNavigator = CommonNavigator(this)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.applyCustomStyle()
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.applyCustomStyle()
                    // Tapping a tab changes currentItem. The page listener then reacts, which
                    // triggers scrollToPage for that index.
                    simplePagerTitleView.setOnClickListener { binding.aboutGentryClubViewPager.currentItem = index }
                    return simplePagerTitleView
                }
            }
            binding.aboutGentryClubTabLayout.navigator = commonNavigator
            pagerAdapter?.notifyDataSetChanged()
            // Page 0 content is requested explicitly after the adapter has been told about the new
            // fragments.
            interactor?.scrollToPage(0)
        }
    }

    override fun setContent(content: String) {
        if(fragments != null) {
            // Uses the pager's current position as the index into fragments, so it relies on that
            // position lying within the list.
            val fragment: Fragment = fragments!![binding.aboutGentryClubViewPager.currentItem]
            (fragment as WebViewFragment).setContent(content)
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored unless the activity is at least STARTED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            // The slide-right animation is applied after the activity finishes.
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
}
