/*
 * A bottom sheet dialog that takes its settings from a parcelable EditBottomSheetBundle, which
 * create stores in the fragment arguments and the bundle property reads back on first use.
 * onCreateView binds the title, theme and close icon, then passes the bundle to BottomSheetRoutine
 * to fill the container. Any dismissal sends an empty fragment result under RESULT_DIALOG_DISMISS,
 * so whoever opened the sheet can react.
 */
package com.valmera.projectsea.membership.al.personalinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.FragmentEditBottomSheetBinding

class EditBottomSheetFragment:
    BaseBottomFragment<FragmentEditBottomSheetBinding>() {
    private val layoutId = R.layout.fragment_edit_bottom_sheet
    /**
     * Lazy, so the arguments are read only when bundle is first used, which is after create has
     * attached them; if they are absent, toArgument throws at that point.
     */
    private val bundleLazy = lazy { toArgument(arguments) }
    val bundle: EditBottomSheetBundle get() = bundleLazy.value

    override val layout: Int
        get() = layoutId

    // Scaled from a 48px height on an 812px-high design screen
    override val bottomSheetHeight: Float
        get() = context?.let {
            // For example, on a 1624px-high screen this gives 1624 * 48 / 812 = 96; without a
            // context it falls back to 48.
            GlobalOneAppData.getOneAppScreenHeight(it) * 48f / 812f
        } ?: 48f

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        apply {
            // The sheet opens fully expanded, and skipCollapsed makes it skip the collapsed state
            // when it moves downward.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before the dialog is built, which is why this call sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            title = bundle.title
            theme = bundle.themeModel

            ivClose.onSingleClick {
                dismissBottomSheet()
            }
        }

        // Runs after the binding is filled in, so the routine gets the same bundle that supplied
        // the title and theme.
        BottomSheetRoutine.setupMainDefaultContainer(this, bundle)
        return view
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The empty Bundle only signals dismissal, which can come from the close icon or any other
        // way the dialog is dismissed.
        setFragmentResult(RESULT_DIALOG_DISMISS, Bundle())

    }

    companion object {
        const val RESULT_DIALOG_DISMISS = "RESULT_DIALOG_DISMISS"
        const val BUNDLE_EDIT = "BUNDLE_EDIT"

        fun create(bundle: EditBottomSheetBundle): EditBottomSheetFragment {
            val args = Bundle()
            args.putParcelable(BUNDLE_EDIT, bundle)
            val fragment = EditBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }

        fun toArgument(bundle: Bundle?): EditBottomSheetBundle {
            // This also throws when the arguments exist but hold nothing under BUNDLE_EDIT.
            return bundle?.getParcelable(BUNDLE_EDIT) ?: throw Exception("Argument is missing")
        }
    }
}
