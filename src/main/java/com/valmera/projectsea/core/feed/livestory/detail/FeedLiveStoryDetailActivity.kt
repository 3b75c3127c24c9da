/*
 * Shows live stories as a full-screen, swipeable pager with one item fragment per story, keeps the
 * screen on, and re-hides the system bars whenever they reappear. onCreate reads the stories, an
 * optional data id and a mall code from the intent and passes the stories to the interactor, which
 * answers through the presenter wired to this activity by calling setFeedLiveStoryDetailList to
 * build the fragments and choose the first page. Each page selection asks the interactor for that
 * page's content, which comes back through setContent and, for ongoing streams,
 * setLatestLiveStreamUrl. The fragments list is shared by the adapter and every callback, always
 * indexed by the pager's current item. A subscription to live-stream-ended events closes the
 * screen while it is started.
 */
package com.valmera.projectsea.core.feed.livestory.detail

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.event.k11.K11HomeEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.common.model.HomeLiveStory
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.FeedLiveStoryDetailActivityBinding
import io.reactivex.rxjava3.disposables.Disposable

class FeedLiveStoryDetailActivity : BaseAppCompatActivity(), FeedLiveStoryDetailView {

    lateinit var binding: FeedLiveStoryDetailActivityBinding

    /**
     * The same list instance is handed to the adapter in init, so it must be refilled in place
     * (clear and add) rather than replaced, or the adapter would keep showing the old list.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    var viewPagerAdapter: FeedLiveStoryDetailViewPagerAdapter? = null


    private lateinit var interactor : FeedLiveStoryDetailInteractor


    /**
     * Blank means no story id was passed, and the start page then comes from the
     * SELECTED_LIVE_STORY_EXTRA_KEY position instead.
     */
    private var dataId : String = ""
    /**
     * Overwritten in onCreate by the intent's mall code when one is present.
     */
    var mallCode: MallCode = GlobalOneAppData.getLastMallCode(AppStyle.K11)


    private var disposable: Disposable? = null

    /* =============================================================================================
     *
     * Activity lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedLiveStoryDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // make sure the screen does not dim
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // hide system ui again once it becomes visible
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            onSystemUiVisibilityChanged(visibility)
        }

        init()

        val liveStories = intent.getParcelableArrayListExtra<HomeLiveStory>(FeedLiveStoryDetailActivity.LIVE_STORIES_EXTRA_KEY)
        // Read before the list is handed to the interactor, since setFeedLiveStoryDetailList uses
        // dataId to pick the starting page.
        dataId = intent.getStringExtra(FeedLiveStoryDetailActivity.LIVE_STORY_DATA_ID) ?: ""
        mallCode = intent.getSerializableExtra(FeedLiveStoryDetailActivity.EXTRA_KEY_MALL_CODE) as? MallCode ?: GlobalOneAppData.getLastMallCode(AppStyle.K11)

        interactor.setFeedLiveStoryDetailList(liveStories)

        // Closes the screen when the ended stream matches the current page's video id.
        // Unsubscribed in onDestroy. A non-numeric id only prints a stack trace, and an empty
        // fragment list or out-of-range index is ignored.
        disposable = K11HomeEvent.onLiveStreamEndedEvent.subscribe { id ->
            val fragment = fragments.getOrNull(binding.feedLiveStoryDetailViewPager.currentItem) as FeedLiveStoryDetailItemFragment?
            val model = fragment?.getStoryViewModel()
            if (model != null) {
                try {
                    // The video id is a string parsed to Int to match the event's id, so a
                    // non-numeric id lands in the catch below.
                    if (model.videoData?.id?.toInt() == id) {
                        onBackPressed()
                    }
                } catch (throwable : Throwable) {
                    throwable.printStackTrace()
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        try {
            // Resumes only the visible page's player; an empty list or a non-item fragment throws
            // and is caught.
            val fragment = fragments[binding.feedLiveStoryDetailViewPager.currentItem] as FeedLiveStoryDetailItemFragment
            fragment.resumePlayer()
        } catch (throwable : Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()

        try {
            // Pauses the visible page's player so playback stops while the screen is hidden.
            val fragment = fragments[binding.feedLiveStoryDetailViewPager.currentItem] as FeedLiveStoryDetailItemFragment
            fragment.pausePlayer()
        } catch (throwable : Throwable) {
            throwable.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            hideSystemUi()
        }
    }

    override fun onBackPressed() {
        // The ended-stream event can arrive at any time, so the back press is dropped unless the
        // activity is at least STARTED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
        }
    }


    /* =============================================================================================
     *
     * private/internal functions
     */

