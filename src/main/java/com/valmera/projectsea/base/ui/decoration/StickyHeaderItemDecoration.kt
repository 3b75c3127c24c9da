/*
 * Pins the header of the topmost visible group over the top of a RecyclerView. On each draw, the
 * item at the top edge is traced back through isHeader to its header position. The adapter then
 * creates and binds a separate holder for that header, and the holder is measured, laid out and
 * cached by position. The header is drawn in place, or pushed up (clipped or faded) once the next
 * header touches it. Adapter changes and layout changes clear the cache. A touch listener treats
 * taps above the drawn header's bottom as header clicks. headerOffset is shared between drawing
 * and hit testing, so a pushed header only responds across its visible part.
 */
package com.valmera.projectsea.base.ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable

@StabilityInferred(parameters = 0)
class StickyHeaderItemDecoration(
    val parent: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean,
    private val onHeaderItemClickListener: ((headerGroupIndex: Int) -> Unit)? = null,
    private val mListener: StickyHeaderInterface? = null,
    private val model: StickyHeaderItemDecorationModel = StickyHeaderItemDecorationModel(),
    private val hasViewGroupWrapper: Boolean = false,
) : RecyclerView.ItemDecoration() {
    interface StickyHeaderInterface {
        fun isGroupExpand(headerPosition: Int): Boolean
    }

    private var headerPosition = -1
    /**
     * This is the value passed to the click listener. It comes from the header view's
     * StickyHeaderItemTag, or falls back to the header's adapter position.
     */
    private var headerGroupIndex = 0
    /**
     * This is negative while the next header pushes the pinned one upward and zero otherwise. The
     * hit test adds it to the header bottom.
     */
    private var headerOffset = 0f
    /**
     * Pairs an adapter position with the holder built for it, so repeated draws reuse one bound
     * view until data or layout changes clear it.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder?>? = null

    /**
     * Only the adapter present at construction is observed. Any adapter change and layout
     * changes clear the cached header.
     */
    init {
        // try to clear a cached view holder if the data set changes, or its layout
        parent.adapter?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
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
            },
        )
        // A layout change also drops the cache, so the header is measured again against the new
        // list size.
        parent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            cachedHeader = null
        }

        // handle click or touch events on sticky header row
        parent.addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    event: MotionEvent,
                ): Boolean {
                    // With the gesture option, only a completed single tap in the header area is
                    // claimed. Otherwise a down press there is intercepted and fires the click at
                    // once.
                    return if (model.useClickGestureForHeader) {
                        gestureDetector.onTouchEvent(event)
                    } else {
                        event.action == MotionEvent.ACTION_DOWN && isClickOrTouchHeaderArea(event)
                    }
                }
            },
        )
    }

    /**
     * This is declared after init, but init's touch listener only reads gestureDetector when an
     * event arrives, by which time construction has finished.
     */
    private val gestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                return isClickOrTouchHeaderArea(event)
            }
        }
    private val gestureDetector = GestureDetectorCompat(parent.context, gestureListener)

    private fun Canvas.drawHeader(header: View) {
        save()
        translate(0f, 0f)
        header.draw(this)
        restore()
    }

    private fun View.measureAndLayout(parent: ViewGroup) {
        // Width is forced to the list width and height is left unconstrained. For a MATCH_PARENT
        // header in a 1080-wide list with 16 padding on each side, the width becomes exactly 1048.
        // Only bottom padding is taken from the height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                layoutParams.width,
            )
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingBottom,
                layoutParams.height,
            )

        measure(childWidthSpec, childHeightSpec)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * @return the child whose decorated bounds contain the given vertical position, or null
     */
    private fun findChildAtContactPoint(
        parent: RecyclerView,
        contactPoint: Int,
    ): View? {
        val childCount = parent.childCount
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Rows are checked in child order, and the first one whose decorated bounds include
            // the point wins (top inclusive, bottom exclusive). A header bottom of 120 matches a
            // row spanning 100 to 180.
            if (bounds.bottom > contactPoint) {
                if (bounds.top <= contactPoint) {
                    // It's contacting.
                    return child
                }
            }
        }

        return null
    }

    private fun findHeaderPosition(itemPosition: Int): Int {
        var pos = itemPosition
        // Walks backward until isHeader accepts a position. From 7 with headers at 0 and 5, it
        // checks 7, 6 and 5, then returns 5. If nothing matches down to 0, it returns -1 without
        // calling isHeader on -1.
        while (!isHeader(pos)) {
            pos--
            if (pos < 0) {
                return -1
            }
        }
        return pos
    }

    private fun obtainHeaderView(
        itemPosition: Int,
        parent: RecyclerView,
    ): View? {
        parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        val headerPosition = findHeaderPosition(itemPosition)
        if (headerPosition == -1) {
            cachedHeader = null
            return null
        }

        this.headerPosition = headerPosition

        val adapter = (parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>) ?: return null
        val layoutResId = adapter.getItemViewType(headerPosition)

        val holder = cachedHeader
        // The cache is reused only for the same position with a matching view type. Otherwise a
        // fresh holder is created and bound outside the list's recycling.
        if (holder != null && holder.first == headerPosition && holder.second?.itemViewType == layoutResId) {
            return cachedHeader?.second?.itemView
        }

        val stickyHeader =
            (parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.createViewHolder(parent, layoutResId)

        if (stickyHeader != null) {
            (parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.onBindViewHolder(stickyHeader, headerPosition)

            // Without the wrapper flag, the tag and arrow image are looked up on the first child
            // of the holder's root view.
            val itemView =
                if (hasViewGroupWrapper) {
                    stickyHeader.itemView
                } else {
                    (stickyHeader.itemView as? ViewGroup)?.getChildAt(0)
                }
            (itemView?.tag as? StickyHeaderItemTag)?.let {
                headerGroupIndex = it.groupIndex
            } ?: run {
                headerGroupIndex = headerPosition
            }

            // With no listener the comparison is false, so the collapsed icon is shown.
            val image =
                if (mListener?.isGroupExpand(headerGroupIndex) == true) {
                    model.iconArrowExpanded
                } else {
                    model.iconArrowCollapsed
                }.loadAssetImageToDrawable()

            // The arrow ImageView is found by a tag equal to the header's adapter position.
            itemView?.findViewWithTag<ImageView?>(headerPosition)?.setImageDrawable(
                image,
            )

            // The view never joins the list's hierarchy, so it is measured and laid out by hand to
            // get the height used for drawing and hit testing.
            stickyHeader.itemView.measureAndLayout(parent)

            cachedHeader = headerPosition to stickyHeader
        }

        return stickyHeader?.itemView
    }

    private fun Canvas.drawPushedHeader(
        currentHeader: View,
        nextHeader: View,
    ) {
        save()
        if (!shouldFadeOutHeader) {
            // clip drawing to the current header's height
            clipRect(0, 0, width, currentHeader.height)
        } else {
            // Alpha follows how far the next header is from the top. A next header at top 60 with
            // height 120 gives 0.5 × 255 = 127.
            saveLayerAlpha(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                ((nextHeader.top.toFloat() / nextHeader.height) * 255).toInt(),
            )
        }

        // Moves the header up by the overlap. A 120-tall header with the next header's top at 80
        // gives an offset of -40, so its bottom meets the next header's top.
        headerOffset = (nextHeader.top - currentHeader.height).toFloat()
        translate(0f, headerOffset)
        currentHeader.draw(this)

        // The extra layer from saveLayerAlpha needs its own restore before the outer save is
        // undone.
        if (shouldFadeOutHeader) {
            restore()
        }
        restore()
    }

    fun isClickOrTouchHeaderArea(event: MotionEvent): Boolean {
        // With no cached header this is 0, so only events at y 0 or above it count.
        val headerBottom = cachedHeader?.second?.itemView?.bottom ?: 0
        val headerAreaBottom = (headerBottom + headerOffset).coerceAtLeast(0f)

        // A hit invokes the click listener right here, so every call that returns true also fires
        // the click.
        return (event.y <= headerAreaBottom).also { isClicked ->
            if (isClicked) {
                onHeaderItemClickListener?.invoke(headerGroupIndex)
            }
        }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)

        // find the topmost view under the pinned header
        val topView = parent.findChildViewUnder(parent.paddingLeft.toFloat(), 0f) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topView)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val currentHeader = obtainHeaderView(topChildPosition, parent) ?: return

        val contactPoint = currentHeader.bottom
        val childInContact = findChildAtContactPoint(parent, contactPoint) ?: return

        val nextChildPosition = parent.getChildAdapterPosition(childInContact)
        // When the row touching the header's bottom is itself a header, the pinned header is
        // pushed instead of drawn in place.
        if (isHeader(nextChildPosition)) {
            c.drawPushedHeader(currentHeader, childInContact)
            return
        }

        // The offset is reset so the hit area matches the unshifted header.
        headerOffset = 0f
        c.drawHeader(currentHeader)
    }

    companion object
}
