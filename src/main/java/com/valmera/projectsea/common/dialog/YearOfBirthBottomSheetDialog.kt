/*
 * Shows a bottom sheet with a wheel of year strings taken from the fragment arguments ("years" for
 * the list, "selectedYear" for the starting position). When the user confirms, it posts a
 * YearOfBirthEvent with the chosen index and year string on the default EventBus, then dismisses
 * itself. onCreate computes peekHeight before the dialog is built, and a show listener later
 * applies it to the sheet. initViews runs from onViewCreated because every lookup in it goes
 * through requireView().
 */
package com.valmera.projectsea.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.valmera.projectsea.R
import com.valmera.projectsea.common.event.YearOfBirthEvent
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import org.greenrobot.eventbus.EventBus

class YearOfBirthBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Collapsed sheet height in pixels. It is set in onCreate and read only when the dialog is
     * shown.
     */
    private var peekHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        peekHeight = LayoutUtil.dpToPx(432F)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // sets the height of the BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the inflated content, and
            // BottomSheetBehavior is attached to it.
            val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            // Peek height is how tall the sheet is while collapsed, here 432dp converted to
            // pixels.
            sheet?.let { BottomSheetBehavior.from(it).peekHeight = peekHeight }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        return inflater.inflate(R.layout.year_of_birth_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.yearOfBirthTitleView).apply {
            text = ResUtil.getString("v3_common_date_of_year_picker_title")
        }
        requireView().findViewById<MaterialButton>(R.id.yearOfBirthConfirmButton).apply {
            text = ResUtil.getString("v3_common_confirm")
        }

        // Missing arguments give an empty list and position 0, since getInt returns 0 for an
        // absent key.
        val years = arguments?.getStringArrayList("years") ?: arrayListOf()
        val selectedYear = arguments?.getInt("selectedYear") ?: 0
        requireView().findViewById<WheelPicker>(R.id.yearOfBirthWheelPicker).apply {
            data = years
            itemTextColor = ResUtil.getColor(R.color.primary_dark40)
            itemTextSize = LayoutUtil.dpToPx(14F)
            typeface = ResUtil.getTypefaceFromRes(R.font.proximanova_semibold)
            visibleItemCount = 5
            // selectedYear is a position in years, not a year value. For example, 2 selects the
            // third string.
            setSelectedItemPosition(selectedYear)
            setSelectedItemTextColor(ResUtil.getColor(R.color.primary_dark100))
        }

        requireView().findViewById<MaterialButton>(R.id.yearOfBirthConfirmButton).apply {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val event = YearOfBirthEvent()
                    event.yearIndex =
                        requireView().findViewById<WheelPicker>(R.id.yearOfBirthWheelPicker).currentItemPosition
                    // The year is looked up in the same list that fed the wheel, so the index and
                    // string agree. For example, ["1990","1991"] at position 1 gives "1991".
                    event.year = years[event.yearIndex]
                    EventBus.getDefault().post(event)
                    dismiss()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
