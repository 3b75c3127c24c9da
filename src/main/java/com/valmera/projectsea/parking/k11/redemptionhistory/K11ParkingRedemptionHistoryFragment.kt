/*
 * Shows the parking redemption history list inside K11ParkingActivity. Action bar and loading
 * models are built lazily and bound in onCreateView. afterView starts the history request and
 * attaches the list adapter. observe feeds the history view model's LiveData into that adapter and
 * the loading view. The history view model is scoped to this fragment but is created with the mall
 * taken from the activity-scoped parking view model, so that view model's bundle must be ready
 * before historyViewModel is first read.
 */
package com.valmera.projectsea.parking.k11.redemptionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingRedemptionHistoryBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.redemptionhistory.adapter.K11ParkingRedemptionHistoryListAdapter
import com.valmera.projectsea.parking.k11.redemptionhistory.viewmodel.K11ParkingRedemptionHistoryViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class K11ParkingRedemptionHistoryFragment : BaseFragment<FragmentK11ParkingRedemptionHistoryBinding>() {

    companion object {

        /**
         * Takes no arguments and sets no fragment arguments, so all data comes from the
         * activity-scoped parking view model.
         */
        fun create(): K11ParkingRedemptionHistoryFragment {
            return K11ParkingRedemptionHistoryFragment()
        }

    }

    /**
     * 开始-------------------------------------页面属性------------------------------------------
     */

    override fun layout(): Int {
        return R.layout.fragment_k11_parking_redemption_history
    }

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    override val screenName: String
        get() = "k11-parkingv2-history"

    override val screenCategoryPageId: String
        get() = "k11-parkingv2"

    /**
     * 结束-------------------------------------页面属性------------------------------------------
     */

    /**
     * 开始-------------------------------------UI配置------------------------------------------
     */

    private val actionbarThemeLazy = lazy {
        // Styles the action bar with a heading3 title in white, a back image loaded from the
        // assets and a neutral action colour.
        OneAppActionBarThemeModel(
            style = Style2.heading3,
            image = AssetFile.Image("K11oneapp_gen_back"),
            textColorRes = R.color.common_white_100,
            actionRes = R.color.common_neutral_6
        )
    }
    val actionbarThemeModel: OneAppActionBarThemeModel
        get() = actionbarThemeLazy.value

    private val actionbarLazy = lazy {
        // The toolbar back button calls onFragmentBackPressed, so it pops the fragment the same
        // way as a direct call to that method.
        OneAppActionBarDisplayModel(
            backAction = {
                onFragmentBackPressed()
            },
            title = getAppString("v5_k11_parkingV2_history_header")
        )
    }
    val actionbarModel: OneAppActionBarDisplayModel
        get() = actionbarLazy.value

    /**
     * 结束-------------------------------------UI配置------------------------------------------
     */

    /**
     * 开始-------------------------------------View------------------------------------------
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is filled only after the base call returns the view. The first read of
        // actionbarModel here is also when the title string is looked up.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            actionbarModel = this@K11ParkingRedemptionHistoryFragment.actionbarModel
            actionbarThemeModel = this@K11ParkingRedemptionHistoryFragment.actionbarThemeModel

            // A new 72x72 light loading model is built each time the view is created, unlike the
            // lazily cached action bar models.
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
        }
        return view
    }

    /**
     * The safe cast means nothing is popped if the host is not a K11ParkingActivity. Even so, true
     * is returned in every case.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? K11ParkingActivity)?.popFragment()
        return true
    }

    /**
     * 结束-------------------------------------View------------------------------------------
     */

    //region 业务逻辑
    private val parkingViewModelLazy = createViewModelLazy(
        viewModelClass = K11ParkingViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
    )
    /**
     * Store, factory and extras all come from requireActivity(), so this instance is shared with
     * the activity and any other fragment using the same store. It must not be read before the
     * fragment is attached.
     */
    private val parkingViewModel: K11ParkingViewModel get() = parkingViewModelLazy.value

    // The history view model is scoped to this fragment and receives the mall of the current parking endpoint
    private val historyViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // The parametersOf block is only used when Koin first creates the view model, so the mall
        // is read from the endpoint at that point.
        getViewModel(
            null,
            { ViewModelOwner.from(this) },
            K11ParkingRedemptionHistoryViewModel::class,
            { parametersOf(parkingViewModel.bundle.endPoint.parkingMall) }
        )
    }
    val historyViewModel: K11ParkingRedemptionHistoryViewModel get() = historyViewModelLazy.value

    private val adapterLazy = lazy {
        // The adapter is cached for the fragment's lifetime, so a recreated view reuses the same
        // instance.
        K11ParkingRedemptionHistoryListAdapter()
    }
    val historyAdapter: K11ParkingRedemptionHistoryListAdapter
        get() = adapterLazy.value

    override fun afterView() {
        super.afterView()
        // The request starts before the adapter is attached. Results reach the list only through
        // historyListLiveData, which is subscribed in observe.
        historyViewModel.getApiRedemptionHistory()
        binding.rvContentList.setAdapter(historyAdapter)
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole list. Because the observer is bound to
        // viewLifecycleOwner, it stops when the view is destroyed.
        historyViewModel.historyListLiveData.observe(viewLifecycleOwner) {
            historyAdapter.submitList(it)
        }

        historyViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // true shows the loading overlay and false dismisses it.
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // Errors are routed through resolve with the K11 style and no further handling in this
        // fragment.
        historyViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.K11) {

            }
        )
    }
    //endregion
}
