/*
 * Shows the articles tab inside the AL home pager, taking its list from a view model owned by the
 * parent fragment and submitting every emission to a list adapter. The same view model's events
 * drive scrolling through the feed listener and updates to the last-refresh date. Refreshes ask
 * that view model for promotions, articles and MoMa together. The fragment must be nested in a
 * parent fragment, because the view model owner is resolved through requireParentFragment.
 */
package com.valmera.projectsea.home.al.home.articles

import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel
import com.valmera.projectsea.home.al.home.IHomeFeedContentAL
import com.valmera.projectsea.home.al.home.TAB_ARTICLES_AL
import com.valmera.projectsea.home.al.home.TAB_MOMA_AL
import com.valmera.projectsea.home.al.home.TAB_PRIVILEGE_AL
import com.valmera.projectsea.home.al.home.TAB_PROMOTIONS_AL
import com.valmera.projectsea.home.base.BaseHomeALFeedFragment
import com.valmera.projectsea.home.databinding.FragmentHomeArticlesAlBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class HomeArticlesALFragment :
    BaseHomeALFeedFragment<FragmentHomeArticlesAlBinding>(),
    IHomeFeedContentAL {
    /**
     * Jumps to the first row without animation; the pager adapter calls this through
     * IHomeFeedContentAL.
     */
    override fun scrollToTop() {
        binding.rvHomeArticleList.scrollToPosition(0)
    }

    companion object {
        fun create() = HomeArticlesALFragment()
    }

    /**
     * Combines four tab keys in this order, rather than using the articles key alone.
     */
    override val keyTab = TAB_PROMOTIONS_AL + TAB_ARTICLES_AL + TAB_MOMA_AL + TAB_PRIVILEGE_AL

    override fun layout() = R.layout.fragment_home_articles_al

    private val itemListener = object : HomeContentItemAdapter.HomeContentItemListener {
        override fun onClick(item: HomeContentItem.Story) {

        }
    }

    /**
     * Lazy, so the adapter is built on the first afterView and then reused if the view is
     * recreated.
     */
    private val articlesAdapter by lazy {
        HomeContentItemAdapter(
            listener = itemListener,
        )
    }

    // Shared with the parent fragment so all AL tabs use the same view model
    private val viewModel: HomeALPrivilegePromotionMoMaViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    override fun afterView() {
        super.afterView()
        binding.rvHomeArticleList.adapter = articlesAdapter
    }

    /**
     * Every observer is bound to the view lifecycle, so it stops when the view is destroyed and is
     * registered again on the next view.
     */
    override fun observe() {
        super.observe()
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            // The safe call means the event is dropped if no feed listener has been set.
            feedlistener?.scrollToTopByRefreshLogic()
        }
        viewModel.updateLastDateRefreshLogic.observe(viewLifecycleOwner) {
            updateLastDateRefreshLogic()
        }
        viewModel.articlesListLiveData.observe(viewLifecycleOwner) {
            articlesAdapter.submitList(it)
        }
    }

    override fun callApiByRefreshLogic() {
        viewModel.notifyGetPromotionArticlesMoMaList(isRefreshLogicFlow = true)
    }

    override fun onResume() {
        // The tab is recorded before the base class's resume runs.
        viewModel.updateCurrentTab(TAB_ARTICLES_AL)
        super.onResume()
    }
}
