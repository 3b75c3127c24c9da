/*
 * Shows the second tab's HTML, taken from the parking-offer view model shared with the parent
 * fragment, in a web view. observe subscribes to getTabTwoInfo and reloads binding.wv with each
 * new value. Unlike tab one, it passes no WebViewCallBack, so this fragment does not handle
 * redirects.
 */
package com.valmera.projectsea.one_parking.parking_offer

import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingParkingOfferTabTwoBinding
import com.valmera.projectsea.one_parking.parking_offer.viewmodel.OneParkingParkingOfferViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class OneParkingParkingOfferTabTwoFragment :
    BaseFragment<FragmentOneParkingParkingOfferTabTwoBinding>() {
    companion object {
        fun create(): OneParkingParkingOfferTabTwoFragment =
            OneParkingParkingOfferTabTwoFragment()
    }

    // Shared with the parent fragment, which owns the view model store
    private val viewModel: OneParkingParkingOfferViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) },
    )

    override fun layout(): Int = R.layout.fragment_one_parking_parking_offer_tab_two

    override fun observe() {
        super.observe()
        // Observing with viewLifecycleOwner keeps updates from reaching binding.wv after the view
        // is destroyed.
        viewModel.getTabTwoInfo.observe(viewLifecycleOwner) {
            WebViewManager.loadHtmlWithContentReplacement(
                webView = binding.wv,
                contentHtml = it,
            )
        }
    }
}
