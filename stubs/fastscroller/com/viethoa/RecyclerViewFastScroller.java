// Stand-in for viethoa's RecyclerViewFastScroller (com.viethoa:fastscroller, not served by Maven
// Central): a column of letters beside a RecyclerView; tapping or dragging over a letter scrolls
// the list to that letter's position and marks the letter.
package com.viethoa;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viethoa.models.AlphabetItem;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewFastScroller extends LinearLayout {

    /** An adapter that names the text of the bubble shown for a list position. */
    public interface BubbleTextGetter {
        /**
         * Nothing in this stub calls this or draws a bubble; the library's scroller asks the
         * list's adapter through it for the bubble text while the user drags.
         */
        String getTextToShowInBubble(int pos);
    }

    private RecyclerView mRecyclerView;
    private final List<AlphabetItem> mAlphabet = new ArrayList<>();

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void setUpAlphabet(List<AlphabetItem> alphabetItems) {
        mAlphabet.clear();
        removeAllViews();
        if (alphabetItems == null) {
            return;
        }
        mAlphabet.addAll(alphabetItems);
        for (AlphabetItem item : mAlphabet) {
            TextView letter = new TextView(getContext());
            letter.setText(item.word);
            letter.setGravity(Gravity.CENTER);
            letter.setTextColor(item.isActive ? Color.BLACK : Color.GRAY);
            addView(letter, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }
        if (mAlphabet.isEmpty() || getHeight() == 0) {
            return true;
        }
        int index = (int) (event.getY() / getHeight() * mAlphabet.size());
        selectLetter(Math.max(0, Math.min(mAlphabet.size() - 1, index)));
        return true;
    }

    private void selectLetter(int index) {
        for (int i = 0; i < mAlphabet.size(); i++) {
            AlphabetItem item = mAlphabet.get(i);
            item.isActive = i == index;
            ((TextView) getChildAt(i)).setTextColor(item.isActive ? Color.BLACK : Color.GRAY);
        }
        if (mRecyclerView == null) {
            return;
        }
        int position = mAlphabet.get(index).position;
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }
}
