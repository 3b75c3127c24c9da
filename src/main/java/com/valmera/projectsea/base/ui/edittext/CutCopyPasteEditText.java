/*
 * An edit text that reports cut, copy and paste picked from its text context menu to an optional
 * listener. It reports only after the platform has carried out the action.
 */
package com.valmera.projectsea.base.ui.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class CutCopyPasteEditText extends AppCompatEditText {

    public OnCutCopyPasteListener cutCopyPasteListener;
    public interface OnCutCopyPasteListener {
        void onCut();
        void onCopy();
        void onPaste();
    }
    public CutCopyPasteEditText(@NonNull Context context) { super(context); }

    public CutCopyPasteEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CutCopyPasteEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Calling super first means the cut, copy or paste has already happened when the listener
        // runs. Returning super's result means the hooks never change whether the item counts as
        // handled.
        boolean consumed = super.onTextContextMenuItem(id);
        // Any other menu id, such as select all, passes through without a notification.
        switch (id){
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id.copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
        }
        return consumed;
    }

    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        this.cutCopyPasteListener = listener;
    }

    /**
     * With no listener set, this and the two hooks below do nothing. They are public, so calling
     * one directly notifies the listener without any text action taking place.
     */
    public void onCut() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onCut();
        }
    }

    public void onCopy() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onCopy();
        }
    }

    public void onPaste() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onPaste();
        }
    }
}
