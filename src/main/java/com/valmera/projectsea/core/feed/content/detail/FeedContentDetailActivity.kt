/*
 * Shows one feed story as a scrolling list of modules and handles its video playback, bookmarking,
 * sharing, routing and analytics. onCreate picks a detail request from the bundle's page code, or
 * from a bare story id extra when there is no bundle. setDetail then receives the modules, builds
 * a fresh ExoPlayer and list adapter, and wires each module's click callbacks back into this
 * activity. Scrolling fades in an overlay action bar using an accumulated offset. A video module
 * can hand its PlayerView to a FullScreenVideoFragment; immersive mode and sensor-driven
 * orientation stay active only while that fragment is shown. A shared
 * FeedContentListVideoViewHolderDataHolder links the activity, adapter and fragment, and an
 * EventBus subscription reloads the story when it is unbookmarked elsewhere.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeCategoriesEndPoint
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.tint
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.content.ShareManager
import com.valmera.projectsea.common.controller.ExoPlayerController
import com.valmera.projectsea.common.event.OnFavouriteListItemLikeChangeEvent
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.CustomExoPlaybackControlViewV3Binding
import com.valmera.projectsea.databinding.FeedContentDetailActivityBinding
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper
import java.lang.ref.WeakReference
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the FeedContentDetailView handed to the presenter in init. setDetail, showLoading,
 * hideLoading, onFail and onAppUpdate are the view callbacks it implements for that presenter.
 */
class FeedContentDetailActivity : BaseAppCompatActivity(), FeedContentDetailView {
    private lateinit var router: FeedContentDetailRouter
    /**
     * Read once, lazily, from the "feed_detail" extra that getIntent writes. The safe cast yields
     * null when the extra is absent or of another type. That sends onCreate to the bare story id
     * path, and every page-code switch below then falls to its default branch.
     */
    internal val feedBundle: FeedContentDetailBundle? by lazy {
        intent.getParcelableExtra<Parcelable>("feed_detail") as? FeedContentDetailBundle
    }
    private val domainHelper by lazy { OneAppDomainHelper() }

    /**
     * Created in setDetail. The bind*Module methods and the bookmark callbacks dereference it, so
     * none of them may run before the first detail result arrives.
     */
    internal lateinit var adapter: FeedContentDetailListAdapter
    private lateinit var interactor: FeedContentDetailInteractor
    /**
     * Null until the first setDetail, replaced on each later result and released in onDestroy. The
     * null-safe calls in onPause and onDestroy cover a screen whose data never loaded.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Shared with the adapter and with any FullScreenVideoFragment. It holds the full-screen flag,
     * the current full-screen PlayerView and the inline video view holders keyed by id, which
     * exitFullScreenVideo and the end-of-playback listener look up.
     */
    private var videoViewDataHolder = FeedContentListVideoViewHolderDataHolder()
    var fullScreenVideoFragment: FullScreenVideoFragment? = null
    /**
     * Built in setDetail, enabled only in openFullScreenVideo, and disabled again in
     * exitFullScreenVideo and onDestroy.
     */
    private var orientationListener: OrientationEventListener? = null
    /**
     * -1 means no id is known. trackScreenView and the EventBus handler both compare against this
     * value.
     */
    var storyId = -1
    /**
     * Filled by setDetail. While it is empty, trackScreenView logs nothing.
     */
    internal var title = ""
    internal var storyType: String? = null
    private lateinit var binding: FeedContentDetailActivityBinding
    /**
     * Set in init to the screen width times about 4/3 and used only for the action bar fade
     * threshold. The -1 holds only until init runs.
     */
    private var imageHeight = -1f
    /**
     * A running sum of onScrolled dy values rather than a query of the list. It can drift or go
     * negative, so it is re-zeroed when the list settles at the top or when the title is tapped.
     */
    private var scrollOffset = 0

    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                // Both back buttons go through onBackPressed, so they also get the slide-right
                // exit animation.
                binding.feedContentDetailActionBarArrowBackImageButton.id, binding.feedContentDetailArrowBackImageButton.id -> {
                    onBackPressed()
                }
                binding.feedContentDetailActionBarTitleTextView.id -> {
                    // Scrolls to the top and hides the bar at once. During the smooth scroll,
                    // negative dy values push scrollOffset below zero, which keeps the bar hidden
                    // until the idle check sets it back to 0.
                    binding.feedContentDetailRecyclerView.smoothScrollToPosition(0)
                    resetActionBarAlpha()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the slide-right transition applies to the finishing screen. Every
        // path that calls onBackPressed gets this animation, including the recommendations action
        // button.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because init and clickListener read its views.
        binding = FeedContentDetailActivityBinding.inflate(layoutInflater)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON// to keep screen always on.
        )

