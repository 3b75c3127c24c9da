/*
 * Relays each presenter call straight to a MyProfileView, converting User objects into
 * MyProfileViewModel first. setView must be called before any other method, because the lateinit
 * reference is otherwise uninitialized and access throws. The view is held weakly, so if it has
 * been collected get() returns null and every !! call throws. Completion, failure and app-update
 * paths hide loading before forwarding the result.
 */
package com.valmera.projectsea.core.account.info.myprofile

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.TelCountryCode
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class MyProfilePresenter : LoadDataPresenter {

    /**
     * The weak reference keeps the presenter from holding the view alive.
     */
    private lateinit var view: WeakReference<MyProfileView>

    fun setView(view: MyProfileView) {
        this.view = WeakReference(view)
    }

    fun prefillData(user: User) {
        view.get()!!.prefillData(toViewModel(user))
    }

    fun showRegion(regions: ArrayList<String>, index: Int) {
        view.get()!!.showRegion(regions, index)
    }

    fun showAgeRangeBelow18(show: Boolean) {
        view.get()!!.showAgeRangeBelow18(show)
    }

    fun changeToEditMode(user: User) {
        view.get()!!.changeToEditMode(toViewModel(user))
    }

    fun changeToViewMode(user: User) {
        view.get()!!.changeToViewMode(toViewModel(user))
    }

    fun showDayAndMonth(days: ArrayList<String>, months: ArrayList<String>) {
        view.get()!!.showDayAndMonth(days, months)
    }

    fun showYear(years: ArrayList<String>) {
        view.get()!!.showYear(years)
    }

    fun showAgeRange(ageRanges: ArrayList<String>, index: Int) {
        view.get()!!.showAgeRange(ageRanges, index)
    }

    fun onAutoSelectAgeRange(enable: Boolean, ageRange: String?) {
        view.get()!!.onAutoSelectAgeRange(enable, ageRange)
    }

    fun quitEditModeByCancel(isEdited: Boolean) {
        view.get()!!.quitEditModeByCancel(isEdited)
    }

    /**
     * hideLoading runs first, so the view is no longer loading when its onComplete handler runs.
     */
    fun onComplete() {
        view.get()!!.hideLoading()
        view.get()!!.onComplete()
    }

    /**
     * Arguments are positional and must stay in the order of MyProfileViewModel's constructor. The
     * mobile number is the only field that is transformed: it is formatted together with the
     * user's telCountryCode, and the raw telCountryCode is passed alongside it.
     */
    fun toViewModel(user: User): MyProfileViewModel {
        return MyProfileViewModel(
            user.name, user.givenName, user.familyName,
            user.chineseGivenName, user.chineseFamilyName, user.telCountryCode,
            TelCountryCode.formatMobileNumber(user.telCountryCode, user.mobileNumber),
            user.email, user.gender, user.birthdayDay, user.birthdayMonth, user.birthdayYear,
            user.ageGroupCode, user.ageGroupName, user.countryCode,
            user.countryName, user.maritalStatus, user.hasChild, user.workInTst, user.isDriver
        )
    }

    /**
     * Like onComplete, this hides loading before handing the result to the view.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view.get()!!.hideLoading()
        view.get()!!.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        view.get()!!.hideLoading()
        view.get()!!.onFail(error)
    }
}
