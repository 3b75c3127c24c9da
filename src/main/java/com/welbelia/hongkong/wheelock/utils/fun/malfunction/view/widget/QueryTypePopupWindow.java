/*
 * A small popup sized to its content that offers two entries, order and filter. A click on either
 * calls the matching Listener method, when one is set through setListener, and then dismisses the
 * popup. It is configured like the full-screen order popup: focusable, outside-touchable,
 * elevated, with a transparent background.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.newworld.R;

public class QueryTypePopupWindow extends PopupWindow implements View.OnClickListener {
    private final Context mContext;
    private Listener mListener;
    public QueryTypePopupWindow(Context context) {
        mContext = context;
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        final View view =
                LayoutInflater.from(context).inflate(R.layout.malfunction_layout_query_type_selector, null, false);
        // Only the two text entries are wired; the inflated root gets no click handler here.
        view.findViewById(R.id.OrderTv_main_layout_query_type_selector).setOnClickListener(this);
        view.findViewById(R.id.FilterTv_main_layout_query_type_selector).setOnClickListener(this);

        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        this.setContentView(view);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.ActivitiesSelectorPopupWindowAnimationstyle);
        this.setOutsideTouchable(true);
        this.setElevation(10);
        this.setAnimationStyle(android.R.style.Animation_InputMethod);//设置动画
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    /**
     * One method per entry; no argument says which item was picked, the method called does.
     */
    public interface Listener{
        void onOrderSelect();
        void onFilterSelect();
    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The listener is optional; with none set, a click just dismisses.
        if(viewId == R.id.OrderTv_main_layout_query_type_selector){
            if(mListener != null){
                mListener.onOrderSelect();
            }
        }else if (viewId == R.id.FilterTv_main_layout_query_type_selector){
            if(mListener != null){
                mListener.onFilterSelect();
            }
        }
        // Runs for both entries after any callback.
        this.dismiss();
    }

    public void setListener(Listener listener){
        mListener = listener;
    }

}
