/*
 * Draws a bound copy of the current section header over the top of a RecyclerView, so it stays
 * pinned while rows scroll under it. For the row at the top edge, getHeaderView walks back with
 * isHeader to the nearest header position, binds a separate view holder for it and caches the
 * pair. Adapter and layout changes clear that cache. When the row under the pinned header's bottom
 * is itself a header, the pinned one is drawn pushed up against it. A touch listener takes presses
 * that land on the pinned area.
 */
package nwg.kdp.base.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderItemDecoration(
    parent: RecyclerView, private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (pos: Int) -> Boolean
) : RecyclerView.ItemDecoration() {
    init {
        // The observer is only registered if the adapter is set before this decoration is built;
        // any data change forces the next draw to bind a fresh header.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                cachedHeader = null
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                cachedHeader = null
            }
        })
        // The header is measured against the parent's width, so a resize must rebuild it.
        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                cachedHeader = null
            }

        })
        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Taps on the drawn header are intercepted so the rows under it do not get them.
                // With no cached header, only y == paddingTop is caught.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val y = e.y
                    // The cached header is laid out at y 0, so its bottom equals its measured
                    // height.
                    val headerBottom = cachedHeader?.second?.itemView?.bottom ?: 0
                    if (y >= rv.paddingTop && y <= rv.paddingTop + headerBottom) {
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Adapter position of the pinned header and the holder bound to it, reused while both position
     * and view type still match.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    /**
     * Width is forced to the parent's width less its padding; height is left open so the header
     * takes its own height. Laying it out at the origin leaves all positioning to the canvas
     * translation.
     */
    private fun measureAndLayout(parent: ViewGroup, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width,
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height,
            View.MeasureSpec.UNSPECIFIED
        )
        header.measure(
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                header.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                header.layoutParams.height
            )
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }


    /**
     * Returns the child whose decorated bounds include y contactPoint, top inclusive and bottom
     * exclusive, or null if that point falls in a gap.
     */
    private fun findChildAtContactPoint(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val rect = Rect()
            parent.getDecoratedBoundsWithMargins(child, rect)
            if (rect.bottom > contactPoint && rect.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    /**
     * With headers at 0 and 5, item 7 checks 7, 6, then 5 and returns 5. If no header is found at
     * or before the item, it returns -1 without calling isHeader(-1).
     */
    private fun findHeaderPosition(itemPosition: Int): Int {
        var pos = itemPosition
        while (!isHeader(pos)) {
            pos -= 1
            if (pos < 0) {
                pos = -1
                break
            }
        }
        return pos
    }

    private fun getHeaderView(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return null
        val headerPosition = findHeaderPosition(itemPosition)
        if (headerPosition == -1) {
            cachedHeader = null
            return null
        }
        val itemViewType = adapter.getItemViewType(headerPosition)
        // A holder is reused only for the same position and view type; otherwise a new one is
        // created and bound outside the adapter's recycling.
        cachedHeader?.let { (pos, viewH) ->
            if (pos == headerPosition && viewH.itemViewType == itemViewType) {
                return viewH.itemView
            }
        }
        val holder = adapter.createViewHolder(parent, itemViewType)
        adapter.onBindViewHolder(holder, headerPosition)
        measureAndLayout(parent, holder.itemView)
        cachedHeader = headerPosition to holder
        return holder.itemView
    }

    /**
     * Draws the header in its rest spot, just below the top padding.
     */
    fun drawHeader(c: Canvas, header: View, paddingTop: Int) {
        c.save()
        c.translate(
            0f,
            paddingTop.toFloat()
        )
        header.draw(c)
        c.restore()
    }


    /**
     * Shifting by the next header's top minus this header's height makes their edges touch: height
     * 40 with the next top at 25 draws at -15. Without fading, the clip keeps it inside its own
     * strip. With fading, alpha is 255 times the next header's distance below the padding over its
     * height: 20 of 40 gives 127.
     */
    fun drawPushedHeader(c: Canvas, currentHeader: View, nextHeader: View, paddingTop: Int) {
        c.save()
        if (!shouldFadeOutHeader) {
            c.clipRect(0, paddingTop, c.width, paddingTop + currentHeader.height)
        } else {
            c.saveLayerAlpha(
                RectF(
                    0f,
                    0f,
                    c.width.toFloat(),
                    c.height.toFloat()
                ),
                (255 * ((nextHeader.top - paddingTop).toFloat() / nextHeader.height)).toInt()
            )
        }
        c.translate(
            0f,
            ((nextHeader.top - currentHeader.height)).toFloat()
        )
        currentHeader.draw(c)
        // saveLayerAlpha pushes its own save, so fading needs a second restore.
        if (shouldFadeOutHeader) {
            c.restore()
        }
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // onDrawOver paints after the rows, so the header covers them. The top-left inner corner
        // picks the row whose section is pinned.
        val firstView = parent.findChildViewUnder(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat()
        ) ?: return
        val position = parent.getChildAdapterPosition(firstView)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val header = getHeaderView(position, parent) ?: return
        val childInContact =
            findChildAtContactPoint(parent, header.bottom + parent.paddingTop) ?: return
        val nextPos = parent.getChildAdapterPosition(childInContact)
        if (isHeader(nextPos)) {
            drawPushedHeader(c, header, childInContact, parent.paddingTop)
        } else {
            drawHeader(c, header, parent.paddingTop)
        }
    }
}
