/*
 * Shows a bottom sheet that lists flats passed in as a parcelable argument, and reports the tapped
 * flat's position to the caller as a fragment result. create() stores the argument, and
 * toArgument() reads it back lazily the first time bundle is used. A tap sends RESULT_FLAT under
 * the caller-chosen REQUEST_KEY, and the listener reads it with getFlatPos(). The sheet opens
 * fully expanded, and destroying its view finishes the host activity when that activity is a
 * BeforeALResidenceGuestRegActivity.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.multipleflat

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.guestregistration.residence.BeforeALResidenceGuestRegActivity
import com.valmera.projectsea.general.al.guestregistration.residence.multipleflat.adapter.ALManagementFeeFlatListAdapter
import com.valmera.projectsea.general.databinding.FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding

class ALResidenceGuestRegMultipleFlatBottomSheetFragment :
    BaseBottomFragment<FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding>() {
    companion object {
        const val BUNDLE_FLAT_BOTTOM_SHEET = "BUNDLE_FLAT_BOTTOM_SHEET"

        const val RESULT_FLAT = "RESULT_FLAT"

        fun create(
            bundle: ALResidenceGuestRegMultipleFlatBundle,
        ): ALResidenceGuestRegMultipleFlatBottomSheetFragment {
            return ALResidenceGuestRegMultipleFlatBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_FLAT_BOTTOM_SHEET, bundle)
                }
            }
        }

        /**
         * Returns 0 when RESULT_FLAT is absent, because Bundle.getInt defaults to 0, which cannot
         * be told apart from the first flat.
         */
        fun getFlatPos(
            bundle: Bundle,
        ): Int {
            return bundle.getInt(RESULT_FLAT)
        }

        /**
         * Throws if arguments is null or lacks the parcelable, so the fragment must be built
         * through create(). Because bundle is lazy, this only surfaces when bundle is first read
         * in afterView.
         */
        fun toArgument(bundle: Bundle?): ALResidenceGuestRegMultipleFlatBundle {
            return bundle?.getParcelable<ALResidenceGuestRegMultipleFlatBundle>(
                BUNDLE_FLAT_BOTTOM_SHEET
            )
                ?: throw Exception("Argument is missing")
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_al_residence_guest_reg_multiple_flat_bottom_sheet
    }

    private val lazyBundle = lazy { toArgument(arguments) }
    val bundle by lazyBundle

    private val lazyAdapter = lazy { ALManagementFeeFlatListAdapter() }
    private val flatAdapter by lazyAdapter

    override fun afterView() {
        super.afterView()
        binding.rvList.adapter = flatAdapter
        flatAdapter.submitList(bundle.flatList)

        // Each tap sends a new result under the same key, and nothing here dismisses the sheet.
        flatAdapter.setOnItemClickListener {
            setFragmentResult(
                requestKey = bundle.REQUEST_KEY,
                result = bundleOf(
                    RESULT_FLAT to it.position,
                ),
            )
        }
    }

    override val bottomSheetHeight: Float get() {
        val height = context?.let {
            GlobalOneAppData.getOneAppScreenHeight(it)
        } ?: return 48f

        // Scales 48 against a reference screen height of 812. For example, a 1624 px screen gives
        // 96. Without a context, the raw value 48 is returned instead.
        return height * 48f / 812f
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as? BeforeALResidenceGuestRegActivity)?.finish()
    }
}
