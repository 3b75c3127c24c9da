/*
 * Wraps a Toolbar whose layout holds a title TextView and a save TextView, and offers chainable
 * setters for their text, visibility and click listeners. The constructor looks both views up by
 * id, so the toolbar must already contain them. init sets white title text and calls renew, which
 * restores the back navigation icon and hides the save button.
 */
package com.welbelia.basic.fun.myproperty.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyTitleBarView;
import com.newworld.R;

public class MyPropertyTitleBarManager implements MyPropertyTitleBarView {
    TextView titleView;
    TextView saveView;
    private Toolbar mToolbar;

    private Context mContext;

    @Override
    public MyPropertyTitleBarManager clickTitle(View.OnClickListener onClickTitleListener) {
        titleView.setOnClickListener(onClickTitleListener);
        return this;
    }

    @Override
    public MyPropertyTitleBarManager init() {
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }


    @Override
    public MyPropertyTitleBarManager clickSave(View.OnClickListener onClickListener) {
        saveView.setOnClickListener(onClickListener);
        return this;
    }


    @Override
    public MyPropertyTitleBarManager setTitle(int stringId) {
        // Resolves the string resource through the stored context and reuses the String overload.
        return setTitle(mContext.getString(stringId));
    }


    @Override
    public MyPropertyTitleBarManager showSave(boolean show) {
        // GONE rather than INVISIBLE, so a hidden save button takes no space in the bar.
        saveView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public MyPropertyTitleBarManager setTitle(@Nullable String title) {
        // Null hides the title view instead of showing blank text; any non-null value makes it
        // visible again and sets its text.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        return this;
    }


    public MyPropertyTitleBarManager(Context context, Toolbar mToolbar) {
        mContext = context;
        this.mToolbar = mToolbar;
        // Both ids must be present in the toolbar's layout, because the setters use these views
        // without null checks.
        titleView = mToolbar.findViewById(R.id.titleTv_myproperty_title_bar);
        saveView = mToolbar.findViewById(R.id.saveTv_myproperty_title_bar);
    }

    @Override
    public void dismissToolBarView() {
        this.mToolbar.setVisibility(View.GONE);
    }

    @Override
    public TextView getTitleView() {
        return this.titleView;
    }

    @Override
    public Toolbar getToolbar() {
        return this.mToolbar;
    }

    @Override
    public void renew() {
        // Called by init and by both base fragments when their views are created, so each screen
        // starts with the back icon and no save button.
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSave(false);
    }

    @Override
    public void showToolBarView() {
        this.mToolbar.setVisibility(View.VISIBLE);
    }
}