    private fun onSystemUiVisibilityChanged(visibility: Int) {
        // A cleared FULLSCREEN bit means the status bar was revealed, so hiding is scheduled
        // again.
        if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUiDelayed()
        }
    }

    private fun hideSystemUiDelayed() {
        // Re-hides after 1500 ms, giving the user time to use the revealed bars.
        Handler().postDelayed(
            {
                hideSystemUi()
            },
            1500
        )
    }

    private fun init() {
        // The presenter gets this activity as its view before the interactor holds it, so
        // interactor results reach this screen.
        interactor = FeedLiveStoryDetailInteractor(disposableManager, FeedLiveStoryDetailPresenter().also { it.setView(this) })

        viewPagerAdapter = FeedLiveStoryDetailViewPagerAdapter(supportFragmentManager, fragments)
        binding.feedLiveStoryDetailViewPager.adapter = viewPagerAdapter
        binding.feedLiveStoryDetailViewPager.pageMargin = 2f.px()
        binding.feedLiveStoryDetailViewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                // Tracks the previously selected page so its fragment can be frozen; it starts at
                // 0, the pager's first item.
                var lastPosition = 0

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Freezes the page being left before the new page's content is requested.
                    val fragment = fragments[lastPosition] as FeedLiveStoryDetailItemFragment
                    fragment.freezeContent()
                    lastPosition = position

                    DIYDebug.log("[DEBUG] onPageSelected position $position")

                    interactor.getStoryContent(position)
                }
            }
        )

        binding.feedLiveStoryDetailRightEdgeView.setOnClickListener { goToNextPage(it) }
        binding.feedLiveStoryDetailLeftEdgeView.setOnClickListener { goToPreviousPage(it) }
    }

    private fun hideSystemUi() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE
            )
    }

    private fun goToNextPage(view: View) {
        // ViewPager clamps an out-of-range index, so tapping the right edge on the last page, or
        // the left edge on the first, leaves the page unchanged.
        binding.feedLiveStoryDetailViewPager.currentItem = feedLiveStoryDetailViewPager.currentItem + 1
    }

    private fun goToPreviousPage(view: View) {
        binding.feedLiveStoryDetailViewPager.currentItem = feedLiveStoryDetailViewPager.currentItem - 1
    }

    /* =============================================================================================
     *
     * FeedLiveStoryDetailView functions
     */

    override fun setFeedLiveStoryDetailList(viewModels: List<FeedLiveStoryDetailViewModel>) {
        fragments.clear()
        var position = 0
        var index = 0
        for (model in viewModels) {
            val item = FeedLiveStoryDetailItemFragment()
            val bundle = Bundle()
            // Each fragment receives its own page index as an argument.
            bundle.putInt(FeedLiveStoryDetailActivity.LIVE_STORIES_INDEX_EXTRA_KEY, index)
            item.arguments = bundle
            fragments.add(item)

            // With a data id, the start page is the story whose numeric id equals it, for example
            // ids "10", "20", "30" with dataId "20" give position 1; no match leaves 0, and a
            // non-numeric id prints a trace and skips that story.
            if (!dataId.isBlank()) {
                try {
                    if (model.id.toInt() == dataId.toInt()) {
                        position = index
                    }
                } catch (throwable : Throwable) {
                    throwable.printStackTrace()
                }
            } else {
                // Without a data id, the intent's selected position is used, defaulting to 0.
                position = intent.getIntExtra(FeedLiveStoryDetailActivity.SELECTED_LIVE_STORY_EXTRA_KEY, 0)
            }
            index += 1
        }
        // The adapter is notified before the page is set, so setCurrentItem sees the new page
        // count; a move to a different page then fires onPageSelected, which loads its content.
        binding.feedLiveStoryDetailViewPager.adapter?.notifyDataSetChanged()
        binding.feedLiveStoryDetailViewPager.setCurrentItem(position)
    }

    override fun setContent(viewModel: FeedLiveStoryDetailViewModel, position: Int) {
        val fragment = fragments[position] as FeedLiveStoryDetailItemFragment
        fragment.setContent(viewModel)
    }

    val feedLiveStoryDetailViewPager: ViewPager
        get() = binding.feedLiveStoryDetailViewPager

    /**
     * Loads a page's content without a page selection event.
     */
    fun requestContent(position: Int) {
        interactor.getStoryContent(position)
    }

    override fun setLatestLiveStreamUrl(liveStreamUrl: String) {
        // The URL goes to whichever page is current when the response arrives, not necessarily the
        // page that asked for it.
        val fragment = fragments[binding.feedLiveStoryDetailViewPager.currentItem] as FeedLiveStoryDetailItemFragment
        fragment.playLiveStream(liveStreamUrl)
    }

    companion object {
        const val LIVE_STORIES_EXTRA_KEY = "live_stories"
        const val SELECTED_LIVE_STORY_EXTRA_KEY = "selected_live_story_position"
        const val LIVE_STORIES_INDEX_EXTRA_KEY = "live_stories_index"
        const val LIVE_STORY_DATA_ID = "data_id"
        const val EXTRA_KEY_MALL_CODE = "mall_code"
    }
}
