/*
 * Hosts one NotificationListFragment per notification type in a tabbed ViewPager and sends each
 * loaded page of notifications to the fragment for its type. Selecting a page records its index
 * and type on the interactor and asks for notifications. The presenter answers through
 * displayNotifications, which finds the tab by its type. The interactor's tab map, keyed by
 * position, sets the page count, the titles and each page's type.
 */
package com.valmera.projectsea.core.notification.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.NotificationListType
import com.valmera.projectsea.common.controller.ActionBarController
import com.valmera.projectsea.common.controller.LoadingController
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity

/**
 * The notification list: one tab per list type (the interactor's tab map), each a
 * NotificationListFragment. Selecting a tab loads that list's next page; its fragments ask for more
 * through getNotifications().
 */
class NotificationListActivity : BaseAppCompatActivity(), NotificationListView {
    /**
     * Public so that other classes can open pages through this activity's router.
     */
    lateinit var router: NotificationListRouter
    private lateinit var interactor: NotificationListInteractor
    private lateinit var loadingController: LoadingController
    /**
     * Indexed by page position. instantiateItem replaces each entry with the fragment the pager
     * actually uses.
     */
    private val fragments = mutableListOf<NotificationListFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_list_activity)

        router = NotificationListRouter(this)
        interactor = NotificationListInteractor(disposableManager, NotificationListPresenter(this))
        loadingController = LoadingController(findViewById(R.id.lo_loading))

        val actionBarController = ActionBarController(findViewById(R.id.lo_common_action_bar))
        actionBarController.setTitle(View.VISIBLE, ResUtil.getString("v3_notification_list_lbl_title"), R.color.common_black_100)
        actionBarController.setLeftButtonClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        // Only the number of keys matters here; each page starts with a fresh fragment.
        interactor.notificationTabLayoutTitleMap.keys.sorted().forEach { _ -> fragments.add(NotificationListFragment()) }
        val viewPager = findViewById<ViewPager>(R.id.notificationListViewPager)
        // Only the visible page's fragment is resumed.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            // After re-creation the fragment manager returns restored fragments without calling
            // getItem, so the list is pointed at them. Without this, results would go to fragments
            // that were never attached.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { fragments[position] = it as NotificationListFragment }
            // Looks up the position as a map key, so titles and types line up only if the keys run
            // from 0 to the tab count minus one.
            override fun getPageTitle(position: Int): CharSequence? = interactor.notificationTabLayoutTitleMap[position]?.first
        }
        findViewById<TabLayout>(R.id.notificationListTabLayout).setupWithViewPager(viewPager)
        // onPageSelected does not fire for the first page shown, which is why the call below is
        // posted.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })
        // Posted so the first page's fragment has its view before the first page arrives.
        viewPager.post { selectPage(viewPager.currentItem) }
    }

    private fun selectPage(position: Int) {
        interactor.currentPageIndex = position
        // A position with no map entry falls back to PROMOTIONS.
        interactor.notificationListType = interactor.notificationTabLayoutTitleMap[position]?.second ?: NotificationListType.PROMOTIONS
        getNotifications()
    }

    fun getNotifications() {
        showLoading()
        interactor.getNotifications()
    }

    override fun displayNotifications(list: List<NotificationListViewModel>, type: NotificationListType) {
        // A result whose type has no tab is dropped. getOrNull below also drops it when that
        // position has no fragment.
        val position = interactor.notificationTabLayoutTitleMap.entries.firstOrNull { it.value.second == type }?.key ?: return
        fragments.getOrNull(position)?.updateRecyclerViewDataList(list, type)
    }

    override fun showLoading() {
        loadingController.show()
    }

    override fun hideLoading() {
        loadingController.dismiss()
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super so that the closing activity slides out to the right.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
}
