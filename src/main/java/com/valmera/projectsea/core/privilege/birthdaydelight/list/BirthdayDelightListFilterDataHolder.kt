/*
 * Holds process-wide state for the birthday delight list: the loaded data plus the selected
 * category ids, mall ids and keyword that the interactor filters by. reset empties every field.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.list

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.PrivilegeMerchant

object BirthdayDelightListFilterDataHolder {
  var birthdayDelights: List<PrivilegeMerchant> = emptyList()
  var malls: List<Mall> = emptyList()
  var categoryMap: LinkedHashMap<String, ArrayList<Category>> = linkedMapOf()
  var selectedCategoryIds: List<Int> = emptyList()
  var selectedMallIds: List<Int> = emptyList()
  var searchKeyword: String = ""

  /**
   * The keyword is not counted, so 2 categories and 1 mall give 3.
   */
  fun getSizeOfAllSelectedFilterList(): Int {
    return selectedCategoryIds.size + selectedMallIds.size
  }

  fun reset() {
    birthdayDelights = emptyList()
    malls = emptyList()
    categoryMap = linkedMapOf()
    selectedCategoryIds = emptyList()
    selectedMallIds = emptyList()
    searchKeyword = ""
  }
}
