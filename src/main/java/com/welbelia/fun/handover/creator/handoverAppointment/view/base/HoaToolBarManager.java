/*
 * Wraps a Toolbar and the title, submit and save TextViews found inside it behind HoaTitleBarView,
 * with chainable setters that return this. The toolbar's layout must contain all three ids,
 * because the constructor looks them up once and later calls use them directly. init sets a white
 * title colour and then calls renew. renew restores the default state: back icon shown, submit
 * hidden and disabled, save hidden. Pages then switch on only the parts they need. The report
 * methods return this without changing any view.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaTitleBarView;
import com.newworld.R;

public class HoaToolBarManager implements HoaTitleBarView {

    private Context mContext;
    private Toolbar mToolbar;
    private final TextView mSubmit;
    private TextView mTitleTv;
    private TextView mSave;

    @Override
    public HoaToolBarManager clickSubmitTv(View.OnClickListener clickListener) {
        mSubmit.setOnClickListener(clickListener);
        return this;
    }

    @Override
    public HoaToolBarManager clickTitle(View.OnClickListener clickListener) {
        mTitleTv.setOnClickListener(clickListener);
        return this;
    }

    @Override
    public HoaToolBarManager init() {
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public HoaToolBarManager setSubmitEnable(boolean isShow) {
        // Enabled state and visibility are separate, so submit can be visible but disabled, as it
        // is right after renew.
        mSubmit.setEnabled(isShow);
        return this;
    }

    @Override
    public HoaToolBarManager showSubmitTv(boolean isShow) {
        mSubmit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HoaToolBarManager clickSave(View.OnClickListener saveListener) {
        mSave.setOnClickListener(saveListener);
        return this;
    }

    @Override
    public HoaToolBarManager setTitle(int titleRes) {
        // Resolves the resource id to a string and delegates, so the null and non-null visibility
        // rules below still apply.
        return setTitle(mContext.getString(titleRes));
    }

    @Override
    public HoaToolBarManager showSave(boolean isShow) {
        mSave.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public HoaToolBarManager(Context context, Toolbar titleBar) {
        mContext = context;
        mToolbar = titleBar;
        mTitleTv = (TextView) mToolbar.findViewById(R.id.pageTitle_hoa_title_bar);
        mSubmit = (TextView) mToolbar.findViewById(R.id.submit_hoa_title_bar);
        mSave=(TextView)mToolbar.findViewById(R.id.save);
    }

    @Override
    public HoaTitleBarView clickReport(View.OnClickListener clickListener) {
        return this;
    }

    @Override
    public void dismissToolBarView() {
        // GONE also frees the toolbar's space in the layout; showToolBarView undoes this.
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
        // renew can be called again at any time to return the bar to its default state.
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSubmitTv(false);
        setSubmitEnable(false);
        showSave(false);
    }

    @Override
    public HoaTitleBarView showReport(boolean isShow) {
        return this;
    }

    @Override
    public HoaToolBarManager setTitle(@Nullable String title) {
        // Only null hides the title; an empty string leaves the view visible with no text.
        if (title == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }
}
