/*
 * A button that draws its own white, centered label. Until setAfterClick is called with true, it
 * draws the text read from the hexagonText attribute. Afterwards, it swaps its background for a
 * given drawable and draws a second label, which can use a larger size. Only the two-argument
 * constructor reads the attribute and builds the paint, so inflation from XML is the path that
 * sets it up.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.newworld.R;

public class PostContentButton extends Button {
    private float textBaselineY;
    private float textCenterX;
    private Paint paint;
    private boolean isAfterClick = false;
    private String text;
    private String afterClickText;
    private Drawable drawable;
    private Paint.FontMetrics fm;
    private String fan;
    private int viewHeight;
    private int viewWidth;

    public boolean getIfClick(){
        return isAfterClick;
    }

    public PostContentButton(Context context) {
        super(context);
    }
    @SuppressLint("Recycle")
    public PostContentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the label from the hexagon styleable; the value is null when the attribute is
        // absent, and onDraw then draws no text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.hexagon);
        text = a.getString(R.styleable.hexagon_hexagonText);
        a.recycle();
        init();
    }
    public PostContentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private void init(){
        paint = new Paint();
        float textSize = getResources().getDimension(R.dimen.hexagon_button_textsize);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size is read at every draw, so the text positions follow layout changes.
        viewWidth = getWidth();
        viewHeight = getHeight();
        if (!isAfterClick){
            if (text != null){
                setText(canvas,text,paint);
            }
        }else {
            drawAfterClick(canvas);
        }

    }

    private void drawAfterClick(Canvas canvas){
        setBackgroundDrawable(drawable);
        // The literal "fan" selects a larger single label on a baseline at half the height; the
        // paint size is restored afterwards so the normal label keeps its size.
        if(this.fan.equals("fan")){
            float click_textSize = getResources().getDimension(R.dimen.post_button_click_textsize);
            float normal_textSize = paint.getTextSize();
            paint.setTextSize(click_textSize);
            setTextSingle(canvas);
            paint.setTextSize(normal_textSize);
        } else {
            setText(canvas,afterClickText,paint);
        }

    }
    private void setText(Canvas canvas,String text,Paint paint) {
        // Integer division on the view size: a 201 by 81 view gives x 100 and baseline 60
        // (81*3=243, 243/4=60), and the paint's CENTER alignment centers the text on x.
        textCenterX = viewWidth / 2;
        textBaselineY = viewHeight*3 / 4;
        canvas.drawText(text,textCenterX,textBaselineY,paint);
    }
    private void setTextComplex(Canvas canvas) {
        fm = paint.getFontMetrics();
        String[] textlist = afterClickText.split(" ");
        textCenterX = viewWidth / 2;
        for(int i = 0; i < textlist.length; i++){
            textBaselineY = (viewHeight*(3+i*2) /8) + (fm.descent - fm.ascent) /2 - fm.descent;
            canvas.drawText(textlist[i],textCenterX,textBaselineY,paint);
        }
    }
    private void setTextSingle(Canvas canvas) {
        fm = paint.getFontMetrics();
        textCenterX = viewWidth / 2;
        textBaselineY = viewHeight /2;
        canvas.drawText(afterClickText,textCenterX,textBaselineY,paint);
    }
    public void setAfterClick(boolean b,String afterClickText,int id,String fan){
        isAfterClick = b;
        this.afterClickText = afterClickText;
        // The drawable is loaded here but only becomes the background during the next draw, which
        // invalidate triggers.
        drawable = getContext().getResources().getDrawable(id);
        this.fan = fan;
        this.invalidate();
    }
}
