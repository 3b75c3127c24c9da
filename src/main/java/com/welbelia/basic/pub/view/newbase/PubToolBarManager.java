/*
 * Wraps an app Toolbar to implement CaBaseTitleBarView: the constructor finds the title and save
 * text views inside it, and the methods toggle toolbar visibility, set the title and show or wire
 * the save button. init sets white title text and calls renew, which restores the back icon and
 * hides save. Most setters return the manager so calls can be chained.
 */
package com.welbelia.basic.pub.view.newbase;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;
import com.newworld.R;

public class PubToolBarManager implements CaBaseTitleBarView {
    private TextView mTitleTv, mSave;
    private Toolbar mToolbar;
    private Context mContext;
    public PubToolBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        // The toolbar layout must contain both ids; if either is missing findViewById returns null
        // and later calls on that view fail.
        mTitleTv = (TextView) mToolbar.findViewById(R.id.pageTitleTv_pub_title_bar);
        mSave = (TextView) mToolbar.findViewById(R.id.save);
    }

    public void removeToolBarManager() {
        mToolbar.setVisibility(View.GONE);
    }

    public void setToolBarManager() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);

    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    public PubToolBarManager show(){
        mToolbar.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.btn_back);
        showSave(false);
    }

    @Override
    public PubToolBarManager init() {
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        // Applies the back icon and hides save, so init also clears any earlier save state.
        renew();
        return this;
    }

    @Override
    public PubToolBarManager clickTitle(View.OnClickListener clickListener) {
        mTitleTv.setOnClickListener(clickListener);
        return this;
    }

    @Override
    public PubToolBarManager setTitle(int id) {
        // Resolves the string resource, then reuses the String overload so its null handling
        // applies.
        return setTitle(mContext.getString(id));
    }

    @Override
    public PubToolBarManager showSave(boolean show) {
        mSave.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public PubToolBarManager clickSave(View.OnClickListener clickListener) {
        mSave.setOnClickListener(clickListener);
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
    public PubToolBarManager setTitle(@Nullable String titleStr) {
        // Null hides the title view entirely, while an empty string keeps it visible with no text.
        if (titleStr == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(titleStr);
        }
        return this;
    }

}
