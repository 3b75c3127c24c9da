/*
 * A NestedScrollView that forwards each scroll-position change to one optional listener, passing
 * itself along with the new and old offsets in pixels. The listener is held in a public field that
 * setScrollViewListener assigns; setting it to null stops the callbacks.
 */
package com.valmera.projectsea.common.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView {

    public interface ScrollViewListener {

        void onScrollChanged(ObservableNestedScrollView scrollView,
                             int x, int y, int oldX, int oldY);

    }

    public ScrollViewListener scrollViewListener = null;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Base handling runs first, so the view's own scroll state is already updated when the
        // listener sees it.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
