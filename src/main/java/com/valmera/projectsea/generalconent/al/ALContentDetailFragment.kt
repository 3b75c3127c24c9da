/*
 * Shows one AL content detail screen as a list, loading it by code or from a JSON source depending
 * on the endpoint passed in the fragment arguments. onCreate starts the load on the detail view
 * model, observe() watches its loading flag and result LiveData, and handleResponse logs a
 * screen_view event and then fills the RecyclerView. Screen-wide values such as app style, mall
 * code and navigation style come from the bundle of the activity-scoped ALContentViewModel.
 * Navigation only happens when the host activity is an AlContentDetailActivity, through the
 * ALContentDetailRoutine extensions. A scroll listener fades in the action bar once the list
 * passes a threshold derived from screen width.
 */
package com.valmera.projectsea.generalconent.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.generalconent.R
import com.valmera.projectsea.generalconent.al.adapter.ContentDetailListAdapter
import com.valmera.projectsea.generalconent.al.model.ALContentDetailItem
import com.valmera.projectsea.generalconent.al.theme.ContentDetailTheme
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentDetailViewModel
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentViewModel
import com.valmera.projectsea.generalconent.databinding.FragmentAlContentDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel

class ALContentDetailFragment : BaseFragment<FragmentAlContentDetailBinding>() {

    /**
     * Scoped to the activity, so its bundle is the same one the host activity holds; this fragment
     * only reads appStyle, mallCode and navigationEnterStyle from it.
     */
    val contentViewModel: ALContentViewModel by activityViewModels()

    /**
     * Lazy, so the activity view model is first read when the theme is first used in onCreateView
     * or showItems, after the fragment is attached.
     */
    val theme: ContentDetailTheme by lazy {
        ContentDetailTheme.getThemeModel(
            contentViewModel.bundle.appStyle
        )
    }

    private val detailViewModel: ALContentDetailViewModel by viewModel()

    /**
     * Assigned only in showItems, so it stays uninitialized until a response with data has
     * arrived.
     */
    lateinit var adapter: ContentDetailListAdapter

