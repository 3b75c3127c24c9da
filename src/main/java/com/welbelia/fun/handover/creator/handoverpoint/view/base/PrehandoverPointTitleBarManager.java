package com.welbelia.fun.handover.creator.handoverpoint.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointTitleBarView;
import com.newworld.R;

/**
 * Wraps the toolbar shared by the activity and its fragments. It finds the title and save
 * TextViews inside that toolbar once, in the constructor. Most setters return this so calls can be
 * chained. renew puts the toolbar back in its default state with the back icon and a hidden save
 * button, and fragments call it each time their view is created.
 */
public class PrehandoverPointTitleBarManager implements PrehandoverPointTitleBarView {
    private Context mContext;

    private Toolbar mToolbar;

    TextView titleView;

    TextView saveView;

    public PrehandoverPointTitleBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        // Both views are looked up inside the toolbar itself, so the toolbar layout must contain
        // these ids.
        titleView = (TextView) toolbar.findViewById(R.id.titleTv_prehandoverpoint_title_bar);
        saveView = (TextView) toolbar.findViewById(R.id.saveTv_prehandoverpoint_title_bar);
    }

    @Override
    public PrehandoverPointTitleBarManager init() {
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        // init also applies the default state from renew.
        renew();
        return this;
    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * 标题为 null 时隐藏标题
     */
    @Override
    public PrehandoverPointTitleBarManager setTitle(@Nullable String title) {

        // Null hides the title view entirely, while any other string, even an empty one, shows it.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        return this;
    }

    @Override
    public PrehandoverPointTitleBarManager setTitle(int stringResId) {
        // The resource is resolved to a string and then follows the same null rules.
        setTitle(mContext.getString(stringResId));
        return this;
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
    public void renew() {
        // Only the navigation icon and save visibility are reset; the title text and any click
        // listeners stay as they were.
        mToolbar.setNavigationIcon(R.drawable.btn_back);
        showSave(false);
    }

    @Override
    public PrehandoverPointTitleBarManager showSave(boolean bool) {
        // GONE rather than INVISIBLE, so a hidden save button takes no space in the toolbar.
        saveView.setVisibility(bool ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public PrehandoverPointTitleBarManager clickSave(View.OnClickListener onClickListener) {
        // Replaces any earlier listener; since renew does not clear it, a page that shows save
        // should set its own listener.
        saveView.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public PrehandoverPointTitleBarManager clickTitle(View.OnClickListener onClickListener) {
        titleView.setOnClickListener(onClickListener);
        return this;
    }
}
