package com.valmera.projectsea.home.ui.home.bottomnav

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.dpToPx

/**
 * Home Bottom Navigation 의 각 아이템의 가로 길이를 화면 가로 길이에 맞춰 정하기 위한 LayoutManager 입니다.
 *
 * 고정 마진을 제외한 가로 길이를 아이템 수로 나눠 각 아이템이 동일한 가로 길이를 사용하도록 합니다.
 * tag 가 `true` 인 아이템만 계산된 길이를 사용하고, 나머지 아이템은 길이를 0으로 변경합니다.
 */
class HomeBottomNavLayoutManager(
    val context: Context,
    private val screenWidth: Int
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * 기준 화면 너비 375 에서 고정 마진을 뺀 길이를 아이템 수로 나누고 실제 화면 너비에 맞춰 환산합니다.
     * 결과는 최대 60dp 로 제한되며, tag 가 `true` 가 아닌 아이템은 길이를 0으로 변경합니다.
     */
    private fun updateChildWidths() {
        // Reference width 375 minus fixed margins (56+8+32+32) leaves 247, split evenly across the
        // children. With 5 children that is 49.4 each. With no children the quotient is infinite,
        // but the loop below never runs.
        val targetChildWidth = (375.0f - 56.0f - 8.0f - 32.0f - 32.0f) / childCount
        // Scales from the 375 reference to the real screen. For example, screenWidth 1080 with 5
        // children gives 1080 * 49.4 / 375 ≈ 142.3.
        val targetWidthInPx = screenWidth * targetChildWidth / 375.0f

        val maxChildWidth = 60f.dpToPx(context)
        for (i in 0 until childCount) {
            // A missing child stops the pass, so any later children keep their old width.
            val childView = getChildAt(i) ?: return
            // A tag that is not a Boolean becomes null and is treated like false, so that child
            // gets width 0.
            val isItemView = childView.tag as? Boolean
            val layoutParams = childView.layoutParams
            val newWidth = if (targetWidthInPx > maxChildWidth) {
                maxChildWidth
            } else {
                targetWidthInPx.toInt()
            }
            // Assigning layoutParams requests another layout, which runs onLayoutCompleted again.
            // Skipping an unchanged width stops that from repeating for item views.
            if ((if (isItemView == true) newWidth else 0) == layoutParams.width) {
                continue
            }
            val zeroWidth = 0
            layoutParams.width = run {
                if (isItemView == true) {
                    newWidth
                } else {
                    zeroWidth
                }
            }
            childView.layoutParams = layoutParams
        }
    }

    /**
     * LayoutManager 가 Child View 를 배치한 후 실행되며, 각 아이템의 가로 길이를 갱신합니다.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Runs after super so the children have already been placed and getChildAt returns them.
        updateChildWidths()
    }
}
