/*
 * Static helpers for Android views, drawables, bitmaps and canvas drawing. Some build rounded
 * background drawables and selectors, read numbers or text from edit fields, and enable, select or
 * snapshot views and list rows. Others crop or scale bitmaps into a target rectangle, draw
 * map-marker balloon shapes and static-layout or single-line text on a canvas. One slides a text
 * view in as an error banner. The marker methods read a context from ContextHolder and need it to
 * be set first; otherwise each method works only on its arguments and keeps no state between
 * calls.
 */
package com.velnevia.lib.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ViewUtil {

    /**
     * remove from parent
     */
    public static void removeFromParent(View view) {
        // Only the direct parent is detached, and it is cast to ViewGroup; a view with no parent
        // is left untouched.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Create an rounded state drawable.
     */
    public static GradientDrawable getRoundStateDrawable(int color, int rad, int strokeW, int strokeColor) {
        GradientDrawable gdDefault = new GradientDrawable();
        gdDefault.setCornerRadius(rad);
        gdDefault.setColor(color);
        // A stroke color of 0 means no border, so setStroke is skipped and strokeW is ignored.
        if (strokeColor != 0) {
            gdDefault.setStroke(strokeW, strokeColor);
        }
        return gdDefault;
    }

    /**
     * Create an rounded state selector drawable.
     */
    public static StateListDrawable getRoundStateDrawable(@NonNull List<StateDrawableCondition> conditions) {
        // A StateListDrawable picks the first entry whose state set matches, so conditions must be
        // ordered from most specific to least, with an empty state set last as the fallback.
        StateListDrawable drawable = new StateListDrawable();
        for (StateDrawableCondition condition : conditions) {
            GradientDrawable gdDefault = new GradientDrawable();
            gdDefault.setCornerRadius(condition.cornerRadius);
            gdDefault.setColor(condition.color);
            if (condition.strokeColor != 0) {
                gdDefault.setStroke(condition.strokeWidth, condition.strokeColor);
            }
            drawable.addState(condition.stateSet, gdDefault);
        }
        return drawable;
    }

    public static double getDoubleFromEditText(EditText editText) {
        return getDoubleFromEditable(editText.getText());
    }

    /**
     * Returns 0 for null, empty or a lone ".", so ".5" gives 0.5 while "." gives 0; any other text
     * goes to Double.valueOf, which throws NumberFormatException for input such as "-" or "abc".
     */
    public static double getDoubleFromEditable(Editable editable) {
        String doubleString;
        if (editable != null) {
            doubleString = editable.toString();
            if (doubleString != null && doubleString.length() >= 1 &&
                    ((doubleString.startsWith(".") && doubleString.length() > 1) || !doubleString.startsWith("."))) {
                return Double.valueOf(doubleString);
            }
        }
        return 0;
    }

    public static String getStringFromEditText(EditText editText) {
        // Falls back to the empty string when reading fails with any exception, for example a null
        // editText.
        String string = "";
        try {
            string = editText.getText().toString();
        } catch (Exception e) {

        }
        return string;
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so each non-null drawable
     * first gets bounds equal to its intrinsic size.
     */
    public static void setTextViewDrawable(TextView textView,  Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        }
        if (top != null) {
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
        }
        if (right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, bottom.getIntrinsicWidth(), bottom.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(left, top, right, bottom);
    }

    public static void animate(View view, int animRes) {
        // Cancels any running animation so the newly loaded one starts from its beginning.
        view.clearAnimation();
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animRes));
    }

    /**
     * Only the group and its direct children change; grandchildren inside nested groups keep their
     * enabled state.
     */
    public static void enableViewgroup(ViewGroup viewGroup, boolean enable) {
        viewGroup.setEnabled(enable);
        int childCount = viewGroup.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                viewGroup.getChildAt(i).setEnabled(enable);
            }
        }
    }

    /**
     * Same one-level pass as enableViewgroup, for the selected state.
     */
    public static void selectedViewgroup(ViewGroup viewGroup, boolean select) {
        viewGroup.setSelected(select);
        int childCount = viewGroup.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                viewGroup.getChildAt(i).setSelected(select);
            }
        }
    }

    /**
     * set the bounds of all compound drawables to 'size' x 'size'
     */
    public static void limitTextViewDrawableSize(TextView textView, int size) {
        // The array always holds four slots, in the order left, top, right, bottom; empty slots
        // are null and skipped.
        Drawable[] drawables = textView.getCompoundDrawables();
        for (int i = 0; i < 4; i++) {
            if (drawables[i] != null) {
                drawables[i].setBounds(0, 0, size, size);
            }
        }
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Forces a layout at the given size, then returns the view's drawing cache, which may be null;
     * the bitmap belongs to the view's cache rather than to the caller.
     */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        view.layout(0, 0, width, height);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Renders every adapter row, not only the visible ones, into one tall bitmap, each row
     * followed by a 10 px gap. Three 50 px rows give 150 + 3 * 10 = 180 px.
     */
    public static Bitmap getBitmapFromListView(ListView listView) {
        Bitmap bitmap;
        // The list must already be measured; a width of 0, or an adapter with no rows, leaves a
        // zero dimension that createBitmap rejects with IllegalArgumentException.
        int width = listView.getMeasuredWidth();

        List<View> itemViews = new ArrayList<View>();
        Adapter listAdapter = listView.getAdapter();

        int itemsHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each row is inflated fresh, with no convert view or parent, then measured at the
            // list's exact width and its natural height.
            View itemView = listAdapter.getView(i, null, null);
            itemView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            itemViews.add(itemView);
            itemsHeight += itemView.getMeasuredHeight();
        }

        int blankHeight = 10;
        bitmap = Bitmap.createBitmap(width, itemsHeight + itemViews.size() * blankHeight, Bitmap.Config.ARGB_4444);
        // Opaque white fills both the gaps and any row that draws no background.
        bitmap.eraseColor(0xffffffff);

        Canvas bitmapCanvas = new Canvas(bitmap);

        float top = 0;
        for (int i = 0; i < itemViews.size(); i++) {
            View itemView = itemViews.get(i);
            int itemHeight = itemView.getMeasuredHeight();

            // A row whose drawing cache comes back null is skipped, but its height and gap are
            // still added, so later rows keep their positions.
            Bitmap itemViewBmp = ViewUtil.viewToBitmap(itemView, width, itemHeight);
            if (itemViewBmp != null) {
                bitmapCanvas.drawBitmap(itemViewBmp, 0, top, null);
            }

            top += itemHeight + blankHeight;

        }

        bitmapCanvas.save();
        bitmapCanvas.restore();

        return bitmap;
    }

    /**
     * get bitmap from view.<br/>
     * the view should be measured if not layout yet.
     */
    public static Bitmap getBitmapFromView(View view) {
        // An unmeasured view is measured with UNSPECIFIED specs, so it takes its natural content
        // size instead of any parent constraint.
        if (view.getMeasuredWidth() < 1 || view.getMeasuredHeight() < 1) {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(w, w);
        }
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        // Starts fully transparent, so areas the view does not paint stay see-through.
        bitmap.eraseColor(0x00000000);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }

    /**
     * crop image to the given aspect ratio
     */
    public static Bitmap imageCrop(Bitmap origin, int ratioX, int ratioY, boolean recycleOrigin) {
        // Keeps the largest centered region with aspect ratioX:ratioY; a zero ratioX or ratioY
        // makes the integer division throw ArithmeticException.
        if (origin == null) {
            return null;
        }
        int widthOrigin = origin.getWidth();
        int heightOrigin = origin.getHeight();
        int newWidth = widthOrigin;
        int newHeight = heightOrigin;
        int startX = 0;
        int startY = 0;
        // Landscape example: 400x300 at 1:1 gives newHeight 400, which is too tall, so the crop
        // becomes 300x300 with startX 50. At 16:9 it gives 225 high with startY 37. Square sources
        // take the else branch.
        if (widthOrigin > heightOrigin) {
            newHeight = newWidth * ratioY / ratioX;
            if (newHeight >= heightOrigin) {
                newHeight = heightOrigin;
                newWidth = newHeight * ratioX / ratioY;
                startX = (widthOrigin - newWidth) / 2;
            } else {
                startY = (heightOrigin - newHeight) / 2;
            }
        } else {
            newWidth = newHeight * ratioX / ratioY;
            if (newWidth >= widthOrigin) {
                newWidth = widthOrigin;
                newHeight = newWidth * ratioY / ratioX;
                startY = (heightOrigin - newHeight) / 2;
            } else {
                startX = (widthOrigin - newWidth) / 2;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(origin, startX, startY, newWidth, newHeight, null, false);
        if (recycleOrigin) {
            // createBitmap can return the source itself when the crop covers it entirely, so the
            // equality check keeps the returned bitmap from being recycled.
            if (!origin.equals(cropped) && !origin.isRecycled()) {
                origin.recycle();
            }
        }
        return cropped;
    }

    /**
     * center crop bitmap and draw to canvas in rect
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, Rect dst, Paint paint) {
        // Picks the centered source region that matches the destination's aspect ratio, then
        // stretches it to fill dst. For a 400x200 bitmap into a 100x100 dst, bW is 200 and the
        // source columns run from 100 to 300.
        float bitmapRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        float tagrgetRatio = (float) dst.width() / (float) dst.height();
        Rect bitmapRect = new Rect();
        if (bitmapRatio > tagrgetRatio) {
            // crop from width
            int bH = bitmap.getHeight();
            int bW = (int) (tagrgetRatio * (float) bH);
            bitmapRect.top = 0;
            bitmapRect.bottom = bH;
            bitmapRect.left = (bitmap.getWidth() - bW) / 2;
            bitmapRect.right = bitmapRect.left + bW;
        } else {
            int bW = bitmap.getWidth();
            int bH = (int) (((float) bW) / tagrgetRatio);
            bitmapRect.top = (bitmap.getHeight() - bH) / 2;
            bitmapRect.bottom = bitmapRect.top + bH;
            bitmapRect.left = 0;
            bitmapRect.right = bW;
        }
        canvas.drawBitmap(bitmap, bitmapRect, dst, paint);
    }

    /**
     * scale bitmap to fit inside rect, keeping its aspect ratio, and draw it centered
     */
    public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap, Rect dst, Paint paint) {
        // Uses the smaller of the two axis scales, so the whole bitmap fits inside dst and is
        // centered; a 200x100 bitmap in a 100x100 dst scales by 0.5 to 100x50 at centerY ± 25.
        int centerX = dst.centerX();
        int centerY = dst.centerY();
        float scale;
        if (bitmap.getWidth() < dst.width() && bitmap.getHeight() < dst.height()) {
            scale = Math.min((float) dst.width() / bitmap.getWidth(), (float) dst.height() / bitmap.getHeight());
        } else {
            scale = Math.min((float) dst.width() / bitmap.getWidth(), (float) dst.height() / bitmap.getHeight());
        }
        // Halving the scaled size with integer division can make the drawn rectangle one pixel
        // smaller than scaledWidth or scaledHeight.
        int scaledWidth = (int) (bitmap.getWidth() * scale);
        int scaledHeight = (int) (bitmap.getHeight() * scale);
        int halfWidth = scaledWidth / 2;
        int halfHeight = scaledHeight / 2;
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight), paint);
    }

    /**
     * draw mapmarker background
     */
    public static void drawMapMarkerBackgroundDown(Canvas canvas, Rect drawRect, int radius, int bgColor, Paint paint) {
        // Draws a rounded body whose pointer sits on the top edge, pointing up: the body starts
        // radius below the top and the triangle apex touches tmpRect.top. The pointer is 1.5 *
        // radius wide.
        int triW = (int) (radius * 1.5f);
        // Insets the shape by 2 dp on every side so the 2 px outline stroke stays inside drawRect.
        int blankSize = (int) PxUtil.dip2px(ContextHolder.getContext(), 2.0f);
        Rect tmpRect = new Rect(drawRect.left + blankSize,
                drawRect.top + blankSize,
                drawRect.right - blankSize,
                drawRect.bottom - blankSize);
        Path path = new Path();
        path.moveTo(tmpRect.left + radius, tmpRect.top + radius);
        //tri
        int trileft = (tmpRect.width() - radius * 2 - triW) / 2;
        path.lineTo(tmpRect.right - radius - trileft - triW, tmpRect.top + radius);
        path.lineTo(tmpRect.right - radius - trileft - triW / 2, tmpRect.top);
        path.lineTo(tmpRect.right - radius - trileft, tmpRect.top + radius);
        path.lineTo(tmpRect.right - radius, tmpRect.top + radius);
        //right
        RectF rect3 = new RectF(tmpRect.right - 2 * radius, tmpRect.top + 2 * radius - radius, tmpRect.right, tmpRect.top + 3 * radius);
        path.arcTo(rect3, 270, 90);
        path.lineTo(tmpRect.right, tmpRect.bottom - radius);
        //right
        RectF rect2 = new RectF(tmpRect.right - 2 * radius, tmpRect.bottom - 2 * radius, tmpRect.right, tmpRect.bottom);
        path.arcTo(rect2, 0, 90);
        path.lineTo(tmpRect.left + radius, tmpRect.bottom);
        //left
        RectF rect1 = new RectF(tmpRect.left, tmpRect.bottom - 2 * radius, tmpRect.left + 2 * radius, tmpRect.bottom);
        path.arcTo(rect1, 90, 90);
        path.lineTo(tmpRect.left, tmpRect.top + radius + radius);
        //left
        RectF rect = new RectF(tmpRect.left, tmpRect.top + 2 * radius - radius, tmpRect.left + 2 * radius, tmpRect.top + 3 * radius);
        path.arcTo(rect, 180, 90);

        // The fill uses bgColor's own alpha; the outline is then redrawn with that alpha raised by
        // 30%, capped at 255, so 128 becomes 166 and 200 becomes 255.
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        int blendedColor = (int) (paint.getAlpha() * 1.3);
        paint.setAlpha(blendedColor >= 0xFF ? 0xFF : blendedColor);
        paint.setStrokeWidth(2);
        canvas.drawPath(path, paint);
        // Restores FILL style and full alpha for the caller, but the stroke width stays at 2.
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
    }

    /**
     * draw mapmarker background
     */
    public static void drawMapMarkerBackground(Canvas canvas, Rect drawRect, int radius, int bgColor, Paint paint) {
        // Mirror of the method above: the rounded body occupies all but the bottom radius band,
        // and a 1.5 * radius wide pointer hangs centered below it with its apex on tmpRect.bottom.
        // The inset here is 1 dp.
        int triW = (int) (radius * 1.5f);
        int blankSize = (int) PxUtil.dip2px(ContextHolder.getContext(), 1.0f);
        Rect tmpRect = new Rect(drawRect.left + blankSize,
                drawRect.top + blankSize,
                drawRect.right - blankSize,
                drawRect.bottom - blankSize);
        Path path = new Path();
        path.moveTo(tmpRect.left + radius, tmpRect.top);
        //top
        path.lineTo(tmpRect.right - radius, tmpRect.top);
        //right
        RectF rect3 = new RectF(tmpRect.right - 2 * radius, tmpRect.top, tmpRect.right, tmpRect.top + 2 * radius);
        path.arcTo(rect3, 270, 90);
        path.lineTo(tmpRect.right, tmpRect.bottom - radius - radius);
        //right
        RectF rect2 = new RectF(tmpRect.right - 2 * radius, tmpRect.bottom - radius - 2 * radius, tmpRect.right, tmpRect.bottom - radius);
        path.arcTo(rect2, 0, 90);
        //triball
        int trileft = (tmpRect.width() - radius * 2 - triW) / 2;
        path.lineTo(tmpRect.right - radius - trileft, tmpRect.bottom - radius);
        path.lineTo(tmpRect.right - radius - trileft - triW / 2, tmpRect.bottom);
        path.lineTo(tmpRect.right - radius - trileft - triW, tmpRect.bottom - radius);
        path.lineTo(tmpRect.left + radius, tmpRect.bottom - radius);
        //left
        RectF rect1 = new RectF(tmpRect.left, tmpRect.bottom - radius - 2 * radius, tmpRect.left + 2 * radius, tmpRect.bottom - radius);
        path.arcTo(rect1, 90, 90);
        path.lineTo(tmpRect.left, tmpRect.top + radius);
        //left
        RectF rect = new RectF(tmpRect.left, tmpRect.top, tmpRect.left + 2 * radius, tmpRect.top + 2 * radius);
        path.arcTo(rect, 180, 90);

        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Same outline pass as above: fill with bgColor's alpha, stroke at 1.3 times that alpha
        // capped at 255, then reset to FILL and alpha 255.
        int blendedColor = (int) (paint.getAlpha() * 1.3);
        paint.setAlpha(blendedColor >= 0xFF ? 0xFF : blendedColor);
        paint.setStrokeWidth(2);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
    }

    /**
     * Immutable description of one selector entry, turned into a GradientDrawable by
     * getRoundStateDrawable(List).
     */
    public static class StateDrawableCondition {
        public final int[] stateSet;
        public final int cornerRadius;
        public final int color;
        public final int strokeWidth;
        public final int strokeColor;

        /**
         * @param stateSet    state set.
         * @param cornerRadius rounded radius
         * @param color       background color
         * @param strokeWidth stroke width
         * @param strokeColor if strokeColor = 0, no need to draw stroke
         */
        public StateDrawableCondition(int[] stateSet, int cornerRadius, int color, int strokeWidth, int strokeColor) {
            this.stateSet = stateSet;
            this.cornerRadius = cornerRadius;
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.strokeColor = strokeColor;
        }
    }

    /**
     * Walks up the ancestor chain and returns the nearest AdapterView, such as the ListView that
     * holds a row, or null if none encloses the view.
     */
    public static AdapterView getAdapterView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof AdapterView) {
                return (AdapterView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Wraps text to the rect's width and centers the block vertically on rect.centerY(). Text
     * taller than the rect spills past it, because nothing is clipped.
     */
    public static void drawStaticLayoutCenterRect(Canvas canvas, Rect rect, @NonNull String text, Layout.Alignment alignment, int textSizePx, int textColor, boolean bold, float lineSpace) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSizePx);
        paint.setColor(textColor);
        if (bold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // A spacing multiplier of 1 keeps normal line height, and lineSpace adds extra pixels
        // between lines.
        StaticLayout staticLayout = new StaticLayout(text, paint, rect.width(), alignment, 1, lineSpace, false);
        int textHeight = staticLayout.getHeight();
        canvas.save();
        int top = rect.centerY() - (textHeight / 2);
        canvas.translate(rect.left, top);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws wrapped text with its top-left at (left, top) and returns the height used, which is
     * the bottom of the last drawn line. When the text has more than maxLines lines, the canvas is
     * clipped just below line maxLines so the rest is hidden.
     */
    public static int drawStaticLayout(Canvas canvas, int left, int top, int width, int maxLines, @NonNull String text, Layout.Alignment alignment, int textSizePx, int textColor, boolean bold, float lineSpace) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSizePx);
        paint.setColor(textColor);
        if (bold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        StaticLayout staticLayout = new StaticLayout(text, paint, width, alignment, 1, lineSpace, false);
        int textHeight;
        int lines = staticLayout.getLineCount();
        canvas.save();
        canvas.translate(left, top);
        if (lines > maxLines) {
            textHeight = staticLayout.getLineBottom(maxLines - 1);
            canvas.clipRect(0, 0, width, textHeight);
        } else {
            textHeight = staticLayout.getLineBottom(lines - 1);
        }
        staticLayout.draw(canvas);
        canvas.restore();
        return textHeight;
    }

    public static void drawTextAlignLeft(Canvas canvas, Paint paint, String text, float left, float y) {
        paint.setTextAlign(Paint.Align.LEFT);
        // y is treated as a vertical center line: getDrawTextY turns it into a baseline, so the
        // text appears roughly centered on y.
        canvas.drawText(text, left, getDrawTextY((int) y, paint), paint);
    }

    public static void drawTextAlignRight(Canvas canvas, Paint paint, String text, float rightX, float y) {
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, rightX, getDrawTextY((int) y, paint), paint);
    }

    public static void drawTextAlignCenter(Canvas canvas, Paint paint, String text, float centerX, float y) {
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, centerX, getDrawTextY((int) y, paint), paint);
    }

    /**
     * Full line height from ascent to descent, rounded up; an ascent of -28 and a descent of 7
     * give 35.
     */
    public static int getDrawTextHeight(Paint paint) {
        Paint.FontMetrics fontmetrics = paint.getFontMetrics();
        return (int) Math.ceil(fontmetrics.descent - fontmetrics.ascent);
    }

    public static int getDrawTextWidth(Paint paint, String sText) {
        // The measured float width is truncated toward zero.
        return (int) paint.measureText(sText);
    }

    /**
     * Lowers the given center line by 0.3 of the text height to get a baseline. With a 35 px text
     * height and a y of 100, the result is 110.
     */
    public static int getDrawTextY(int viewHeightPx, Paint paint) {
        return (int) (viewHeightPx + (0.3 * getDrawTextHeight(paint)));
    }

    /**
     * Slides the view down from above over 300 ms, then slides it back up 1.5 s after that slide
     * starts. Both animations keep their end state, so the view stays hidden by translation and
     * its visibility remains VISIBLE.
     */
    public static void showErrorToast(final TextView view, final String message) {
        // A GONE view takes no part in layout and never gets a height, so it is made INVISIBLE to
        // be measured without showing.
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.INVISIBLE);
        }
        final int height = view.getMeasuredHeight();
        // No height yet means no layout pass has happened; the listener removes itself after the
        // next layout and retries once the height is known.
        if (height < 1) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    showErrorToast(view, message);
                }
            });
            return;
        }

        // Starts one full view height above its place, so the view enters from its own top edge.
        Animation animation1 = new TranslateAnimation(0, 0, -height, 0);
        animation1.setDuration(300);
        animation1.setFillAfter(true);

        final Animation animation2 = new TranslateAnimation(0, 0, 0, -height);
        animation2.setDuration(300);
        animation2.setFillAfter(true);

        view.setText(message);
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        view.startAnimation(animation1);

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.startAnimation(animation2);
            }
        }, 1500);
    }
}
