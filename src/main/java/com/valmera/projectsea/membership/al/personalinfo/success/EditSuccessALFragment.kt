/*
 * Shows the success screen after a mobile number or email edit. create stores the bundle under
 * "edit_type", the lazy bundle reads it back through toBundle, and onCreateView binds the AL
 * theme, the view model and the subtitle. A done click reaches the fragment through the view
 * model's buttonClickLiveData, and observe then closes the enclosing EditBottomSheetFragment.
 */
package com.valmera.projectsea.membership.al.personalinfo.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.BottomSheetRoutine
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.databinding.FragmentEditSuccessAlBinding
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import org.koin.android.viewmodel.ext.android.viewModel

class EditSuccessALFragment : BaseFragment<FragmentEditSuccessAlBinding>() {

    private val viewModel: EditSuccessALViewModel by viewModel()
    /**
     * Lazy, so the arguments are first read in onCreateView; a fragment built without create
     * throws "Argument is missing" at that point.
     */
    private val bundle: EditSuccessALBundle by lazy { toBundle(arguments) }

    override fun layout() = R.layout.fragment_edit_success_al

    override fun observe() {
        super.observe()
        // The click closes the dialog only when the parent fragment is an EditBottomSheetFragment;
        // under any other parent the event is dropped.
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            if (it){
                (requireParentFragment() as? EditBottomSheetFragment)?.let(BottomSheetRoutine::goToCloseDialog)
            }
        }
    }

    companion object {

        fun create(bundle: EditSuccessALBundle) =
            EditSuccessALFragment().apply {
                // This key must match the one toBundle reads, or every later lookup fails.
                arguments = bundleOf("edit_type" to bundle)
            }

        fun toBundle(bundles: Bundle?) =
            bundles?.getParcelable<EditSuccessALBundle>("edit_type") ?: throw Exception("Argument is missing")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            theme = PersonalInfoThemeModel.getThemeModel(AppStyle.AL)
            model = viewModel
            subtitle = bundle.subtitleKey
        }
        return root
    }
}
