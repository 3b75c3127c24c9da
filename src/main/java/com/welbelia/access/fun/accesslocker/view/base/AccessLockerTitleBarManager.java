/*
 * Wraps a Toolbar whose layout holds a title TextView and a save TextView. Both are found once by
 * id in the constructor and are changed through chainable methods that return this. init colors
 * the toolbar's own title white and then calls renew, which restores the back navigation icon and
 * hides save. Base fragments call renew on each new page. Both ids must exist inside the toolbar,
 * or later calls on the text views throw NullPointerException.
 */
package com.welbelia.access.fun.accesslocker.view.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerTitleBarView;
import com.newworld.R;

public class AccessLockerTitleBarManager implements AccessLockerTitleBarView {

    private Context mContext;
    private Toolbar mToolbar;
    TextView titleTextView;
    TextView saveTextView;

    @Override
    public AccessLockerTitleBarManager clickTitle(View.OnClickListener listener){
        titleTextView.setOnClickListener(listener);
        return this;
    }

    @Override
    public AccessLockerTitleBarManager clickSave(View.OnClickListener listener) {
        saveTextView.setOnClickListener(listener);
        return this;
    }

    @Override
    public AccessLockerTitleBarManager init() {
        // This color applies to the Toolbar's built-in title, which is separate from
        // titleTextView.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public AccessLockerTitleBarManager setTitle(@StringRes int stringResId) {
        return setTitle(mContext.getString(stringResId));
    }

    @Override
    public AccessLockerTitleBarManager showSave(boolean isShow) {
        saveTextView.setVisibility(isShow? View.VISIBLE:View.GONE);
        return this;
    }

    @Override
    public AccessLockerTitleBarManager setTitle(@Nullable String title) {
        // A null title hides the text view instead of showing blank text; any non-null value makes
        // it visible again.
        if (title==null){
            titleTextView.setVisibility(View.GONE);
        }else{
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
        return this;
    }

    public AccessLockerTitleBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        titleTextView = mToolbar.findViewById(R.id.titleTv_accesslocker_title_bar);
        saveTextView = mToolbar.findViewById(R.id.saveTv_accesslocker_title_bar);

    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public TextView getTitleView() {
        return titleTextView;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        // Hiding save here keeps a save button turned on by one page from carrying over to the
        // next.
        showSave(false);
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }
}
