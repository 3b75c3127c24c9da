/*
 * Shows a bottom sheet that lists string options from the fragment arguments, marks one of them by
 * index, and reports the tapped option over the default EventBus. onCreate fixes the peek height
 * at 432 dp, and the show listener applies it to the sheet's BottomSheetBehavior. onCreateView
 * inflates the binding before onViewCreated calls setUpContent, so the binding exists when the
 * title and list are filled. A tap posts an OptionEvent carrying this fragment's tag, the option
 * and its position, then dismisses the sheet.
 */
package com.valmera.projectsea.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.R
import com.valmera.projectsea.common.event.OptionEvent
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.databinding.OptionBottomSheetDialogBinding
import org.greenrobot.eventbus.EventBus

class OptionBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: OptionBottomSheetDialogBinding
    var peekHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        peekHeight = LayoutUtil.dpToPx(432f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Deferred to the show listener because the sheet container is looked up inside the dialog
        // once it is shown.
        dialog.setOnShowListener { adjustPeekHeight(it) }

        return dialog
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OptionBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContent()
    }

    private fun setUpContent() {
        val titleView = binding.optionTitleView
        // Missing arguments give an empty title and an empty option list. The index defaults to 0,
        // which Bundle.getInt also returns for a missing key.
        val title = arguments?.getString(EXTRA_KEY_TITLE) ?: ""
        titleView.text = title

        val options = arguments?.getStringArrayList(EXTRA_KEY_OPTIONS) ?: ArrayList()

        val optionListView = binding.optionListView
        optionListView.layoutManager = LinearLayoutManager(context)
        val index = arguments?.getInt(EXTRA_KEY_INDEX) ?: 0
        // The highlight color and the tick key stay null unless their keys are present, so the
        // adapter can tell an absent value apart from a provided one.
        val highlightColorResId = if (arguments?.containsKey(
                EXTRA_KEY_HIGHLIGHT_COLOR_RES_ID)
            == true
        ) {
            arguments
                ?.getInt(EXTRA_KEY_HIGHLIGHT_COLOR_RES_ID)
        } else {
            null
        }
        val selectTickImageKey = if (arguments?.containsKey(
                EXTRA_KEY_SELECT_TICK_IMAGE_KEY)
            == true
        ) {
            arguments
                ?.getString(EXTRA_KEY_SELECT_TICK_IMAGE_KEY)
        } else {
            null
        }

        val optionDialogAdapter = OptionBottomSheetDialogItemAdapter(
            options,
            index,
            highlightColorResId,
            selectTickImageKey
        )
        binding.optionListView.adapter = optionDialogAdapter

        // The tag lets subscribers tell which sheet answered when several of them post
        // OptionEvent. The event is posted before dismiss.
        optionDialogAdapter.onItemClickListener = { data, index ->
            val optionEvent = OptionEvent()
            optionEvent.tag = tag
            optionEvent.data = data
            optionEvent.index = index
            EventBus.getDefault().post(optionEvent)
            dismiss()
        }
    }

    private fun adjustPeekHeight(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // The container found under R.id.design_bottom_sheet must be a FrameLayout for this cast,
        // and BottomSheetBehavior.from reads the behavior attached to it.
        BottomSheetBehavior.from(bottomSheetInternal as FrameLayout).peekHeight = peekHeight
    }

    companion object {
        /**
         * The title is a String, the options a String ArrayList and the index an Int. The
         * highlight is an Int resource id handed to the adapter, and the tick key is a String.
         */
        const val EXTRA_KEY_TITLE = "title"
        const val EXTRA_KEY_OPTIONS = "options"
        const val EXTRA_KEY_INDEX = "index"
        const val EXTRA_KEY_HIGHLIGHT_COLOR_RES_ID =
            "EXTRA_KEY_HIGHLIGHT_COLOR_RES_ID"
        const val EXTRA_KEY_SELECT_TICK_IMAGE_KEY =
            "EXTRA_KEY_SELECT_TICK_IMAGE_KEY"
    }
}
