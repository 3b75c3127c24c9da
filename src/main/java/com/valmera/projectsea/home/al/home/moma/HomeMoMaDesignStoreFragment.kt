/*
 * Shows a tab of a home feed as a two-column grid. The grid's single ConcatAdapter shows content
 * items first and MoMA list items after them. A view model scoped to the parent fragment supplies
 * one LiveData pair that is split across the two adapters, and it also drives scroll-to-top and
 * last-refresh-date events. Taps on MoMA items either log an analytics event and open a web page,
 * or route to a see-more page, depending on the clicked id. Refreshes go through the shared view
 * model, and each resume reports this tab to it.
 */
package com.valmera.projectsea.home.al.home.moma

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel
import com.valmera.projectsea.home.al.home.IHomeFeedContentAL
import com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel
import com.valmera.projectsea.home.al.home.moma.model.MoMAListItem
import com.valmera.projectsea.home.base.BaseHomeALFeedFragment
import com.valmera.projectsea.home.databinding.FragmentHomeMomaAlBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class HomeMoMaDesignStoreFragment : BaseHomeALFeedFragment<FragmentHomeMomaAlBinding>(), IHomeFeedContentAL {

    private val bannerAdapterListener = object : com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter.HomeContentItemListener {
        override fun onClick(item: HomeContentItem.Story) {
        }
    }

    /**
     * Resolved on first access, which happens when momaAdapter is first built; the theme is chosen
     * from the activity bundle's app style.
     */
    private val themeModel: HomeMoMaThemeModel by lazy {
        HomeMoMaThemeModel.getTheme(activityViewModel.bundle.appStyle)
    }

    /**
     * A getter, so it reads tabKey when called rather than during construction, even though tabKey
     * is declared below it.
     */
    override val keyTab: String
        get() = tabKey

    private val tabKey = "TAB_PROMOTIONS_ALTAB_ARTICLES_ALTAB_MOMA_ALTAB_PRIVILEGE_AL"

    /**
     * Both adapters are lazy singletons per fragment instance, so observe, the click handler and
     * the span lookup all read the same lists.
     */
    private val momaAdapter by lazy { HomeMoMAListAdapter(themeModel) }

    private val contentAdapter by lazy { com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter(bannerAdapterListener) }

    // Shared with the parent fragment
    private val viewModel: HomeALPrivilegePromotionMoMaViewModel by viewModel(owner = {
        ViewModelOwner.from(requireParentFragment())
    })

    override fun layout(): Int = R.layout.fragment_home_moma_al

    /**
     * Position 0 is the first content item if there is one, otherwise the first MoMA item.
     */
    override fun scrollToTop() {
        binding.rvHomeMoMAList.scrollToPosition(0)
    }

    override fun observe() {
        super.observe()
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // callbacks do not touch an old binding.
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner, Observer { feedlistener?.scrollToTopByRefreshLogic() })
        viewModel.updateLastDateRefreshLogic.observe(viewLifecycleOwner, Observer { updateLastDateRefreshLogic() })
        // The pair's first list feeds the content adapter and its second feeds the MoMA adapter,
        // both in one callback.
        viewModel.momaLiveData.observe(viewLifecycleOwner) {
            contentAdapter.submitList(it.first)
            momaAdapter.submitList(it.second)
        }
    }

    override fun afterView() {
        super.afterView()
        momaAdapter.setOnItemClickListener {
            Timber.d("[DEBUG] moma on click $it")
            // The clicked position is used to index momaAdapter's own list, so it must be a
            // position within that adapter.
            val item = momaAdapter.getItem(it.position)
            // Ids other than 12 and 13 are ignored.
            when (it.id) {
                12 -> {
                    // Only a HotShoppingItem opens the web page; other item types at this position
                    // do nothing.
                    if (item is MoMAListItem.HotShoppingItem) {
                        analyticsTracker.logEvent("home_content_click") {
                            putParamString("screen_location", AppStyle.AL.screenLocation)

                            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                            putParamString("section_tab", getAppString("v4_al_home_tab_moma"))
                            putParamString("content_type", "al_moma")
                            // A null hotShoppingID gives a null parameter value through the safe
                            // call.
                            putParamString("content_id", item.hotShoppingID?.toString())
                            putParamString("content_title", item.title)
                            putParamString("redirect_page_name", "al-home-moma-web")
                            putParamString("url", item.webSite)
                        }

                        val appStyle = activityViewModel.bundle.appStyle
                        val mallCode = activityViewModel.bundle.mallCode
                        val destination = PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH
                        val enterStyle = NavigationEnterStyle.DownInDownOut
                        val url = item.webSite
                        val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                        val title = item.title
                        val dialogTag = "AL-Home-Moma-Web"
                        val parentTag = "AL-Home"
                        // Derived from the same app style and web view type as the bundle, so the
                        // page theme matches the chosen web view type.
                        val webViewTheme = getWebViewTheme(activityViewModel.bundle.appStyle, webViewType)
                        val webViewArguments = WebViewFragmentArgument(
                            themeModel = webViewTheme,
                            navigationEnterStyle = enterStyle,
                            url = url,
                            title = title,
                            webViewType = webViewType,
                            pageId = dialogTag,
                            pageName = parentTag
                        )

                        val bundle = WebViewBundle(
                            appStyle,
                            mallCode,
                            destination,
                            webViewArguments
                        )
                        routeToPage(bundle)
                    }
                }
                13 -> {
                    // Routes without checking the item, using only the see-more page code.
                    routeToPage(AnyPageAppBundle(currentPageCode = PageCode.AL_MOMA_SEE_MORE))
                }
            }
        }
        // Runs in afterView, after the click listener is set, so the binding already exists.
        setupRecyclerView(binding)
    }

    private fun setupRecyclerView(b: FragmentHomeMomaAlBinding) {
        b.rvHomeMoMAList.adapter = ConcatAdapter(
            contentAdapter,
            momaAdapter
        )
        // Example with one content item and four MoMA items (five in total): position 0 gets 2
        // spans, position 1 gets 2 because contentAdapter is non-empty, positions 2 and 3 get 1
        // each, and the last position, 4, gets 2. With no content items, position 1 gets only 1
        // span.
        b.rvHomeMoMAList.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        0 -> 2
                        1 -> if (contentAdapter.itemCount > 0) 2 else 1
                        else -> if (position == (b.rvHomeMoMAList.adapter as ConcatAdapter).itemCount - 1) 2 else 1
                    }
                }
            }
        }
        b.rvHomeMoMAList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, p: RecyclerView, state: RecyclerView.State) {
                // The base call zeroes the rect, so view holders other than shopping items get no
                // extra offsets.
                super.getItemOffsets(outRect, view, p, state)
                when (val viewHolder = p.getChildViewHolder(view)) {
                    is HomeMoMAListAdapter.HomeMoMAShoppingItemViewHolder -> {
                        // bindingAdapterPosition is relative to momaAdapter, not the concatenated
                        // list. Example: position 2 is even and gets 6dp on the left and 20dp on
                        // the right, while position 3 gets 20dp on the left and 6dp on the right.
                        if (viewHolder.bindingAdapterPosition % 2 == 0) {
                            outRect.right = dpToPx(20f, requireContext())
                            outRect.left = dpToPx(6f, requireContext())
                        } else {
                            outRect.right = dpToPx(6f, requireContext())
                            outRect.left = dpToPx(20f, requireContext())
                        }
                    }
                }
            }
        })
    }

    override fun callApiByRefreshLogic() {
        // The refresh flag is passed so the view model knows the load comes from the refresh flow.
        viewModel.notifyGetPromotionArticlesMoMaList(isRefreshLogicFlow = true)
    }

    companion object {

        fun create(): HomeMoMaDesignStoreFragment {
            return HomeMoMaDesignStoreFragment()
        }
    }

    override fun onResume() {
        // Called on every resume, before the base onResume runs, and names this tab to the shared
        // view model.
        viewModel.updateCurrentTab("TAB_MOMA_AL")
        super.onResume()
    }

}