        setContentView(binding.root)
        // init must run before the page-code switch, since it creates the interactor used there.
        init()
        showLoading()
        // Paired with the unregister in onDestroy. Without it, onFavouriteListItemLikeChangeEvent
        // would never be delivered.
        EventBus.getDefault().register(this)

        if (feedBundle != null) {
            storyId = feedBundle?.storyId ?: -1
            // Each page code selects an interactor endpoint and a root background colour. The AL,
            // AL happenings and Humansa pages use common_neutral_1. The Forest and KLS83 use
            // common_white_100 with the generic endpoint. K11 keeps the layout's background. Any
            // other code sends no request at all.
            when (feedBundle?.pageCode) {
                PageCode.AL_STORY_DETAIL -> {
                    interactor.getALFeedContentDetail(storyId)
                    binding.feedContentDetailRoot.setBackgroundColor(
                        ResUtil.getColor(
                            R.color.common_neutral_1
                        )
                    )
                }
                PageCode.AL_STORY_HAPPENINGS_DETAIL -> {
                    interactor.getALFeedHappeningsRevampedContentDetail(storyId)
                    binding.feedContentDetailRoot.setBackgroundColor(
                        ResUtil.getColor(
                            R.color.common_neutral_1
                        )
                    )
                }
                PageCode.HUMANSA_STORY_DETAIL -> {
                    interactor.getHumansaFeedContentDetail(storyId)
                    binding.feedContentDetailRoot.setBackgroundColor(
                        ResUtil.getColor(
                            R.color.common_neutral_1
                        )
                    )
                }
                PageCode.THE_FOREST_STORY_DETAIL -> {
                    interactor.getFeedContentDetail(storyId)
                    binding.feedContentDetailRoot.setBackgroundColor(
                        ResUtil.getColor(
                            R.color.common_white_100
                        )
                    )
                }
                PageCode.KLS83_STORY_DETAIL -> {
                    interactor.getFeedContentDetail(storyId)
                    binding.feedContentDetailRoot.setBackgroundColor(
                        ResUtil.getColor(
                            R.color.common_white_100
                        )
                    )
                }
                PageCode.K11_FEED_STORY_DETAIL -> interactor.getFeedContentDetail(storyId)
                else -> {}
            }
        } else {
            // Without a bundle, the id comes from the "story_id" extra. A missing or non-Int value
            // gives -1, and that -1 is still passed to getFeedContentDetail.
            storyId = intent?.extras?.get(FEED_STORY_ID_EXTRA_KEY) as? Int ?: -1
            interactor.getFeedContentDetail(storyId)
        }
    }

    private fun init() {
        // The presenter is pointed at this view before the interactor is built around it. The
        // interactor also receives the base activity's disposableManager and compositeDisposable.
        val presenter = FeedContentDetailPresenter()
        presenter.setView(this)
        interactor =
            FeedContentDetailInteractor(
                disposableManager = disposableManager,
                disposables = compositeDisposable,
                presenter
            )

        router = FeedContentDetailRouter(this)

        // With a 1080 px wide screen this gives 1440. The action bar starts to appear once the
        // list has scrolled 60% of it, which is 864 px.
        imageHeight = LayoutUtil.getScreenWidth(this) * 1.33333334f

        binding.feedContentDetailRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@FeedContentDetailActivity)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The offset is forced back to 0 only when scrolling stops exactly at
                            // the top, to discard drift from the summed dy values. Any other idle
                            // position leaves the running sum untouched.
                            val value = recyclerView.computeVerticalScrollOffset()
                            if (value == 0)
                                scrollOffset = value
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Each dy adds to the running total, and all three bar views then take the
                    // same alpha.
                    scrollOffset += dy
                    binding.apply {
                        // Below the threshold the bar is fully transparent. Past it, alpha is the
                        // extra distance divided by the action bar height. If that dimension were
                        // 168 px, offset 948 gives (948 − 864) / 168 = 0.5 and offset 1032 gives
                        // 1.0. The quotient keeps growing on further scrolling.
                        if (scrollOffset < (imageHeight * 0.6)) {
                            feedContentDetailActionBarBackground.alpha = 0f
                            feedContentDetailActionBarArrowBackImageButton.alpha = 0f
                            feedContentDetailActionBarTitleTextView.alpha = 0f
                        } else {
                            feedContentDetailActionBarBackground.alpha =
                                (scrollOffset - (imageHeight * 0.6)).toFloat() / ResUtil.getDimension(
                                    R.dimen.content_action_bar_height
                                )

                            feedContentDetailActionBarArrowBackImageButton.alpha =
                                (scrollOffset - (imageHeight * 0.6)).toFloat() / ResUtil.getDimension(
                                    R.dimen.content_action_bar_height
                                )

                            feedContentDetailActionBarTitleTextView.alpha =
                                (scrollOffset - (imageHeight * 0.6)).toFloat() / ResUtil.getDimension(
                                    R.dimen.content_action_bar_height
                                )
                        }
                    }

                }
            })
            // add bottom space below each item
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView
                ) {
                    // Every item gets space_32 below it, including the last one. The dimension is
                    // read on each call and truncated to whole pixels.
                    outRect.bottom = resources.getDimension(R.dimen.space_32).toInt()
                }
            })
        }
        // Kept hidden until setDetail makes it visible, so nothing but the loading view shows
        // before data arrives.
        binding.feedContentDetailListParentLayout.visibility = View.INVISIBLE
        binding.feedContentDetailActionBarTitleTextView.setOnClickListener(clickListener)
        binding.feedContentDetailActionBarArrowBackImageButton.setOnClickListener(clickListener)
        binding.feedContentDetailArrowBackImageButton.setOnClickListener(clickListener)
    }

    override fun onPause() {
        super.onPause()
        // Only pauses playback. onResume does not restart it.
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()

        // Also called from setDetail. Before the title and storyType are loaded it logs nothing,
        // so the first resume of a fresh screen produces no screen_view event.
        trackScreenView()

        // Reapplies the system UI mode that matches the shared full-screen flag whenever the
        // activity returns to the foreground.
        if (videoViewDataHolder.isOnFullScreen) {
            enterImmersiveMode()
        } else {
            exitImmersiveMode()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the orientation sensor and clears the shared holder, then stops and releases the
        // player. The null-safe calls cover a screen whose data never loaded.
        orientationListener?.disable()
        videoViewDataHolder.reset()
        exoPlayer?.stop()
        exoPlayer?.release()
        EventBus.getDefault().unregister(this)
    }

    fun openFullScreenVideo(playerView: PlayerView) {
        val customExoPlaybackControlViewV3Root =
            playerView.findViewById<View>(R.id.customExoPlaybackControlViewV3Root)!!
        val exoPlaybackControlBinding =
            CustomExoPlaybackControlViewV3Binding.bind(customExoPlaybackControlViewV3Root)

        // The full-screen flag is set before the fragment is committed. onResume, the
        // end-of-playback listener and exitFullScreenVideo all read this flag.
        enterImmersiveMode()
        videoViewDataHolder.isOnFullScreen = true
        // Lets device rotation choose the orientation while the video is full screen. This is a
        // no-op if setDetail has not yet built the listener.
        orientationListener?.enable()
        // add fragment to Activity
        val supportFragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // use the container layout created in Activity

        fullScreenVideoFragment = FullScreenVideoFragment()
        // The fragment receives the same holder and the same PlayerView instance, not a new view
        // or a new player.
        fullScreenVideoFragment!!.videoViewDataHolder = videoViewDataHolder
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // Switches the controls to full-screen form: the close button and full-screen title
        // appear, the inline title goes, the enter button is hidden and the exit button is shown.
        exoPlaybackControlBinding.apply {
            exoPlayerCloseImageButton.visibility = View.VISIBLE
            exoPlayFullScreenTitleTextView.visibility = View.VISIBLE
            exoPlayFullScreenImageButton.visibility = View.INVISIBLE
            exoPlayExitFullScreenImageButton.visibility = View.VISIBLE
            exoPlayTitleTextView.visibility = View.GONE
            exoPlayFullScreenImageButton.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_exit_full_screen))
        }
        fullScreenVideoFragment!!.playerView = playerView
        // Held weakly so the holder does not keep the view alive. exitFullScreenVideo sets it back
        // to null.
        videoViewDataHolder.currentFullScreenPlayerView = WeakReference(playerView)
        fragmentTransaction.add(
            binding.feedContentDetailFullScreenVideoContainer.id,
            fullScreenVideoFragment!!
        )
        // commit is asynchronous. The list is hidden right after it, so only the full-screen
        // container stays visible.
        fragmentTransaction.commit()

        binding.feedContentDetailListParentLayout.visibility = View.INVISIBLE
    }

    fun exitFullScreenVideo(playerView: PlayerView) {
        val customExoPlaybackControlViewV3Root =
            playerView.findViewById<View>(R.id.customExoPlaybackControlViewV3Root)!!
        val exoPlaybackControlBinding =
            CustomExoPlaybackControlViewV3Binding.bind(customExoPlaybackControlViewV3Root)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The !! throws if no full-screen fragment is open, so this method must only follow
        // openFullScreenVideo.
        fragmentTransaction.remove(fullScreenVideoFragment!!).commit()
        fullScreenVideoFragment = null
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        exoPlaybackControlBinding.apply {
            exoPlayerCloseImageButton.visibility = View.GONE
            exoPlayFullScreenTitleTextView.visibility = View.GONE
            exoPlayTitleTextView.visibility = View.VISIBLE
            exoPlayFullScreenImageButton.visibility = View.VISIBLE
            exoPlayExitFullScreenImageButton.visibility = View.GONE
            exoPlayFullScreenImageButton.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_full_screen))
        }
        binding.feedContentDetailListParentLayout.visibility = View.VISIBLE
        // Finds the inline view holder by the id recorded in the shared holder. The nullable cast
        // gives null when no entry exists, and then the view is not returned to normal size. An
        // entry of another type would throw ClassCastException.
        val feedContentDetailListVideoModuleViewHolder =
            videoViewDataHolder.videoItemViewHolderMap[videoViewDataHolder.currentPlayerViewHolderId] as FeedContentDetailListAdapter.FeedContentDetailListVideoModuleViewHolder?
        feedContentDetailListVideoModuleViewHolder?.resumeToNormalSizePlayerView(playerView)

        // Portrait is requested before the sensor listener is disabled, so the screen does not
        // stay in the orientation the sensor last picked.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        videoViewDataHolder.isOnFullScreen = false

        orientationListener?.disable()
        videoViewDataHolder.currentFullScreenPlayerView = null

        exitImmersiveMode()
    }

    override fun setDetail(
        viewModel: List<FeedContentDetailListViewModel>,
        id: String,
        title: String,
        storyType: String?,
        isFavourite: Boolean
    ) {
        // These values feed the analytics calls that follow, so they are stored before
        // trackScreenView runs.
        this.title = title
        this.storyType = storyType

        trackScreenView()

        // The list is revealed here, on the first and on every later result.
        binding.feedContentDetailListParentLayout.visibility = View.VISIBLE

        // A new player is created for each detail result. The previous one is released first.
        exoPlayer?.release()
        exoPlayer = ExoPlayerController.createPlayer(this)
        // Playback is enabled before the player is handed to the adapter.
        exoPlayer?.playWhenReady = true
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // At the end of playback, full screen is closed only if the fragment is both added
                // and not detached. Then the current inline video view, found through the shared
                // holder, is reset.
                if (playbackState == Player.STATE_ENDED) {
                    if (fullScreenVideoFragment != null && videoViewDataHolder.isOnFullScreen) {
                        if (fullScreenVideoFragment!!.isAdded && !fullScreenVideoFragment!!.isDetached) {
                            fullScreenVideoFragment!!.closeFullScreenPlayer()
                        }
                    }

                    // reset the video view of the current video item
                    val holder =
                        videoViewDataHolder.videoItemViewHolderMap[videoViewDataHolder.currentPlayerViewHolderId] as FeedContentDetailListAdapter.FeedContentDetailListVideoModuleViewHolder?
                    holder?.resetVideoView()
                }
            }
        }
        )

        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Angles map to orientations as follows: 0–4 or 356–359 gives portrait; 86–94
                // gives reverse landscape; 176–184 gives reverse portrait; 266–274 gives
                // landscape. Any other angle, including the unknown value −1, leaves the requested
                // orientation unchanged.
                if (orientation in 0..4 || orientation > 355) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else if (abs(orientation - 90) < 5) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                } else if (abs(orientation - 180) < 5) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                } else if (abs(orientation - 270) < 5) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
        // The adapter is rebuilt for every result with the new player and the bookmark flag. The
        // app style defaults to K11 when no bundle was passed.
        adapter = FeedContentDetailListAdapter(
            viewModel,
            isFavourite,
            exoPlayer!!,
            videoViewDataHolder,
            feedBundle?.appStyle ?: AppStyle.K11
        )

        binding.feedContentDetailRecyclerView.adapter = adapter
        binding.feedContentDetailActionBarTitleTextView.text = title

        // Must follow the adapter assignment, because each bind method registers its listener on
        // this adapter. Every refreshed result needs the listeners registered again on the new
        // adapter.
        bindAllModules()
        loadBackButtonImages()
    }

    private fun loadBackButtonImages() {
        // Loads back icons by file name for both the action bar button and the large overlay
        // button. The Forest sets only the action bar icon and then tints it. K11 and bundle-less
        // screens keep the icons from the layout.
        when (feedBundle?.pageCode) {
            PageCode.AL_STORY_DETAIL, PageCode.AL_STORY_HAPPENINGS_DETAIL -> {
                binding.feedContentDetailActionBarArrowBackImageButton.loadImage(
                    fileName = "K11oneapp_al_back.png"
                )
                binding.feedContentDetailArrowBackImageButton.loadImage(
                    fileName = "K11oneapp_al_back_large.png"
                )
            }
            PageCode.HUMANSA_STORY_DETAIL -> {
                binding.feedContentDetailActionBarArrowBackImageButton.loadImage(
                    fileName = "K11oneapp_humansa_back.png"
                )
                binding.feedContentDetailArrowBackImageButton.loadImage(
                    fileName = "K11oneapp_humansa_back_large.png"
                )
            }
            PageCode.THE_FOREST_STORY_DETAIL -> {
                binding.feedContentDetailActionBarArrowBackImageButton.loadImage(
                    fileName = "K11oneapp_humansa_back.png"
                )

                binding.feedContentDetailActionBarArrowBackImageButton.tint(
                    R.color.the_forest_yellow_green_4
                )
            }
            PageCode.KLS83_STORY_DETAIL -> {
                binding.feedContentDetailActionBarArrowBackImageButton.loadImage(
                    fileName = "K11oneapp_83KLS_back.png"
                )

                binding.feedContentDetailArrowBackImageButton.loadImage(
                    fileName = "K11oneapp_gen_back_white.png"
                )
            }
            else -> {}
        }
    }

    private fun bindAllModules() {
        // Installs one click callback for each of nine module types on the adapter that setDetail
        // has just created.
        bindMainHeaderModule()
        bindEventInfoModule()
        bindEventHighlightModule()
        bindProductModule()
        bindVideoModule()
        bindRecommendationsModule()
        bindLikeAndShareModule()
        bindButtonModule()
        bindMoreProductsModule()
    }

    private fun bindMainHeaderModule() {
        adapter.setOnMainHeaderClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListMainHeaderViewHolder.OnMainHeaderClickListener {
            override fun onImageItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia) {
                DIYDebug.log("[DEBUG] on image clicked $item")
            }

            override fun onPlayVideoButtonClick(
                item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia,
                title: String
            ) {
                DIYDebug.log("[DEBUG] on video clicked $item")
                // A null video URL is passed to the router as an empty string.
                router.openMainHeaderVideo(item.videoUrl ?: "", title)
            }
        })
    }

    private fun bindEventInfoModule() {
        adapter.setOnEventInfoClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListEventInfoModuleViewHolder.OnEventInfoClickListener {
            override fun onPhoneClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel) {
                router.makePhoneCall(item.phone)
            }

            override fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel) {
                DIYDebug.log("[DEBUG] on event info action button clicked $item")
                // The CTA click is logged before routing, so the event carries the clicked
                // module's text, destination and data ids.
                logStoryModuleClick(
                    item.actionButtonText,
                    item.destinationId,
                    item.dataId,
                    item.moduleFirebase
                )
                routeToDestination(item.destinationId, item.dataId)
            }

            override fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel) {
                // Builds a story link from three parts: the host for the bundle's app style (K11
                // when there is no bundle), this story's id and the current mall code.
                router.shareStory(
                    ShareManager().shareStoryDetail(
                        domainHelper.getHostByAppStyle(feedBundle?.appStyle ?: AppStyle.K11),
                        storyId.toString(),
                        MySharedPreferences.getCurrentMallCode()
                    )
                )
            }

            override fun onBookmarkClick(
                item: FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel,
                position: Int
            ) {
                // Bookmarking is optimistic. The adapter flag is flipped and redrawn before the
                // interactor call, using the item's old value to pick like or dislike.
                val isFavourite = item.isFavourite
                val newFavourite = !item.isFavourite
                adapter.storyFavourite = newFavourite
                // Refreshes every row, with the new value as payload. The like-and-share module's
                // version refreshes only its own row.
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.dataListData.size,
                    newFavourite
                )
                if (isFavourite) {
                    // A bookmarked story calls dislikeItem and the others call likeItem. The
                    // lambda passed in puts back the old flag and redraws the whole list.
                    interactor.dislikeItem(item.storyId) {
                        // restore the previous bookmark state
                        adapter.storyFavourite = isFavourite
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    interactor.likeItem(item.storyId) {
                        // restore the previous bookmark state
                        adapter.storyFavourite = isFavourite
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun bindEventHighlightModule() {
        adapter.setOnEventHighlightClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListEventHighlightModuleViewHolder.OnEventHighlightClickListener {
            override fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel) {
                DIYDebug.log("[DEBUG] on event high light action button clicked $item")
                logStoryModuleClick(
                    item.actionButtonText,
                    item.destinationId,
                    item.dataId,
                    item.moduleFirebase
                )
                routeToDestination(item.destinationId, item.dataId)
            }

            override fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel) {
            }

            override fun onLikeClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel) {
            }
        })
    }

    private fun bindProductModule() {
        adapter.setOnProductClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListProductModuleViewHolder.OnProductClickListener {
            override fun onLikeClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel) {
                DIYDebug.log("[DEBUG] on product like clicked $item")
            }

            override fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel) {
                DIYDebug.log("[DEBUG] on product action button clicked $item")
                logStoryModuleClick(
                    item.buttonActionText,
                    item.destinationId,
                    item.dataId,
                    item.moduleFirebase
                )
                routeToDestination(item.destinationId, item.dataId)
            }

            override fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel) {
                DIYDebug.log("[DEBUG] on product share $item")
            }
        })
    }

    private fun bindVideoModule() {
        adapter.setOnVideoClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListVideoModuleViewHolder.OnVideoClickListener {
            override fun onFullScreenClick(playerView: PlayerView, viewHolderId: Int) {
                openFullScreenVideo(playerView)
            }
        })
    }

    private fun bindRecommendationsModule() {
        adapter.setOnRecommendationsClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListRecommendationsModuleViewHolder.OnRecommendationsClickListener {
            override fun onItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation) {
                routeToDestination(item.destinationId, item.dataId)
            }

            override fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel) {
                // Opens home categories in the K11 style for the item's story type, with the last
                // K11 mall code. It then closes this screen through onBackPressed and its slide
                // animation.
                APPRoutine().routeToPage(
                    this@FeedContentDetailActivity,
                    HomeBundle(
                        AppStyle.K11,
                        GlobalOneAppData.getLastMallCode(AppStyle.K11),
                        PageCode.HOME_CATEGORIES,
                        HomeEndPoint.GotoHomeCategories(HomeCategoriesEndPoint(item.storyType))
                    )
                )
                onBackPressed()
            }
        })
    }

    private fun bindLikeAndShareModule() {
        adapter.setOnLikeAndShareModuleClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListLikeAndShareModuleViewHolder.OnLikeAndShareModuleClickListener {
            override fun onBookmarkClick(
                item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
                position: Int
            ) {
                // Logged before the state flip, using the story id and title from the last result.
                analyticsTracker.logEvent("k11_bookmark") {
                    putParamInt("content_id", storyId)
                    putParamString("content_title", title)
                }

                val isFavourite = item.isFavourite
                val newFavourite = !item.isFavourite
                adapter.storyFavourite = newFavourite
                // Only the tapped row is refreshed, with the new value as payload. The revert
                // lambdas still redraw the whole list.
                adapter.notifyItemChanged(
                    position,
                    newFavourite
                )
                if (isFavourite) {
                    interactor.dislikeItem(item.storyId) {
                        // restore the previous bookmark state
                        adapter.storyFavourite = isFavourite
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    interactor.likeItem(item.storyId) {
                        // restore the previous bookmark state
                        adapter.storyFavourite = isFavourite
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel) {
                analyticsTracker.logEvent("social_button_click") {
                    putParamInt("content_id", storyId)
                    putParamString("content_title", title)
                }

                // A non-blank content string from the module is shared as it is. Otherwise a story
                // detail link is built the same way as in the event info share.
                if (!item.content.isNullOrBlank()) {
                    router.shareStory(item.content)
                } else {
                    router.shareStory(
                        ShareManager().shareStoryDetail(
                            domainHelper.getHostByAppStyle(feedBundle?.appStyle ?: AppStyle.K11),
                            storyId.toString(),
                            MySharedPreferences.getCurrentMallCode()
                        )
                    )
                }
            }
        })
    }

    private fun bindButtonModule() {
        adapter.setOnButtonModuleClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener {
            override fun onButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel) {
                logStoryModuleClick(
                    item.actionButtonText,
                    item.destinationId,
                    item.dataId,
                    item.moduleFirebase
                )

                routeToDestination(item.destinationId, item.dataId)
            }
        })
    }

    private fun bindMoreProductsModule() {
        adapter.setOnMoreProductClickListener(object :
            FeedContentDetailListAdapter.FeedContentDetailListMoreProductsModuleViewHolder.OnMoreProductsClickListener {
            override fun onItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataProducts) {
                routeToDestination(item.destinationId, item.dataId)
            }
        })
    }

    private fun logStoryModuleClick(
        text: String?,
        destinationId: String?,
        dataId: String?,
        moduleFirebase: String?
    ) {
        // Maps page code to screen_location: both AL pages give AL, Humansa gives Humansa, and The
        // Forest gives Forest. Everything else gives K11, including KLS83 and bundle-less screens.
        val s = when (feedBundle?.pageCode) {
            PageCode.AL_STORY_DETAIL, PageCode.AL_STORY_HAPPENINGS_DETAIL -> AppStyle.AL.screenLocation
            PageCode.HUMANSA_STORY_DETAIL -> AppStyle.HUMANSA.screenLocation
            PageCode.THE_FOREST_STORY_DETAIL -> AppStyle.FOREST.screenLocation
            else -> AppStyle.K11.screenLocation
        }
        analyticsTracker.logEvent("story_module_click") {
            // screen_name is added only for the ELEVEN_SKIES mall. For other malls the event is
            // logged without it.
            if (feedBundle?.mallCode == MallCode.ELEVEN_SKIES) {
                putParamString("screen_name", "k11-story")
            }
            putParamString("screen_location", s)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)

            putParamInt("content_id", storyId)
            putParamString("content_title", title)
            putParamString("story_type", storyType)
            putParamString("cta_text", text)
            putParamString("cta_destination_id", destinationId)
            putParamString("cta_data_id", dataId)
            putParamString("story_module", moduleFirebase)
        }
    }

    /**
     * Called from both onResume and setDetail, so a loaded story can log screen_view more than
     * once.
     */
    private fun trackScreenView() {
        // screen tracking
        if (feedBundle == null || storyId == -1 || title.isEmpty()) {
            if (storyId != -1 && title.isNotEmpty() && storyType != null) {
                trackStoryScreenView()
            }
        } else {
            when (feedBundle?.pageCode) {
                // AL story and AL happenings detail log identical category, location and screen
                // names.
                PageCode.AL_STORY_DETAIL -> {
                    analyticsTracker.logEvent("screen_view") {
                        putString("screen_category_pageid", "al-home")
                        putString("content_id", storyId.toStringOrEmpty())
                        putString("content_title", AnalyticsTracker.truncateValue(title))
                        putString("screen_location", AppStyle.AL.screenLocation)
                        putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                        if (!storyType.isNullOrEmpty())
                            putString("story_type", storyType)
                        putString("screen_name", "al-home-happenings-details")
                    }
                }
                // tracking for AL happening detail screen
                PageCode.AL_STORY_HAPPENINGS_DETAIL -> {
                    analyticsTracker.logEvent("screen_view") {
                        putString("screen_category_pageid", "al-home")
                        putString("content_id", storyId.toStringOrEmpty())
                        putString(
                            "content_title",
                            AnalyticsTracker.truncateValue(title)
                        )
                        putString("screen_location", AppStyle.AL.screenLocation)
                        putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                        if (!storyType.isNullOrEmpty())
                            putString("story_type", storyType)
                        putString("screen_name", "al-home-happenings-details")
                    }
                }
                // tracking for Humansa story detail screen
                PageCode.HUMANSA_STORY_DETAIL -> {
                    analyticsTracker.logEvent("screen_view") {
                        putString("screen_category_pageid", "HUM-Home")
                        putString("content_id", storyId.toStringOrEmpty())
                        putString(
                            "content_title",
                            AnalyticsTracker.truncateValue(title)
                        )
                        putString(
                            "screen_location",
                            AppStyle.HUMANSA.screenLocation
                        )
                        putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                        if (!storyType.isNullOrEmpty())
                            putString("story_type", storyType)
                        putString("screen_name", "hum-story-details")
                    }
                }
                // tracking for The Forest story detail screen
                PageCode.THE_FOREST_STORY_DETAIL -> {
                    analyticsTracker.logEvent("screen_view") {
                        putString("screen_category_pageid", "forest-story")
                        putString("content_id", storyId.toStringOrEmpty())
                        putString("content_title", AnalyticsTracker.truncateValue(title))
                        putString("screen_location", AppStyle.FOREST.screenLocation)
                        putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                        if (!storyType.isNullOrEmpty())
                            putString("story_type", storyType)
                        putString("screen_name", "forest-story")
                    }
                }
                else -> {
                    // K11, KLS83 and any other page code log through trackStoryScreenView only
                    // when the id, title and storyType are all present. A null storyType skips the
                    // event entirely, while the branches above merely leave out story_type.
                    if (storyId == -1 || title.isEmpty() || storyType == null) {
                        return
                    }

                    trackStoryScreenView()
                }
            }
        }
    }

    private fun trackStoryScreenView() {
        // Only The Forest page maps to forest-story. Every other case, including a null bundle,
        // logs k11-story with the K11 screen location.
        val pageName = when (feedBundle?.pageCode == PageCode.THE_FOREST_STORY_DETAIL) {
            true -> "forest-story"
            false -> "k11-story"
        }

        val pdppageLocation = when (feedBundle?.pageCode == PageCode.THE_FOREST_STORY_DETAIL) {
            true -> AppStyle.FOREST // for The Forest
            false -> AppStyle.K11 // for K11
        }

        analyticsTracker.logEvent("screen_view") {
            putString("screen_name", pageName)
            putString("content_id", storyId.toStringOrEmpty())
            putString("content_title", AnalyticsTracker.truncateValue(title))
            putString("screen_location", pdppageLocation.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            if (!storyType.isNullOrEmpty())
                putString("story_type", storyType)
        }
    }

    private fun enterImmersiveMode() {
        val decorView = window.decorView
        // Lays content out under the system bars and hides both bars. SYSTEM_UI_FLAG_IMMERSIVE
        // keeps them hidden until the user swipes from an edge.
        decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // Hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE
            )
    }

    private fun exitImmersiveMode() {
        val decorView = window.decorView
        // restore the default system UI
        decorView.systemUiVisibility = 0
    }

    override fun showLoading() {
        // The safe call follows the nullable binding property, which is nullable when the view is
        // missing from some layout variant.
        binding.feedContentDetailLoadingView?.show()
    }

    override fun hideLoading() {
        binding.feedContentDetailLoadingView?.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error?) {
        handleBasicError(this, error, feedBundle?.appStyle)
    }

    /**
     * Hides the overlay bar and zeroes the offset together, so the next scroll starts counting
     * from the top.
     */
    private fun resetActionBarAlpha() {
        binding.feedContentDetailActionBarBackground.alpha = 0f
        binding.feedContentDetailActionBarArrowBackImageButton.alpha = 0f
        binding.feedContentDetailActionBarTitleTextView.alpha = 0f
        scrollOffset = 0
    }

    private fun routeToDestination(destinationId: String, dataId: String) {
        // The parking landing destination takes its toMallCode from the bundle's parking mall
        // code. All other destinations carry the last K11 mall code as mallCode instead.
        if (destinationId == PageCode.ONE_PARKING_LANDING.jsonKey) {
            APPRoutine().routeToPage(this, AnyPageAppBundle(
                toMallCode = feedBundle?.toMallCodeForParking,
                destinationId = destinationId,
                dataId = dataId
            ))
        } else {
            APPRoutine().routeToPage(this, AnyPageAppBundle(
                destinationId = destinationId,
                dataId = dataId,
                mallCode = GlobalOneAppData.getLastMallCode(AppStyle.K11)
            ))
        }
    }

    /**
     * Delivered on the main thread because the handler reloads data and changes view alpha.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteListItemLikeChangeEvent(event: OnFavouriteListItemLikeChangeEvent?) {
        if (event == null) {
            return
        } else {
            // Reacts only when a Story is unbookmarked. A null isFavourite or any other model
            // class is ignored. A matching id reloads through the generic getFeedContentDetail
            // whatever the page code, then resets the action bar.
            if (event.isFavourite == false && event.modelClassName == "Story") {
                val id = event.modelId ?: return
                if (id == storyId) {
                    interactor.getFeedContentDetail(storyId)
                    resetActionBarAlpha()
                }
            }
        }
    }

    companion object {
        const val FEED_STORY_ID_EXTRA_KEY = "story_id"
        const val FEED_STYLE = "style"
        /**
         * Stores the bundle under "feed_detail", the key that feedBundle reads back.
         */
        fun getIntent(context: Context, bundle: FeedContentDetailBundle): Intent {
            val intent = Intent(context, FeedContentDetailActivity::class.java).apply {
                putExtras(bundleOf("feed_detail" to bundle))
            }
            return intent
        }
    }
}
