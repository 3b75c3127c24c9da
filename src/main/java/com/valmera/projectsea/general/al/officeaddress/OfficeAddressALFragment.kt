/*
 * Shows the office address content inside OfficeAddressALActivity. onCreateView binds a
 * Koin-supplied view model and two lazily built action bar models into the layout. The action
 * bar's back button calls onFragmentBackPressed, which closes the host activity through
 * OfficeAddressALRoutine. The three screen properties report tracking names: one comes from the AL
 * style and two are fixed.
 */
package com.valmera.projectsea.general.al.officeaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.officeaddress.viewmodel.OfficeAddressALViewModel
import com.valmera.projectsea.general.databinding.FragmentOfficeAddressAlBinding
import org.koin.android.viewmodel.ext.android.viewModel

class OfficeAddressALFragment : BaseFragment<FragmentOfficeAddressAlBinding>() {

    /**
     * Koin resolves this from officeAddressALModule, scoped to this fragment.
     */
    val viewModel: OfficeAddressALViewModel by viewModel()

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            textStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            backgroundColor = R.color.common_white_100,
            textColor = R.color.common_neutral_6,
        )
    }

    private val actionbarModel by lazy {
        // The title string is looked up once, on first access in onCreateView, and then kept for
        // the fragment's lifetime.
        getAppString("v4_al_member_neWork_officeLocation_header").let { title ->
            OneAppActionBarDisplayModel(
                backPressed = { onFragmentBackPressed() },
                title = title
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.vm = viewModel
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_office_address_al
    }

    override fun observe() {
        super.observe()

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. It also
        // avoids a second observer when the view is recreated.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )
    }

    override fun onFragmentBackPressed(): Boolean {
        with(OfficeAddressALRoutine) {
            (requireActivity() as OfficeAddressALActivity).goToClose(NavigationEnterStyle.LeftInLeftOut)
        }
        // Returning true reports the back press as handled.
        return true
    }

    /**
     * Unlike the two names below, this one is taken from the AL app style rather than fixed.
     */
    override val screenLocation: String get() {
        return AppStyle.AL.getScreenLocation()
    }

    override val screenName: String get() {
        return "al-member-nework-officelocation"
    }

    override val screenCategoryPageId: String get() {
        return "al-member"
    }

    companion object {
        fun create(): OfficeAddressALFragment {
            return OfficeAddressALFragment()
        }
    }
}
