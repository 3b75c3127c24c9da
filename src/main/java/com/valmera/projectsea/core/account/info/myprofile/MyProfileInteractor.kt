/*
 * Backs a profile screen by holding the user's picker choices, building picker lists from
 * GlobalData, working out an age group from a birth date, and sending edited fields to the server.
 * Form values are copied into a scratch User by setTempUser. checkFields compares that copy with
 * UserController's signed-in user to tell the presenter whether cancelling would discard edits.
 * updateUser turns the copy into request parameters. Both read tempUser, so setTempUser must run
 * first, or they see an empty User(). All results go out through presenter calls, never return
 * values.
 */
package com.valmera.projectsea.core.account.info.myprofile

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.Json
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.GlobalData
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.content.MyProfileMode
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getDays
import com.valmera.projectsea.base.utils.getMonths
import com.valmera.projectsea.base.utils.getYears
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.valueOrNull
import com.valmera.projectsea.core.worker.UserWorker
import java.util.Calendar
import java.util.TimeZone

class MyProfileInteractor(
        private val disposableManager: DisposableManager,
        private val presenter: MyProfilePresenter) {

    private val userWorker = UserWorker(ServerSource())
    /**
     * Scratch copy of the form's values. It starts as a default User() and is only overwritten by
     * setTempUser, so a failed or successful update leaves it as it was.
     */
    private var tempUser = User()

    var birthYear: String? = null
    var birthMonth: String? = null
    var birthDay: String? = null
    /**
     * Selected age group code, set by setAgeGroupCode or autoSelectAgeRange and read by
     * showAgeRange to preselect the picker row.
     */
    var ageGroupCode: String? = null
    /**
     * Selected country code, set by setCountryCode and read by showRegion to preselect the picker
     * row.
     */
    var countryCode: String? = null

    /**
     * Switched only by changeToEditMode and changeToViewMode.
     */
    var currentMode = MyProfileMode.VIEW

    /**
     * Takes picker indexes, not values. The year index points into getYears(AppStyle.K11), the
     * same list showYear offers. The day index is 0-based, so 0 means day 1. The month index is
     * passed straight to Calendar.MONTH, which is also 0-based. -1 leaves that field unset, and a
     * negative year index clears the age group.
     */
    fun autoSelectAgeRange(birthDayIndex: Int, birthMonthIndex: Int, birthYearIndex: Int) {
        if (birthYearIndex >= 0) {
            // The calendar starts at the current moment in the fixed time zone, so any day or
            // month not chosen keeps today's value.
            val calendar = Calendar.getInstance()
            calendar.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"))
            val year = getYears(AppStyle.K11)[birthYearIndex]
            calendar.set(Calendar.YEAR, year!!.toInt())
            if (birthDayIndex != -1) {
                calendar.set(Calendar.DAY_OF_MONTH, birthDayIndex + 1)
            }
            if (birthMonthIndex != -1) {
                calendar.set(Calendar.MONTH, birthMonthIndex)
            }

            val age = TimeUtil.getAge(calendar.time)
            var selectedAgeRangeIndex = -1

            // The first range in list order that fits wins. Example: with ranges 18–24 then 25–34,
            // age 25 fails the first (age > to, to > 0, continue) and matches the second, giving
            // index 1. A range whose upper bound is 0 or less takes any age at or above its lower
            // bound, so from 65 with to 0 accepts age 70.
            for ((i, ageRange) in GlobalData.ageGroups.withIndex()) {
                if (age >= ageRange.from && age <= ageRange.to) {
                    selectedAgeRangeIndex = i
                    break
                } else if (age < ageRange.from) {
                    // Ranges above the age are skipped rather than ending the scan, so later
                    // ranges are still checked whatever their order.
                    continue
                } else if (ageRange.to > 0) {
                    continue
                } else {
                    // Open-ended range (no positive upper bound) starting at or below the age
                    selectedAgeRangeIndex = i
                    break
                }
            }

            // On a match, setAgeGroupCode stores the code and updates the below-18 flag, and the
            // presenter also gets the group's name. With no match, or no year, the code is cleared
            // and the presenter gets true with no name.
            if (selectedAgeRangeIndex >= 0) {
                this.setAgeGroupCode(selectedAgeRangeIndex)
                this.presenter.onAutoSelectAgeRange(false, GlobalData.ageGroups[selectedAgeRangeIndex].name)
                this.showAgeRangeBelow18(GlobalData.ageGroups[selectedAgeRangeIndex].code)
            } else {
                this.ageGroupCode = null
                this.presenter.onAutoSelectAgeRange(true, null)
                this.showAgeRangeBelow18(null)
            }
        } else {
            this.ageGroupCode = null
            this.presenter.onAutoSelectAgeRange(true, null)
            this.showAgeRangeBelow18(null)
        }
    }

    /**
     * Falls back to an empty User when nobody is signed in, so the presenter always receives a
     * non-null user.
     */
    fun changeToEditMode() {
        currentMode = MyProfileMode.EDIT
        presenter.changeToEditMode(UserController.instance.user ?: User())
    }

    fun changeToViewMode() {
        currentMode = MyProfileMode.VIEW
        presenter.changeToViewMode(UserController.instance.user ?: User())
    }

    /**
     * Compares the signed-in user with tempUser one field at a time. The else-if chain stops at
     * the first difference. When no user is signed in, isEdited stays false, so cancelling is
     * reported as having no edits.
     */
    fun checkFields() {

        val user = UserController.instance.user
        var isEdited = false

        if (user != null) {
            if (user.familyName.valueOrNull() != tempUser.familyName.valueOrNull()) {
                isEdited = true
            } else if (user.givenName.valueOrNull() != tempUser.givenName.valueOrNull()) {
                isEdited = true
            } else if (user.chineseFamilyName.valueOrNull() != tempUser.chineseFamilyName.valueOrNull()) {
                isEdited = true
            } else if (user.chineseGivenName.valueOrNull() != tempUser.chineseGivenName.valueOrNull()) {
                isEdited = true
            } else if (user.birthdayMonth.valueOrNull() != tempUser.birthdayMonth.valueOrNull()) {
                isEdited = true
            } else if (user.birthdayDay.valueOrNull() != tempUser.birthdayDay.valueOrNull()) {
                isEdited = true
            } else if (user.birthdayYear.valueOrNull() != tempUser.birthdayYear.valueOrNull()) {
                isEdited = true
            } else if (user.ageGroupCode.valueOrNull() != tempUser.ageGroupCode.valueOrNull()) {
                isEdited = true
            } else if (user.countryCode.valueOrNull() != tempUser.countryCode.valueOrNull()) {
                isEdited = true
            } else if (user.gender !== tempUser.gender) {
                isEdited = true
            } else if (user.maritalStatus !== tempUser.maritalStatus) {
                isEdited = true
            } else if (user.hasChild !== tempUser.hasChild) {
                isEdited = true
            } else if (user.workInTst !== tempUser.workInTst) {
                isEdited = true
            } else if (user.isDriver !== tempUser.isDriver) {
                isEdited = true
            }
        }

        DIYDebug.log("[DEBUG] check is edited $isEdited")

        presenter.quitEditModeByCancel(isEdited)
    }

    fun prefillData() {
        presenter.prefillData(UserController.instance.user ?: User())
    }

    /**
     * Every field is overwritten, nulls included, so a cleared form field becomes null in
     * tempUser.
     */
    fun setTempUser(surname: String?,
                    givenName: String?,
                    surnameChinese: String?,
                    givenNameChinese: String?,
                    birthMonth: String?,
                    birthDay: String?,
                    birthYear: String?,
                    ageGroupCode: String?,
                    countryCode: String?,
                    gender: Constants.GENDER?,
                    maritalStatus: Constants.MARITAL_STATUS?,
                    hasChild: Constants.YES_NO_QUESTION?,
                    workInTst: Constants.YES_NO_QUESTION?,
                    isDriver: Constants.YES_NO_QUESTION?) {
        tempUser.familyName = surname
        tempUser.givenName = givenName
        tempUser.chineseFamilyName = surnameChinese
        tempUser.chineseGivenName = givenNameChinese
        tempUser.birthdayMonth = birthMonth
        tempUser.birthdayDay = birthDay
        tempUser.birthdayYear = birthYear
        tempUser.ageGroupCode = ageGroupCode
        tempUser.countryCode = countryCode
        tempUser.gender = gender
        tempUser.maritalStatus = maritalStatus
        tempUser.hasChild = hasChild
        tempUser.workInTst = workInTst
        tempUser.isDriver = isDriver

        DIYDebug.log(Json.encode(tempUser).toString())
    }

    /**
     * The preselected index defaults to 0 when no code is stored or none matches. If codes repeat,
     * the last matching position wins.
     */
    fun showAgeRange() {
        val array = ArrayList<String>()
        var oldIndex = 0

        if (GlobalData.ageGroups != null) {
            for ((i, ageRange) in GlobalData.ageGroups.withIndex()) {
                if (ageGroupCode != null &&
                        ageGroupCode == GlobalData.ageGroups?.get(i)?.code) {
                    oldIndex = i
                }
                array.add(ageRange.name)
            }
        }

        presenter.showAgeRange(array, oldIndex)
    }

    /**
     * Passes true only when the code is exactly "06". Null, blank or any other code passes false.
     */
    fun showAgeRangeBelow18(ageGroupCode: String?) {
        if (ageGroupCode != null && ageGroupCode.isNotBlank() && ageGroupCode == "06") {
            presenter.showAgeRangeBelow18(true)
        } else {
            presenter.showAgeRangeBelow18(false)
        }
    }

    /**
     * Copies the day and month lists into ArrayLists, the type the presenter takes.
     */
    fun showDayAndMonth() {
        presenter.showDayAndMonth(ArrayList(getDays()), ArrayList(getMonths(false)))
    }

    /**
     * A country with a null name still adds an empty entry, so list positions stay aligned with
     * GlobalData.countries, which setCountryCode indexes by picker position.
     */
    fun showRegion() {
        val countries = ArrayList<String>()
        var oldIndex = 0

        GlobalData.countries?.forEachIndexed { i, country ->
            if (countryCode == GlobalData.countries[i]?.code) {
                oldIndex = i
            }

            countries.add(country.name.orEmpty())
        }

        presenter.showRegion(countries, oldIndex)
    }

    /**
     * The same year list autoSelectAgeRange indexes, so a picker position maps to the same year in
     * both.
     */
    fun showYear() {
        presenter.showYear(ArrayList(getYears(AppStyle.K11)))
    }

    /**
     * Builds a flat string map from tempUser. Null or blank fields are left out rather than sent
     * empty, so clearing a field in the form sends nothing for it. The map is nested under "user"
     * next to platform and language keys.
     */
    fun updateUser() {
        val user = HashMap<String, String>()

        // Assumes a signed-in user; the !! throws if UserController holds none.
        val email = UserController.instance.user!!.email
        user["email"] = email

        tempUser.givenName?.let {
            if (!it.isBlank()) {
                user["first_name_en"] = it
            }
        }

        tempUser.familyName?.let {
            if (!it.isBlank()) {
                user["last_name_en"] = it
            }
        }

        tempUser.chineseGivenName?.let {
            if (!it.isBlank()) {
                user["first_name_chi"] = it
            }
        }

        tempUser.chineseFamilyName?.let {
            if (!it.isBlank()) {
                user["last_name_chi"] = it
            }
        }

        // The enum-typed fields are sent through their string forms on User, under the same
        // null-or-blank rule.
        tempUser.genderStr?.let {
            if (!it.isBlank()) {
                user["gender"] = it
            }
        }

        tempUser.birthdayDay?.let {
            if (!it.isBlank()) {
                user["birthday_day"] = it
            }
        }

        tempUser.birthdayMonth?.let {
            if (!it.isBlank()) {
                user["birthday_month"] = it
            }
        }

        tempUser.birthdayYear?.let {
            if (!it.isBlank()) {
                user["birthday_year"] = it
            }
        }

        tempUser.ageGroupCode?.let {
            if (!it.isBlank()) {
                user["age_range"] = it
            }
        }


        tempUser.countryCode?.let {
            if (!it.isBlank()) {
                user["country_code"] = it
            }
        }

        tempUser.maritalStatusStr?.let {
            if (!it.isBlank()) {
                user["marital_status"] = it
            }
        }

        tempUser.hasChildStr?.let {
            if (!it.isBlank()) {
                user["had_child"] = it
            }
        }

        tempUser.workInTstStr?.let {
            if (!it.isBlank()) {
                user["work_in_tst"] = it
            }
        }

        tempUser.isDriverStr?.let {
            if (!it.isBlank()) {
                user["is_driver"] = it
            }
        }

        val params = HashMap<String, Any>()
        params["user"] = user
        params["platform"] = "android"
        val langCode = LocaleManager.getCurrentLanguageCode()
        params["lang"] = langCode

        // The callback only forwards outcomes to the presenter. The returned user and unread count
        // are not stored here.
        userWorker.updateUser(disposableManager, UserController.instance.getUserId(), params, object : UserWorker.UserCallback {
            override fun onSuccess(user: User, notificationUnreadCount: Int) {
                presenter.onComplete()
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * The index is a picker position in GlobalData.ageGroups. A negative index clears the code,
     * and an index past the end throws.
     */
    fun setAgeGroupCode(index: Int) {
        if (index >= 0) {
            this.ageGroupCode = GlobalData.ageGroups[index].code
            this.showAgeRangeBelow18(this.ageGroupCode)
        } else {
            this.ageGroupCode = null
            this.showAgeRangeBelow18(null)
        }
    }

    /**
     * Same contract as setAgeGroupCode, over GlobalData.countries, without the below-18 update.
     */
    fun setCountryCode(index: Int) {
        if (index >= 0) {
            this.countryCode = GlobalData.countries[index].code
        } else {
            this.countryCode = null
        }
    }
}
