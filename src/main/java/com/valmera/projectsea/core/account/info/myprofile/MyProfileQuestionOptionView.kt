/*
 * A two-segment yes/no selector with yes on the left and no on the right, backed by
 * selectedOption. Tapping the segment that is not already selected restyles both segments, updates
 * selectedOption and then notifies onOptionSelectedListener. selectedYes, selectedNo and
 * clearSelected change the styling and state without invoking the listener, so setting a value
 * from code fires no callback. The selected segment gets a selected drawable and white text, and
 * the other segment gets an unselected drawable and primary_brown60 text.
 */
package com.valmera.projectsea.core.account.info.myprofile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants.YES_NO_QUESTION
import com.valmera.projectsea.common.util.ResUtil

class MyProfileQuestionOptionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Starts as NONE. Until one of the selection methods runs, the visuals are whatever the
     * inflated layout defines.
     */
    var selectedOption: YES_NO_QUESTION = YES_NO_QUESTION.NONE
    /**
     * Invoked only from the click handlers, after restyling, with the newly selected option. It is
     * not invoked when that option is already selected.
     */
    var onOptionSelectedListener: ((YES_NO_QUESTION) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.my_profile_question_option_layout, this)

        findViewById<RelativeLayout>(R.id.myProfileOptionYesContainer).setOnClickListener {
            // Repeated taps on an already selected yes do nothing, so the listener fires only once
            // per change. After clearSelected, a tap on either segment fires the listener again.
            if (selectedOption != YES_NO_QUESTION.YES) {
                selectedYes()
                onOptionSelectedListener?.invoke(selectedOption)
            }
        }
        findViewById<RelativeLayout>(R.id.myProfileOptionNoContainer).setOnClickListener {
            if (selectedOption != YES_NO_QUESTION.NO) {
                selectedNo()
                onOptionSelectedListener?.invoke(selectedOption)
            }
        }
    }

    /**
     * The listener is not called here, so the caller is responsible for any follow-up when it sets
     * the answer to no.
     */
    fun selectedNo() {
        findViewById<RelativeLayout>(R.id.myProfileOptionNoContainer).background = ResUtil.getDrawable(R.drawable.bg_round_corners_option_right_selected)
        findViewById<RelativeLayout>(R.id.myProfileOptionYesContainer).background = ResUtil.getDrawable(R.drawable.bg_round_corners_option_left_unselected)
        findViewById<TextView>(R.id.myProfileOptionNoTextView).setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.myProfileOptionYesTextView).setTextColor(ResUtil.getColor(R.color.primary_brown60))
        selectedOption = YES_NO_QUESTION.NO
    }

    fun selectedYes() {
        findViewById<RelativeLayout>(R.id.myProfileOptionYesContainer).background = ResUtil.getDrawable(R.drawable.bg_round_corners_option_left_selected)
        findViewById<RelativeLayout>(R.id.myProfileOptionNoContainer).background = ResUtil.getDrawable(R.drawable.bg_round_corners_option_right_unselected)
        findViewById<TextView>(R.id.myProfileOptionYesTextView).setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.myProfileOptionNoTextView).setTextColor(ResUtil.getColor(R.color.primary_brown60))
        selectedOption = YES_NO_QUESTION.YES
    }

    /**
     * Both segments go back to their unselected drawables and primary_brown60 text, and the state
     * returns to NONE. The listener is not called.
     */
    fun clearSelected() {
        findViewById<RelativeLayout>(R.id.myProfileOptionYesContainer).background = ResUtil.getDrawable(R.drawable.bg_round_corners_option_left_unselected)
        findViewById<RelativeLayout>(R.id.myProfileOptionNoContainer).background = ResUtil.getDrawable(R.drawable.bg_round_corners_option_right_unselected)
        findViewById<TextView>(R.id.myProfileOptionYesTextView).setTextColor(ResUtil.getColor(R.color.primary_brown60))
        findViewById<TextView>(R.id.myProfileOptionNoTextView).setTextColor(ResUtil.getColor(R.color.primary_brown60))
        selectedOption = YES_NO_QUESTION.NONE
    }
}
