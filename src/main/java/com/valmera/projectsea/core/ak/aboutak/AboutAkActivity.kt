/*
 * Shows a tabbed screen whose tabs and pages come from a server-provided list of string triples,
 * with the first value as the tab title and the second as the page content. onCreate wires the
 * presenter and interactor, shows loading and requests the list; the presenter hides loading and
 * calls onComplete, which builds one WebViewFragment and one tab per entry. Page changes, from
 * swiping or tapping a tab, go to the interactor, which sends that page's content back through the
 * presenter to setContent.
 */
package com.valmera.projectsea.core.ak.aboutak

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.general.website.WebViewFragment
import com.valmera.projectsea.databinding.AboutAkBinding
import kotlin.Triple
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import android.content.Context

class AboutAkActivity : BaseAppCompatActivity(), AboutAkView {
    private var interactor: AboutAkInteractor? = null
    /**
     * Created once in init and refilled in place by onComplete; setContent indexes it with the
     * pager's current item.
     */
    private var fragments: ArrayList<Fragment>? = null
    private var pagerAdapter: ViewPagerAdapter? = null

    private lateinit var binding: AboutAkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AboutAkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init must run first: interactor stays null until then, and the safe call below would
        // silently skip the request.
        init()
        showLoading()
        interactor?.getAboutAk()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * A null list changes nothing on screen; the presenter has already hidden the loading view.
     */
    override fun onComplete(infoList: ArrayList<Triple<String, String, String>>?) {
        if (infoList != null) {
            // Cleared before refilling so a repeated delivery does not append a second set of
            // pages.
            fragments?.clear()
            for (i in infoList.indices) {
                fragments?.add(WebViewFragment())
            }

            val navigator = CommonNavigator(this)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return infoList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.applyCustomStyle()
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.text = infoList[index].first ?: ""
                    colorTransitionPagerTitleView.applyCustomStyle()
                    // When the tapped tab differs from the current page, setting the pager item
                    // fires onPageSelected, which loads that page's content.
                    colorTransitionPagerTitleView.setOnClickListener { selectPage(this@AboutAkActivity, index, it) }
                    return colorTransitionPagerTitleView
                }

                private fun selectPage(activity: AboutAkActivity, index: Int, view: View) {
                    activity.binding.aboutAkViewPager.currentItem = index
                }
            }
            binding.aboutAkTabLayout.setNavigator(navigator)

            pagerAdapter?.notifyDataSetChanged()

            // No page-change event fires for the page shown first, so page 0's content is
            // requested directly; for example, three entries give three tabs and page 0 shows the
            // first entry's second value.
            if (infoList.isNotEmpty()) {
                interactor?.scrollToPage(0)
            }
        }
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    /**
     * The presenter holds this activity only weakly, while the interactor holds the presenter and
     * the inherited disposableManager.
     */
    private fun init() {
        val presenter = AboutAkPresenter()
        presenter.setView(this)
        interactor = AboutAkInteractor(disposableManager, presenter)

        binding.aboutAkBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        binding.aboutAkTitleView.text = ResUtil.getString("v3_about_ak_lbl_title")
        // Pager events are forwarded to the tab indicator so its highlight tracks swipes;
        // selection also fetches the new page's content.
        binding.aboutAkViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.aboutAkTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.aboutAkTabLayout.onPageSelected(position)
                interactor?.scrollToPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.aboutAkTabLayout.onPageScrollStateChanged(state)
            }
        })

        // The adapter starts with an empty list; pages appear only after onComplete fills it and
        // notifies the adapter.
        fragments = ArrayList()
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, this, fragments)
        binding.aboutAkViewPager.adapter = pagerAdapter
    }

    override fun onBackPressed() {
        // Back presses arriving while the activity is below STARTED are ignored, so finishing and
        // the exit transition run only while it is visible.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        super.onBackPressed()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    public override fun setContent(content: String) {
        fragments?.let {
            // Content goes to the fragment at the pager's current item, so it must arrive after
            // the pager has moved to that page, as it does from onPageSelected.
            val index = binding.aboutAkViewPager.currentItem
            (it[index] as WebViewFragment).setContent(content)
        }
    }

    override fun showLoading() {
        binding.aboutAkLoadingView?.show()
    }

    override fun hideLoading() {
        binding.aboutAkLoadingView?.dismiss()
    }
}
