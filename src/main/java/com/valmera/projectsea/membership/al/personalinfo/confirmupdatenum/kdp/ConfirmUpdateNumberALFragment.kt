/*
 * Shows a confirm/cancel step inside an EditBottomSheetFragment parent and turns each choice into
 * bottom-sheet navigation. Taps on the two views are passed to the view model's listeners, and the
 * fragment reacts to the view model's confirmClickEvent and cancelClickEvent. On confirm it opens
 * the OTP page with the bundle's request key, pin id and auth info. On cancel it closes the
 * dialog. The fragment must be built through create, because reading the bundle otherwise throws.
 */
package com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.BottomSheetRoutine
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp.viewmodel.ConfirmUpdateNumberALViewModel
import com.valmera.projectsea.membership.databinding.FragmentConfirmUpdateNumberAlBinding
import org.koin.android.viewmodel.ext.android.viewModel

class ConfirmUpdateNumberALFragment :
    BaseFragment<FragmentConfirmUpdateNumberAlBinding>() {

    override fun layout(): Int = R.layout.fragment_confirm_update_number_al

    companion object {
        const val RESULT = "RESULT"
        fun create(bundle: ConfirmUpdateNumberALBundle) =
            ConfirmUpdateNumberALFragment().apply {
                // This key must match the one read in bundleLazy.
                arguments = bundleOf("BUNDLE_CONFIRM_UPDATE_NUM_AL" to bundle)
            }
    }

    /**
     * The bundle is resolved on first access and then cached. It throws if the arguments are null
     * or hold no ConfirmUpdateNumberALBundle under the key.
     */
    private val bundleLazy by lazy {
        arguments?.get("BUNDLE_CONFIRM_UPDATE_NUM_AL")
            .let { it as? ConfirmUpdateNumberALBundle ?: throw Exception("Argument is missing") }
    }

    private val viewModelLazy by viewModel<ConfirmUpdateNumberALViewModel>()

    fun getBundle(): ConfirmUpdateNumberALBundle {
        return bundleLazy
    }

    fun getConfirmViewModel(): ConfirmUpdateNumberALViewModel {
        return viewModelLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view model is bound after super inflates the layout, so the binding's expressions
        // can use it.
        binding.vm = getConfirmViewModel()
        return view
    }

    override fun observe() {
        super.observe()

        // Events tied to viewLifecycleOwner stop being delivered once the view is destroyed.
        getConfirmViewModel().confirmClickEvent.observe(viewLifecycleOwner) {
            (requireParentFragment() as? EditBottomSheetFragment)?.let {
                // requireParentFragment throws if there is no parent. If the parent is another
                // type, the event is ignored.
                val authInfo = getBundle().alLoginAuthInfo
                val pinId = getBundle().pinId
                BottomSheetRoutine.goToOTPPage(it, getBundle().REQUEST_KEY, pinId, authInfo, true)
            }
        }

        getConfirmViewModel().cancelClickEvent.observe(viewLifecycleOwner) {
            (requireParentFragment() as? EditBottomSheetFragment)?.let {
                BottomSheetRoutine.goToCloseDialog(it)
            }
        }
    }

    override fun afterView() {
        super.afterView()
        // The click handlers only notify the view model. Navigation happens in the observers set
        // up in observe.
        binding.vClickConfirm.onSingleClick {
            getConfirmViewModel().confirmListener.onButtonClick()
        }
        binding.vClickCancel.onSingleClick {
            getConfirmViewModel().cancelListener.onButtonClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
