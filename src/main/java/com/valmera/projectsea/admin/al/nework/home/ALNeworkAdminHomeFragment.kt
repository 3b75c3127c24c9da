/*
 * Renders the admin home screen for the AL Nework flow. It binds a view model, action bar models
 * and a loading model into the data-binding layout, then fills a RecyclerView adapter from the
 * view model's functions LiveData. Tapping a function item, or the action bar's right item, reads
 * tower identifiers from the current user in ALUserManager. It routes to a web-backed page through
 * an ALNeworkAdminBundle endpoint only when those identifiers are present. A back press closes the
 * host activity through ALNeworkAdminRoutine.
 */
package com.valmera.projectsea.admin.al.nework.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.admin.R
import com.valmera.projectsea.admin.al.nework.ALNeworkAdminActivity
import com.valmera.projectsea.admin.al.nework.ALNeworkAdminRoutine
import com.valmera.projectsea.admin.databinding.FragmentAdminNeworkHomeAlBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminBundle
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCalendarWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberListWebData
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import org.koin.android.viewmodel.ext.android.viewModel

class ALNeworkAdminHomeFragment : BaseFragment<FragmentAdminNeworkHomeAlBinding>() {
    override fun layout(): Int = R.layout.fragment_admin_nework_home_al

    companion object {
        fun create() = ALNeworkAdminHomeFragment()
    }

    override val screenName: String
        get() = "al-nework-admin-home"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String
        get() = "al-nework"

    /**
     * Built lazily, so the title string and click lambdas are created only on first read in
     * onCreateView. The right item is wired to open the calendar page.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onBackButtonClick = { onFragmentBackPressed() },
            rightItemOnClick = { routeToCalendar() },
            title = getAppString("v4_al_nework_admin_home_header")
        )
    }

    /**
     * Arguments are positional: heading style, back icon, calendar icon for the right item, a null
     * slot, then two colour resources. Reordering them changes which value fills which slot.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_gen_back"),
            AssetFile.Image("K11oneapp_al_calendar_style2"),
            null,
            R.color.common_white_100,
            R.color.al_blue_6
        )
    }

    private val viewModel by viewModel<ALNeworkAdminHomeViewModel>()

    /**
     * One adapter instance per fragment. Each emission of functions replaces its contents through
     * submitList.
     */
    val functionAdapter by lazy { ALNeworkAdminHomeFunctionAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Please keep onCreateView method for data binding only
        // And binding all data before return super.onCreateView
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // These assignments must happen before the view is returned, as the comment above
        // requires, so the layout's bound expressions have values when first evaluated.
        binding.vm = viewModel
        binding.theme = ALNeworkAdminHomeThemeModel()
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size40x40, type = OneAppLoadingType.Light
        )
        return view
    }

    override fun afterView() {
        super.afterView()
        // The adapter and its click listener are attached before viewModel.init() starts loading,
        // so the list exists when items arrive.
        bindFunctionList(binding)
        viewModel.init()
    }

    override fun observe() {
        super.observe()
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. This
        // keeps it from submitting to an adapter whose RecyclerView is gone.
        viewModel.functions.observe(viewLifecycleOwner) {
            functionAdapter.submitList(it)
        }
    }

    /**
     * Always returns true, so the back press counts as handled. When the host is not
     * ALNeworkAdminActivity, nothing is closed and the press is still consumed.
     */
    override fun onFragmentBackPressed(): Boolean {
        val host = requireActivity()
        if (host is ALNeworkAdminActivity) {
            // with brings the routine's close extension into scope for the activity; LeftInLeftOut
            // selects the exit transition.
            with(ALNeworkAdminRoutine) { host.close(NavigationEnterStyle.LeftInLeftOut) }
            return true
        }
        return true
    }

    private fun routeToCalendar() {
        // A null user, office or towerId collapses to an empty string through the elvis operator.
        // For example, towerId 42 becomes "42", while a missing office becomes "", so tapping the
        // calendar icon does nothing.
        val towerId = ALUserManager.userLiveData.value?.networkOffice?.towerId?.toString() ?: ""
        if (towerId.isNotEmpty()) {
            routeToPage(
                ALNeworkAdminBundle(
                    endPoint = ALNeworkAdminEndPoint.Calendar(
                        webData = ALNeworkAdminCalendarWebData(towerId)
                    )
                )
            )
        }
    }

    private fun bindFunctionList(binding: FragmentAdminNeworkHomeAlBinding) {
        binding.rvPropertyInfoList.adapter = functionAdapter
        functionAdapter.itemListener = object : ALNeworkAdminHomeFunctionAdapter.ItemListener {
            override fun onClick(item: ALNeworkAdminHomeFunctionItem) {
                // Items are dispatched by the page code of their function. Codes not listed fall
                // into the empty else branch, so their clicks are ignored.
                when (item.function.pageCode) {

                    PageCode.AL_NEWORK_ADMIN_VERIFY_NEWORK_MEMBER_LIST -> {
                        // User data is read at click time, not cached, so each tap uses the latest
                        // value held in userLiveData.
                        val towerId =
                            ALUserManager.userLiveData.value?.networkOffice?.towerId?.toString() ?: ""
                        val towerCompanyId =
                            ALUserManager.userLiveData.value?.networkOffice?.towerCompanyId?.toString() ?: ""
                        // This page needs both identifiers. If either is missing, the tap is
                        // dropped without feedback.
                        if (towerId.isNotEmpty() && towerCompanyId.isNotEmpty()) {
                            routeToPage(
                                ALNeworkAdminBundle(
                                    endPoint = ALNeworkAdminEndPoint.VerifyNeworkMemberList(
                                        webData = ALNeworkAdminVerifyMemberListWebData(
                                            towerId,
                                            towerCompanyId
                                        )
                                    )
                                )
                            )
                        }
                    }

                    // Follows the same rule as the member list: both the tower and company
                    // identifiers must be non-empty before the facility booking page opens.
                    PageCode.AL_NEWORK_ADMIN_FACILITY_BOOKING_LIST -> {
                        val towerId =
                            ALUserManager.userLiveData.value?.networkOffice?.towerId?.toString() ?: ""
                        val towerCompanyId =
                            ALUserManager.userLiveData.value?.networkOffice?.towerCompanyId?.toString() ?: ""
                        if (towerId.isNotEmpty() && towerCompanyId.isNotEmpty()) {
                            routeToPage(
                                ALNeworkAdminBundle(
                                    endPoint = ALNeworkAdminEndPoint.FacilityBookingList(
                                        webData = ALNeworkAdminFacilityBookingListWebData(
                                            towerId,
                                            towerCompanyId
                                        )
                                    )
                                )
                            )
                        }
                    }

                    PageCode.AL_NEWORK_ADMIN_CAR_PARK_STATE_LIST -> {
                        val towerId =
                            ALUserManager.userLiveData.value?.networkOffice?.towerId?.toString() ?: ""
                        // Here return leaves onClick early. It has the same effect as the guarded
                        // if in the other branches, since the car park page needs only the tower
                        // identifier.
                        if (towerId.isEmpty()) return
                        routeToPage(
                            ALNeworkAdminBundle(
                                endPoint = ALNeworkAdminEndPoint.CarParkStateList(
                                    webData = ALNeworkAdminCarParkListWebData(
                                        towerId
                                    )
                                )
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
