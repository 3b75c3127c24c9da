/*
 * Shows a bottom sheet that lists the strings from a parcelled argument, marks the entry at the
 * default position as selected, and reports back through the fragment result API. The caller
 * builds the sheet with create(), which stores the argument that bundle later reads lazily.
 * Tapping an entry sets a result holding that entry's index under the caller's own request key and
 * then dismisses the sheet. Every dismissal also sets an empty result under a fixed dismissal key,
 * and getSelectedIndex reads the index back out of a received result.
 */
package com.valmera.projectsea.base.ui.bottomlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.databinding.FragmentDialogOneappListBottomSheetBinding
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.onSingleClick

class OneAppListBottomSheetDialog :
    BaseBottomFragment<FragmentDialogOneappListBottomSheetBinding>() {
    override val layout: Int = R.layout.fragment_dialog_oneapp_list_bottom_sheet
    // Scaled against a 812-unit reference screen height; falls back to 48 when detached
    override val bottomSheetHeight: Float
        get() = context?.let {
            // For example, a screen height of 1624 gives 1624 * 48 / 812 = 96.
            GlobalOneAppData.getOneAppScreenHeight(it) * 48f / 812f
        } ?: 48f
    /**
     * This is first read in onCreateView, so a fragment not built through create() throws from
     * toArgument at that point.
     */
    val bundle: OneAppListBottomBundle by lazy { toArgument(arguments) }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // Opening expanded with skipCollapsed set means a downward drag hides the sheet instead of
        // stopping at a collapsed height.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val res = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = bundle.displayModel
        binding.theme = bundle.themeModel
        return res
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This fires on every dismissal, including the one after an item tap, so a listener on
        // this key alone cannot tell a pick from a cancel.
        setFragmentResult(RESULT_DIALOG_LIST_BOTTOM_SHEET_DISMISS, Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupItemList()
    }

    private fun setupItemList() {
        binding.rvItemListBottom.adapter =
            OneAppListBottomSheetAdapter(bundle.themeModel).apply {
                this.itemListener = object : OneAppListBottomSheetAdapter.ItemListener {
                    override fun onClickItem(item: OneAppListBottomSheetItem) {
                        // The index is the entry's position in itemList, and it is set before
                        // dismiss() runs.
                        setFragmentResult(
                            bundle.REQUEST_KEY,
                            bundleOf(
                                RESULT_SELECTED_INDEX to item.index
                            )
                        )
                        dismiss()
                    }
                }
            }
        binding.rvItemListBottom.adapter.apply {
            (this as? OneAppListBottomSheetAdapter)?.submitList(
                bundle.displayModel.itemList.mapIndexed { index, type ->
                    OneAppListBottomSheetItem(
                        bundle.displayModel.defaultSelectedPosition == index,
                        index = index,
                        name = type
                    )
                }
            )
        }
        binding.ivImageClose.onSingleClick {
            dismissBottomSheet()
        }
    }


    companion object {
        private const val BUNDLE_LIST_BOTTOM = "BUNDLE_LIST_BOTTOM"
        const val RESULT_DIALOG_LIST_BOTTOM_SHEET_DISMISS = "RESULT_DIALOG_LIST_BOTTOM_SHEET_DISMISS"
        const val RESULT_SELECTED_INDEX = "RESULT_SELECTED_INDEX"

        fun create(bundle: OneAppListBottomBundle): OneAppListBottomSheetDialog {
            return OneAppListBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_LIST_BOTTOM, bundle)
                }
            }
        }

        fun getSelectedIndex(bundle: Bundle): Int {
            // getInt yields 0 when the key is absent, as in the empty dismissal bundle, and 0 is
            // also the first entry's index.
            return bundle.getInt(RESULT_SELECTED_INDEX)
        }

        fun toArgument(bundle: Bundle?): OneAppListBottomBundle {
            return bundle?.getParcelable<OneAppListBottomBundle>(BUNDLE_LIST_BOTTOM)
                ?: throw Exception("Argument is missing")
        }
    }
}
