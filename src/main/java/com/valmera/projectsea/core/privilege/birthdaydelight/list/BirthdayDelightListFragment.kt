/*
 * Shows a searchable, filterable list of birthday-delight merchants inside a PrivilegeActivity
 * host. Setting up the view creates a presenter and an interactor, and wires the search box, the
 * filter badge and the clear button. Each input writes into the shared
 * BirthdayDelightListFilterDataHolder and then asks the interactor to search or to apply filters,
 * while view callbacks such as setBirthdayDelights redraw the list and the filter summary. The
 * holder is also filled before the filter page opens, and that page's result comes back as an
 * EventBus event. getBirthdayDelights needs binding and the interactor, so it only works after
 * onViewCreated.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.BirthdayDelightOnFilteredEvent
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.privilege.PrivilegeActivity
import com.valmera.projectsea.databinding.PrivilegeBirthdayDelightListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BirthdayDelightListFragment : Fragment(), BirthdayDelightListView {

  private lateinit var binding: PrivilegeBirthdayDelightListBinding

  private lateinit var presenter: BirthdayDelightListPresenter
  /**
   * Nullable, and every use goes through a safe call, so interactor actions before initViews
   * simply do nothing.
   */
  private var interactor: BirthdayDelightListInteractor? = null

  private lateinit var adapter: BirthdayDelightListItemAdapter
  /**
   * True only while the holder reports at least one selected filter; it controls the clear button
   * and the filter info row.
   */
  private var filtersApplied: Boolean = false

  /**
   * Passed to the detail page, as an empty string when null.
   */
  var sourcePageName: String? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = PrivilegeBirthdayDelightListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registered here and unregistered in onDestroyView, so the filter event, whose handler
    // touches binding, only arrives while the view exists.
    EventBus.getDefault().register(this)

    initViews()
  }

  override fun onDestroyView() {
    // Cleared before the view is torn down so the presenter stops calling back into a destroyed
    // binding.
    presenter.clearView()
    super.onDestroyView()
    EventBus.getDefault().unregister(this)
  }

  private fun initViews() {
    presenter = BirthdayDelightListPresenter()
    presenter.setView(this)

    // These casts assume the host is PrivilegeActivity; any other host throws ClassCastException.
    val disposableManager = (activity as PrivilegeActivity).disposableManager
    val viewingMemberCode = (activity as PrivilegeActivity).getViewingMemberCode()
    interactor = BirthdayDelightListInteractor(disposableManager, presenter, viewingMemberCode)

    binding.privilegeBirthdayDelightListEmptyTextView.text = ResUtil.getString("v3_membership_privilege_birthday_delight_lbl_items_empty")
    binding.privilegeBirthdayDelightListClearFiltersButton.text = ResUtil.getString("v3_common_filter_btn_clear")

    // Starts hidden; afterTextChanged shows it once the text is non-empty.
    binding.privilegeBirthdayDelightListSearchLayout.searchEditTextClearImageView.visibility = View.INVISIBLE

    // The adapter starts empty, and setBirthdayDelights later replaces its list.
    val dataList: List<BirthdayDelightListViewModel> = emptyList()
    adapter = BirthdayDelightListItemAdapter(dataList)

    binding.privilegeBirthdayDelightListSearchLayout.searchEditText.hint = ResUtil.getString("v3_membership_privilege_birthday_delight_lbl_search_hint")
    binding.privilegeBirthdayDelightListSearchLayout.searchEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      // Every edit, including the programmatic clear, stores the keyword in the shared holder and
      // reruns the search.
      override fun afterTextChanged(s: Editable?) {
        s?.let {
          BirthdayDelightListFilterDataHolder.searchKeyword = it.toString()
          binding.privilegeBirthdayDelightListSearchLayout.searchEditTextClearImageView.showOrHide(it.isNotEmpty())
          interactor?.searchBirthdayDelights()
        }
      }
    })

    binding.privilegeBirthdayDelightListRecyclerView.adapter = adapter
    binding.privilegeBirthdayDelightListRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})

    adapter.onItemClickListener = {
      interactor?.openBirthdayDelightDetailPage(it!!.id)
    }

    binding.privilegeBirthdayDelightListClearFiltersButton.setOnClickListener(clickListener)
    binding.privilegeBirthdayDelightListFilterBadgeIconView.setOnClickListener(clickListener)
    binding.privilegeBirthdayDelightListSearchLayout.searchEditTextClearImageView.setOnClickListener(clickListener)
  }

  /**
   * Empties both category and mall selections but keeps the search keyword, then reapplies
   * filters.
   */
  private fun clearFilters() {
    BirthdayDelightListFilterDataHolder.selectedCategoryIds = emptyList()
    BirthdayDelightListFilterDataHolder.selectedMallIds = emptyList()

    binding.privilegeBirthdayDelightListFilterBadgeIconView.setBadgeCount(BirthdayDelightListFilterDataHolder.getSizeOfAllSelectedFilterList())
    filtersApplied = false
    interactor?.applyFilters()
  }

  /**
   * Hides the empty text, the list and the search bar while loading; setBirthdayDelights makes the
   * search bar visible again.
   */
  fun getBirthdayDelights() {
    showLoading()
    binding.privilegeBirthdayDelightListEmptyTextView.visibility = View.GONE
    binding.privilegeBirthdayDelightListRecyclerView.visibility = View.GONE
    binding.privilegeBirthdayDelightListSearchFilterLayout.visibility = View.GONE
    interactor?.getBirthdayDelightInfo()
  }

  override fun openBirthdayDelightDetailPage(birthdayDelight: PrivilegeMerchant) {
    (activity as PrivilegeActivity).router.openBirthdayDelightDetailPage(birthdayDelight, sourcePageName ?: "", (activity as PrivilegeActivity).getCurrentTitle(), (activity as PrivilegeActivity).getCurrentTabTitle())
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onBirthdayDelightOnFilteredEvent(event: BirthdayDelightOnFilteredEvent?) {
    event?.let {
      // Recomputed from the holder, so deselecting everything on the filter page turns the flag
      // back off.
      filtersApplied = BirthdayDelightListFilterDataHolder.getSizeOfAllSelectedFilterList() > 0
      interactor?.applyFilters()

      binding.privilegeBirthdayDelightListFilterBadgeIconView.setBadgeCount(BirthdayDelightListFilterDataHolder.getSizeOfAllSelectedFilterList())
    }
  }

  override fun setBirthdayDelights(viewModels: MutableList<BirthdayDelightListViewModel>) {
    binding.privilegeBirthdayDelightListEmptyTextView.showOrHide(viewModels.isEmpty())
    binding.privilegeBirthdayDelightListRecyclerView.showOrHide(viewModels.isNotEmpty())
    binding.privilegeBirthdayDelightListSearchFilterLayout.visibility = View.VISIBLE

    adapter.dataList = viewModels
    adapter.notifyDataSetChanged()

    // Fills the template with the shown count and the total count, where -1 stands in when the
    // interactor or its list is null; for example, 3 shown of 10 loaded.
    binding.privilegeBirthdayDelightListShowItemTextView.text = String.format(
      ResUtil.getString("v3_common_filter_lbl_description"), viewModels.size, interactor?.birthdayDelights?.size ?: -1
    )

    // Shown when filters match something, or whenever the counts differ; for example, 0 results of
    // 10 still shows it because 0 != 10, while 0 of 0 hides it.
    binding.privilegeBirthdayDelightListFilterInfoContainer.showOrHide((viewModels.isNotEmpty() && filtersApplied) || viewModels.size != (interactor?.birthdayDelights?.size ?: -1))
    // Only shown for a non-empty result narrowed by a non-blank keyword or by active filters.
    binding.privilegeBirthdayDelightListShowItemTextView.showOrHide(viewModels.isNotEmpty() && (!BirthdayDelightListFilterDataHolder.searchKeyword.isNullOrBlank() || filtersApplied))
    binding.privilegeBirthdayDelightListClearFiltersButton.showOrHide(filtersApplied)

    binding.privilegeBirthdayDelightListFilterBadgeIconView.setBadgeCount(BirthdayDelightListFilterDataHolder.getSizeOfAllSelectedFilterList())
  }

  override fun showLoading() {
    binding.privilegeBirthdayDelightListLoadingView.show()
  }

  override fun hideLoading() {
    binding.privilegeBirthdayDelightListLoadingView.dismiss()
  }

  override fun onFail(error: Error?) {
    (activity as PrivilegeActivity).handleBasicError(context, error)
  }

  override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
    (activity as PrivilegeActivity).handleAppUpdate(context, appUpdate)
  }

  /**
   * One listener shared by three views, which picks the action by the clicked view's id.
   */
  private val clickListener: OnSingleClickListener = object : OnSingleClickListener() {
    override fun onSingleClick(v: View?) {
      when (v?.id) {
        binding.privilegeBirthdayDelightListSearchLayout.searchEditTextClearImageView.id -> {
          // Setting empty text fires afterTextChanged, which hides this icon and reruns the
          // search.
          binding.privilegeBirthdayDelightListSearchLayout.searchEditText.setText("")
        }
        binding.privilegeBirthdayDelightListFilterBadgeIconView.id -> {
          // Copies the interactor's loaded data into the holder so the filter page can read it,
          // using empty collections when the interactor is null.
          BirthdayDelightListFilterDataHolder.birthdayDelights = interactor?.birthdayDelights ?: ArrayList()
          BirthdayDelightListFilterDataHolder.malls = interactor?.malls ?: ArrayList()
          BirthdayDelightListFilterDataHolder.categoryMap = interactor?.categoryMap ?: LinkedHashMap()
          (activity as PrivilegeActivity).router.openBirthdayDelightFilterPage()
        }
        binding.privilegeBirthdayDelightListClearFiltersButton.id -> {
          clearFilters()
        }
      }
    }
  }
}
