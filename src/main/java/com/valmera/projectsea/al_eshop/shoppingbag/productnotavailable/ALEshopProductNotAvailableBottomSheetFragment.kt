/*
 * Shows, in a bottom sheet, the list of products that are not available, for the AL e-shop. The
 * sheet is built from a parcelable argument that also seeds the Koin view model. Once the view
 * exists, it collects the view model's list flow into the adapter and then sends InitData. Every
 * dismissal posts an empty fragment result under RESULT_DISMISS so the caller can react.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.databinding.FragmentProductNotAvailableBinding
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter.DividerItemDecoration
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter.ProductNotAvailableAdapter
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.launchCollect
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopProductNotAvailableBottomSheetFragment : BaseBottomFragment<FragmentProductNotAvailableBinding>() {

    override val layout: Int = R.layout.fragment_product_not_available

    /**
     * Resolved on first access, which is triggered by the view model; it throws if create was
     * bypassed and no argument was stored.
     */
    val bundle: ALEshopProductNotAvailableBundle by lazy {
        toBundle(arguments)
    }

    val viewModel: ALEshopProductNotAvailableBottomSheetViewModel by viewModel { parametersOf(bundle) }

    val adapter: ProductNotAvailableAdapter by lazy {
        ProductNotAvailableAdapter()
    }

    companion object {
        private const val ARG_BUNDLE = "ARG_BUNDLE_ALEshopProductNotAvailableBottomSheetFragment"
        const val RESULT_DISMISS =
            "RESULT_DISMISS_ALEshopProductNotAvailableBottomSheetFragment"

        fun create(
            bundle: ALEshopProductNotAvailableBundle
        ): ALEshopProductNotAvailableBottomSheetFragment =
            ALEshopProductNotAvailableBottomSheetFragment().apply {
                // Kept in the fragment arguments rather than a field, so the bundle can be read
                // again after the fragment is recreated.
                arguments = bundleOf(ARG_BUNDLE to bundle)
            }

        fun toBundle(arguments: Bundle?): ALEshopProductNotAvailableBundle =
            arguments?.getParcelable<ALEshopProductNotAvailableBundle>(ARG_BUNDLE)
                ?: throw Exception("Argument is missing")
    }

    /**
     * Scales with the screen: a 2000 px screen gives 2000 × 0.0591133 ≈ 118.2. It falls back to
     * 48.0 while the fragment has no context.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let {
            GlobalOneAppData.getOneAppScreenHeight(it)
        }?.times(0.0591133f) ?: 48.0f
    }

    override var screenLocation: String? = AppStyle.AL.screenLocation
    override var screenCategoryPageId: String? = "al-eshop"
    override var screenName: String? = "al-eshop-product-notavailable"

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        val behavior = this
        // Opens fully expanded, and skipCollapsed makes a downward drag go straight to hidden
        // instead of stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isDraggable = true
    }

    override fun afterView() {
        super.afterView()
        binding.btnOk.setButtonStateListAnimatorNull()
        setupList()
    }

    private fun setupList() {
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.drawable.divider_product_not_available_item
            )
        )
    }

    override fun observe() {
        super.observe()
        viewModel.methodDataFlow.launchCollect(viewLifecycleOwner) {
            // Null emissions are ignored, so the adapter keeps whatever list it last received.
            it?.let { adapter.submitList(it) }
        }
        // Sent only after the collector is attached, so the list the view model emits in response
        // has a receiver.
        viewModel.handleEvents(ALEshopProductNotAvailableEvent.InitData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the binding, so these assignments must come after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.btnContinueClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                dismissBottomSheet()
            }
        }
        return view
    }

    fun sendDismissResult() {
        setFragmentResult(
            RESULT_DISMISS,
            Bundle()
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onDismiss runs for the OK button and for a drag-down alike, so the result is sent
        // whichever way the sheet closes.
        super.onDismiss(dialog)
        sendDismissResult()
    }
}
