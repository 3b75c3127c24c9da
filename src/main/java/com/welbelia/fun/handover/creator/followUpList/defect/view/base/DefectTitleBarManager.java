/*
 * Wraps a Toolbar's title text, save text, complete-defect submit text, submit text and right-side
 * image behind RepairTitleBarView. Each child view is looked up once in the constructor, and the
 * methods then show, hide, label or attach click listeners to those views. Most methods return
 * this so calls can be chained, for example init().setTitle(...).clickSave(...). init() applies a
 * white title colour and then calls renew(), which restores the back icon and hides the save and
 * complete-defect submit items. Hidden items use GONE, so they take no space in the bar.
 */
package com.welbelia.fun.handover.creator.followUpList.defect.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairTitleBarView;
import com.newworld.R;

public class DefectTitleBarManager implements RepairTitleBarView {

    private Context mContext;
    private Toolbar mToolbar;
    TextView saveView;
    TextView titleView;
    TextView CompleteDefectSubmitTv_repair_title_bar;
    TextView SubmitTv_repair_title_bar;
    ImageView right_iv_repair_title_bar;

    /**
     * The toolbar passed in must already contain every id looked up below. findViewById returns
     * null for a missing id, and a later show or click call on that field would then throw
     * NullPointerException.
     */
    public DefectTitleBarManager(Context context, Toolbar toolbar){
        mContext = context;
        mToolbar = toolbar;

        titleView = mToolbar.findViewById(R.id.titleTv_repair_title_bar);
        saveView = mToolbar.findViewById(R.id.saveTv_repair_title_bar);
        CompleteDefectSubmitTv_repair_title_bar = mToolbar.findViewById(R.id.CompleteDefectSubmitTv_repair_title_bar);
        SubmitTv_repair_title_bar = mToolbar.findViewById(R.id.SubmitTv_repair_title_bar);
        right_iv_repair_title_bar = mToolbar.findViewById(R.id.right_iv_repair_title_bar);

    }

    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSave(false);
        showCompleteDefectSubmit(false);
    }

    @Override
    public DefectTitleBarManager init() {
        // The colour is applied before renew() so that one init() call both styles the bar and
        // resets it.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public DefectTitleBarManager clickTitle(View.OnClickListener listener) {
        titleView.setOnClickListener(listener);
        return this;
    }

    @Override
    public DefectTitleBarManager clickSave(View.OnClickListener listener) {
        saveView.setOnClickListener(listener);
        return this;
    }

    @Override
    public DefectTitleBarManager setTitle(int resId) {
        // Resolves the resource to text and delegates, so a resource id follows the same
        // visibility rule as a String.
        return setTitle(mContext.getString(resId));
    }

    @Override
    public DefectTitleBarManager setTitle(@Nullable String text) {
        // A null title hides the title view entirely. An empty string "" keeps the view visible
        // with no text.
        if (text == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        }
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
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public DefectTitleBarManager showSave(boolean bool) {
        // true gives VISIBLE and false gives GONE. The same mapping is used by
        // showCompleteDefectSubmit, showSubmit and showRightImg.
        saveView.setVisibility(bool ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public RepairTitleBarView clickLocalMatters(View.OnClickListener listener) {
        return this;
    }

    @Override
    public RepairTitleBarView clickSkip(View.OnClickListener listener) {
        return this;
    }

    @Override
    public RepairTitleBarView clickSubmit(View.OnClickListener listener) {
        SubmitTv_repair_title_bar.setOnClickListener(listener);
        return this;
    }

    @Override
    public RepairTitleBarView clickRemark(View.OnClickListener listener) {
        return this;
    }

    @Override
    public RepairTitleBarView showLocalMatters(boolean bool) {
        return this;
    }

    @Override
    public RepairTitleBarView showCompleteDefectSubmit(boolean bool) {
        CompleteDefectSubmitTv_repair_title_bar.setVisibility(bool ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public RepairTitleBarView showSkip(boolean bool) {
        return this;
    }

    @Override
    public RepairTitleBarView showSubmit(boolean bool) {
        SubmitTv_repair_title_bar.setVisibility(bool ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public RepairTitleBarView showRemark(boolean bool) {
        return this;
    }

    @Override
    public RepairTitleBarView setRightImage(int drawableId) {
        right_iv_repair_title_bar.setImageResource(drawableId);
        return this;
    }

    @Override
    public RepairTitleBarView clickCompleteDefectSubmit(View.OnClickListener listener) {
        CompleteDefectSubmitTv_repair_title_bar.setOnClickListener(listener);
        return this;
    }

    @Override
    public RepairTitleBarView clickGetMalfunctionToDoBook(View.OnClickListener listener) {
        right_iv_repair_title_bar.setOnClickListener(listener);
        return this;
    }

    @Override
    public RepairTitleBarView showRightImg(boolean bool) {
        right_iv_repair_title_bar.setVisibility(bool ? View.VISIBLE : View.GONE);
        return this;
    }
}
