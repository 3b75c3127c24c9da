/*
 * Drives an access-credential Toolbar and its title, save, info and log child views, which are
 * looked up by id once in the constructor. Each show, click and setTitle call returns this, so a
 * page can chain its setup in one expression. renew restores the default state: back navigation
 * icon, info shown, save and log hidden. init sets the title text colour and then calls renew.
 */
package com.welbelia.accessImpl.accessCredentials.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsTitleBarView;
import com.newworld.R;

public class AccessCredentialsTitleBarManager implements AccessCredentialsTitleBarView {
    /**
     * These fields are package-private and are bound in the constructor; if the toolbar layout
     * lacks one of the ids, that field is null and any later call that uses it throws.
     */
    TextView titleTv;
    TextView saveTv;
    ImageView infoIv;
    TextView logTv;
    private Toolbar mToolbar;
    private Context mContext;

    public AccessCredentialsTitleBarManager(Context mContext, Toolbar mToolbar) {
        this.mContext = mContext;
        this.mToolbar = mToolbar;
        // The lookups are done on the toolbar rather than on an activity, so the four ids must
        // belong to the toolbar's own layout.
        titleTv = (TextView)mToolbar.findViewById(R.id.titleTv_accesscredentials_title_bar);
        saveTv = (TextView)mToolbar.findViewById(R.id.saveTv_accesscredentials_title_bar);
        infoIv = (ImageView)mToolbar.findViewById(R.id.infoTv_accesscredentials_title_bar);
        logTv = (TextView)mToolbar.findViewById(R.id.logTv_accesscredentials_title_bar);
    }

    /**
     * 隐藏标题栏
     */
    @Override
    public void dismissToolBarView() {
        // GONE rather than INVISIBLE, so the toolbar also gives up its layout space.
        this.mToolbar.setVisibility(View.GONE);
    }

    @Override
    public AccessCredentialsTitleBarManager clickInfo(View.OnClickListener listener) {
        this.infoIv.setOnClickListener(listener);
        return this;
    }

    @Override
    public AccessCredentialsTitleBarManager clickLog(View.OnClickListener listener) {
        this.logTv.setOnClickListener(listener);
        return this;
    }

    @Override
    public AccessCredentialsTitleBarManager clickSave(View.OnClickListener listener) {
        this.saveTv.setOnClickListener(listener);
        return this;
    }

    @Override
    public AccessCredentialsTitleBarManager clickTitle(View.OnClickListener listener) {
        this.titleTv.setOnClickListener(listener);
        return this;
    }

    /**
     * 对标题栏进行初始化配置
     */
    @Override
    public AccessCredentialsTitleBarManager init() {
        //设置标题字体颜色
        this.mToolbar.setTitleTextColor(this.mContext.getResources().getColor(android.R.color.white));

        // Applying renew at the end means a freshly initialised bar matches the state each page
        // resets to.
        renew();
        return this;
    }

    @Override
    public AccessCredentialsTitleBarManager setTitle(int titleRes) {
        // Resolves the resource to text and goes through the String overload, so visibility is
        // handled in one place.
        return this.setTitle(this.mContext.getString(titleRes));
    }

    @Override
    public AccessCredentialsTitleBarManager showInfo(boolean show) {
        // Shown views become VISIBLE and hidden ones GONE, so a hidden button frees its slot in
        // the bar.
        this.infoIv.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public AccessCredentialsTitleBarManager showLog(boolean show) {
        this.logTv.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public AccessCredentialsTitleBarManager showSave(boolean show) {
        this.saveTv.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置标题的值
     */
    @Override
    public AccessCredentialsTitleBarManager setTitle(@Nullable String title) {
        // A null title hides the view, while an empty string leaves it visible with no text.
        if (title == null) {
            this.titleTv.setVisibility(View.GONE);
        } else {
            this.titleTv.setVisibility(View.VISIBLE);
            this.titleTv.setText(title);
        }
        return this;
    }

    @Override
    public TextView getTitleView() {
        return this.titleTv;
    }

    @Override
    public Toolbar getToolbar() {
        return this.mToolbar;
    }

    @Override
    public void renew() {
        // Only the icon and visibility are reset; listeners attached through the click methods
        // stay on their views until they are replaced.
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSave(false);
        showInfo(true);
        showLog(false);
    }

    /**
     * 显示标题栏
     */
    @Override
    public void showToolBarView() {
        this.mToolbar.setVisibility(View.VISIBLE);
    }
}
