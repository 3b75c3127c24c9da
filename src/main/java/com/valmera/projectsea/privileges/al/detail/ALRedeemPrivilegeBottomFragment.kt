/*
 * Shows a bottom sheet where the user types a PIN to redeem a privilege item that was passed in
 * through the fragment arguments. afterView binds the item, the action bar models and the loading
 * model, then attaches a text watcher to edtPin. Each edit copies the typed characters, one per
 * child, into the TextViews of llPinContainer. Once the text is as long as the number of boxes,
 * the PIN and the item id are parsed to Ints and passed to the view model. A successful redeem
 * result dismisses the sheet and notifies the parent ALPrivilegeDetailFragment.
 */
package com.valmera.projectsea.privileges.al.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.privileges.R
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALRedeemPrivilegeViewModel
import com.valmera.projectsea.privileges.databinding.FragmentRedeemPrivilegeAlBinding

import kotlinx.coroutines.delay

import org.koin.android.viewmodel.ext.android.viewModel

class ALRedeemPrivilegeBottomFragment :
    BaseBottomFragment<FragmentRedeemPrivilegeAlBinding>() {

    /**
     * Resolved from Koin on first access, scoped to this fragment.
     */
    private val viewModel: ALRedeemPrivilegeViewModel by viewModel()

    companion object {
        fun create(item: ALPrivilegeDetailItem): ALRedeemPrivilegeBottomFragment {
            return ALRedeemPrivilegeBottomFragment().apply {
                // The same "privilege_item" key is read back by item, so the two must stay
                // identical.
                arguments = bundleOf("privilege_item" to item)
            }
        }
    }

    /**
     * Gets the privilege item passed in the arguments
     */
    private val item by lazy {
        (arguments?.get("privilege_item") as? ALPrivilegeDetailItem) ?: throw Exception(
            "missing item"
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            actionbarIconSize = OneAppActionBarIconSize.size40x40,
            onClickBack = { dismissBottomSheet() },
            title = getAppString("v4_al_home_privileges_details_redeem_header")
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            iconBack = AssetFile.Image("K11oneapp_gen_close"),
            colorIconBack = R.color.common_white_100,
            colorIconBackBackground = R.color.common_neutral_6
        )
    }

    override val layout = R.layout.fragment_redeem_privilege_al

    /**
     * The bindings are set before the text watcher, so the watcher only ever sees a fully bound
     * layout.
     */
    override fun afterView() {
        super.afterView()
        setupBinding()
        setupEditTextInput()
    }

    /**
     * The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead of
     * stopping at a collapsed height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * Override height of bottom fragment.
     */
    override val bottomSheetHeight: Float get() { return (GlobalOneAppData.getOneAppScreenHeight(
        context ?: return 48f
    ).toFloat() * 48f / 812f) }

    override var forceStatusBarHeight: Boolean = true

    private fun setupBinding() {
        binding.item = item
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingStyle = OneAppLoadingType.Light,
            appStyle = AppStyle.AL,
            isShow = false
        )

        // Tapping the row of digit boxes moves focus to edtPin and opens the keyboard. The cursor
        // is placed at the end of the text so that new digits are appended after the existing
        // ones.
        binding.llPinContainer.onSingleClick {
            binding.edtPin.requestFocus()
            requireContext().showKeyboard(binding.edtPin)
            binding.edtPin.text.toString().let {
                binding.edtPin.setSelection(it.length)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only once the fragment is resumed and the binding exists. The 500 ms delay
        // lets the sheet settle before focus is taken. The context check skips the keyboard if the
        // fragment detached during the delay.
        lifecycleScope.launchWhenResumed {
            delay(500)
            context?.let {
                binding.edtPin.run {
                    requestFocus()
                    context.showKeyboard(this)
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // The lambda runs on the success path handled by resolve. The sheet must be shown as a
        // child of ALPrivilegeDetailFragment, or the cast throws.
        viewModel.redeemResult.observe(viewLifecycleOwner, resolve(
            appStyle = AppStyle.AL,
        ) {
            dismiss()
            (requireParentFragment() as ALPrivilegeDetailFragment).onPrivilegeRedeemSuccess()
        })
    }

    private fun setupEditTextInput() {
        binding.edtPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // All boxes are cleared first so that deleted characters do not linger. For
                // example, when "123" becomes "12", boxes 0 and 1 are refilled and box 2 stays
                // empty.
                clearPin()
                val value = text?.toString().orEmpty()
                var index = 0
                // Character i is written into child i of the container.
                value.forEach { char ->
                    binding.llPinContainer[index++]?.let { view ->
                        (view as? TextView)?.text = char.toString()
                    }
                }

                // With 4 boxes, "1234" triggers redeemOffer(productId, 1234). toIntOrNull turns
                // "0042" into 42, and text that is not a number ends the call without redeeming.
                if (value.length == binding.llPinContainer.childCount) {
                    // type enough and call redeem
                    val pin = value.toIntOrNull() ?: return
                    // A non-numeric item id also returns silently, without redeeming.
                    val productId = item.id.toIntOrNull() ?: return
                    viewModel.redeemOffer(productId, pin)
                }
            }

        })
    }

    private fun clearPin() {
        // Every child is cast to TextView without a check, so a child of any other type throws
        // here.
        binding.llPinContainer.forEach { v ->
            (v as TextView).text = ""
        }
    }
}
