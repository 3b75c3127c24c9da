/*
 * Wraps a Toolbar and the title, submit and save text views inside it, behind chainable setters
 * that return the manager, such as setTitle(...).showSubmitTv(true). init sets a white title
 * colour and then calls renew, which puts the bar into its default state. Pages then switch on
 * only the buttons they need. Every call works directly on views looked up once in the
 * constructor, so the given toolbar must already contain those ids.
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaTitleBarView;
import com.newworld.R;

public class FoaToolBarManager implements FoaTitleBarView {

    private Context mContext;
    private Toolbar mToolbar;
    private TextView mTitleTv;
    private final TextView mSubmit;
    private TextView mSave;

    /**
     * The views are found here once, and the later calls use these references.
     */
    public FoaToolBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        mTitleTv = (TextView) mToolbar.findViewById(R.id.pageTitle_fua_title_bar);
        mSubmit = (TextView) mToolbar.findViewById(R.id.submit_fua_title_bar);
        mSave = (TextView) mToolbar.findViewById(R.id.save);
    }


    @Override
    public FoaTitleBarView clickReport(View.OnClickListener onClickListener) {
        return this;
    }

    @Override
    public FoaToolBarManager clickSubmitTv(View.OnClickListener onClickListener) {
        mSubmit.setOnClickListener(onClickListener);
        return this;
    }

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
    public FoaToolBarManager clickTitle(View.OnClickListener onClickListener) {
        mTitleTv.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public FoaToolBarManager init() {
        // The colour is set before renew, so the default state applies on top of it.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public void renew() {

        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSubmitTv(false);
        setSubmitEnable(false);
        showSave(false);
    }

    @Override
    public FoaToolBarManager setSubmitEnable(boolean enable) {
        mSubmit.setEnabled(enable);
        return this;
    }

    @Override
    public FoaToolBarManager setTitle(int stringId) {
        // Resolves the string resource through the context and then follows the same path as the
        // String version.
        return setTitle(mContext.getString(stringId));
    }

    @Override
    public FoaToolBarManager setTitle(@Nullable String titlc) {
        // A null title hides the view and frees its space, while an empty string keeps it visible
        // with no text.
        if (titlc == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(titlc);
        }
        return this;
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public FoaTitleBarView showReport(boolean show) {
        return this;
    }

    @Override
    public FoaToolBarManager showSubmitTv(boolean show) {
        // GONE rather than INVISIBLE, so a hidden button takes up no room in the bar.
        mSubmit.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FoaToolBarManager clickSave(View.OnClickListener submit) {
        mSave.setOnClickListener(submit);
        return this;
    }
    @Override
    public FoaToolBarManager showSave(boolean show) {
        // Same visibility rule as submit: hidden means GONE.
        mSave.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
