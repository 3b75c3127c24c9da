/*
 * Drives a Toolbar's custom title, submit, confirm, save, guidance and floor-plan views through
 * the FulTitleBarView interface. The constructor looks up each child view once, and every setter
 * works on those cached views and returns this so calls can be chained. init colours the title and
 * calls renew, which resets the toolbar to a back icon with every action view hidden, so pages
 * show the views they need after that reset.
 */
package com.welbelia.fun.handover.creator.followUpList.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulTitleBarView;
import com.newworld.R;

public class FulToolBarManager implements FulTitleBarView {

    private Context mContext;
    private Toolbar mToolbar;

    private TextView mTitleTv;
    private ImageView mGuidancePage;
    private ImageView mFloorPlan;
    private final TextView mSubmit;
    private final TextView mConfirmTv;
    private TextView mSave;

    /**
     * findViewById returns null for an id missing from the toolbar's layout, and any later call on
     * that field would then throw.
     */
    public FulToolBarManager(Context context,
                                   Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        mTitleTv = toolbar.findViewById(R.id.app_title);
        mSubmit = mToolbar.findViewById(R.id.submit_ful_title_bar);
        mConfirmTv = mToolbar.findViewById(R.id.Confirm_ful_title_bar);
        mSave = mToolbar.findViewById(R.id.save);
        mGuidancePage = mToolbar.findViewById(R.id.GuidancePage_ful_title_bar);
        mFloorPlan = mToolbar.findViewById(R.id.FloorPlan_ful_title_bar);
    }

    /**
     * Not part of FulTitleBarView, so it is reachable only through a FulToolBarManager reference,
     * and it returns that concrete type for chaining.
     */
    public FulToolBarManager clickTitleTx(View.OnClickListener listener) {
        mTitleTv.setOnClickListener(listener);
        return this;
    }

    @Override
    public FulToolBarManager clickSubmitTv(View.OnClickListener listener) {
        mSubmit.setOnClickListener(listener);
        return this;
    }

    @Override
    public FulToolBarManager clickConfirmTv(View.OnClickListener listener) {
        mConfirmTv.setOnClickListener(listener);
        return this;
    }


    /**
     * Setters declared to return FulTitleBarView only let chained calls continue with interface
     * methods.
     */
    @Override
    public FulTitleBarView clickGuidancePage(View.OnClickListener listener) {
        mGuidancePage.setOnClickListener(listener);
        return this;
    }

    @Override
    public FulTitleBarView showGuidancePage(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space and the views beside it
        // shift.
        mGuidancePage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FulTitleBarView clickFloorPlan(View.OnClickListener listener) {
        mFloorPlan.setOnClickListener(listener);
        return this;
    }

    @Override
    public FulTitleBarView showFloorPlan(boolean isVisible) {
        mFloorPlan.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FulTitleBarView showOwnerReportList(boolean isVisible) {
        return this;
    }

    @Override
    public FulTitleBarView setOwnerReportListNew(boolean isVisible) {
        return this;
    }

    @Override
    public FulTitleBarView clickOwnerReportList(View.OnClickListener listener) {
        return this;
    }

    @Override
    public FulTitleBarView showOwnerReportListAll(boolean isVisible) {
        return this;
    }

    @Override
    public FulTitleBarView clickOwnerReportListAll(View.OnClickListener listener) {
        return this;
    }

    @Override
    public FulToolBarManager init() {
        // The Resources.getColor(int) overload used here takes no theme.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        // Runs the same reset as a page change, so a freshly initialised toolbar starts with every
        // action view hidden.
        renew();
        return this;
    }

    @Override
    public FulToolBarManager showSubmitTv(boolean isVisible) {
        mSubmit.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FulToolBarManager setSubmitEnable(boolean isEnable) {
        mSubmit.setEnabled(isEnable);
        return this;
    }

    @Override
    public FulToolBarManager showConfirmTv(boolean isVisible) {
        mConfirmTv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FulToolBarManager setConfirmEnable(boolean isEnable) {
        mConfirmTv.setEnabled(isEnable);
        return this;
    }

    @Override
    public FulToolBarManager showSave(boolean isVisible) {
        mSave.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FulToolBarManager clickSave(View.OnClickListener listener) {
        mSave.setOnClickListener(listener);
        return this;
    }

    @Override
    public FulTitleBarView clickTitle(View.OnClickListener listener) {
        return null;
    }

    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSubmitTv(false);
        setSubmitEnable(false);
        showSave(false);
        showConfirmTv(false);
        setConfirmEnable(false);
        showGuidancePage(false);
        showFloorPlan(false);
    }

    @Override
    public FulToolBarManager setTitle(int resId) {
        return setTitle(mContext.getString(resId));
    }

    @Override
    public FulToolBarManager setTitle(@Nullable String str) {
        if (str == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(str);
        }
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
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }
}
