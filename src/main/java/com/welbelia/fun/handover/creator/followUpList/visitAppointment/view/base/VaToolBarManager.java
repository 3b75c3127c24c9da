/*
 * Drives the visit-appointment toolbar through chained setters that each return this. Those
 * setters cover the title, a submit button, a save button and the toolbar's own visibility. The
 * constructor looks up the three text views by id once, and every setter works on those cached
 * views. init sets the title colour to white and then calls renew. renew resets the shared default
 * state: back icon, submit hidden and disabled, save hidden. Pages can call renew again to return
 * to that state.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaTitleBarView;
import com.newworld.R;

public class VaToolBarManager implements VaTitleBarView {
    private Context mContext;
    private TextView mTitleTv;
    private TextView mSave;
    private final TextView mSubmit;
    private Toolbar mToolbar;




    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    // "提交"按钮区
    @Override
    public VaToolBarManager showSubmitTv(boolean isShow) {
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        mSubmit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public VaToolBarManager setSubmitEnable(boolean enable) {
        mSubmit.setEnabled(enable);
        return this;
    }

    @Override
    public VaToolBarManager clickSubmitTv(View.OnClickListener l) {
        mSubmit.setOnClickListener(l);
        return this;
    }

    @Override
    public VaTitleBarView showReport(boolean isShow) {

        return this;
    }

    @Override
    public VaTitleBarView clickReport(View.OnClickListener l) {

        return this;
    }



    // 标题
    @Override
    public VaToolBarManager clickTitle(View.OnClickListener l) {
        mTitleTv.setOnClickListener(l);
        return this;
    }
    @Override
    public TextView getTitleView(){
        return mTitleTv;
    }

    // title 可以为空，为空时隐藏标题
    @Override
    public VaToolBarManager setTitle(@Nullable String title) {
        // Only null hides the title; an empty string keeps it visible with no text.
        if (title == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }
    @Override
    public VaToolBarManager setTitle(int titleResId) {
        // The resource is resolved to text and passed to the String overload, so the same
        // visibility rule applies.
        return setTitle(mContext.getString(titleResId));
    }




    // 保存按钮
    @Override
    public VaToolBarManager showSave(boolean isShow){
        mSave.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }
    @Override
    public VaToolBarManager clickSave(View.OnClickListener l){
        mSave.setOnClickListener(l);
        return this;
    }



    /* 构造方法 */
    public VaToolBarManager(Context mContext, Toolbar mToolbar) {
        this.mContext= mContext;
        this.mToolbar = mToolbar;
        // The ids must exist inside the given toolbar's layout. If one is missing, findViewById
        // returns null and the matching setters throw NullPointerException.
        mTitleTv = mToolbar.findViewById(R.id.pageTitle_fua_title_bar);
        mSubmit  = mToolbar.findViewById(R.id.submit_fua_title_bar);
        mSave  = mToolbar.findViewById(R.id.save);
    }



    @Override public VaToolBarManager init() {

        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        // init reuses renew so that first setup and a later reset give the same state.
        renew();

        return this;
    }
    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSubmitTv(false);
        // Submit starts disabled as well as hidden, so a page that shows it must enable it
        // separately.
        setSubmitEnable(false);
        showSave(false);

    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }
}
