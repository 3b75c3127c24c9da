/*
 * Wraps a Toolbar whose layout holds a title TextView and a save TextView, and sets their
 * visibility, text and click listeners. The setters return this so calls can be chained. init
 * turns the title text white and then renews the toolbar. renew restores the back navigation icon
 * and hides the save view, so a newly shown page starts with only the back icon and the title.
 */
package com.welbelia.fun.handover.creator.handoveritem.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemTitleBarView;
import com.newworld.R;

public class HandoverItemTitleBarManager implements PrehandoverItemTitleBarView {

    TextView        titleView;
    TextView        saveView;

    private Context mContext;
    private Toolbar mToolbar;

    public HandoverItemTitleBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        // Both views are looked up once here; if the toolbar lacks these ids the fields are null,
        // and later calls on them throw NullPointerException.
        titleView = (TextView) mToolbar.findViewById(R.id.titleTv_prehandoveritem_title_bar);
        saveView = (TextView) mToolbar.findViewById(R.id.saveTv_prehandoveritem_title_bar);
    }


    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }


    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSave(false);
    }

    @Override
    public HandoverItemTitleBarManager setTitle(int travelId) {
        // Resolves the string resource id to its text and delegates to the String overload.
        return setTitle(mContext.getString(travelId));
    }

    @Override
    public HandoverItemTitleBarManager setTitle(@Nullable String s) {
        // A null title hides the title view; any non-null text makes it visible and replaces its
        // content.
        if (s == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(s);
        }
        return this;
    }

    @Override
    public HandoverItemTitleBarManager showSave(boolean show) {
        // When hidden, the save view uses GONE rather than INVISIBLE, so it takes up no space in
        // the toolbar.
        saveView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HandoverItemTitleBarManager clickSave(View.OnClickListener onClickListener) {
        saveView.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public HandoverItemTitleBarManager clickTitle(View.OnClickListener onClickListener) {
        titleView.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public HandoverItemTitleBarManager init() {
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }
}
