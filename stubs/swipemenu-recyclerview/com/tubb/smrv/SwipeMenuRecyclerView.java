// Stand-in for tubb's SwipeMenuRecyclerView (com.tubb.smrv, not served by Maven Central): a
// RecyclerView whose rows are SwipeHorizontalMenuLayouts; touching the list closes a row left open.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                SwipeHorizontalMenuLayout row = findRow(child);
                if (row != null && child != touched && row.isMenuOpen()) {
                    row.smoothCloseMenu();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private static SwipeHorizontalMenuLayout findRow(View view) {
        if (view instanceof SwipeHorizontalMenuLayout) {
            return (SwipeHorizontalMenuLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeHorizontalMenuLayout row = findRow(group.getChildAt(i));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
