/*
 * Shows a confirm/cancel step for updating a number. Its arguments come from a bundle that create
 * builds. Clicks go to the view model's listeners, and the fragment observes the events that come
 * back. Confirm has BottomSheetRoutine open the OTP page, passing the bundle's request key, pin id
 * and auth info along with ALUserManager's binding state. Cancel has it open the close dialog.
 */
package com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.BottomSheetRoutine
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.viewmodel.ConfirmUpdateNumberALWithOneLoginViewModel
import com.valmera.projectsea.membership.databinding.FragmentConfirmUpdateNumberAlWithOneLoginBinding

class ConfirmUpdateNumberALWithOneLoginFragment : BaseFragment<FragmentConfirmUpdateNumberAlWithOneLoginBinding>() {

    /**
     * Lazy, so the argument is only read inside the confirm handler. It throws if the fragment was
     * built without create or the stored value is of another type.
     */
    private val bundle: ConfirmUpdateNumberALWithOneLoginBundle by lazy {
        arguments?.get(BUNDLE_KEY) as? ConfirmUpdateNumberALWithOneLoginBundle
            ?: throw Exception("Argument is missing")
    }

    private val viewModel by viewModel<ConfirmUpdateNumberALWithOneLoginViewModel>()

    override fun layout(): Int {
        return R.layout.fragment_confirm_update_number_al_with_one_login
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Assigned after super.onCreateView returns, once the binding exists, so the layout
            // can reach the view model.
            binding.vm = viewModel
        }
    }

    override fun observe() {
        super.observe()

        // Only acts when hosted inside the edit bottom sheet
        viewModel.confirmClickEvent.observe(viewLifecycleOwner) {
            (requireParentFragment() as? EditBottomSheetFragment)?.let { parent ->
                BottomSheetRoutine.goToOTPPage(
                    parent,
                    bundle.REQUEST_KEY,
                    bundle.pinId,
                    bundle.alLoginAuthInfo,
                    ALUserManager.isBindedKDPUser()
                )
            }
        }

        // Cancel never reads the bundle, so a missing argument only surfaces on confirm.
        viewModel.cancelClickEvent.observe(viewLifecycleOwner) {
            (requireParentFragment() as? EditBottomSheetFragment)?.let { parent ->
                BottomSheetRoutine.goToCloseDialog(parent)
            }
        }
    }

    override fun afterView() {
        super.afterView()
        // The click is passed to the view model, not handled here; the result arrives as the
        // events observed in observe.
        binding.vClickConfirm.onSingleClick {
            viewModel.confirmListener.onButtonClick()
        }
        binding.vClickCancel.onSingleClick {
            viewModel.cancelListener.onButtonClick()
        }
    }

    companion object {
        const val RESULT = "RESULT"
        private const val BUNDLE_KEY = "BUNDLE_CONFIRM_UPDATE_NUM_AL_WITH_ONE_LOGIN"

        fun create(bundle: ConfirmUpdateNumberALWithOneLoginBundle): ConfirmUpdateNumberALWithOneLoginFragment =
            ConfirmUpdateNumberALWithOneLoginFragment().apply {
                // Stored under BUNDLE_KEY, the same key the lazy bundle property reads back.
                arguments = bundleOf(BUNDLE_KEY to bundle)
            }
    }
}
