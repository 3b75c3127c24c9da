/*
 * Shows a searchable, filterable list of year-round offers inside a PrivilegeActivity, which it
 * must be hosted by because every activity access is a hard cast. onCreateView sets the binding,
 * then onViewCreated registers on EventBus and runs initView, which builds the presenter and
 * interactor; until then the safe calls on them do nothing. Search text, selected category and
 * mall ids, and the data handed to the filter page all live in the shared
 * YearRoundOfferListFilterDataHolder, so this fragment and the filter page read and write the same
 * state. Results return through the YearRoundOfferListView callbacks, chiefly setYearRoundOffers,
 * which rebuilds the list and every filter indicator.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.YearRoundOfferOnFilteredEvent
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.privilege.PrivilegeActivity
import com.valmera.projectsea.databinding.PrivilegeYearRoundOfferListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YearRoundOfferListFragment : Fragment(), YearRoundOfferListView {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: PrivilegeYearRoundOfferListBinding

    /**
     * Both stay null until initView, so interactor calls made before that are skipped silently.
     */
    private var presenter: YearRoundOfferListPresenter? = null
    private var interactor: YearRoundOfferListInteractor? = null

    private var adapter: YearRoundOfferListItemAdapter? = null

    /**
     * True only when the last filter event left at least one selection in the holder; clearFilters
     * resets it, and it gates the clear button and the info rows.
     */
    private var hasActiveFilter: Boolean = false

    /**
     * Text from the last filter event, passed on to the detail page, or an empty string if none
     * arrived.
     */
    private var selectedFilterString: String? = null

    /**
     * Empties only the category and mall selections; the search keyword is kept, so the re-applied
     * list stays narrowed by any typed text.
     */
    private fun clearFilters() {
        YearRoundOfferListFilterDataHolder.apply {
            selectedCategoryIds = emptyList()
            selectedMallIds = emptyList()

            binding.privilegeYearRoundOfferListFilterBadgeIconView.apply {
                // The badge reads its count back from the holder after the reset instead of being
                // given a literal.
                setBadgeCount(sizeOfAllSelectedFilterList)
            }

            hasActiveFilter = false
            interactor?.applyFilters()
        }
    }

    private fun initView() {
        presenter = YearRoundOfferListPresenter().apply {
            setView(this@YearRoundOfferListFragment)
        }
        // presenter!! cannot fail here because it was assigned on the line above.
        interactor = YearRoundOfferListInteractor(
            (activity as PrivilegeActivity).disposableManager,
            presenter!!,
            (activity as PrivilegeActivity).getViewingMemberCode()
        )

        binding.privilegeYearRoundOfferListEmptyTextView.text =
            ResUtil.getString("v3_membership_privilege_year_round_offers_lbl_items_empty")
        binding.privilegeYearRoundOfferListClearFiltersButton.text =
            ResUtil.getString("v3_common_filter_btn_clear")
        // Hidden at start; the text watcher shows it once the field has text.
        binding.privilegeYearRoundOfferListSearchLayout.searchEditTextClearImageView.apply {
            visibility = View.INVISIBLE
        }

        adapter = YearRoundOfferListItemAdapter(emptyList())
        binding.privilegeYearRoundOfferListSearchLayout.searchEditText.apply {
            hint = ResUtil.getString("v3_membership_privilege_year_round_offers_lbl_search_hint")
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit stores the keyword, toggles the clear icon and starts a search, so
                    // every keystroke triggers one search; setText("") from the clear icon also
                    // passes through here and reruns the search with an empty keyword.
                    if (s == null) return
                    YearRoundOfferListFilterDataHolder.searchKeyword = s.toString()
                    binding.privilegeYearRoundOfferListSearchLayout.searchEditTextClearImageView
                        .showOrHide(s.isNotEmpty())
                    interactor?.searchYearRoundOffer()
                }
            })
        }
        binding.privilegeYearRoundOfferListRecyclerView.apply {
            // The label is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@YearRoundOfferListFragment.adapter
            addItemDecoration(YearRoundOfferListItemDecoration())
        }
        // Only the id is passed; the interactor works out the offer from it.
        adapter?.onItemClickListener = { model ->
            interactor?.openYearRoundOfferDetailPage(model.id)
        }

        binding.privilegeYearRoundOfferListClearFiltersButton.setOnClickListener(
            filterClickListener
        )
        binding.privilegeYearRoundOfferListFilterBadgeIconView.setOnClickListener(
            filterClickListener
        )
        binding.privilegeYearRoundOfferListSearchLayout.searchEditTextClearImageView.setOnClickListener(
            filterClickListener
        )
    }

    /**
     * One listener serves three views and picks the action by view id; being a property
     * initializer, it exists before initView attaches it.
     */
    private val filterClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.privilegeYearRoundOfferListSearchLayout.searchEditTextClearImageView.id -> {
                    binding.privilegeYearRoundOfferListSearchLayout.searchEditText.setText("")
                }
                binding.privilegeYearRoundOfferListFilterBadgeIconView.id -> {
                    // If the interactor does not exist yet, the badge click does nothing.
                    interactor?.let {
                        // Hand the loaded data to the filter page
                        YearRoundOfferListFilterDataHolder.apply {
                            yearRoundOffers = it.yearRoundOffers
                            malls = it.malls
                            categoryMap = it.categoryMap
                        }
                        (activity as PrivilegeActivity).router.openYearRoundOfferFilterPage()
                    }
                }
                binding.privilegeYearRoundOfferListClearFiltersButton.id -> {
                    clearFilters()
                }
            }
        }
    }

    /**
     * Hides the list, the empty text and the search bar while loading; setYearRoundOffers makes
     * them visible again.
     */
    fun getYearRoundOffers() {
        showLoading()
        binding.privilegeYearRoundOfferListEmptyTextView.visibility = View.GONE
        binding.privilegeYearRoundOfferListRecyclerView.visibility = View.GONE
        binding.privilegeYearRoundOfferListSearchFilterLayout.visibility = View.GONE
        interactor?.getYearRoundOfferInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return PrivilegeYearRoundOfferListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before initView and removed in onDestroyView, so events arrive only while the
        // view and binding exist.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroyView() {
        // Detaches the fragment from the presenter before the view goes away.
        presenter?.clearView()
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as PrivilegeActivity).handleAppUpdate(context, appUpdate)
    }

    override fun showLoading() {
        binding.privilegeYearRoundOfferListLoadingView.show()
    }

    override fun hideLoading() {
        binding.privilegeYearRoundOfferListLoadingView.dismiss()
    }

    override fun onFail(error: Error?) {
        (activity as PrivilegeActivity).handleBasicError(context, error)
    }

    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("Unused")
    fun onYearRoundOfferOnFilteredEvent(event: YearRoundOfferOnFilteredEvent?) {
        if (event == null) return

        this.selectedFilterString = event.selectedFilterString

        // Worked out from the holder, not from the event, so the flag matches whatever the filter
        // page stored.
        hasActiveFilter =
            YearRoundOfferListFilterDataHolder.sizeOfAllSelectedFilterList > 0

        // Filters are re-applied before the badge is refreshed.
        interactor?.applyFilters()

        binding.privilegeYearRoundOfferListFilterBadgeIconView.apply {
            setBadgeCount(YearRoundOfferListFilterDataHolder.sizeOfAllSelectedFilterList)
        }
    }

    override fun openYearRoundOfferDetailPage(yearRoundOffer: PrivilegeMerchant) {
        (activity as PrivilegeActivity).router.openYearRoundOfferDetailPage(
            yearRoundOffer,
            selectedFilterString ?: "",
            (activity as PrivilegeActivity).getCurrentTitle(),
            (activity as PrivilegeActivity).getCurrentTabTitle()
        )
    }

    override fun setYearRoundOffers(viewModels: List<YearRoundOfferListViewModel>) {
        binding.privilegeYearRoundOfferListEmptyTextView.showOrHide(
            viewModels.isNullOrEmpty()
        )
        binding.privilegeYearRoundOfferListRecyclerView.showOrHide(
            viewModels.isNullOrEmpty().not()
        )
        binding.privilegeYearRoundOfferListSearchFilterLayout.visibility = View.VISIBLE

        // The whole list is replaced, and notifyDataSetChanged redraws every row.
        adapter?.dataList = viewModels
        adapter?.notifyDataSetChanged()

        binding.privilegeYearRoundOfferListShowItemTextView.apply {
            // The format gets the shown count and then the loaded total, e.g. 3 and 10.
            text = String.format(
                ResUtil.getString("v3_common_filter_lbl_description"),
                viewModels.size,
                interactor?.yearRoundOffers?.size
            )
        }
        // Shown while filtered results exist or the list does not hold every offer
        binding.privilegeYearRoundOfferListFilterInfoContainer.showOrHide(
            hasActiveFilter && viewModels.isNullOrEmpty().not() ||
                viewModels.size != interactor?.yearRoundOffers?.size
        )

        // The count text appears only when rows exist and a keyword or filter is narrowing them.
        binding.privilegeYearRoundOfferListShowItemTextView.showOrHide(
            viewModels.isNotEmpty() &&
                (!YearRoundOfferListFilterDataHolder.searchKeyword.isNullOrBlank() || hasActiveFilter)
        )

        binding.privilegeYearRoundOfferListClearFiltersButton.showOrHide(
            hasActiveFilter
        )

        // Keeps the badge in step with the holder after every refresh.
        binding.privilegeYearRoundOfferListFilterBadgeIconView.apply {
            setBadgeCount(YearRoundOfferListFilterDataHolder.sizeOfAllSelectedFilterList)
        }
    }
}
