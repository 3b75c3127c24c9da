package com.valmera.projectsea.base.ui.edittext

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.valmera.projectsea.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OneAppEditText2Test {

    @Test
    fun iconClickListenerIsSetOnTheShownIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = OneAppEditText2(activity)
        val clicked = mutableListOf<EditText>()
        view.setEditTextIconClickListener(object : OneAppEditTextIconClickListener {
            override fun onClick(iconView: ImageView, editText: EditText) {
                clicked += editText
            }
        })

        assertEquals(1, view.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps count after 600 ms
        view.findViewById<View>(R.id.view_oneapp_edittext2_binding_5).performClick()
        assertEquals(listOf(view.editText), clicked)
    }
}
