/*
 * attachRecyclerView hooks a scroll listener onto the list and a data observer onto the adapter
 * the list has at that moment, so the list's adapter must be set before the call. Every scroll and
 * data change runs refreshHeaders. refreshHeaders rebuilds the deduplicated header list, which is
 * shared state. It submits one row per header to the inner header list, and rows keep the same
 * order and positions as that list. A touch maps the touched row's position back into that shared
 * list to find the section to jump to. Detaching from the window drops the listeners, and
 * attaching again re-registers them on the same list.
 */
package nwg.kdp.merchant.landing.fastscroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The merchant landing's header index: one row per fast-scroll header of the attached list (its
 * HeaderDelegate adapter gives them), the header of the first visible row marked active. Touching
 * or dragging over the index scrolls the list to the first row of the touched header and calls the
 * scroll callback.
 */
class RecyclerViewHeaderFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * delegate() reads this from the attached list's adapter; if the adapter does not implement
     * it, refreshing and touch scrolling both return early and do nothing.
     */
    interface HeaderDelegate {
        fun getHeaderOfItem(position: Int): String?

        fun getScrollingHeaders(): List<ScrollingHeader>

        /**
         * scrollToHeaderAt uses this to land on a section's header row instead of its first item.
         */
        fun isHeaderItemHolder(position: Int): Boolean

        /**
         * fastScrollHeaderTitle is the index label and the key for removing duplicates;
         * actualHeaderTitle is compared with getHeaderOfItem results.
         */
        data class ScrollingHeader(val fastScrollHeaderTitle: String, val actualHeaderTitle: String)
    }

    private val headerAdapter = HeaderListAdapter()
    private val rvHeader = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = headerAdapter
        itemAnimator = null
    }
    /**
     * This is kept after detaching, so onAttachedToWindow can attach the same list again.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The adapter is held apart from the list's current one so the observer is unregistered from
     * the adapter it was registered on, even if the list's adapter has since been replaced.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private var onScrollCallback: (() -> Unit)? = null
    private var headers: List<HeaderDelegate.ScrollingHeader> = emptyList()

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshHeaders()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshHeaders()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshHeaders()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = refreshHeaders()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = refreshHeaders()
    }

    init {
        addView(rvHeader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Removing the old listener and observer first means a second call, including the one from
     * onAttachedToWindow, does not register them twice.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        observedAdapter = recyclerView.adapter
        observedAdapter?.registerAdapterDataObserver(dataObserver)
        refreshHeaders()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recyclerView?.let { attachRecyclerView(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView?.removeOnScrollListener(scrollListener)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
    }

    fun setOnScrollCallback(callback: () -> Unit) {
        onScrollCallback = callback
    }

    private fun delegate(): HeaderDelegate? = recyclerView?.adapter as? HeaderDelegate

    private fun firstVisiblePosition(): Int =
        (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: RecyclerView.NO_POSITION

    private fun refreshHeaders() {
        val delegate = delegate() ?: return
        // distinctBy keeps the first entry per label: headers (A, Apple) and (A, Avocado) give one
        // "A" row tied to "Apple", so that row is active only inside the Apple section.
        headers = delegate.getScrollingHeaders().distinctBy { it.fastScrollHeaderTitle }
        // The layout manager's first visible row is from the last layout: after rows are removed
        // it can lie past the list's end until the next layout.
        val first = firstVisiblePosition()
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        // A NO_POSITION of -1, or a stale index after removals, fails the range check, leaving
        // current null and no row active.
        val current = if (first in 0 until itemCount) delegate.getHeaderOfItem(first) else null
        headerAdapter.submitList(
            headers.map {
                HeaderListItem(
                    word = it.fastScrollHeaderTitle,
                    isActive = it.actualHeaderTitle == current,
                    scrollIndicator = it.fastScrollHeaderTitle
                )
            }
        )
    }

    /**
     * Intercepting every touch keeps the inner header list from scrolling or taking taps; all
     * touches reach onTouchEvent here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // UP and CANCEL fall through to the default handling.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                scrollToHeaderAt(event.y)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun scrollToHeaderAt(y: Float) {
        val list = recyclerView ?: return
        val delegate = delegate() ?: return
        // y is in this frame's coordinates, so subtracting rvHeader.top moves it into the header
        // list's; x is taken at the list's horizontal middle.
        val child = rvHeader.findChildViewUnder(rvHeader.width / 2f, y - rvHeader.top) ?: return
        // The header list's adapter position indexes headers because both share one order; a
        // NO_POSITION of -1 makes getOrNull return null.
        val header = headers.getOrNull(rvHeader.getChildAdapterPosition(child)) ?: return
        val itemCount = list.adapter?.itemCount ?: 0
        // This is a linear scan over every row on each DOWN and MOVE, stopping at the first row in
        // the touched section.
        val target = (0 until itemCount).firstOrNull {
            delegate.getHeaderOfItem(it) == header.actualHeaderTitle
        } ?: return
        // The header row of a section comes before its first item.
        val position = if (target > 0 && delegate.isHeaderItemHolder(target - 1)) target - 1 else target
        (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: list.scrollToPosition(position)
        // This runs only after a scroll was issued; each early return above skips it.
        onScrollCallback?.invoke()
    }
}
