// Stand-in for PageIndicatorView (com.rd), which Maven Central does not serve: the view the store
// landing layout names, keeping the dot radius and spacing it is given (in dp) on its Indicator.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.draw.data.Indicator;

public class PageIndicatorView extends View {
    private final Indicator indicator = new Indicator();

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setRadius(int radiusDp) {
        indicator.setRadius(dpToPx(radiusDp));
        invalidate();
    }

    public void setPadding(int paddingDp) {
        indicator.setPadding(dpToPx(paddingDp));
        invalidate();
    }

    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
