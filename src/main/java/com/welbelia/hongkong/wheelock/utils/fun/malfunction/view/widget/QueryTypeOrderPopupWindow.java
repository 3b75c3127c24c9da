/*
 * A full-screen popup menu with five sort choices, each calling the matching method of a Listener
 * registered through setListener. Every click it receives, including one on the surrounding
 * layout, dismisses the popup. The constructor inflates the layout, wires the six clickable views
 * to this object, and makes the window focusable and outside-touchable with a transparent
 * background.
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

public class QueryTypeOrderPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Context mContext;
    private Listener mListener;
    public QueryTypeOrderPopupWindow(Context context) {
        mContext = context;
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        final View view =
                LayoutInflater.from(context).inflate(R.layout.malfunction_layout_query_type_order, null, false);
        view.findViewById(R.id.order1Btn_main_layout_query_type_order).setOnClickListener(this);
        view.findViewById(R.id.order2Btn_main_layout_query_type_order).setOnClickListener(this);
        view.findViewById(R.id.order3Btn_main_layout_query_type_order).setOnClickListener(this);
        view.findViewById(R.id.order4Btn_main_layout_query_type_order).setOnClickListener(this);
        view.findViewById(R.id.order5Btn_main_layout_query_type_order).setOnClickListener(this);
        // The outer layout is wired too, so a tap on the area around the buttons reaches onClick,
        // matches no branch and just dismisses.
        view.findViewById(R.id.orderLl_main_layout_query_type_order).setOnClickListener(this);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setContentView(view);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.ActivitiesSelectorPopupWindowAnimationstyle);
        this.setOutsideTouchable(true);
        this.setElevation(10);
        this.setAnimationStyle(android.R.style.Animation_InputMethod);//设置动画
        // Transparent, so only the inflated layout's own look shows over the full-screen window.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    /**
     * One callback per sort button, in the order of buttons one to five.
     */
    public interface Listener{
        void onOrder8Num();
        void onOrder8SubmitTimeUp();
        void onOrder8SubmitTimeDown();
        void onOrder8FinishTimeUp();
        void onOrder8FinishTimeDown();
    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.order1Btn_main_layout_query_type_order){
            // With no listener set, a choice only dismisses the popup.
            if(mListener != null){
                mListener.onOrder8Num();
            }
        }else if (viewId == R.id.order2Btn_main_layout_query_type_order){
            if(mListener != null){
                mListener.onOrder8SubmitTimeUp();
            }
        }else if (viewId == R.id.order3Btn_main_layout_query_type_order){
            if(mListener != null){
                mListener.onOrder8SubmitTimeDown();
            }
        }else if (viewId == R.id.order4Btn_main_layout_query_type_order){
            if(mListener != null){
                mListener.onOrder8FinishTimeUp();
            }
        } else if (viewId == R.id.order5Btn_main_layout_query_type_order){
            if(mListener != null){
                mListener.onOrder8FinishTimeDown();
            }
        }
        // Dismissal comes after the callback, so the listener runs while the popup is still
        // showing.
        this.dismiss();
    }

    public void setListener(Listener listener){
        mListener = listener;
    }

}
