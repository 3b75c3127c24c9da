/*
 * Wraps a Toolbar and its title and save TextViews, which the constructor looks up by id. The
 * setters return this, so calls can be chained. init() makes the title text white and calls
 * renew(), which sets the back icon and hides save. The toolbar must contain both ids, otherwise
 * later calls on the views throw.
 */
package com.raldanix.annotateview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.newworld.R;

/**
 * 标题栏管理类
 */
public class AnnotateImageTitleBarManager implements AnnotateImageTitleBarView {

    private Context mContext;
    private Toolbar mToolbar;
    /**
     * Package-private, unlike the other fields; both are assigned only in the constructor.
     */
    TextView mTitleTv;
    TextView mSave;

    @Override
    public AnnotateImageTitleBarManager clickTitle(View.OnClickListener onClickListener) {
        mTitleTv.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public AnnotateImageTitleBarManager init() {
        // getTitleTextColor applies to the Toolbar's built-in title, not the separate mTitleTv.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public AnnotateImageTitleBarManager clickSave(View.OnClickListener onClickListener) {
        mSave.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public AnnotateImageTitleBarManager setTitle(int title) {
        // Resolves the string resource id, then uses the String overload with its null handling.
        return setTitle(mContext.getString(title));
    }

    @Override
    public AnnotateImageTitleBarManager showSave(boolean value) {
        // GONE removes the view from layout, so it takes no space when hidden.
        mSave.setVisibility(value ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public AnnotateImageTitleBarManager setTitle(@Nullable String title) {
        // A null title hides the title view instead of showing empty text. Any non-null value,
        // even "", makes it visible again.
        if (title == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    public AnnotateImageTitleBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        mTitleTv = toolbar.findViewById(R.id.titleTv_imagemarker_title_bar);
        mSave = toolbar.findViewById(R.id.saveTv_imagemarker_title_bar);
    }

    /**
     * 隐藏整个toolbar
     */
    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public TextView getTitleView() {
        return mTitleTv;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        // Save is hidden after each renew, so callers must call showSave(true) to show it.
        showSave(false);
    }

    /**
     * 显示整个toolbar
     */
    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }
}
