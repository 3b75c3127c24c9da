/*
 * Shows reward lists in a ViewPager with one MyRewardListFragment per entry of the interactor's
 * tab map. The activity builds a router, a presenter whose view is this activity, and an
 * interactor that holds the selected rewardsType and the cached lists. Selecting a page sets that
 * type and asks the interactor to fetch, and the answer comes back through setRewards to the
 * fragment under the current page. The pager and the tab strip forward page changes to each other,
 * and a QR-code success event on the default EventBus forces a reload or a tab switch. onCreate
 * must inflate the binding before init runs, because init and every view callback read it.
 */
package com.valmera.projectsea.core.reward.list.redeemed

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
import com.valmera.projectsea.common.content.MyRewardsListType
import com.valmera.projectsea.common.event.MyRewardQrCodeSuccessEvent
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.MyRewardListActivityBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyRewardListActivity : BaseAppCompatActivity(),
    MyRewardListView {
    private lateinit var binding: MyRewardListActivityBinding
    /**
     * Parallel to the tab map: index i holds the fragment for tab key i, which setRewards relies
     * on when it picks a fragment by the current pager position.
     */
    private val fragments = ArrayList<Fragment>()

    var router : MyRewardListRouter? = null
    lateinit var interactor: MyRewardListInteractor
        private set

    private fun init(){
        // Optional starting tab type from the launching intent; null means the screen opens on the
        // available-rewards list.
        val rewardsType = intent.getSerializableExtra(REWARD_TYPE_EXTRA_KEY) as MyRewardsListType?
        router = MyRewardListRouter(this)
        // The presenter gets this activity as its view, so interactor results come back through
        // setRewards, showLoading, hideLoading and onFail.
        val presenter = MyRewardListPresenter()
        presenter.setView(this)
        interactor = MyRewardListInteractor(
            disposableManager,
            presenter,
            analyticsTracker
        )

        binding.myRewardListToolBar.rewardActionBarTitleTextView.text = ResUtil.getString("v3_membership_common_lbl_my_wallet")
        binding.myRewardListToolBar.rewardActionBarArrowBackImageButton.setOnClickListener(backClickListener)

        // One fragment per tab; only the number of entries matters, not their content.
        for (entry in interactor.rewardsTabLayoutTitleList) {
            fragments.add(MyRewardListFragment())
        }

        binding.myRewardListViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.myRewardListTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position:Int, positionOffset:Float, positionOffsetPixels:Int) {
                binding.myRewardListTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Each page change is where the list type switches and data is fetched. For example,
            // moving to a tab whose pair holds MY_REWARD_UNAVAILABLE sets that type, loads it, and
            // logs the expired screen name.
            override fun onPageSelected(position:Int) {
                binding.myRewardListTabLayout.onPageSelected(position)
                val eatGoTabLayoutInfo: Pair<String, MyRewardsListType>? =
                    interactor.rewardsTabLayoutTitleList[position]
                // The !! throws if the map has no entry for this position, so its keys must cover
                // every page index from 0 until fragments.size.
                interactor.rewardsType = eatGoTabLayoutInfo!!.second
                interactor.getRewardsList()

                // log
                logScreenView()
                analyticsTracker.logEvent("tab_click"){
                    putString("section_tab", interactor.rewardsTabLayoutTitleList[position]?.first ?: "") // tab name
                    putString(
                        "section_name",
                        "",
                    ) // tittle
                    putString(
                        "screen_location",
                        AppStyle.K11.screenLocation,
                    )
                    putString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation,
                    )
                }
            }
        })

        val commonNavigator = CommonNavigator(this)
        // The count and titles come from the same map as the fragments, so the tab strip and the
        // pager have the same number of pages.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return interactor.rewardsTabLayoutTitleList.size
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.applyCustomStyle()
                return indicator
            }

            override fun getTitleView(context:Context, index:Int): IPagerTitleView {
                val clipPagerTitleView = ColorTransitionPagerTitleView(context)
                val tabInfo: Pair<String, MyRewardsListType>? = interactor.rewardsTabLayoutTitleList[index]
                clipPagerTitleView.text = tabInfo?.first
                clipPagerTitleView.applyCustomStyle()
                // Clicking a title only moves the pager; the fetch and the logging follow from
                // onPageSelected.
                clipPagerTitleView.setOnClickListener {
                    DIYDebug.log("[DEBUG] on title clicked "+index)
                    binding.myRewardListViewPager.currentItem = index
                }
                return clipPagerTitleView
            }
        }

        binding.myRewardListTabLayout.navigator = commonNavigator
        ViewPagerHelper.bind(binding.myRewardListTabLayout, binding.myRewardListViewPager)

        val viewPagerAdapter =
            ViewPagerAdapter(
                supportFragmentManager,
                this,
                fragments
            )
        binding.myRewardListViewPager.adapter = viewPagerAdapter

        // With a requested type, the pager jumps to the tab whose pair holds it, and the list is
        // loaded by onPageSelected when that jump leaves the current page.
        if (rewardsType != null) {
            interactor.rewardsType = rewardsType;
            for (entry in interactor.rewardsTabLayoutTitleList) {
                if (entry.value.second == rewardsType) {
                    binding.myRewardListViewPager.currentItem = entry.key
                }
            }
        } else {
            // With no type given, page 0 is already showing, so no page change fires and the list
            // has to be fetched here directly.
            interactor.rewardsType = MyRewardsListType.MY_REWARD_AVAILABLE
            interactor.getRewardsList()
        }
    }
    private fun logScreenView(){
        analyticsTracker.logEvent("screen_view"){
            putString(
                "screen_category_pageid",
                "k11-membership"
            )
            putString(
                "screen_location",
                AppStyle.K11.screenLocation
            )
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation,
            )
            // The when has no else branch, so it must name every MyRewardsListType value; adding
            // an enum value needs a branch here.
            val screenName:String = when (interactor.rewardsType) {
                MyRewardsListType.MY_REWARD_UNAVAILABLE -> "k11-membership-wallet-expired"
                MyRewardsListType.MY_REWARD_AVAILABLE -> "k11-membership-wallet-list"
            }
            putString(
                "screen_name",
                screenName
            )
        }
    }

    override fun showLoading() {
        binding.myRewardListLoadingView.show()
    }

    override fun hideLoading() {
        binding.myRewardListLoadingView?.dismiss()
    }

    override fun onFail(error: Error?) {
        handleBasicError(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(appUpdate)
    }

    /**
     * Results always go to the fragment of the page currently shown, together with the type they
     * were loaded for.
     */
    override fun setRewards(viewModels: List<MyRewardListViewModel>) {
        val fragment = fragments[binding.myRewardListViewPager.currentItem] as MyRewardListFragment
        fragment.updateRecyclerViewDataList(viewModels, interactor.rewardsType)
    }

    /**
     * Moving to another page triggers onPageSelected, which reloads. Setting the page already
     * shown triggers nothing further.
     */
    fun changeTab(index: Int) {
        binding.myRewardListViewPager.currentItem = index
    }

    override fun openMyRewardDetailPage(reward:Reward) {
        router!!.openMyRewardDetailPage(reward)
    }

    override fun openRedeemableListPage() {
        router!!.openRedeemableListPage()
    }

    /**
     * Acts only when the clicked view is the toolbar back button.
     */
    private val backClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when(v?.id) {
                binding.myRewardListToolBar.rewardActionBarArrowBackImageButton.id -> {
                    onBackPressed()
                }
            }
        }
    }


    // region - lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyRewardListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // Registered after init, so the interactor exists before any event can reach
        // onMyRewardQrCodeSuccessEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, including the first one after onCreate, using the current
        // rewardsType.
        logScreenView()
    }

    override fun onBackPressed() {
        // A back press is ignored unless the activity is at least started, so a press that arrives
        // while stopped or destroyed does nothing.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyRewardQrCodeSuccessEvent(event: MyRewardQrCodeSuccessEvent?) {
        // Parking events only switch to tab 1; they do not clear the cached lists.
        if (event != null && event.isParking) {
            changeTab(1)
        } else {
            // Other events drop both cached lists and then reload. When tab 0 is showing, the
            // reload is called directly, because changeTab(0) would not fire onPageSelected there.
            // Otherwise the switch to tab 0 triggers the fetch.
            interactor.myRewardsAvailable = ArrayList()
            interactor.myRewardsUnAvailable = ArrayList()
            if (binding.myRewardListViewPager.currentItem == 0) {
                interactor.getRewardsList()
            } else {
                changeTab(0)
            }
        }
    }

    /**
     * The tag is passed unchanged to the interactor's openRewardDetailPage.
     */
    fun onRewardsListItemClicked(tag: String) {
        interactor.openRewardDetailPage(tag)
    }


    companion object{
        /**
         * Intent extra key whose value init reads as a Serializable MyRewardsListType.
         */
        const val REWARD_TYPE_EXTRA_KEY = "reward_type"
    }
}
