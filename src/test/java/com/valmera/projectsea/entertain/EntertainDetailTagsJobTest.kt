/*
 * Checks EntertainDetailTagAdapter directly: after submitList with two tags it reports two items,
 * and binding position 1 puts the second tag into the holder's tvTag.
 */
package com.valmera.projectsea.entertain

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailTagBindingImpl
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailTagAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The attraction detail's header chips: the header hands its tag titles to the tag adapter, one chip per tag. */
@RunWith(RobolectricTestRunner::class)
class EntertainDetailTagsJobTest {

    @Test
    fun theHeaderShowsOneChipPerTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = EntertainDetailTagAdapter()
        adapter.submitList(listOf("Family", "Sports"))
        assertEquals(2, adapter.itemCount)

        // The RecyclerView only serves as the parent for inflation; it is never attached or laid
        // out.
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        adapter.onBindViewHolder(holder, 1)
        // Data binding applies bound values lazily, so the pending bindings are run before the
        // text is read.
        holder.binding.executePendingBindings()
        assertEquals("Sports", (holder.binding as ItemEntertainDetailTagBindingImpl).tvTag.text.toString())
    }
}
