// Stand-in for asksira's LoopingViewPager library (com.asksira.loopingviewpager, not served by Maven
// Central): a pager adapter over a list. When infinite (and more than one item) it adds a copy of
// the last item before the first and of the first after the last, so pager position 1 is item 0.
package com.asksira.loopingviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class LoopingPagerAdapter<T>(
    protected var itemList: List<T>?,
    protected var isInfinite: Boolean
) : PagerAdapter() {

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    open fun getItemViewType(listPosition: Int): Int = 0

    /** Replaces the items and redraws the pager (the library's setItemList). */
    @JvmName("replaceItemList")
    fun setItemList(itemList: List<T>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    /** Number of real items (the indicator's dot count). */
    val listCount: Int get() = itemList?.size ?: 0

    /** Whether the pager loops: infinite and more than one item. */
    val isLooping: Boolean get() = isInfinite && listCount > 1

    override fun getCount(): Int = if (isLooping) listCount + 2 else listCount

    /** The item index that a pager position shows. */
    fun getListPosition(position: Int): Int {
        if (!isLooping) return position
        return when (position) {
            0 -> listCount - 1
            listCount + 1 -> 0
            else -> position - 1
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val viewType = getItemViewType(listPosition)
        val view = inflateView(viewType, container, listPosition)
        bindView(view, listPosition, viewType)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
