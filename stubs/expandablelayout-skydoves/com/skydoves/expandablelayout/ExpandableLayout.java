// Stand-in for skydoves' ExpandableLayout (com.skydoves.expandablelayout, not served by Maven
// Central): a parent layout that is always shown, over a second layout that expand() shows and
// collapse() hides. Both come from app:expandable_parentLayout and app:expandable_secondLayout.
package com.skydoves.expandablelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    private View mParentLayout;
    private View mSecondLayout;
    private boolean mExpanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int parentRes = 0;
        int secondRes = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SkydovesExpandableLayout);
            parentRes = a.getResourceId(R.styleable.SkydovesExpandableLayout_expandable_parentLayout, 0);
            secondRes = a.getResourceId(R.styleable.SkydovesExpandableLayout_expandable_secondLayout, 0);
            mExpanded = a.getBoolean(R.styleable.SkydovesExpandableLayout_expandable_isExpanded, false);
            a.recycle();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        mParentLayout = parentRes != 0 ? inflater.inflate(parentRes, this, false) : new View(context);
        mSecondLayout = secondRes != 0 ? inflater.inflate(secondRes, this, false) : new View(context);
        addView(mParentLayout);
        addView(mSecondLayout);
        mSecondLayout.setVisibility(mExpanded ? VISIBLE : GONE);
    }

    public View getParentLayout() {
        return mParentLayout;
    }

    public View getSecondLayout() {
        return mSecondLayout;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * This stub fades the second layout in over 250 ms, where the library animates its height
     * instead.
     */
    public void expand() {
        if (mExpanded) {
            return;
        }
        mExpanded = true;
        mSecondLayout.setAlpha(0f);
        mSecondLayout.setVisibility(VISIBLE);
        mSecondLayout.animate().alpha(1f).setDuration(250).start();
    }

    /**
     * The second layout is hidden at once here, while the library animates the collapse.
     */
    public void collapse() {
        if (!mExpanded) {
            return;
        }
        mExpanded = false;
        mSecondLayout.animate().cancel();
        mSecondLayout.setVisibility(GONE);
    }
}
