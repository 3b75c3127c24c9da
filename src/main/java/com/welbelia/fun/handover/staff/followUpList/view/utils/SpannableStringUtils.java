/*
 * Builds styled text a piece at a time: each append first closes the previous piece by applying
 * whatever colour, size and alignment were set since, then starts a new piece. Style setters
 * therefore apply to the text appended just before them. create applies the last piece's styles
 * and returns the builder itself, so later appends still change the returned text.
 */
package com.welbelia.fun.handover.staff.followUpList.view.utils;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: each style set after an append applies to that piece.
 */
public class SpannableStringUtils {
    private static Context sContext;

    /**
     * Keeps the application context rather than the one passed in, so a passed activity is not
     * held by this static field; null clears it.
     */
    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * Start of the current piece; the text from here to the end is what applyLast spans.
         */
        private int mStart;
        /**
         * An Integer, so null can mean no colour, since every int is a valid colour.
         */
        private Integer mForegroundColor;
        /**
         * -1 means no size; 0 and up is applied.
         */
        private int mFontSize = -1;
        private boolean mFontSizeIsDp;
        private Layout.Alignment mAlign;

        public Builder append(CharSequence text) {
            applyLast();
            mStart = mBuilder.length();
            mBuilder.append(text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            mForegroundColor = color;
            return this;
        }

        public Builder setFontSize(int size, boolean isDp) {
            mFontSize = size;
            mFontSizeIsDp = isDp;
            return this;
        }

        public Builder setAlign(Layout.Alignment align) {
            mAlign = align;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return mBuilder;
        }

        private void applyLast() {
            int end = mBuilder.length();
            // A piece of zero length, as after append("") or a second create, gets no spans, and
            // its pending styles are still dropped below.
            if (mStart < end) {
                // Exclusive on both ends, so a span does not grow over text appended after it.
                int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                if (mForegroundColor != null) {
                    mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), mStart, end, flag);
                }
                if (mFontSize >= 0) {
                    // The size is in dp when mFontSizeIsDp is true, otherwise in pixels.
                    mBuilder.setSpan(new AbsoluteSizeSpan(mFontSize, mFontSizeIsDp), mStart, end, flag);
                }
                if (mAlign != null) {
                    mBuilder.setSpan(new AlignmentSpan.Standard(mAlign), mStart, end, flag);
                }
            }
            // Resets the styles so none carry into the next piece:
            // append("a").setForegroundColor(red).append("b") colours only "a".
            mForegroundColor = null;
            mFontSize = -1;
            mAlign = null;
            mStart = end;
        }
    }
}
