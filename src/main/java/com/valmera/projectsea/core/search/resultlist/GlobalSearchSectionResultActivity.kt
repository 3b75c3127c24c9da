/*
 * Lists every result of one search section. onCreate reads the display style and sections from the
 * intent, then builds the presenter and interactor. It sets the title from the first section and
 * wires the list. Only then does it hand the sections to the interactor, whose presenter answers
 * with setResults. A row tap picks a mall code by item type and routes with an AnyPageAppBundle.
 */
package com.valmera.projectsea.core.search.resultlist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.common.model.SearchResultSection
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.search.GlobalSearchActivityItemDecoration
import com.valmera.projectsea.core.search.GlobalSearchListAdapter
import com.valmera.projectsea.core.search.GlobalSearchViewModel
import com.valmera.projectsea.databinding.GlobalSearchSectionResultActivityBinding

/**
 * "View all" of one global search section: every result of the section the search page opened
 * (GlobalSearchRouter's extras), as one list under the section's title. A row opens its page as on
 * the search page.
 */
class GlobalSearchSectionResultActivity : BaseAppCompatActivity(), GlobalSearchSectionResultView {

    private lateinit var binding: GlobalSearchSectionResultActivityBinding
    private lateinit var adapter: GlobalSearchListAdapter
    private lateinit var interactor: GlobalSearchSectionResultInteractor

    /**
     * The style used when the intent carries no AppStyle.
     */
    private var displayStyle: AppStyle = AppStyle.K11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GlobalSearchSectionResultActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // A missing extra or a value of another type gives null through takeIf and as?, and the
        // elvis falls back to the default.
        displayStyle = intent.getSerializableExtra("display_style").takeIf { it is AppStyle } as? AppStyle ?: AppStyle.K11
        // A missing extra becomes an empty list, so the interactor is always given a list.
        val sections = intent.getParcelableArrayListExtra<SearchResultSection>("section_result") ?: arrayListOf()

        val presenter = GlobalSearchSectionResultPresenter().apply {
            setView(this@GlobalSearchSectionResultActivity)
        }
        interactor = GlobalSearchSectionResultInteractor(presenter)

        // Only the first section's title is used; with no sections the title is empty.
        binding.globalSearchSectionResultActionBarBackTitleTextView.text = sections.firstOrNull()?.title.orEmpty()
        binding.globalSearchSectionResultActionBarBackImageButton.onSingleClick { onBackPressed() }

        adapter = GlobalSearchListAdapter(displayStyle)
        adapter.onGlobalSearchListItemClickListener =
            object : GlobalSearchListAdapter.GlobalSearchListItemViewHolder.OnGlobalSearchListItemClickListener {
                override fun onItemClick(item: GlobalSearchViewModel) {
                    // As on the search page: shops and restaurants open in their first mall, selfie
                    // spots and attractions in Eleven Skies, the rest in the current location.
                    val mallCode = when (item.type) {
                        "restaurant", "shop" -> item.mallCode.firstOrNull() ?: GlobalOneAppData.getCurLocationMallCode().keyApi
                        "selfie_spot", "attraction" -> MallCode.ELEVEN_SKIES.keyApi
                        else -> GlobalOneAppData.getCurLocationMallCode().keyApi
                    }
                    // Example: a "shop" item with mall codes [A, B] routes with A; with no codes
                    // it routes with the current location's keyApi.
                    routeToPage(
                        AnyPageAppBundle(
                            mallCode,
                            destinationId = item.destinationId,
                            dataId = item.dataId
                        )
                    )
                }

                override fun onViewAllClick(item: GlobalSearchViewModel) {}
            }
        binding.globalSearchSectionResultRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.globalSearchSectionResultRecyclerView.addItemDecoration(GlobalSearchActivityItemDecoration())
        binding.globalSearchSectionResultRecyclerView.adapter = adapter

        // Called last, because setResults writes to the lateinit adapter, which must be assigned
        // before results arrive.
        interactor.setSearchResult(sections)
    }

    override fun setResults(viewModels: List<GlobalSearchViewModel>) {
        adapter.dataList = viewModels
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
}
