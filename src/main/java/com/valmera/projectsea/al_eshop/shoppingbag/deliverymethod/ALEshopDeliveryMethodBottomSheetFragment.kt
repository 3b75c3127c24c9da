/*
 * Shows a bottom sheet listing delivery methods for a shopping-bag line item and reports the
 * user's choice back to the opening screen through fragment results. A caller builds the fragment
 * with create, which stores a parcelable bundle in the arguments. That bundle is read back lazily
 * and seeds both the view model and the adapter. In observe the fragment collects the view model's
 * item flow into the adapter and then sends the InitData event. Tapping an item posts
 * RESULT_SELECTED and dismisses, and onDismiss then posts RESULT_DISMISS.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod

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
import com.valmera.projectsea.al_eshop.databinding.FragmentDeliveryMethodBinding
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.adapter.DeliveryMethodAdapter
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.adapter.DeliveryMethodAdapterItem
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopDeliveryMethodBottomSheetFragment :
    BaseBottomFragment<FragmentDeliveryMethodBinding>() {

    override val layout = R.layout.fragment_delivery_method

    companion object {
        const val RESULT_SELECTED = "RESULT_SELECTED_ALEshopDeliveryMethodBottomSheetFragment"
        const val ARG_RESULT_VALUE = "ARG_RESULT_VALUE_ALEshopDeliveryMethodBottomSheetFragment"
        const val RESULT_DISMISS = "RESULT_DISMISS_ALEshopDeliveryMethodBottomSheetFragment"


        /**
         * The arguments key here must match the one read in toBundle, since the bundle is only
         * recovered through that literal.
         */
        fun create(bundle: ALEshopDeliveryMethodBundle): ALEshopDeliveryMethodBottomSheetFragment {

            val fragment = ALEshopDeliveryMethodBottomSheetFragment()

            fragment.arguments = bundleOf(
                "ARG_BUNDLE_ALEshopDeliveryMethodBottomSheetFragment" to bundle,
            )

            return fragment
        }


        fun toBundle(arguments: Bundle?): ALEshopDeliveryMethodBundle {

            val bundle = arguments?.getParcelable<ALEshopDeliveryMethodBundle>("ARG_BUNDLE_ALEshopDeliveryMethodBottomSheetFragment")
            // Throws when the arguments are null or lack the parcelable, so the fragment must be
            // built through create.
            return bundle ?: throw Exception("Argument is missing")
        }

    }

    /**
     * Lazy because create assigns the arguments after construction, so an eager initializer would
     * hit the missing-argument exception.
     */
    val bundle by lazy {
        toBundle(arguments)
    }

    /**
     * The height scales with the screen: a 2000 px screen gives about 118.2. It falls back to 48
     * when no context is attached.
     */
    override val bottomSheetHeight: Float
        get() = (context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 0.0591133f }) ?: 48f
    override var screenCategoryPageId: String? = "al-eshop"

    override var screenLocation: String? = AppStyle.AL.screenLocation

    override var screenName: String? = "al-eshop-shoppingbag-delivery"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
     * stopping at a peek height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun viewCreatedForFirebase() {
        super.viewCreatedForFirebase()

    }

    val viewModel by viewModel<ALEshopDeliveryMethodBottomSheetViewModel> {
        parametersOf(bundle)
    }

    /**
     * Lazy so one adapter instance is shared by bindAdapter and observe. Its listener forwards
     * each tapped item to setResultAndDismiss.
     */
    private val deliveryMethodAdapter by lazy {
        DeliveryMethodAdapter(bundle.lineItem, object : DeliveryMethodAdapter.ClickListener {
            override fun onClickItem(item: DeliveryMethodAdapterItem.Item) {
                setResultAndDismiss(item)
            }
        })
    }

    /**
     * The selection is posted before dismiss, so RESULT_SELECTED is set before onDismiss adds
     * RESULT_DISMISS.
     */
    private fun setResultAndDismiss(item: DeliveryMethodAdapterItem.Item) {
        setFragmentResult(
            RESULT_SELECTED,
            bundleOf(ARG_RESULT_VALUE to item)
        )

        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun bindAdapter() {
        binding.rvList.adapter = deliveryMethodAdapter
    }

    override fun afterView() {
        super.afterView()
        bindAdapter()
        binding.closeBtn.onSingleClick {
            dismiss()
        }
    }

    override fun observe() {
        super.observe()
        // Collection is tied to the view lifecycle. Null emissions are skipped, so the list keeps
        // its previous contents.
        viewModel.methodDataFlow.launchCollect(viewLifecycleOwner) { items ->
            items?.also {
                deliveryMethodAdapter.submitList(it)
            }
        }

        viewModel.handleEvents(ALEshopDeliveryMethodEvent.InitData)
    }

    /**
     * Posted with an empty bundle on every dismissal, whether by the close button, a drag, or
     * after a selection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            RESULT_DISMISS,
            bundleOf()
        )
    }
}
