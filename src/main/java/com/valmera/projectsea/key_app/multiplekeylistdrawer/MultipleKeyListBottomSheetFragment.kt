/*
 * Shows a bottom sheet list of keys for the user to pick from, and reports the choice to the
 * parent through the fragment result API. The list comes from the parent fragment's Bluetooth view
 * model and is pushed into the adapter whenever it changes. A tap on an item or on the back button
 * stores a result bundle and closes the sheet. onDismiss then always publishes that bundle under
 * the dismiss key, so the parent gets a result on every close. Parents read the picked item with
 * getMultipleKeyListItem, which yields null when the sheet closed without a choice.
 */
package com.valmera.projectsea.key_app.multiplekeylistdrawer

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageBlueToothViewModel
import com.valmera.projectsea.key_app.databinding.FragmentMultipleKeyListBottomSheetBinding
import com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter.MultipleKeyListAdapter
import com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter.MultipleKeyListItem

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class MultipleKeyListBottomSheetFragment :
    BaseBottomFragment<FragmentMultipleKeyListBottomSheetBinding>() {

    private val bottomSheetViewModel: MultipleKeyListBottomSheetViewModel by viewModel()

    // Shared with the parent fragment so the key list comes from its Bluetooth view model
    private val bluetoothViewModel: AccessKeyPageBlueToothViewModel by viewModel(
        null,
        owner = { ViewModelOwner.from(requireParentFragment()) },
    )

    /**
     * Starts empty, so closing by swipe or outside tap without a pick sends an empty bundle. The
     * back button resets it to empty and an item tap replaces it with the item.
     */
    private var resultBundle: Bundle = bundleOf()

    private val adapter: MultipleKeyListAdapter by lazy { MultipleKeyListAdapter() }

    companion object {
        const val RESULT_MULTIPLE_KEY_LIST = "RESULT_MULTIPLE_KEY_LIST"
        const val RESULT_MULTIPLE_KEY_LIST_DIALOG_DISMISS = "RESULT_MULTIPLE_KEY_LIST_DIALOG_DISMISS"
        fun create(): MultipleKeyListBottomSheetFragment {
            return MultipleKeyListBottomSheetFragment()
        }

        /**
         * Returns null for an empty bundle, such as after a back press, or when the stored value
         * is not a MultipleKeyListItem.
         */
        fun getMultipleKeyListItem(bundle: Bundle): MultipleKeyListItem? {
            return bundle.getParcelable<Parcelable>(RESULT_MULTIPLE_KEY_LIST) as? MultipleKeyListItem
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_multiple_key_list_bottom_sheet
    }

    /**
     * Opens fully expanded. With skipCollapsed false, a downward drag can settle in the collapsed
     * state before the sheet hides.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = false
        isDraggable = true
    }

    /**
     * Scales with screen height: a height of 812 gives 48 and a height of 1624 gives 96. Without a
     * context it falls back to 48.
     */
    override val bottomSheetHeight: Float get() {
        context?.let {
            return GlobalOneAppData.getOneAppScreenHeight(it) * 48 / 812
        }
        return 48f
    }

    override fun afterView() {
        super.afterView()
        binding.let { binding ->
            binding.btnBack.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Clears any earlier pick so the parent receives no item.
                    resultBundle = bundleOf()
                    dismissBottomSheet()
                }
            })
            binding.rvList.adapter = adapter
            adapter.itemListener = (object : MultipleKeyListAdapter.ItemListener {
                override fun onClick(item: MultipleKeyListItem) {
                    resultBundle = bundleOf(RESULT_MULTIPLE_KEY_LIST to item)
                    dismissBottomSheet()
                }
            })
        }
    }

    override fun observe() {
        super.observe()
        bluetoothViewModel.itemMultipleKeyList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the style takes effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            // Takes the K11 button theme and passes k11_brown_4 as the first argument of copy.
            setBtnThemeModel(
                OneAppButtonThemeModel.getThemeModel(AppStyle.K11).copy(
                    R.color.k11_brown_4,
                ),
            )
            setVm(bottomSheetViewModel)
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            RESULT_MULTIPLE_KEY_LIST_DIALOG_DISMISS,
            resultBundle,
        )
    }
}
