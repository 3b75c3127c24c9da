/*
 * Shows the order-confirmation screen and routes the user onward from it. The view model is built
 * by Koin with the bundle read from the navigation arguments, and onCreateView binds it and the AL
 * button theme to the layout. The back-to-landing button pops back to an existing landing screen
 * or, if there is none, navigates to a new one. When the view model emits an order id, the
 * navigation graph is reset and the order detail screen is opened from landing.
 */
package com.valmera.projectsea.al_eshop.ordersuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopOrderSuccessBinding
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingFragmentDirections
import com.valmera.projectsea.base.bundle.aleshop.ALEshopOrderDetailBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.launchCollect
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopOrderSuccessFragment: BaseALEshopFragment<FragmentAlEshopOrderSuccessBinding>() {

    /**
     * Paired with the empty handleOnBackPressed below, so a system back press on this screen does
     * nothing.
     */
    override val shouldOverrideBackPress: Boolean = true
    override val screenName: String
        get() = "al-eshop-orderconfirmation"
    override val screenCategoryPageId: String
        get() = "al-eshop"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * The args delegate is only read when the view model is first created, by which point the
     * fragment's arguments are set.
     */
    override val viewModel by viewModel<ALEshopOrderSuccessViewModel> {
        parametersOf(args.alEshopOrderSuccessBundle)
    }
    val args: ALEshopOrderSuccessFragmentArgs by navArgs()

    override fun afterView() {
        super.afterView()
        binding.viewOrderButton.updateButtonLayout(
            56f.dpToPx(requireContext()), 20f.dpToPx(requireContext()),
            16f.dpToPx(requireContext()), 20f.dpToPx(requireContext()),
            32f.dpToPx(requireContext())
        )
        binding.backLandingButton.setOnClickListener { navigateToLanding(this, it) }
    }


    private fun navigateToLanding(fragment: ALEshopOrderSuccessFragment, view: View) {
        try {
            // getBackStackEntry throws when the landing destination is not on the back stack, so
            // this call only checks that it exists.
            fragment.findNavController()
                .getBackStackEntry(R.id.alEshopLandingFragment)

            // inclusive = false keeps the landing screen and removes everything above it.
            fragment.findNavController().popBackStack(R.id.alEshopLandingFragment, false)

        } catch (e: Exception) {
            // Reached when landing is not on the back stack, so a new landing screen is pushed.
            fragment.findNavController().navigate(ALEshopOrderSuccessFragmentDirections.toLanding())
        }
    }

    override fun handleOnBackPressed() {}

    override fun layout(): Int {
        return R.layout.fragment_al_eshop_order_success
    }

    override fun observe() {
        super.observe()
        viewModel.navigateToOrderDetails.launchCollect(viewLifecycleOwner) { orderId ->
            findNavController().setGraph(R.navigation.al_eshop_nav_graph)
            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.alEshopLandingFragment) {
                    findNavController()
                        .navigate(
                            ALEshopLandingFragmentDirections
                                .toOrderDetail(
                                    ALEshopOrderDetailBundle(
                                        orderId = orderId.toString()
                                    )
                                )
                        )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created by the base class here, so it can only be assigned to after this
        // call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.btnThemeModel =
            OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.vm = viewModel
        return view
    }

}
