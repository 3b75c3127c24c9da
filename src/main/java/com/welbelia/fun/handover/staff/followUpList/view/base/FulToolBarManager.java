/*
 * Wraps a Toolbar and the title and action text views inside it, and offers chained setters that
 * show, hide, enable, relabel and attach click listeners to those views for the follow-up list
 * pages. Each view is looked up once in the constructor and cached in a field, so later calls only
 * update the cached views. Pages call init() after construction, which sets the title colour and
 * then uses renew() to put the bar into its default state. After that, each page turns on just the
 * actions it needs. Most setters return the manager itself so calls can be chained.
 */
package com.welbelia.fun.handover.staff.followUpList.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulTitleBarView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

/**
 * 基础标题栏管理工具类
 */

public class FulToolBarManager implements FulTitleBarView {

    /**
     * Action views cached from the toolbar layout; the setters use them without null checks, so
     * the toolbar given to the constructor must contain each of these ids.
     */
    private TextView mSubmit;
    private TextView mConfirmTv;
    private TextView mSave;
    private TextView mOwnerReportList;
    /**
     * Used only to resolve string and colour resources, in setTitle(int) and init().
     */
    private Context mContext;
    private Toolbar mToolbar;
    private TextView mTitleTv;

    public FulToolBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        mTitleTv = (TextView) mToolbar.findViewById(R.id.app_title);
        mSubmit = (TextView) mToolbar.findViewById(R.id.submit_ful_title_bar);
        mConfirmTv = (TextView) mToolbar.findViewById(R.id.Confirm_ful_title_bar);
        mSave = (TextView) mToolbar.findViewById(R.id.save);
        mOwnerReportList = (TextView) mToolbar.findViewById(R.id.OwnerReportList_ful_title_bar);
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
    public FulTitleBarView showOwnerReportListAll(boolean show) {
        return this;
    }


    @Override
    public FulTitleBarView showOwnerReportList(boolean show) {
        // GONE rather than INVISIBLE, so a hidden action takes no room in the toolbar and the
        // remaining views close up.
        mOwnerReportList.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FulTitleBarView setOwnerReportListNew(boolean isNew) {
        // Swaps the label between two string resources; visibility is left to showOwnerReportList.
        mOwnerReportList.setText(isNew ? R.string.ful_item_new : R.string.ful_1_1);
        return this;
    }

    @Override
    public FulTitleBarView showGuidancePage(boolean show) {
        return this;
    }

    @Override
    public FulTitleBarView showFloorPlan(boolean show) {
        return this;
    }

    @Override
    public void renew() {
        // Default look: the back arrow as navigation icon, with the submit, save, confirm and
        // owner-report views hidden. Submit and confirm are also disabled, so they need
        // setSubmitEnable or setConfirmEnable before they respond, even once shown.
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSubmitTv(false);
        setSubmitEnable(false);
        showSave(false);
        showConfirmTv(false);
        setConfirmEnable(false);
        showOwnerReportList(false);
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
    public FulToolBarManager setTitle(@Nullable String titleStr) {
        // Null hides the title view entirely; any other string, including an empty one, shows the
        // view with that text.
        if (titleStr == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(titleStr);
        }
        return this;
    }

    @Override
    public FulToolBarManager setTitle(int titleResId) {
        // getString resolves the resource to a non-null string, so this overload always ends with
        // the title visible.
        String titleStr = mContext.getString(titleResId);
        return setTitle(titleStr);
    }

    @Override
    public FulTitleBarView clickGuidancePage(View.OnClickListener listener) {
        return this;
    }

    @Override
    public FulTitleBarView clickFloorPlan(View.OnClickListener listener) {
        return this;
    }

    @Override
    public FulTitleBarView clickOwnerReportListAll(View.OnClickListener listener) {
        return this;
    }

    @Override
    public FulTitleBarView clickOwnerReportList(View.OnClickListener listener) {
        mOwnerReportList.setOnClickListener(listener);
        return this;
    }

    @Override
    public FulToolBarManager clickSave(final View.OnClickListener listener) {
        // Each call replaces the view's previous click listener. The wrapper logs the call path
        // before forwarding, and listener is invoked unchecked, so it must be non-null.
        mSave.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                listener.onClick(v);
            }
        });
        return this;
    }

    @Override
    public FulTitleBarView clickTitle(View.OnClickListener listener) {
        return null;
    }

    public FulToolBarManager clickTitleTx(View.OnClickListener listener) {
        // Unlike the other click setters, this attaches the raw listener with no debouncing and
        // returns the concrete manager type.
        mTitleTv.setOnClickListener(listener);
        return this;
    }


    @Override
    public FulToolBarManager clickConfirmTv(final View.OnClickListener listener) {
        mConfirmTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                listener.onClick(v);
            }
        });
        return this;
    }

    @Override
    public FulToolBarManager clickSubmitTv(final View.OnClickListener listener) {
        // Passes 1000L to the debounce listener instead of using the no-argument constructor that
        // confirm and save use, and it does not log the method path.
        mSubmit.setOnClickListener(new OnDebouncedClickListener(1000L) {
            @Override
            public void onDebouncedClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }


    @Override
    public FulToolBarManager init() {
        // The colour goes to the Toolbar's own title, not to mTitleTv; renew() then hides all
        // actions.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public FulToolBarManager setConfirmEnable(boolean isClickable) {
        // Enabled state is separate from visibility, so showConfirmTv is also needed for the view
        // to appear.
        mConfirmTv.setEnabled(isClickable);
        return this;
    }

    @Override
    public FulToolBarManager setSubmitEnable(boolean isClickable) {
        mSubmit.setEnabled(isClickable);
        return this;
    }

    @Override
    public FulToolBarManager showConfirmTv(boolean show) {
        mConfirmTv.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FulToolBarManager showSave(boolean show) {
        mSave.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public FulToolBarManager showSubmitTv(boolean show) {
        mSubmit.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
