package com.valmera.projectsea.base.ui.test

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpandableRecyclerAdapterTest {

    @Test
    fun opensOneGroupAtATimeAndMapsFlatPositions() {
        val a = ExpendableItem(GroupItem("A"), listOf(SubItem("a1"), SubItem("a2"), SubItem("a3")))
        val b = ExpendableItem(GroupItem("B"), listOf(SubItem("b1"), SubItem("b2")))
        val adapter = ExpandableRecyclerAdapter()
        adapter.setData(listOf(a, b))
        assertEquals(2, adapter.itemCount)

        adapter.handleGroupLick(0, 0, a)
        assertEquals(5, adapter.itemCount)
        val sub = adapter.resolveItemStatus(2)
        assertEquals(listOf(1, 0, 1), listOf(sub.viewType, sub.groupItemIndex, sub.subItemIndex))
        assertEquals(1, adapter.resolveItemStatus(4).groupItemIndex)
        assertEquals(0, adapter.getItemViewType(4))

        // opening B closes A
        adapter.handleGroupLick(1, 1, b)
        assertEquals(4, adapter.itemCount)
        assertEquals(1, adapter.getItemViewType(3))
    }

    @Test
    fun openingALaterGroupInsertsItsRowsUnderItsHeader() {
        val a = ExpendableItem(GroupItem("A"), listOf(SubItem("a1"), SubItem("a2"), SubItem("a3")))
        val b = ExpendableItem(GroupItem("B"), listOf(SubItem("b1"), SubItem("b2")))
        val adapter = ExpandableRecyclerAdapter()
        adapter.setData(listOf(a, b))
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })

        adapter.handleGroupLick(0, 0, a)
        // B's header sits at 4 while A is open; opening B closes A, so B's rows go right under it at 2
        adapter.handleGroupLick(1, 4, b)

        assertEquals(listOf(1 to 3, 2 to 2), inserted)
        assertEquals(4, adapter.itemCount)
    }
}
