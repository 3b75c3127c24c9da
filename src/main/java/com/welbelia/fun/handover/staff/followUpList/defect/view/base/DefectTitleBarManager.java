/*
 * Drives a toolbar-based title bar for the repair pages. init finds the title and five action text
 * views inside the given Toolbar, and then renew resets them. Callers then chain setters that show
 * or hide each view or attach click listeners, and most of these return this. Any method that
 * touches a text view needs init to have run first, because the fields stay null until then.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairTitleBarView;
import com.newworld.R;

/**
 * Keeps the Context only to resolve the white title color and string resources.
 */
public class DefectTitleBarManager implements RepairTitleBarView {
    private Context mContext;
    private Toolbar mToolbar;
    /**
     * Package-private views that stay null until init finds them in the toolbar.
     */
    TextView titleView;
    TextView saveView;
    TextView completeView;
    TextView submitView;
    TextView remarkView;
    TextView skipView;

    public DefectTitleBarManager(final Context context, final Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
    }

    @Override
    public DefectTitleBarManager clickTitle(final View.OnClickListener listener) {
        titleView.setOnClickListener(listener);
        return this;
    }

    @Override
    public DefectTitleBarManager clickSave(View.OnClickListener listener) {
        saveView.setOnClickListener(listener);
        return this;
    }

    /**
     * This method and clickLocalMatters ignore their argument and return this, so a chain through
     * them carries on unchanged.
     */
    @Override
    public RepairTitleBarView showLocalMatters(final boolean visible) {
        return this;
    }

    @Override
    public RepairTitleBarView clickLocalMatters(final View.OnClickListener listener) {
        return this;
    }

    @Override
    public RepairTitleBarView clickGetMalfunctionToDoBook(final View.OnClickListener listener) {
        return null;
    }

    @Override
    public DefectTitleBarManager init() {
        // Sets the Toolbar's own title color to white; the text in titleView is set separately
        // through setTitle.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        titleView = (TextView) mToolbar.findViewById(R.id.titleTv_repair_title_bar);
        saveView = (TextView) mToolbar.findViewById(R.id.saveTv_repair_title_bar);
        completeView = (TextView) mToolbar.findViewById(R.id.CompleteDefectSubmitTv_repair_title_bar);
        submitView = (TextView) mToolbar.findViewById(R.id.SubmitTv_repair_title_bar);
        remarkView = (TextView) mToolbar.findViewById(R.id.RemarkTv_repair_title_bar);
        skipView = (TextView) mToolbar.findViewById(R.id.SkipTv_repair_title_bar);
        // renew sets the back icon and hides save, submit, remark and complete, leaving skip and
        // the title as the layout has them.
        renew();
        return this;
    }

    @Override
    public RepairTitleBarView showRightImg(final boolean visible) {
        return null;
    }

    @Override
    public RepairTitleBarView setRightImage(int resId) {
        return null;
    }

    @Override
    public DefectTitleBarManager setTitle(final int val) {
        // Resolves the string resource and delegates, so a resource title always ends up visible.
        return setTitle(mContext.getString(val));
    }

    @Override
    public DefectTitleBarManager showSave(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden action gives up its space in the toolbar.
        saveView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public DefectTitleBarManager setTitle(final @Nullable String val) {
        // Null hides the title entirely, while any non-null string, even an empty one, shows the
        // title with that text.
        if (val == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(val);
        }
        return this;
    }

    @Override
    public RepairTitleBarView clickCompleteDefectSubmit(View.OnClickListener listener) {
        completeView.setOnClickListener(listener);
        return this;
    }

    @Override
    public RepairTitleBarView clickSubmit(final View.OnClickListener listener) {
        submitView.setOnClickListener(listener);
        return this;
    }

    @Override
    public RepairTitleBarView clickRemark(final View.OnClickListener listener) {
        remarkView.setOnClickListener(listener);
        return this;
    }

    @Override
    public RepairTitleBarView clickSkip(View.OnClickListener listener) {
        skipView.setOnClickListener(listener);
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
    public void dismissToolBarView() {
        // Hides the whole toolbar; showToolBarView brings it back without resetting any child
        // view.
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public RepairTitleBarView showCompleteDefectSubmit(boolean visible) {
        completeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public RepairTitleBarView showSubmit(boolean visible) {
        submitView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public RepairTitleBarView showRemark(boolean visible) {
        remarkView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public RepairTitleBarView showSkip(boolean visible) {
        skipView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void renew() {
        // Calling this again later puts the bar back into the state init leaves it in.
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSave(false);
        showSubmit(false);
        showRemark(false);
        showCompleteDefectSubmit(false);
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }
}
