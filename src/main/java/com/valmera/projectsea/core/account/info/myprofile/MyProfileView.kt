/*
 * The contract the presenter calls into. The presenter also calls hideLoading, onFail and
 * onAppUpdate on it, which come from LoadDataView.
 */
package com.valmera.projectsea.core.account.info.myprofile

import com.valmera.projectsea.core.base.LoadDataView

interface MyProfileView : LoadDataView {
    fun prefillData(viewModel: MyProfileViewModel)
    fun showRegion(regions: ArrayList<String>, index: Int)
    fun showAgeRangeBelow18(show: Boolean)
    fun changeToEditMode(viewModel: MyProfileViewModel)
    fun changeToViewMode(viewModel: MyProfileViewModel)
    fun showDayAndMonth(days: ArrayList<String>, months: ArrayList<String>)
    fun showYear(years: ArrayList<String>)
    fun showAgeRange(ageRanges: ArrayList<String>, index: Int)
    /**
     * Both arguments pass through from the presenter unchanged. A null ageRange is allowed.
     */
    fun onAutoSelectAgeRange(enable: Boolean, ageRange: String?)
    fun quitEditModeByCancel(isEdited: Boolean)
    fun onComplete()
}
