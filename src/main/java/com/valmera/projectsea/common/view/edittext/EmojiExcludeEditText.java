/*
 * Adds one InputFilter to the field's existing filters, so each insertion, typed or pasted, passes
 * through EmojiFilter. The filter walks the inserted range by code point and returns a copy
 * without the matching code points, or null when none matched, which leaves the input unchanged.
 */
package com.valmera.projectsea.common.view.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that drops emoji (and other pictographs) as they are typed or pasted.
 */
public class EmojiExcludeEditText extends AppCompatEditText {

    public EmojiExcludeEditText(Context context) {
        super(context);
        init();
    }

    public EmojiExcludeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiExcludeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The new filter is appended rather than set alone, so filters the superclass built from XML
     * attributes such as maxLength stay in force.
     */
    private void init() {
        InputFilter[] current = getFilters();
        InputFilter[] filters = new InputFilter[current.length + 1];
        System.arraycopy(current, 0, filters, 0, current.length);
        filters[current.length] = new EmojiFilter();
        setFilters(filters);
    }

    /**
     * Matches any OTHER_SYMBOL, an unpaired surrogate half, the blocks 0x1F000–0x1FAFF and
     * 0x2600–0x27BF, the variation selector 0xFE0F and the zero-width joiner 0x200D, so joined
     * sequences lose their glue too.
     */
    private static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.SURROGATE || type == Character.OTHER_SYMBOL
                || (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The builder is created only at the first match and copies the text before it. For
            // example, "ab😀c" copies "ab", skips the emoji, appends "c" and returns "abc".
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                int codePoint = Character.codePointAt(source, i);
                // Stepping by charCount keeps a surrogate pair together, so it is tested and
                // copied as one code point.
                int count = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
                } else if (kept != null) {
                    kept.append(source, i, i + count);
                }
                i += count;
            }
            // null keeps the input as it is.
            return kept;
        }
    }
}
