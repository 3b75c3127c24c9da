/*
 * Shows a bottom sheet where the user picks a month and a day on two wheel pickers filled from
 * fragment arguments. The picked positions are posted on the default EventBus as a
 * DateOfBirthEvent. onCreate works out the peek height, and onCreateDialog applies it once the
 * dialog is shown. onViewCreated then fills and styles the wheels and wires the confirm button.
 * Confirm silently refuses some month and day position pairs: it leaves the sheet open and posts
 * nothing.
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
import com.valmera.projectsea.common.event.DateOfBirthEvent
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener

import org.greenrobot.eventbus.EventBus

class DateOfBirthBottomSheetDialog: BottomSheetDialogFragment() {

    /**
     * The peek height in pixels. It is set in onCreate, before the dialog exists, and read later
     * by the show listener.
     */
    private var peekHeight = 0
    /**
     * dayWheel and monthWheel are assigned in setupViews. The confirm listener reads them, so it
     * must not run before setupViews.
     */
    private lateinit var dayWheel: WheelPicker
    private lateinit var monthWheel: WheelPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Converts 432 dp to pixels.
        peekHeight = LayoutUtil.dpToPx(432f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet's container view can only be looked up once the dialog is showing, so the peek
        // height is applied inside the show listener. If design_bottom_sheet is missing, the !!
        // throws.
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? = sheetDialog.findViewById(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.peekHeight = peekHeight
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the super call is ignored, and the layout is always inflated here.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.date_of_birth_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        requireView().findViewById<TextView>(R.id.dateOfBirthTitleView).apply { text = ResUtil.getString("v3_common_date_of_month_and_date_picker_title")}

        requireView().findViewById<MaterialButton>(R.id.dateOfBirthConfirmButton).apply { text = ResUtil.getString("v3_common_confirm")}

        dayWheel = requireView().findViewById<WheelPicker>(R.id.dateOfBirthOption2WheelPicker).apply {
            // With no arguments or no "days" key, the wheel gets an empty list.
            data = arguments?.getStringArrayList("days") ?: arrayListOf<String>()

            itemTextColor = ResUtil.getColor(R.color.primary_dark40)
            itemTextSize = LayoutUtil.dpToPx(14f)
            typeface = ResUtil.getTypefaceFromRes(R.font.proximanova_semibold)
            visibleItemCount = 5

            // getInt gives 0 when the key is missing, and the elvis gives 0 when there are no
            // arguments, so position 0 is selected by default.
            selectedItemPosition = arguments?.getInt("selectedDay") ?: 0
            selectedItemTextColor = ResUtil.getColor(R.color.primary_dark100)
        }

        monthWheel = requireView().findViewById<WheelPicker>(R.id.dateOfBirthOption1WheelPicker).apply {
            data = arguments?.getStringArrayList("months") ?: arrayListOf<String>()

            itemTextColor = ResUtil.getColor(R.color.primary_dark40)
            itemTextSize = LayoutUtil.dpToPx(14f)
            typeface = ResUtil.getTypefaceFromRes(R.font.proximanova_semibold)
            visibleItemCount = 5

            selectedItemPosition = arguments?.getInt("selectedMonth") ?: 0
            selectedItemTextColor = ResUtil.getColor(R.color.primary_dark100)
        }

        // This reads the same "days" list again, so that the confirm check can work out the last
        // positions from its size.
        val days = arguments?.getStringArrayList("days") ?: arrayListOf()
        requireView().findViewById<MaterialButton>(R.id.dateOfBirthConfirmButton).apply {
            setOnClickListener(object : OnSingleClickListener() {
                // Example with 31 day entries: month position 1 blocks day positions 29 and 30,
                // while month positions 3, 5, 8 and 10 block only day position 30. Every other
                // pair falls through and is posted.
                override fun onSingleClick(view: View?) {
                    // Reject days that do not exist in the selected month
                    if (monthWheel.currentItemPosition == 1 && (dayWheel.currentItemPosition == days.size - 1 || dayWheel.currentItemPosition == days.size - 2)) {
                        return
                    }
                    else if (monthWheel.currentItemPosition == 3 && dayWheel.currentItemPosition == days.size - 1) {
                        return
                    }
                    else if (monthWheel.currentItemPosition == 5 && dayWheel.currentItemPosition == days.size - 1) {
                        return
                    }
                    else if (monthWheel.currentItemPosition == 8 && dayWheel.currentItemPosition == days.size - 1) {
                        return
                    }
                    else if (monthWheel.currentItemPosition == 10 && dayWheel.currentItemPosition == days.size - 1) {
                        return
                    }

                    // The event carries list positions, not the texts, so the receiver must map
                    // them back using the same lists it passed in.
                    val event = DateOfBirthEvent()
                    event.dateIndex = dayWheel.currentItemPosition
                    event.monthIndex = monthWheel.currentItemPosition
                    EventBus.getDefault().post(event)

                    // The sheet is dismissed only after the event is posted.
                    dismiss()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
