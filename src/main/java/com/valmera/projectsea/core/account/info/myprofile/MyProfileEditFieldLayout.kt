/*
 * Inflates a labelled text field with a divider line and switches it between view and edit styling
 * by changing the divider's visibility and the text colour. Once disableEditable is called, the
 * field is read-only and later changeToEditMode calls leave its styling unchanged.
 */
package com.valmera.projectsea.core.account.info.myprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.ResUtil

class MyProfileEditFieldLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0): ConstraintLayout(context, attributeSet, defStyleAttr) {

    val label: TextView
    val divLine: View
    val editTextView: EditText
    /**
     * Starts as true, and once disableEditable clears it, nothing here sets it back.
     */
    private var editable: Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.my_profile_edit_field_layout, this)
        label = findViewById(R.id.myProfileEditFieldLabelTextView)
        divLine = findViewById(R.id.myProfileEditFieldDivLine)
        editTextView = findViewById(R.id.myProfileEditFieldEditText)
    }

    fun changeToEditMode() {
        if(editable) {
            divLine.visibility = View.VISIBLE
            editTextView.setTextColor(ResUtil.getColor(R.color.primary_dark100))
        }
    }

    /**
     * Runs regardless of editable and sets a placeholder hint that shows while the text is empty.
     */
    fun changeToViewMode() {
        divLine.visibility = View.GONE
        editTextView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
        editTextView.hint = ResUtil.getString("v3_settings_personal_information_lbl_edit_text_placeholder_none")
    }

    fun disableEditable() {
        editable = false
        // TYPE_NULL together with both focus flags turned off keeps the keyboard and focus away,
        // so the text cannot be typed into.
        editTextView.inputType = EditorInfo.TYPE_NULL
        editTextView.isFocusable = false
        editTextView.isFocusableInTouchMode = false
    }
}
