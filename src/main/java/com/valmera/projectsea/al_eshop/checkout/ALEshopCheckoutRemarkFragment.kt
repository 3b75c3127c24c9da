/*
 * A bottom sheet lets the user edit a checkout remark and then save it. Its view model comes from
 * Koin and is built with the remark bundle passed as a navigation argument. Text edits go to the
 * view model as UpdateRemark events, and the save button sends Save. The fragment collects remark,
 * isLoading and isSaved to keep the input in step, show a spinner and close the sheet. afterView
 * sets up the action bar, then the input, then the button, then the observers.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopCheckoutRemarkBinding
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopCheckoutRemarkFragment :
    BaseBottomFragment<FragmentAlEshopCheckoutRemarkBinding>() {

    private val navArgs: ALEshopCheckoutRemarkFragmentArgs by navArgs()
    /**
     * navArgs is read lazily, only when the view model is first created, so the bundle must
     * already be in the fragment's arguments before remarkViewModel is touched.
     */
    private val remarkViewModel: ALEshopCheckoutRemarkViewModel by viewModel {
        parametersOf(navArgs.alEshopCheckoutRemarkBundle)
    }

    override var screenCategoryPageId: String? = "al-eshop"

    override var screenName: String? = "al-eshop-checkout-remark"

    override var screenLocation: String? = AppStyle.AL.screenLocation

    override val layout: Int = com.valmera.projectsea.al_eshop.R.layout.fragment_al_eshop_checkout_remark

    /**
     * skipCollapsed means a downward drag goes straight to hidden, never to a collapsed state.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    // Height scaled from 48 units on an 812-unit-high screen
    override val bottomSheetHeight: Float get() {
        context?.let {
            // Example: if the screen height is 1624, the result is 48 * 1624 / 812 = 96. With no
            // context, it falls back to 48.
            return 48 * GlobalOneAppData.getOneAppScreenHeight(it) / 812f
        }
        return 48f
    }

    override fun afterView() {
        super.afterView()
        setupActionBar()
        setupRemarkInput()
        setupCTAButton()
        setupObserver()
    }

    private fun setupActionBar() = binding.actionBar.setUp(
        ALEshopActionBar.AlEShopActionBarDisplayModel(
            rightIcons = listOf(
                ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                    "button_general_close",
                    AssetFile.Image("K11oneapp_gen_close"),
                    null
                ) {
                    // Closing goes through the activity's back dispatcher, so it acts like the
                    // back button. If the fragment is detached, activity is null and nothing
                    // happens.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            ),
            title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                text = getAppString("v5_al_eshop_checkout_remark_drawer_header_title"),
                id = "text_alEshopCheckout_remarkDrawer_header"
            )
        )
    )

    private fun setupRemarkInput() {
        binding.remarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(edittable: Editable?) {
                // Every change sends the whole current text, not just the part that changed.
                remarkViewModel.handleEvent(ALEshopCheckoutRemarkEvent.UpdateRemark(edittable.toString()))
            }
        })
        // Only push the stored remark into the input when it differs, so typing is not overwritten
        remarkViewModel.remark.launchCollect(viewLifecycleOwner) { text ->
            if (binding.remarkInput.text.toString() != text) {
                // setText fires afterTextChanged, which sends the same text back as UpdateRemark.
                // The equality check above stops this from looping.
                binding.remarkInput.setText(text)
            }
        }
    }

    private fun setupCTAButton() {
        binding.saveButton.apply {
            themeModel = (OneAppButtonThemeModel.Companion.getThemeModel(style = AppStyle.AL))
            setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Save carries no text, so the remark that is saved is whatever the view model
                    // holds from earlier UpdateRemark events.
                    remarkViewModel.handleEvent(ALEshopCheckoutRemarkEvent.Save)
                }
            })
            model = (
                OneAppButtonDisplayModel(
                    text = getAppString("v5_al_eshop_checkout_remark_drawer_btn_confirm"),
                    status = OneAppButtonStatus.ENABLE
                )
            )
            // The sizes are given in dp and turned into pixels for the current device's density.
            updateButtonLayout(
                height = 56f.dpToPx(context),
                top = 20f.dpToPx(context),
                left = 16f.dpToPx(context),
                right = 20f.dpToPx(context)
            )
            setCornerRadius(32f.dpToPx(context))
        }
    }

    private fun setupObserver() {
        // Each emission builds a new loading model, and the boolean decides whether the 72x72
        // light spinner is shown.
        remarkViewModel.isLoading.launchCollect(viewLifecycleOwner) { isLoading ->
            binding.loadingView.model = (
                OneAppLoadingDisplayModel(
                    OneAppLoadingSize.size72x72,
                    OneAppLoadingType.Light,
                    AppStyle.AL,
                    isLoading
                )
            )
        }
        // Only true closes the sheet. False emissions do nothing, so the sheet stays open until
        // the view model reports isSaved as true.
        remarkViewModel.isSaved.launchCollect(viewLifecycleOwner) { isSaved ->
            if (isSaved) {
                dismiss()
            }
        }
        setCTAButtonAboveKeyboard(binding.saveButton)
    }
}
