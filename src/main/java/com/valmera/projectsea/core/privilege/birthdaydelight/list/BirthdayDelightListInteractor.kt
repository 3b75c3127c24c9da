/*
 * Loads birthday delight merchants for a member and narrows them by the selections held in
 * BirthdayDelightListFilterDataHolder. The first getBirthdayDelightInfo call fetches merchants,
 * malls and categories through PrivilegeWorker and caches them on this instance. Later calls reuse
 * that cache. Loading, applying filters and searching all run the same filter chain, and each
 * reports its result to its own presenter method.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.list

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.filterByCheckListContainId
import com.valmera.projectsea.common.util.filterByCheckListContainIds
import com.valmera.projectsea.common.util.filterByKeyword
import com.valmera.projectsea.core.worker.PrivilegeWorker

class BirthdayDelightListInteractor(
  private val disposableManager: DisposableManager,
  private val presenter: BirthdayDelightListPresenter,
  private val memberCode: String
) {
  private val worker = PrivilegeWorker(ServerSource())

  var birthdayDelights: List<PrivilegeMerchant> = emptyList()
  var malls: List<Mall> = arrayListOf()
  var categoryMap: LinkedHashMap<String, ArrayList<Category>> = linkedMapOf()

  /**
   * Filters in three steps: category ids, then mall id, then keyword against the name. Each step
   * works on the previous step's result.
   */
  fun filterBirthdayDelights(): List<PrivilegeMerchant> {
    val dataHolder = BirthdayDelightListFilterDataHolder
    val categoryFilteredList =
      birthdayDelights.filterByCheckListContainIds(dataHolder.selectedCategoryIds) { it.categoryIds }
    val mallFilteredList =
      categoryFilteredList.filterByCheckListContainId(dataHolder.selectedMallIds) { it.mallId }
    return mallFilteredList.filterByKeyword(dataHolder.searchKeyword) { it.name }
  }

  fun applyFilters() {
    presenter.onApplyFilters(filterBirthdayDelights())
  }

  fun getBirthdayDelightInfo() {
    // A non-empty cache skips the network. If the server returned no merchants, the next call
    // fetches again.
    if (birthdayDelights.isNotEmpty()) {
      presenter.setBirthdayDelights(filterBirthdayDelights())
    } else {
      worker.getBirthdayDelights(disposableManager,
        memberCode,
        object : PrivilegeWorker.BirthdayDelightListCallback {
          override fun onFail(error: com.valmera.projectsea.base.model.Error) {
            presenter.onFail(error)
          }

          override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
            presenter.onAppUpdate(appUpdate)
          }

          override fun onSuccess(
            birthdayDelights: java.util.ArrayList<PrivilegeMerchant>?,
            malls: java.util.ArrayList<Mall>?,
            categoryMap: LinkedHashMap<String, ArrayList<Category>>?
          ) {
            // A null list leaves the earlier value in place, and null entries inside a list are
            // dropped.
            birthdayDelights?.let { this@BirthdayDelightListInteractor.birthdayDelights = it.filterNotNull() }
            malls?.let { this@BirthdayDelightListInteractor.malls = it.filterNotNull() }
            // Categories merge into the existing map. Blank keys and null lists are skipped, and a
            // repeated key replaces the old list.
            categoryMap?.forEach { (key, value) ->
              if (!key.isNullOrBlank() && value != null) {
                this@BirthdayDelightListInteractor.categoryMap[key] = value.filterNotNull() as ArrayList<Category>
              }
            }

            presenter.setBirthdayDelights(filterBirthdayDelights())
          }
        })
    }
  }

  /**
   * Searches the cached, unfiltered list. The first match on id opens its page and returns, and no
   * match does nothing.
   */
  fun openBirthdayDelightDetailPage(id: Int) {
    birthdayDelights.forEach {
      if (id == it.id) {
        presenter.openBirthdayDelightDetailPage(it)
        return
      }
    }
  }

  fun searchBirthdayDelights() {
    presenter.onSearchBirthdayDelights(filterBirthdayDelights())
  }
}
