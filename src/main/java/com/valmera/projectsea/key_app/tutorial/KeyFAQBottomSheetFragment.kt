/*
 * Shows a bottom sheet listing key tutorial FAQ entries and opens the chosen tutorial in the
 * hosting activity. The view model's tutorialList feeds the adapter once observe runs. afterView
 * attaches the adapter to the RecyclerView and adds a click handler that reads the clicked item
 * back from the adapter. When the sheet is dismissed, an empty fragment result under
 * REQUEST_KEY_FAQ_DIALOG_DISMISS tells listeners that it closed.
 */
package com.valmera.projectsea.key_app.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentKeyFaqBottomSheetBinding
import com.valmera.projectsea.key_app.tutorial.adapter.KeyFAQOptionListAdapter
import com.valmera.projectsea.key_app.tutorial.viewmodel.KeyFAQBottomSheetViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class KeyFAQBottomSheetFragment :
    BaseBottomFragment<FragmentKeyFaqBottomSheetBinding>() {
    private val viewModel by viewModel<KeyFAQBottomSheetViewModel>()
    private val adapter by lazy { KeyFAQOptionListAdapter() }

    companion object {
        const val REQUEST_KEY_FAQ_DIALOG_DISMISS = "REQUEST_KEY_FAQ_DIALOG_DISMISS"
        fun create(): KeyFAQBottomSheetFragment {
            return KeyFAQBottomSheetFragment()
        }
    }

    override val layout: Int get() = R.layout.fragment_key_faq_bottom_sheet

    override var screenCategoryPageId: String? = "gen-key"

    override var screenLocation: String? = "General"

    override var screenName: String? = "gen-key-tutorial-list"

    /**
     * Scales the screen height by 64/812, so a screen height of 812 gives 64 and 1624 gives 128.
     * Without a context it falls back to 64.
     */
    override val bottomSheetHeight: Float get() = context?.let {
        GlobalOneAppData.getOneAppScreenHeight(it) * 64f / 812f
    } ?: 64f

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // Starts expanded, and skipCollapsed avoids the intermediate collapsed state when the
        // sheet moves down.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun afterView() {
        super.afterView()
        binding.rvTutorial.adapter = adapter
        adapter.setOnItemClickListener {
            // The host activity must be a KeyActivity, or the cast throws. The clicked item is
            // looked up by its position, and its image list is passed alongside it.
            with(KeyRoutine) { (requireActivity() as KeyActivity).goToKeyTutorialPage(
                adapter.getItem(it.position),
                adapter.getItem(it.position).imageList,
                false,
                KeyPermissionOnCompleteDestination.NONE) }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.tutorialList.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent after the base dismiss handling. The empty Bundle carries no data, only the signal
        // that the sheet closed.
        setFragmentResult(REQUEST_KEY_FAQ_DIALOG_DISMISS, Bundle())
    }

}
