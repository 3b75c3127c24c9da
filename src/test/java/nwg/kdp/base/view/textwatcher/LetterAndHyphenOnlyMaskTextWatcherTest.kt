package nwg.kdp.base.view.textwatcher

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A field guarded by the mask keeps letters, digits and hyphens, and an edit that brings in any
 * other character is undone back to the last text that matched.
 */
@RunWith(RobolectricTestRunner::class)
class LetterAndHyphenOnlyMaskTextWatcherTest {
    @Test
    fun editWithAnotherCharacterIsUndone() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(LetterAndHyphenOnlyMaskTextWatcher())

        field.setText("AB-12")
        assertEquals("AB-12", field.text.toString())

        field.text.append(" #")
        assertEquals("AB-12", field.text.toString())
    }
}
