/*
 * A labelled profile row that inflates its own layout and exposes its title, icons, data text and
 * divider so callers can style them. Callers switch it between two states: edit mode shows an
 * optional right icon and the divider and fills the data text with a value or placeholder, and
 * view mode hides both and shows the value or a "none" string. After disableEditable, edit-mode
 * calls only touch the right icon.
 */
package com.valmera.projectsea.core.account.info.myprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.ResUtil

class MyProfileListOptionLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Only disableEditable changes this, and nothing sets it back to true, so once cleared the row
     * keeps whatever data text view mode last set.
     */
    private var editable = true
    val title: TextView
    val leftImage: ImageView
    val rightImage: ImageView
    val data: TextView
    val divLine: View

    init {
        // Passing this as root attaches the layout's children directly to the row, so the
        // findViewById lookups below can only succeed after this call.
        LayoutInflater.from(context).inflate(R.layout.my_profile_list_option_layout, this)

        title = findViewById(R.id.myProfileListOptionTitleView)
        leftImage = findViewById(R.id.myProfileListOptionLeftImageView)
        rightImage = findViewById(R.id.myProfileListOptionRightImageView)
        data = findViewById(R.id.myProfileListOptionDataView)
        divLine = findViewById(R.id.myProfileListOptionDivLine)
    }

    /**
     * A null resId leaves rightImage as it was, for example still GONE after changeToViewMode.
     * Text that is null or blank, such as "  ", shows the placeholder in primary_dark40 instead.
     */
    fun changeToEditMode(@DrawableRes resId: Int?, text: String?, placeholder: String) {
        if (resId != null) {
            rightImage.visibility = View.VISIBLE
            rightImage.setImageResource(resId)
        }
        if (editable) {
            divLine.visibility = View.VISIBLE
            if (text == null || text.isBlank()) {
                data.setTextColor(ResUtil.getColor(R.color.primary_dark40))
                data.text = placeholder
            } else {
                data.setTextColor(ResUtil.getColor(R.color.primary_dark100))
                data.text = text
            }
        }
    }

    /**
     * Hides the right icon and divider whatever the editable flag is. Null or blank text shows a
     * string fetched by resource name in primary_dark40, and any other text is shown in
     * primary_brown100.
     */
    fun changeToViewMode(text: String?) {
        rightImage.visibility = View.GONE
        divLine.visibility = View.GONE
        if (text == null || text.isBlank()) {
            data.setTextColor(ResUtil.getColor(R.color.primary_dark40))
            data.text = ResUtil.getString("v3_settings_personal_information_lbl_edit_text_placeholder_none")
        } else {
            data.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            data.text = text
        }
    }

    /**
     * Besides stopping edit-mode styling, this sets the View's enabled state to false on the row
     * itself.
     */
    fun disableEditable() {
        editable = false
        isEnabled = false
    }

    fun setLeftImage(@DrawableRes resId: Int) {
        leftImage.visibility = View.VISIBLE
        leftImage.setImageResource(resId)
    }
}
