/*
 * Wraps a toolbar that holds a title text, a save text, a clear text and a menu icon, and exposes
 * them through a fluent API where each setter returns the manager so calls can chain. The
 * constructor looks up all four views once inside the toolbar layout and builds one query-type
 * popup that is reused for every display. init gives the toolbar white title text and then calls
 * renew, which resets the back icon and hides save, menu and clear. Pages then turn back on only
 * the controls they need.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.QueryTypePopupWindow;
import com.newworld.R;

public class MalfunctionTitleBarManager implements MalfunctionTitleBarView {
    private Context mContext;
    private Toolbar mToolbar;
    private TextView mTitleTv;
    private TextView mSave;
    private TextView mClear;
    private ImageView mMenuIv;
    private QueryTypePopupWindow mQueryTypePopupWindow;

    /**
     * The toolbar must contain views with the four title-bar ids. Otherwise the matching field
     * stays null and the later click or show call on it throws.
     */
    public MalfunctionTitleBarManager(Context context, Toolbar toolbar) {
        this.mContext = context;
        this.mToolbar = toolbar;
        this.mTitleTv = mToolbar.findViewById(R.id.titleTv_malfunction_title_bar);
        this.mSave = mToolbar.findViewById(R.id.saveTv_malfunction_title_bar);
        this.mMenuIv = mToolbar.findViewById(R.id.MenuTv_malfunction_title_bar);
        // The popup is created once here, so every call to showQueryTypePopupWindow reuses this
        // instance and replaces its listeners.
        this.mQueryTypePopupWindow = new QueryTypePopupWindow(this.mContext);
        this.mClear = mToolbar.findViewById(R.id.clearTv_malfunction_title_bar);
    }

    @Override
    public MalfunctionTitleBarManager clickSave(View.OnClickListener onClickListener) {
        this.mSave.setOnClickListener(onClickListener);
        return this;
    }

    public MalfunctionTitleBarManager clickClear(View.OnClickListener onClickListener) {
        this.mClear.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public MalfunctionTitleBarManager clickTitle(View.OnClickListener onClickListener) {
        this.mTitleTv.setOnClickListener(onClickListener);
        return this;
    }

    public MalfunctionTitleBarManager clickMenu(View.OnClickListener onClickListener) {
        this.mMenuIv.setOnClickListener(onClickListener);
        return this;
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
    public MalfunctionTitleBarManager init() {
        // The colour is read through the context's resources. It applies to the Toolbar's own
        // title, not to mTitleTv.
        this.mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public MalfunctionTitleBarManager setTitle(int resId) {
        // The string resource is resolved first, so a title set by id follows the same visibility
        // rule as a title set by text.
        return setTitle(this.mContext.getString(resId));
    }

    @Override
    public MalfunctionTitleBarManager setTitle(@Nullable String title) {
        // A null title hides the text view completely (GONE, not INVISIBLE). Any non-null title,
        // including "", shows it again.
        if (title == null) {
            this.mTitleTv.setVisibility(View.GONE);
        } else {
            this.mTitleTv.setVisibility(View.VISIBLE);
            this.mTitleTv.setText(title);
        }
        return this;
    }

    @Override
    public MalfunctionTitleBarManager showSave(boolean isShow) {
        this.mSave.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void dismissToolBarView() {
        this.mToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolBarView() {
        this.mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.back_arrow_bg);
        showSave(false);
        showMenu(false);
        showClear(false);
    }

    public MalfunctionTitleBarManager showClear(boolean isShow) {
        this.mClear.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public MalfunctionTitleBarManager showMenu(boolean isShow) {
        this.mMenuIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The popup drops down anchored to the menu icon, so that icon should be laid out, normally
     * after showMenu(true). Both listeners are assigned right after showing and replace any set by
     * an earlier call.
     */
    public void showQueryTypePopupWindow(QueryTypePopupWindow.Listener listener, PopupWindow.OnDismissListener dismissListener) {
        this.mQueryTypePopupWindow.showAsDropDown(mMenuIv);
        this.mQueryTypePopupWindow.setListener(listener);
        this.mQueryTypePopupWindow.setOnDismissListener(dismissListener);
    }
}
