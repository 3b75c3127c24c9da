/*
 * Shows the pending-edit screen inside the edit bottom sheet. It binds the AL personal-info theme
 * and its own view model into the inflated layout. When the view model reports a done-button
 * click, it asks BottomSheetRoutine to close the parent EditBottomSheetFragment.
 */
package com.valmera.projectsea.membership.al.personalinfo.fail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.BottomSheetRoutine
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.al.personalinfo.fail.viewmodel.EditPendingALViewModel
import com.valmera.projectsea.membership.databinding.FragmentEditPendingAlBinding
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import org.koin.android.viewmodel.ext.android.viewModel

class EditPendingALFragment : BaseFragment<FragmentEditPendingAlBinding>() {

    val pendingViewModel: EditPendingALViewModel by viewModel()

    override fun layout(): Int {
        return R.layout.fragment_edit_pending_al
    }

    override fun observe() {
        super.observe()
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed, not when the fragment is.
        pendingViewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            // Only a true value closes the sheet; a false value is ignored.
            if (it) {
                // Close the hosting bottom sheet once the done button is clicked
                (requireParentFragment() as? EditBottomSheetFragment)?.let { fragment ->
                    BottomSheetRoutine.goToCloseDialog(fragment)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call comes first because binding is used right after it; theme and model must
        // be set before the view is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            theme = PersonalInfoThemeModel.getThemeModel(AppStyle.AL)
            model = pendingViewModel
        }
        return view
    }

    companion object {
        /**
         * Takes no arguments, so the screen needs no input to be shown.
         */
        fun create(): EditPendingALFragment {
            return EditPendingALFragment()
        }
    }
}
