/*
 * Wraps a handover toolbar and its four text views (title, submit, save and report) behind a
 * chainable interface, so a page can set its title, click handlers and button visibility in one
 * expression. The constructor looks the views up once by id. init then colors the toolbar title
 * white and calls renew, which hides every optional button and disables submit. A page is expected
 * to call init, or renew when it reuses the bar, before it shows the buttons it needs.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaTitleBarView;
import com.newworld.R;

public class HoaToolBarManager implements HoaTitleBarView {

    private Context mContext;
    private final TextView mSubmit;
    private TextView mTitleTv;
    private TextView mSave;
    private TextView mReportTv;
    private Toolbar mToolbar;

    /**
     * The toolbar must already contain all four ids, because the views are resolved only here and
     * reused by every later call.
     */
    public HoaToolBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        mTitleTv = (TextView) toolbar.findViewById(R.id.pageTitle_hoa_title_bar);
        mSubmit = (TextView) mToolbar.findViewById(R.id.submit_hoa_title_bar);
        mSave = (TextView) mToolbar.findViewById(R.id.save_hoa_title_bar);
        mReportTv = (TextView) mToolbar.findViewById(R.id.report_hoa_title_bar);
    }

    @Override
    public HoaToolBarManager clickTitle(View.OnClickListener listener) {
        mTitleTv.setOnClickListener(listener);
        return this;
    }

    @Override
    public HoaTitleBarView clickReport(View.OnClickListener listener) {
        mReportTv.setOnClickListener(listener);
        return this;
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
    public TextView getTitleView() {
        return mTitleTv;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void renew() {
        // Puts the bar back to its default state: back-arrow icon, and submit, save and report all
        // gone. Submit is also disabled, so a page that shows it again must enable it explicitly.
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSubmitTv(false);
        setSubmitEnable(false);
        showSave(false);
        showReport(false);
    }

    @Override
    public HoaTitleBarView showReport(boolean isShow) {
        mReportTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HoaToolBarManager init() {
        // Colors the toolbar's own title before renew runs, so the reset below applies to a
        // freshly styled bar.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public HoaToolBarManager setSubmitEnable(boolean enable) {
        mSubmit.setEnabled(enable);
        return this;
    }

    @Override
    public HoaToolBarManager showSubmitTv(boolean isShow) {
        mSubmit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HoaToolBarManager clickSave(View.OnClickListener listener) {
        mSave.setOnClickListener(listener);
        return this;
    }

    @Override
    public HoaToolBarManager setTitle(int id) {
        // Resolves the resource through the stored context and delegates to the String overload,
        // so a resource title follows the same visibility rule.
        return setTitle(mContext.getString(id));
    }

    @Override
    public HoaToolBarManager showSave(boolean isShow) {
        mSave.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public HoaToolBarManager setTitle(@Nullable String str) {
        // A null title hides the text view instead of showing blank text, and any non-null string
        // makes it visible again.
        if (str == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(str);
        }
        return this;
    }

    @Override
    public HoaToolBarManager clickSubmitTv(View.OnClickListener listener) {
        mSubmit.setOnClickListener(listener);
        return this;
    }

}