    companion object {
        private const val BUNDLE_AL_CONTENT_DETAIL_CODE =
            "BUNDLE_AL_CONTENT_DETAIL_CODE"

        /**
         * Stores the endpoint under the private key that getEndPoint reads back.
         */
        fun create(endPoint: AlContentDetailEndPoint): ALContentDetailFragment {
            val fragment = ALContentDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                BUNDLE_AL_CONTENT_DETAIL_CODE,
                endPoint
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Throws when the bundle is null or holds no endpoint under the key; onCreate calls this,
         * so an instance not built through create fails there.
         */
        fun getEndPoint(bundles: Bundle?): AlContentDetailEndPoint {
            val endPoint = bundles?.getParcelable<AlContentDetailEndPoint>(
                BUNDLE_AL_CONTENT_DETAIL_CODE
            )

            return endPoint ?: throw Exception(
                "AL Content Detail Argument is missing"
            )
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_content_detail
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed even if the
     * fragment lives on.
     */
    override fun observe() {
        super.observe()
        detailViewModel.loading.observe(viewLifecycleOwner) {
            if (it!!) binding.vLoading.show() else binding.vLoading.dismiss()
        }

        detailViewModel.getALContentDetailLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            handleResponse(response)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Normal endpoints load by code and HaveSource endpoints by their JSON; the request starts
        // each time onCreate runs, before any view exists, and its result is delivered through the
        // LiveData observed in observe().
        when (val endPoint = getEndPoint(arguments)) {
            is AlContentDetailEndPoint.Normal -> {
                detailViewModel.getALContentDetailByCode(endPoint.code)
            }
            is AlContentDetailEndPoint.HaveSource -> {
                detailViewModel.getALContentDetailBySource(endPoint.dataJson)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The later lines read binding, so they run only after the base call has produced the
        // view.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setupRecyclerView(binding)

        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = contentViewModel.bundle.appStyle
        )

        // Hands the view model and theme to the layout's data-binding expressions.
        binding.vm = detailViewModel
        binding.theme = theme

        setupCloseButtons()

        return view
    }

    /**
     * Running sum of every dy seen in onScrolled, used in place of querying the list offset on
     * each frame.
     */
    private var scrollOffset = 0

    // Scroll distance used to fade in the action bar
    private var actionBarThreshold = -1f

    private fun setupRecyclerView(c: FragmentAlContentDetailBinding) {
        // Fade start is tied to screen width; for a width of 1000 px the threshold is 664 px.
        actionBarThreshold = GlobalOneAppData.getOneAppScreenWidth(
            requireContext()
        ) * 0.664f

        c.contentDetailRecyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )

        c.contentDetailRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // When scrolling stops at the very top, the running sum is reset to 0 so drift
                    // from summed deltas does not build up.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val offset = recyclerView.computeVerticalScrollOffset()

                        if (offset == 0) {
                            scrollOffset = offset
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    scrollOffset += dy

                    // Below 85% of the threshold the action bar pieces stay hidden; with a 664 px
                    // threshold that is 564.4 px.
                    if (scrollOffset < actionBarThreshold * 0.85) {
                        c.contentDetailActionBarBackground.alpha = 0f
                        c.contentDetailActionBarArrowBackImageButton.alpha = 0f
                        c.contentDetailActionBarTitleTextView.alpha = 0f

                        return
                    }

                    // Alpha grows linearly over 48 px past the fade start; with a 664 px threshold
                    // an offset of 588.4 px gives (588.4 - 564.4) / 48 = 0.5, and it reaches 1 at
                    // 612.4 px.
                    c.contentDetailActionBarBackground.alpha =
                        (scrollOffset - actionBarThreshold * 0.85).toFloat() / 48.0f
                    c.contentDetailActionBarArrowBackImageButton.alpha =
                        (scrollOffset - actionBarThreshold * 0.85).toFloat() / 48.0f
                    c.contentDetailActionBarTitleTextView.alpha =
                        (scrollOffset - actionBarThreshold * 0.85).toFloat() / 48.0f
                }
            }
        )
    }

    /**
     * Both back buttons close the screen the same way, passing the bundle's navigation style;
     * nothing happens if the host is another activity type.
     */
    private fun setupCloseButtons() {
        binding.contentDetailArrowBackImageButton.onSingleClick {
            (activity as? AlContentDetailActivity)
                ?.also { activity ->
                    with(ALContentDetailRoutine) { activity.gotoClose(
                        contentViewModel.bundle.navigationEnterStyle
                    ) }
                }
        }

        binding.contentDetailActionBarArrowBackImageButton.onSingleClick {
            (activity as? AlContentDetailActivity)
                ?.also { activity ->
                    with(ALContentDetailRoutine) { activity.gotoClose(
                        contentViewModel.bundle.navigationEnterStyle
                    ) }
                }
        }
    }

    /**
     * Each call builds a new adapter and replaces the layout manager set in setupRecyclerView, so
     * the list starts over on every response.
     */
    private fun showItems(items: List<ALContentDetailItem>) {
        adapter = ContentDetailListAdapter(
            requireContext(),
            onClickViewDetail = { item ->
                analyticsTracker.logEvent("general_content_click") {
                    putString(
                        "content_title",
                        AnalyticsTracker.truncateValue(item.qrcode?.name)
                    )
                    putString(
                        "content_id",
                        AnalyticsTracker.truncateValue(item.qrcode?.id)
                    )
                    putString(
                        "screen_location",
                        AppStyle.AL.screenLocation
                    )
                    putString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }
                openWebsite(
                    item.qrcode?.website ?: ""
                )
            },
            onClickWebsite = {
                openWebsite(
                    value = getAppString(
                        "v4_al_home_general_contents_link"
                    )
                )
            },
            onClickImage = {
            },
            onClickPlayVideo = { id, videoUrl ->
                analyticsTracker.logEvent(
                    "video_play_rate"
                ) {
                    putString(
                        "content_id",
                        id
                    )
                    putString(
                        "screen_location",
                        AppStyle.AL.screenLocation
                    )
                    putString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }

                openVideoPlayer(videoUrl)
            }
        )
        adapter.setThemModel(theme)
        binding.contentDetailRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.contentDetailRecyclerView.adapter = adapter
        // A mutable copy is submitted, so the list held by the caller is not the one the adapter
        // keeps.
        adapter.submitList(items.toMutableList())
    }

    /**
     * The same WebViewType selects both the web view theme and the argument type, so the two stay
     * in step.
     */
    fun openWebsite(value: String) {
        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
        (activity as? AlContentDetailActivity)
            ?.also { activity ->
                with(ALContentDetailRoutine) { activity.goToWebview(
                    appStyle = contentViewModel.bundle.appStyle,
                    mallCode = contentViewModel.bundle.mallCode,
                    argument = WebViewFragmentArgument(
                        theme = getWebViewTheme(
                            appStyle = contentViewModel.bundle.appStyle,
                            type = type
                        ),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = value,
                        type = type
                    )
                ) }
            }
    }

    /**
     * Passes the raw video URL with the bundle's style and mall code; does nothing outside an
     * AlContentDetailActivity.
     */
    fun openVideoPlayer(value: String) {
        (activity as? AlContentDetailActivity)?.also { activity ->
            with(ALContentDetailRoutine) { activity.goToVideoPlayer(
                appStyle = contentViewModel.bundle.appStyle,
                mallCode = contentViewModel.bundle.mallCode,
                videoUrl = value
            ) }
        }
    }

    /**
     * A null response or null data is ignored: no event is logged and the list is left as it was.
     * An empty list still logs screen_view, with content_id and content_title taken from a null
     * first item, and shows an empty list.
     */
    private fun handleResponse(response: Result<List<ALContentDetailItem>>?) {
        response?.data?.let { data ->
            val firstItem = data.firstOrNull()
            analyticsTracker.logEvent("screen_view") {
                putString(
                    "screen_category_pageid",
                    "al-home"
                )
                putString(
                    "screen_location",
                    AppStyle.AL.screenLocation
                )
                putString(
                    "current_app_location",
                    screenSubLocation
                )
                // The id is logged as given, unlike the title below, which is truncated.
                putString(
                    "content_id",
                    firstItem?.qrcode?.id
                )
                putString(
                    "content_title",
                    AnalyticsTracker.truncateValue(firstItem?.qrcode?.name)
                )
                putString(
                    "screen_name",
                    "al-home-general-contents"
                )
            }

            showItems(data)
            // The back buttons get click handlers when the view is created. Each response sets
            // them again.
            setupCloseButtons()
        }
    }
}
