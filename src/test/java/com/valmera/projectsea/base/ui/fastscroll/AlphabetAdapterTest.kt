package com.valmera.projectsea.base.ui.fastscroll

import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AlphabetAdapterTest {

    @Test
    fun bindsLettersAndReportsClicks() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = AlphabetAdapter(context, themeModel = null)
        adapter.refreshDataChange(mutableListOf(AlphabetItem(0, "A", false), AlphabetItem(7, "B", true)))
        val clicks = mutableListOf<Pair<Int, Int>>()
        adapter.setOnItemClickListener(object : AlphabetAdapter.OnItemClickListener {
            override fun onItemClicked(alphabetPosition: Int, position: Int) {
                clicks += alphabetPosition to position
            }
        })

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 1)
        val word = holder.itemView.findViewById<TextView>(R.id.tv_word)

        assertEquals(2, adapter.itemCount)
        assertEquals("B", word.text.toString())
        assertEquals(Typeface.BOLD, word.typeface?.style ?: Typeface.NORMAL)
        assertEquals(ContextCompat.getColor(context, R.color.alphabet_text_selected_color), word.currentTextColor)
        word.performClick()
        assertEquals(listOf(7 to 1), clicks)
    }
}
