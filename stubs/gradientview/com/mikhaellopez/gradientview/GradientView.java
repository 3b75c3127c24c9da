// Stand-in for Mikhael Lopez's GradientView (com.mikhaellopez:gradientview, not served by Maven
// Central): a view filled with a top-to-bottom gradient, from clear to white by default, that
// fades the content under it into the page.
package com.mikhaellopez.gradientview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradientView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStart = Color.TRANSPARENT;
    private int mEnd = Color.WHITE;

    public GradientView(Context context) {
        super(context);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStart(int color) {
        mStart = color;
        invalidate();
    }

    public void setEnd(int color) {
        mEnd = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), mStart, mEnd, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }
}
