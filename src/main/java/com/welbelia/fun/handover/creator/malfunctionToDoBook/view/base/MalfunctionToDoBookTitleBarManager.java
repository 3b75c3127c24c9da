/*
 * Wraps a Toolbar and two child views looked up in it by id, a title text and a right-hand image,
 * behind the title-bar interface; most setters return this so calls can be chained. The
 * constructor must run first because it resolves both child views. init then sets a white title
 * colour and calls renew, which restores the back-arrow navigation icon and hides the right image.
 * The title and the right image are shown or hidden one call at a time, and the whole toolbar is
 * shown or hidden separately.
 */
package com.welbelia.fun.handover.creator.malfunctionToDoBook.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookTitleBarView;
import com.newworld.R;

public class MalfunctionToDoBookTitleBarManager implements MalfunctionToDoBookTitleBarView {

    private Context mContext;
    private Toolbar mToolbar;
    TextView        titleTv;
    ImageView       rightIv;

    @Override
    public MalfunctionToDoBookTitleBarManager clickTitle(View.OnClickListener listener) {
        titleTv.setOnClickListener(listener);
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager init() {
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager setRightImg(int resId) {
        rightIv.setImageResource(resId);
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager clickSave(View.OnClickListener listener) {
        // The save listener goes on the same right image that setRightImg and showSave change, so
        // the save action is whatever icon is shown there.
        rightIv.setOnClickListener(listener);
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager setTitle(int textId) {
        // Resolves the resource through the context, then uses the String overload so that the
        // same visibility rule applies.
        return setTitle(mContext.getString(textId));
    }

    @Override
    public MalfunctionToDoBookTitleBarManager showSave(boolean show) {
        rightIv.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager setTitle(@Nullable String title) {
        // A null title hides the title view instead of showing empty text; any non-null string,
        // even an empty one, makes it visible again.
        if (title == null) titleTv.setVisibility(View.GONE);
        else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        return this;
    }

    public MalfunctionToDoBookTitleBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        this.titleTv = toolbar.findViewById(R.id.titleTv_malfunction_to_do_book_title_bar);
        this.rightIv = toolbar.findViewById(R.id.right_iv_malfunction_to_do_book_title_bar);
    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public TextView getTitleView() {
        return titleTv;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        // Because renew hides the right image, a page that wants the save button must call
        // showSave(true) after init or renew.
        showSave(false);
    }


    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }


}
