/*
 * Shows a list of addresses passed in through fragment arguments and hands the tapped one's member
 * to the card-app handover route. create() stores the bundle under a fixed key, and the lazy
 * bundle property reads it back. afterView gives the list to the view model, and observe()
 * forwards the view model's addressList into the adapter. A failed handover is reported through
 * the view model's error stream, whose handler closes the screen. The action bar back icon and the
 * system back press both close the screen the same way.
 */
package com.valmera.projectsea.key_app.handover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlHandoverAddressSelectionBinding
import com.valmera.projectsea.key_app.general.helper.KeyCardAppHelper
import com.valmera.projectsea.key_app.handover.adapter.ALHandoverAddressListAdapter
import com.valmera.projectsea.key_app.handover.viewmodel.ALHandoverAddressSelectionViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ALHandoverAddressSelectionFragment : BaseFragment<FragmentAlHandoverAddressSelectionBinding>() {

    /**
     * Read lazily on first use in afterView. It throws if the fragment was not built through
     * create() or the argument under this key is not this bundle type.
     */
    private val bundle: ALHandoverAddressSelectionBundle by lazy {
        (arguments?.get(BUNDLE_HANDOVER_ADDRESS_SELECTION) as? ALHandoverAddressSelectionBundle)
            ?: throw Exception("missing bundle")
    }

    private val viewModel: ALHandoverAddressSelectionViewModel by viewModel()

    private val adapter: ALHandoverAddressListAdapter by lazy {
        ALHandoverAddressListAdapter()
    }

    /**
     * The back event points at close, so the action bar back icon and onFragmentBackPressed leave
     * the screen the same way.
     */
    val actionbarModel: OneAppActionBarDisplayModel by lazy {
        val title = getAppString("v4_al_resi_home_flat_selection_title")
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            backEvent = this::close,
            title = title
        )
    }
    val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            leftIcon = Style2.heading3,
            leftIconImage = AssetFile.Image(file = "K11oneapp_al_back"),
            rightActionStyle = null,
            bgColor = R.color.common_white_100,
            iconTint = R.color.al_blue_6
        )
    }

    override fun layout(): Int = R.layout.fragment_al_handover_address_selection

    override val screenCategoryPageId: String
        get() = "AL-Resi"
    override val screenLocation: String
        get() = "General"
    override val screenName: String
        get() = "AL-Resi-CardApp-MultiAddress"

    companion object {
        const val BUNDLE_HANDOVER_ADDRESS_SELECTION = "ALHandoverAddressSelectionBundle"

        fun create(bundle: ALHandoverAddressSelectionBundle) =
            ALHandoverAddressSelectionFragment().apply {
                arguments = bundleOf(BUNDLE_HANDOVER_ADDRESS_SELECTION to bundle)
            }
    }

    override fun afterView() {
        super.afterView()

        binding.rvAddressList.adapter = adapter
        // The click position is looked up in the adapter's current list, and only that item's
        // member is passed to the helper. Of the helper's results, only Fail is acted on. Every
        // other outcome is ignored here.
        adapter.setOnItemClickListener { itemClick ->
            val item = adapter.getItem(itemClick.position)
            KeyCardAppHelper.routeToCardAppHandOverFromHome(requireActivity(), item.member) {
                if (it is KeyCardAppHelper.OpenCardAppResult.Fail) {
                    viewModel.showGeneralError()
                }
            }
        }

        // The list does not go straight to the adapter. It reaches the adapter through the view
        // model's addressList, which observe() forwards with submitList.
        viewModel.setAddressList(bundle.memberList)
    }

    override fun observe() {
        super.observe()

        // Errors are shown in AL style. When the error callback fires, the screen closes, and the
        // dialog action only writes a debug log.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.AL,
                errorCallback = { close() },
                dialogActionCallback = { Timber.d("ERROR!!") }
            ) {}
        )
        viewModel.addressList.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding variables are set inside also, after super.onCreateView has returned, so the
        // binding is read only once super has finished.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
            binding.vm = viewModel
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        close()
        return false
    }

    private fun close() {
        // The host activity must be a KeyActivity, or this cast throws. The close call is made
        // inside KeyRoutine's scope and uses the left-in/left-out navigation style.
        with(KeyRoutine) { (requireActivity() as KeyActivity).close(NavigationEnterStyle.LeftInLeftOut) }
    }
}
