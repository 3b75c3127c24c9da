package com.valmera.projectsea.common.view.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;
    public int verticalSpacing;

    public GridSpacingItemDecoration(int space) {
        this.horizontalSpacing = space;
        this.verticalSpacing = space;
    }

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    // item 간격차 설정하는 메서드
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts require a GridLayoutManager and its LayoutParams; any other type throws
        // ClassCastException.
        int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();  // 한 줄에 배치되는 span의 개수값
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex(); // 아이템이 속한 span의 위치값
        int spanSize = lp.getSpanSize(); // 아이템이 차지하는 span 개수값
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % columnCount;

        // item spanSize 에 따른 spacing 값 조정
        if (spanSize == 3) {
            // Items spanning 3 columns get only a left inset; their right stays 0.
            outRect.left = horizontalSpacing;
        } else if (spanSize == 1) { // .left 와 .right 설정으로 빈 공간 설정 -> space 설정 설명
            // Example with 3 columns and spacing 12: left is 12, 8, 4 and right is 4, 8, 12, so
            // every gap between items and at both edges is 12.
            outRect.left = (columnCount - spanIndex) * horizontalSpacing / columnCount;
            outRect.right = horizontalSpacing * (spanIndex + spanSize) / columnCount;
        }

        // Half goes above and half below so rows sit one spacing apart; an odd value loses its
        // remainder (9 gives 4 + 4).
        outRect.top = verticalSpacing / 2;
        outRect.bottom = verticalSpacing / 2;

    }

}
