package com.valmera.projectsea.base.ui.filter

import android.os.Looper
import androidx.fragment.app.Fragment
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantBundle
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.participatemerchants.MerchantActivity
import com.valmera.projectsea.participatemerchants.MerchantConstants
import com.valmera.projectsea.participatemerchants.kdp.list.KDPMerchantListFilterBottomSheetFragment
import com.valmera.projectsea.participatemerchants.kdp.list.KDPMerchantListFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The hub's filter sheet where the app opens it: the K Dollar merchant list's filter button. The sheet
 * starts from the list's chosen options, counts again as an option is ticked, and hands every
 * option back to the list on "see result". The list's backends stay pending; its options are given.
 */
@RunWith(RobolectricTestRunner::class)
class FilterSheetJobTest {

    @Before
    fun setUp() = ServicesScreenFixture.start(MerchantConstants.modules)

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    @Test
    fun theMerchantFilterCountsTheTickedOptionsAndAppliesThem() {
        val bundle = MerchantBundle(AppStyle.KDP, MallCode.Empty, MerchantEndPoint.Listing(), NavigationEnterStyle.NoAnimation)
        val activity = ServicesScreenFixture.open(MerchantActivity::class.java, MerchantActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
        val list = activity.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<KDPMerchantListFragment>().single()
        val listModel = list.binding.vm!!
        val dining = FilterableOptionItem("dining", FilterType.CATEGORY, false, "Dining", null)
        val visa = FilterableOptionItem("visa_eligible", FilterType.CATEGORY, false, "Visa Eligible", null)
        listModel.filterOptionList = listOf(ExpendableItem(FilterCategoryItem(FilterType.CATEGORY, "Category"), listOf(dining, visa)))
        listModel.updateSelectedFilterOptionList(listOf(dining.copy(isFilterSelected = true))) // chosen before

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps in the first 600 ms are dropped
        list.binding.btnFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.childFragmentManager.fragments.filterIsInstance<KDPMerchantListFilterBottomSheetFragment>().single()
        assertEquals(1, sheet.viewModel.getSelectedFilterOptionCount().value)

        val options = sheet.viewModel.filterOptionList2
        sheet.filterAdapter.onItemClickListener!!(options[1], 2, 0) // tick "Visa Eligible"
        assertEquals(2, sheet.viewModel.getSelectedFilterOptionCount().value)

        sheet.binding.btnFilterSeeResult.listener!!.onButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Dining", "Visa Eligible"), listModel.selectedFilterOptionList.value!!.map { it.filterName })
    }

    @Test
    fun aGroupOpensAfterTheSheetsGroupsShrink() {
        val bundle = MerchantBundle(AppStyle.KDP, MallCode.Empty, MerchantEndPoint.Listing(), NavigationEnterStyle.NoAnimation)
        val activity = ServicesScreenFixture.open(MerchantActivity::class.java, MerchantActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
        val list = activity.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<KDPMerchantListFragment>().single()
        val dining = FilterableOptionItem("dining", FilterType.CATEGORY, false, "Dining", null)
        val visa = FilterableOptionItem("visa_eligible", FilterType.CATEGORY, false, "Visa Eligible", null)
        val groups = listOf(
            ExpendableItem(FilterCategoryItem(FilterType.CATEGORY, "Category"), listOf(dining)),
            ExpendableItem(FilterCategoryItem(FilterType.CATEGORY, "Card"), listOf(visa)),
        )
        list.binding.vm!!.filterOptionList = groups

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps in the first 600 ms are dropped
        list.binding.btnFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = list.childFragmentManager.fragments.filterIsInstance<KDPMerchantListFilterBottomSheetFragment>().single().filterAdapter
        adapter.setData(groups)
        adapter.handleGroupClick(1, 1, groups[1], null) // open "Card"
        adapter.setData(groups.take(1)) // the groups shrink to "Category" alone
        adapter.handleGroupClick(0, 0, groups[0], null) // open "Category"

        assertEquals(2, adapter.itemCount) // "Category" and its one option
    }
}
