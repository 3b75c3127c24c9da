/*
 * Supplies pager pages from a list of tab types fixed at construction: a summary page unless
 * hideSummaryTab is set, then a registered-spending list. Besides creating fragments in getItem,
 * it records each fragment the pager instantiates in mFragments, keyed by position, and removes it
 * in destroyItem, so callers can reach live pages by position.
 */
package com.valmera.projectsea.core.transactionrecord

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valmera.projectsea.core.transactionrecord.spending.SpendingListFragment
import com.valmera.projectsea.core.transactionrecord.summary.SpendingSummaryFragment

class TransactionRecordAdapter(fm: FragmentManager, hideSummaryTab: Boolean) : FragmentStatePagerAdapter(fm) {
    /**
     * Example: hideSummaryTab false gives [TYPE_SUMMARY, TYPE_REG_SPENDING] at positions 0 and 1;
     * true gives only [TYPE_REG_SPENDING] at position 0.
     */
    private val tabTypes: MutableList<Int> = mutableListOf()
    /**
     * Holds only attached pages; get returns null for a position not yet instantiated or already
     * destroyed.
     */
    val mFragments: SparseArray<Fragment> = SparseArray()

    init {
        if (!hideSummaryTab)
            tabTypes.add(TYPE_SUMMARY)
        tabTypes.add(TYPE_REG_SPENDING)
    }

    private companion object {
        private const val TYPE_SUMMARY = 0
        private const val TYPE_REG_SPENDING = 1
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        mFragments.remove(position)
    }

    override fun getCount(): Int {
        return tabTypes.size
    }

    fun getFragment(position: Int): Fragment {
        return mFragments.get(position)
    }

    override fun getItem(position: Int): Fragment {
        return when(tabTypes[position]){
            TYPE_SUMMARY -> SpendingSummaryFragment()
            TYPE_REG_SPENDING -> SpendingListFragment()
            else -> throw RuntimeException("Unknown type")
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns either a fresh fragment from getItem or one restored from saved state, and
        // both are recorded.
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        mFragments.put(position, fragment)
        return fragment
    }
}
