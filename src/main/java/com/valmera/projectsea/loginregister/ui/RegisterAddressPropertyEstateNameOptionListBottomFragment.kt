/*
 * Shows a full-height bottom sheet that lists property estate names, filters them by a search box
 * and sends the user's choice back through the fragment result API. Callers build it with create,
 * passing a RegisterAddressPropertyEstateNameOptionListBundle whose title and clear-button keys
 * become the action bar labels. afterView binds the models and forwards search text to the view
 * model, and observe pushes the view model's filtered list into the adapter. A row tap, the clear
 * button and the dialog's dismissal each post a fragment result.
 */
package com.valmera.projectsea.loginregister.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.registerform.adapter.PropertyEstateNameListAdapter
import com.valmera.projectsea.loginregister.al.registerform.viewmodel.RegisterAddressPropertyEstateNameOptionListViewModel
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterAddressPropertyEstateNameOptionListBinding
import org.koin.android.viewmodel.ext.android.viewModel

class RegisterAddressPropertyEstateNameOptionListBottomFragment :
    BaseBottomFragment<FragmentRegisterAddressPropertyEstateNameOptionListBinding>() {

    override val layout: Int = R.layout.fragment_register_address_property_estate_name_option_list

    /**
     * The custom getter ignores the backing field, so reads yield true whatever value is assigned.
     */
    override var forceStatusBarHeight: Boolean = true
        get() = true

    /**
     * The sheet opens expanded, and skipCollapsed means a downward drag hides it instead of
     * stopping at a peek height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * Resolved on first read: if the arguments lack this key or hold another type, that read
     * throws, so the fragment must be built through create.
     */
    private val bundleLazy = lazy { arguments?.get(ARGUMENT_PROPERTY_ESTATE_NAME_BUNDLE) as? RegisterAddressPropertyEstateNameOptionListBundle ?: throw Exception("missing argument") }

    private val bundle by bundleLazy

    private val viewModelLazy = viewModel<RegisterAddressPropertyEstateNameOptionListViewModel>()

    private val viewModel: RegisterAddressPropertyEstateNameOptionListViewModel by viewModelLazy

    val adapterLazy = lazy { PropertyEstateNameListAdapter() }

    private val adapter by adapterLazy

    /**
     * Built on first read in afterView, so the bundle's string keys are resolved then. The back
     * icon dismisses the sheet and the trailing text button clears the selection.
     */
    private val actionbarModelLazy = lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onBackButtonTap = { dismissBottomSheet() },
            onTextBtnTap = { clearSelection() },
            titleLabel = getAppString(bundle.titleKey),
            trailingTextBtnLabel = getAppString(bundle.clearButtonKey)
        )
    }

    private val actionbarModel by actionbarModelLazy

    private val actionbarThemeModelLazy = lazy {
        OneAppTextBtnActionBarThemeModel(
            fontTitle = Style1.heading3,
            fontRight = Style1.buttonText,
            iconLeft = AssetFile.Image("K11oneapp_gen_close"),
            iconResTitle = null,
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6,
            colorTextRight = R.color.al_brown_4
        )
    }

    private val actionbarThemeModel by actionbarThemeModelLazy

    override fun afterView() {
        super.afterView()
        binding.bundle = bundle
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        // Each edit, including deleting down to an empty box, sends the whole current text to the
        // view model, whose new list arrives through observe.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onSearchKeyword(s.toString())
            }
        })

        setupList(binding)
    }

    /**
     * Uses the same request key as a row selection but a different bundle key, so the listener
     * must check which key is present. The -1 value is only a marker.
     */
    private fun clearSelection() {
        setFragmentResult(
            RESULT_PROPERTY_ESTATE_NAME,
            bundleOf(CLEAR_RESULT_PROPERTY_ESTATE_NAME to -1)
        )
        dismissBottomSheet()
    }

    private fun setupList(binding: FragmentRegisterAddressPropertyEstateNameOptionListBinding) {
        binding.rvPropertyEstateName.adapter = adapter
            // it.position indexes the adapter's current, possibly filtered, list, so the estate id
            // comes from the row the user saw. The result is set before the sheet is dismissed.
            adapter.setOnItemClickListener {
                val item = adapter.getItem(it.position)
                setFragmentResult(
                    RESULT_PROPERTY_ESTATE_NAME,
                    bundleOf(
                        ARGUMENT_ESTATE_ID to item.estateId
                    )
                )
                dismissBottomSheet()
            }

    }

    override fun observe() {
        super.observe()

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Each emission
        // replaces the adapter's list.
        viewModel.propertyEstateNameList.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including after a selection or clear, so a listener on this key
        // receives it as well as any selection result.
        setFragmentResult("RESULT_DIALOG_DISMISS", Bundle())
    }

    companion object {
        const val RESULT_PROPERTY_ESTATE_NAME = "property_estate_name"
        const val ARGUMENT_PROPERTY_ESTATE_NAME_BUNDLE = "property_estate_name_bundle"
        const val ARGUMENT_ESTATE_ID = "estate_id"
        const val CLEAR_RESULT_PROPERTY_ESTATE_NAME = "clear_property_estate_name"

        /**
         * Stores the bundle under the key that bundleLazy reads, which is the construction path
         * the fragment expects.
         */
        fun create(
            bundle: RegisterAddressPropertyEstateNameOptionListBundle
        ): RegisterAddressPropertyEstateNameOptionListBottomFragment {
            return RegisterAddressPropertyEstateNameOptionListBottomFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_PROPERTY_ESTATE_NAME_BUNDLE to bundle
                )
            }
        }
    }
}
