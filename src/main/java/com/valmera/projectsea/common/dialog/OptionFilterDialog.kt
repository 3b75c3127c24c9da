/*
 * Shows a modal list of options built from fragment arguments and returns the tapped position when
 * the action button is pressed. onCreateDialog reads an optional "title", the "options" string
 * list and an optional "action_button_text". A row click only records the position, and the button
 * click posts the result and dismisses. The window is stretched to full width on a transparent
 * background so the layout supplies its own frame.
 */
package com.valmera.projectsea.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.RequiresApi
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.R
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.databinding.OptionFilterDialogBinding

/**
 * The selected position is delivered via setFragmentResult
 * under the key "optionFilterDialog" as the int "index".
 */
class OptionFilterDialog : BaseDialogFragment<OptionFilterDialogBinding>() {

    companion object {
        val FRAGMENT_RESULT_ID = "FRAGMENT_RESULT_ID"
        fun create() = OptionFilterDialog()
    }

    /**
     * This stays -1 until a row is tapped, and that -1 is what the result carries if the button is
     * pressed first.
     */
    private var selectedPosition: Int = -1

    override val layout: Int get() {
        return R.layout.option_filter_dialog
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        binding = OptionFilterDialogBinding.inflate(layoutInflater)
        binding.run {
            // 타이틀 세팅
            if (arguments?.getString("title") != null) {
                tvTitleView.text = arguments?.getString("title")
            } else {
                tvTitleView.visibility = View.GONE
            }

            // 리스트 세팅
            lvDialogOptions.adapter = OptionDialogItemAdapter(
                activity,
                R.layout.option_filter_dialog_forest_list_item,
                arguments?.getStringArrayList("options"),
            )
            // 리스트 이벤트 처리
            lvDialogOptions.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                    item?.isSelected = true
                    // Tapping a row neither closes the dialog nor posts a result; it only
                    // remembers the choice.
                    selectedPosition = position
                }
            }

            builder.setView(root)

            // 액션 버튼 세팅
            btnOptionDialogAction.apply {
                if (arguments?.getString("action_button_text") != null) {
                    text = arguments?.getString("action_button_text")
                } else {
                    // With no button text the button is hidden, so the dialog can only be closed
                    // by back or an outside tap, and no result is posted.
                    visibility = View.GONE
                }

                onSingleClick {
                    setFragmentResult(
                        "optionFilterDialog",
                        Bundle().apply { putInt("index", selectedPosition) }
                    )
                    dismiss()
                }
            }
        }

        val dialog = builder.create()
        dialog.run {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isCancelable = true
            setCanceledOnTouchOutside(true)
        }
        return dialog
    }
}
