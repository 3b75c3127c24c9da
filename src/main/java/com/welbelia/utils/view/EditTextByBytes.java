/*
 * Limits the text through one InputFilter installed in the constructor, and reports through a
 * TextWatcher that calls the listener after every edit. Both use count, so the mode set by
 * setMode2CalculateStringLength decides whether bytes or characters are counted, both for the
 * limit and for the reported number. A negative limit, including the default -1, turns the cut off
 * while the listener still hears counts.
 */
package com.welbelia.utils.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.nio.charset.StandardCharsets;

/**
 * A text field whose length is limited in bytes (UTF-8), or in characters once
 * setMode2CalculateStringLength is called; its listener hears the count after each change.
 */
public class EditTextByBytes extends AppCompatEditText {

    public interface Listener {
        void onTextChange(int count);
    }

    private int mLimit = -1;
    private boolean mCountStringLength;
    private Listener mListener;

    public EditTextByBytes(Context context) {
        this(context, null);
    }

    public EditTextByBytes(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextByBytes(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces the whole filter array, so a maxLength given in XML no longer
        // applies after this line, and a later setFilters call would drop LimitFilter.
        setFilters(new InputFilter[]{new LimitFilter()});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onTextChange(count(s));
                }
            }
        });
    }

    public EditTextByBytes setBytesLimit(int limit) {
        mLimit = limit;
        return this;
    }

    public EditTextByBytes setMode2CalculateStringLength() {
        mCountStringLength = true;
        return this;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * In byte mode "é" counts 2 and most Chinese characters count 3, so a limit of 6 allows "中文"
     * but not "中文a".
     */
    private int count(CharSequence text) {
        return mCountStringLength ? text.length() : text.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    /** Cuts what is typed or pasted so the whole text stays within the limit. */
    private class LimitFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (mLimit < 0) {
                return null;
            }
            // kept is the size of the text that stays outside the replaced range dstart to dend,
            // so room is what the new input may use.
            int kept = count(dest.subSequence(0, dstart)) + count(dest.subSequence(dend, dest.length()));
            int room = mLimit - kept;
            if (room <= 0) {
                return "";
            }
            int i = start;
            // Grows the accepted prefix one character at a time while it fits. With room 4 in byte
            // mode and source "ab中", "ab" (2 bytes) fits but "ab中" (5 bytes) does not, so "ab" is
            // kept.
            while (i < end && count(source.subSequence(start, i + 1)) <= room) {
                i++;
            }
            // Returning null tells the framework to insert the source unchanged, which happens
            // when all of it fits.
            return i == end ? null : source.subSequence(start, i);
        }
    }
}
