/*
 * Shows a bottom sheet style dialog with one button per supplied text, an optional title and a
 * cancel button, and reports taps to a Listener. The views are built inside show() by
 * createView(), so the title must be set before show(). Each option button and the cancel button
 * notify the listener if one is set, then dismiss the dialog. Button backgrounds are picked from
 * the button's position and from whether a title is shown.
 */
package com.welbelia.Module.moduleImpl.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.welbelia.utils.resource.SysRes;
import com.newworld.R;

public class BottomSelectorPopDialog extends Dialog {
    private String mTitleString;
    /**
     * The constructor casts the given Context to Activity, so callers must pass an Activity or the
     * cast fails.
     */
    private Activity mContext;
    private Listener mListener;
    /**
     * One button is created per entry, in array order, and the index passed to onBtnItemClick is
     * the position in this array.
     */
    private CharSequence[] mBtnTexts;
    private int mTextColor;

    public BottomSelectorPopDialog(Context context, CharSequence[] strs) {
        this(context, strs, Color.parseColor("#8d7af2"));
    }

    public BottomSelectorPopDialog(Context context, CharSequence[] strs, @ColorInt int color) {
        super(context, R.style.transparentFrameWindowStyle);
        mContext = (Activity) context;
        mTextColor = color;
        this.mBtnTexts = strs;
    }

    /**
     * The click handlers read the listener through here at click time, so a listener set after
     * show() still receives taps.
     */
    public static Listener getListener(BottomSelectorPopDialog that) {
        return that.mListener;
    }

    private void createView() {
        View view = mContext.getLayoutInflater().inflate(R.layout.bottom_pop_dialog, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.bottom_pop_window_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // The y offset is the full display height of the Activity's default display.
        lp.y = mContext.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        LinearLayout ll = (LinearLayout) findViewById(R.id.btns_ll_publish_type_seletor);
        // An empty array adds no option buttons, leaving only the title and the cancel button.
        final int size = mBtnTexts.length;
        for (int i = 0; i < size; i++) {
            Button button = new Button(mContext);
            button.setAllCaps(false);
            button.setText(mBtnTexts[i]);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is a 5 px gap above each button.
            params.setMargins(0, 5, 0, 0);
            button.setLayoutParams(params);
            button.setTextColor(mTextColor);
            int drawableId;
            // Example: with a title and 3 texts the backgrounds are bg2, bg2, bg3, and with no
            // title they are bg1, bg2, bg3. A single text gets bg3 with a title and bg0 without
            // one.
            if (i == 0) {
                boolean sigle = 1 == size;
                if (isHasTitle()) {
                    drawableId = sigle ? R.drawable.bottom_pop_dialog_shape_selector_bg3 : R.drawable.bottom_pop_dialog_shape_selector_bg2;
                } else {
                    drawableId = sigle ? R.drawable.bottom_pop_dialog_shape_selector_bg0 : R.drawable.bottom_pop_dialog_shape_selector_bg1;
                }
            } else {
                drawableId = (i == size - 1) ? R.drawable.bottom_pop_dialog_shape_selector_bg3 : R.drawable.bottom_pop_dialog_shape_selector_bg2;
            }
            button.setBackgroundResource(drawableId);
            // A final copy of the loop index is needed so that the anonymous listener can capture
            // it.
            final int local = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p1) {
                    if (getListener(BottomSelectorPopDialog.this) != null) {
                        getListener(BottomSelectorPopDialog.this).onBtnItemClick(local);
                    }
                    dismiss();
                }
            });
            ll.addView(button);
        }
        // Pushes the attributes edited in place above back to the window.
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
        Button topTitle = (Button) view.findViewById(R.id.title_btn_publish_type_seletor);
        topTitle.setText(mTitleString);
        topTitle.setGravity(Gravity.CENTER);
        // The title button is hidden when the title is null or empty.
        SysRes.setVisibleOrGone(topTitle, isHasTitle());
        view.findViewById(R.id.cancel_btn_publish_type_seletor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(BottomSelectorPopDialog.this) != null) {
                    getListener(BottomSelectorPopDialog.this).onCancelBtnClick();
                }
                dismiss();
            }
        });
    }

    private boolean isHasTitle() {
        return !TextUtils.isEmpty(mTitleString);
    }

    public BottomSelectorPopDialog setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Only read by createView(), so this has no effect once the dialog is already showing.
     */
    public void setTopTitle(String text) {
        this.mTitleString = text;
    }

    @Override
    public void show() {
        // Inflates a new layout on every call and adds its buttons before the base dialog is
        // shown.
        createView();
        super.show();
    }

    public interface Listener {
        void onCancelBtnClick();

        void onBtnItemClick(int index);

    }
}
