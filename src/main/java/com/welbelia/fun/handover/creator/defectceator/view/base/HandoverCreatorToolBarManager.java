/*
 * Wraps an app Toolbar and its child views (title, submit, confirm, save, guidance-page and
 * floor-plan icons) behind the PrehandoverTitleBarView interface, so pages can set visibility,
 * enabled state, text and click listeners through chained calls. The constructor looks up each
 * child once. init() sets the title colour and calls renew(), which returns the bar to a default
 * state that a page then opens up as needed. Most setters return the manager itself so calls can
 * be chained.
 */
package com.welbelia.fun.handover.creator.defectceator.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTitleBarView;
import com.newworld.R;

public class HandoverCreatorToolBarManager implements PrehandoverTitleBarView {
    private Context mContext;
    private Toolbar mToolbar;
    private TextView mTitleTv;
    private TextView mSave;
    private final TextView mSubmit;
    private final TextView mConfirmTv;
    private ImageView mGuidancePage;
    private ImageView mFloorPlan;

    /**
     * Each id must exist inside the given toolbar; otherwise findViewById yields null and the
     * matching setter later throws a NullPointerException.
     */
    public HandoverCreatorToolBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        mTitleTv = toolbar.findViewById(R.id.app_title);
        mSubmit = mToolbar.findViewById(R.id.submit_prehandover_creator_title_bar);
        mConfirmTv = mToolbar.findViewById(R.id.Confirm_prehandover_creator_title_bar);
        mSave = mToolbar.findViewById(R.id.save);
        mGuidancePage = mToolbar.findViewById(R.id.GuidancePage_prehandover_creator_title_bar);
        mFloorPlan = mToolbar.findViewById(R.id.FloorPlan_prehandover_creator_title_bar);
    }

    @Override
    public HandoverCreatorToolBarManager init() {
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    /**
     * Resets the back icon, hides and disables submit and confirm, and hides save, guidance page
     * and floor plan. The title and save's enabled state are left untouched, so a page reusing the
     * bar must set those itself.
     */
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
    public HandoverCreatorToolBarManager setSaveStr(int id) {
        mSave.setText(id);
        return this;
    }

    /**
     * Returns the interface type rather than this class, so a chain continuing after this call
     * sees only PrehandoverTitleBarView methods.
     */
    @Override
    public PrehandoverTitleBarView showFloorPlan(boolean show) {
        mFloorPlan.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public PrehandoverTitleBarView showGuidancePage(boolean show) {
        mGuidancePage.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HandoverCreatorToolBarManager showSubmitTv(boolean show) {
        // GONE rather than INVISIBLE lets the remaining toolbar views take up the freed space.
        mSubmit.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HandoverCreatorToolBarManager showConfirmTv(boolean show) {
        mConfirmTv.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HandoverCreatorToolBarManager showSave(boolean show) {
        mSave.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HandoverCreatorToolBarManager setSubmitEnable(boolean enable) {
        mSubmit.setEnabled(enable);
        return this;
    }

    @Override
    public HandoverCreatorToolBarManager setConfirmEnable(boolean enable) {
        mConfirmTv.setEnabled(enable);
        return this;
    }

    @Override
    public HandoverCreatorToolBarManager setSaveEnable(boolean enable) {
        mSave.setEnabled(enable);
        return this;
    }

    @Override
    public HandoverCreatorToolBarManager clickSubmitTv(View.OnClickListener listener) {
        mSubmit.setOnClickListener(listener);
        return this;
    }

    @Override
    public PrehandoverTitleBarView clickFloorPlan(View.OnClickListener listener) {
        mFloorPlan.setOnClickListener(listener);
        return this;
    }

    @Override
    public PrehandoverTitleBarView clickGuidancePage(View.OnClickListener listener) {
        mGuidancePage.setOnClickListener(listener);
        return this;
    }

    @Override
    public PrehandoverTitleBarView clickTitle(View.OnClickListener listener) {
        return null;
    }

    @Override
    public HandoverCreatorToolBarManager clickConfirmTv(View.OnClickListener listener) {
        mConfirmTv.setOnClickListener(listener);
        return this;
    }

    /**
     * Title click hook; it is not an interface override, so callers need a
     * HandoverCreatorToolBarManager reference to use it.
     */
    public HandoverCreatorToolBarManager clickTitleTx(View.OnClickListener listener) {
        mTitleTv.setOnClickListener(listener);
        return this;
    }

    @Override
    public HandoverCreatorToolBarManager clickSave(View.OnClickListener listener) {
        mSave.setOnClickListener(listener);
        return this;
    }

    @Override
    public TextView getTitleView() {
        return mTitleTv;
    }


    /**
     * A null title hides the text view entirely instead of showing blank text; any non-null value,
     * even an empty one, makes it visible again.
     */
    @Override
    public HandoverCreatorToolBarManager setTitle(@Nullable String title) {
        if (title == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    /**
     * Resolves the resource string and delegates, so a valid id always leaves the title visible.
     */
    @Override
    public HandoverCreatorToolBarManager setTitle(@StringRes int titleId) {
        return setTitle(mContext.getString(titleId));
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Hides the whole toolbar without changing its children's own visibility, so showToolBarView
     * brings back the same layout.
     */
    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

}
