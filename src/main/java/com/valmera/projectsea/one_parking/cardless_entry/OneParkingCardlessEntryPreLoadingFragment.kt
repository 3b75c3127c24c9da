/*
 * Shows a full-screen loading dialog that cannot be cancelled while its view model, built from the
 * navigation argument bundle, decides where cardless entry goes next. It observes four view-model
 * streams: loading shows or hides the spinner, errors open a K11 error dialog, and two routing
 * events open either the info page or the list page. For an error action or either routing event,
 * onBackPressed leaves this screen first. Each routing bundle carries K11, the activity bundle's
 * mall code and the emitted value.
 */
package com.valmera.projectsea.one_parking.cardless_entry

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.one_parking.OneParkingCardlessEntryInfoBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingCardlessEntryListBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingDialogFragment
import com.valmera.projectsea.one_parking.cardless_entry.viewmodel.OneParkingCardlessEntryPreLoadingViewModel
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPreLoadingBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingCardlessEntryPreLoadingFragment :
    BaseOneParkingDialogFragment<FragmentOneParkingPreLoadingBinding>() {
    private val TAG = "OneParkingCardlessEntryPreLoadingFragment"
    override val layout: Int = R.layout.fragment_one_parking_pre_loading

    private val args: OneParkingCardlessEntryPreLoadingFragmentArgs by navArgs()

    /**
     * Koin passes the navigation bundle to the view model as a constructor parameter, so the
     * navigation arguments must be present when viewModel is first accessed.
     */
    private val viewModel: OneParkingCardlessEntryPreLoadingViewModel by viewModel {
        parametersOf(args.oneParkingCardlessEntryPreLoadingBundle)
    }

    /**
     * The transparent background and cleared dim flag make the dialog an overlay on the current
     * screen. isCancelable and setCanceledOnTouchOutside are both false, so the back key and
     * outside taps do not close it during loading.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            this.isCancelable = false
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The spinner model is set after super.onCreateView, which this code relies on to make
        // binding available.
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.K11
        )
        return view
    }

    /**
     * The exit depends on the activity bundle's end point. CardlessEntry hands off to the
     * activity's back handling; any other end point pops only this destination from the navigation
     * back stack.
     */
    private fun onBackPressed() {
        when (activityViewModel.bundle.endPoint) {
            is OneParkingEndPoint.CardlessEntry -> {
                requireActivity().onBackPressed()
            }
            else -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.errorFlow.observe(
            viewLifecycleOwner,
            resolve(appStyle = AppStyle.K11, dialogActionCallback = { onBackPressed() }, callback = {})
        )

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.hide()
            }
        }

        viewModel.gotoCardlessEntryInfoPage.observe(viewLifecycleOwner) {
            onBackPressed()
            // The mall code comes from the activity's bundle, not from this fragment's navigation
            // argument.
            routeToPage(
                OneParkingCardlessEntryInfoBundle(
                    AppStyle.K11,
                    activityViewModel.bundle.mallCode,
                    it
                )
            )
        }

        viewModel.gotoCardlessEntryListPage.observe(viewLifecycleOwner) {
            onBackPressed()
            routeToPage(
                OneParkingCardlessEntryListBundle(
                    AppStyle.K11,
                    activityViewModel.bundle.mallCode,
                    it
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The layout is applied in onStart, once the dialog window exists, and stretches it to
        // match the parent in both directions so the overlay covers the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun afterView() {
        super.afterView()
    }
}
