/*
 * Shows the user's card-app addresses and opens the take-defect card app for the one tapped.
 * create() puts the parcelable bundle into the fragment arguments. afterView() then hands its
 * member list to the view model, whose addressList LiveData is observed and fed into the adapter.
 * When opening the card app fails, the view model is asked to show a general error, and the error
 * observer closes the screen. Back press and the action bar's left icon both leave through
 * close().
 */
package com.valmera.projectsea.key_app.takedefect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlTakeDefectAddressSelectionBinding
import com.valmera.projectsea.key_app.general.helper.KeyCardAppHelper
import com.valmera.projectsea.key_app.takedefect.adapter.ALTakeDefectAddressListAdapter
import com.valmera.projectsea.key_app.takedefect.viewmodel.ALTakeDefectAddressSelectionViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ALTakeDefectAddressSelectionFragment :
    BaseFragment<FragmentAlTakeDefectAddressSelectionBinding>() {

    companion object {
        const val BUNDLE_TAKE_DEFECT_ADDRESS_SELECTION = "ALTakeDefectAddressSelectionBundle"

        fun create(bundle: ALTakeDefectAddressSelectionBundle): ALTakeDefectAddressSelectionFragment {
            return ALTakeDefectAddressSelectionFragment().apply {
                arguments = bundleOf(BUNDLE_TAKE_DEFECT_ADDRESS_SELECTION to bundle)
            }
        }
    }

    /**
     * Read lazily on first use in afterView(); throws if the fragment was not built through
     * create() or the argument is not this bundle type.
     */
    private val bundle: ALTakeDefectAddressSelectionBundle by lazy {
        arguments?.get(BUNDLE_TAKE_DEFECT_ADDRESS_SELECTION) as? ALTakeDefectAddressSelectionBundle
            ?: throw Exception("missing bundle")
    }
    private val viewModel: ALTakeDefectAddressSelectionViewModel by viewModel()
    /**
     * Created once per fragment instance, so afterView() attaches this same adapter each time it
     * runs.
     */
    private val adapter by lazy { ALTakeDefectAddressListAdapter() }

    override val screenCategoryPageId: String
        get() = "AL-Resi"
    override val screenName: String
        get() = "AL-Resi-CardApp-MultiAddress"
    override val screenLocation: String
        get() = "General"

    val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            listenerIconLeft = ::close,
            title = getAppString("v4_al_resi_home_flat_selection_title")
        )
    }
    val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            style = Style2.heading3,
            icon = AssetFile.Image("K11oneapp_al_back"),
            colorIcon = null,
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_al_take_defect_address_selection
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and creates binding here, so the binding assignments
        // must come after this call.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.vm = viewModel
        return v
    }

    override fun afterView() {
        super.afterView()
        binding.rvAddressList.adapter = adapter
        // The clicked row's position selects the adapter item, and that item's member is the one
        // passed to the card app.
        adapter.setOnItemClickListener {
            val item = adapter.getItem(it.position)
            KeyCardAppHelper.routeToCardAppTakeDefectFromHome(
                activity = requireActivity(),
                cardAppMember = item.member,
                callBack = {
                    when (it) {
                        is KeyCardAppHelper.OpenCardAppResult.Fail -> {
                            // Only a Fail result is handled; any other result leaves the screen as
                            // it is.
                            viewModel.showGeneralError()
                        }
                    }
                }
            )
        }

        // The list comes from the fragment arguments, and the adapter only receives it through the
        // addressList observer below.
        viewModel.setAddressList(bundle.memberList)
    }

    override fun observe() {
        super.observe()

        // Tied to the view's lifecycle, like the address list below.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL, errorCallback = { close() }, callback = ErrorLogger)
        )

        viewModel.addressList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        close()
        // Back press uses the same close path as the action bar's left icon.
        return false
    }

    private fun close() {
        // with(KeyRoutine) brings KeyActivity.close into scope; the cast throws if the host
        // activity is not a KeyActivity.
        with(KeyRoutine) { (requireActivity() as KeyActivity).close(NavigationEnterStyle.LeftInLeftOut) }
    }

    /**
     * A stateless object implementing the function type, passed to resolve() as its callback.
     */
    private object ErrorLogger : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            Timber.d("ERROR!!")
        }
    }
}
