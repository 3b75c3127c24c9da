/*
 * Drives MyProfileInteractor with a real MyProfilePresenter whose view is a stub that only records
 * the range passed to onAutoSelectAgeRange. Each test first sets the shared GlobalData.ageGroups,
 * then turns a target birth year into an index of the list getYears returns and passes it to
 * autoSelectAgeRange as the third argument, with day and month passed as -1. Afterwards the test
 * checks the recorded ranges and the interactor's ageGroupCode.
 */
package com.valmera.projectsea.core.account.info.myprofile

import android.app.Application
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.getYears
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.GlobalData
import com.valmera.projectsea.common.model.AgeGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/** My profile: a picked birth year selects the first age range that holds the age; an open-ended last range takes older ages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyProfileAgeRangeTest {

    /**
     * Collects each ageRange argument in call order; null entries are kept, and the clearing test
     * relies on that.
     */
    private val picked = arrayListOf<String?>()

    private val view = object : MyProfileView {
        override fun onAutoSelectAgeRange(enable: Boolean, ageRange: String?) { picked += ageRange }
        override fun prefillData(viewModel: MyProfileViewModel) {}
        override fun showRegion(regions: ArrayList<String>, index: Int) {}
        override fun showAgeRangeBelow18(show: Boolean) {}
        override fun changeToEditMode(viewModel: MyProfileViewModel) {}
        override fun changeToViewMode(viewModel: MyProfileViewModel) {}
        override fun showDayAndMonth(days: ArrayList<String>, months: ArrayList<String>) {}
        override fun showYear(years: ArrayList<String>) {}
        override fun showAgeRange(ageRanges: ArrayList<String>, index: Int) {}
        override fun quitEditModeByCancel(isEdited: Boolean) {}
        override fun onComplete() {}
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun onFail(error: Error?) {}
        override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {}
    }

    /**
     * calculateAgeRange runs after code and name are set, so whatever it derives is based on the
     * name given here.
     */
    private fun group(code: String, name: String) = AgeGroup().apply { this.code = code; this.name = name; calculateAgeRange() }

    @Test
    fun theBirthYearPicksTheAgeRange() {
        GlobalData.ageGroups = arrayListOf(group("01", "18 - 24"), group("02", "25 - 34"), group("03", "35 or above"))
        val interactor = MyProfileInteractor(DisposableManager(), MyProfilePresenter().also { it.setView(view) })
        // The current year in this time zone is the base for the ages: a birth year of thisYear -
        // 30 gives age 30, which falls in 25 - 34, and thisYear - 50 gives 50, which is past every
        // closed range, so the open-ended 35 or above group takes it.
        val thisYear = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong")).get(Calendar.YEAR)
        val years = getYears(AppStyle.K11)

        interactor.autoSelectAgeRange(-1, -1, years.indexOf((thisYear - 30).toString()))
        interactor.autoSelectAgeRange(-1, -1, years.indexOf((thisYear - 50).toString()))

        assertEquals(listOf<String?>("25 - 34", "35 or above"), picked)
        // ageGroupCode keeps only the latest match, so after the second pick it holds the third
        // group's code.
        assertEquals("03", interactor.ageGroupCode)
    }

    @Test
    fun clearingTheBirthYearClearsTheAgeGroup() {
        GlobalData.ageGroups = arrayListOf(group("01", "18 - 24"), group("02", "25 - 34"), group("03", "35 or above"))
        val interactor = MyProfileInteractor(DisposableManager(), MyProfilePresenter().also { it.setView(view) })
        val thisYear = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong")).get(Calendar.YEAR)
        val years = getYears(AppStyle.K11)

        interactor.autoSelectAgeRange(-1, -1, years.indexOf((thisYear - 30).toString()))
        assertEquals("02", interactor.ageGroupCode)

        // An index of -1 means no year is selected; the view then gets a null range and the group
        // code is cleared.
        interactor.autoSelectAgeRange(-1, -1, -1)

        assertEquals(listOf<String?>("25 - 34", null), picked)
        assertNull(interactor.ageGroupCode)
    }
}
