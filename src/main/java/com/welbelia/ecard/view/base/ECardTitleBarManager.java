/*
 * Wraps a toolbar whose layout holds a title text, a save text and a QR description icon. These
 * views are looked up once in the constructor and then driven through the CaBaseTitleBarView
 * methods. Most setters return this, so a caller can chain init(), setTitle(...) and
 * showSave(...). init() makes the title text white and then calls renew(), which resets the back
 * icon and hides the save action, so calling renew() alone restores the default bar between pages.
 */
package com.welbelia.ecard.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;
import com.newworld.R;

public class ECardTitleBarManager implements CaBaseTitleBarView {
    private Context mContext;
    private Toolbar mToolbar;
    TextView titleView;
    TextView saveView;
    private ImageView mCicMemberQrDesc;

    /**
     * All three views are found inside the given toolbar, so its layout must contain these ids; if
     * one is missing, its field stays null and the setters that use it fail.
     */
    public ECardTitleBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;

        titleView = toolbar.findViewById(R.id.titleTv_ecard_title_bar);
        saveView = toolbar.findViewById(R.id.saveTv_ecard_title_bar);
        mCicMemberQrDesc = mToolbar.findViewById(R.id.ecard_cicMemberQrDescIv_pub_title_bar);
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
    public ECardTitleBarManager clickSave(View.OnClickListener onClickListener) {
        saveView.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public ECardTitleBarManager clickTitle(View.OnClickListener onClickListener) {
        titleView.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public ECardTitleBarManager init() {
        // Colors the toolbar's own title text; the separate title view is filled by setTitle.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public ECardTitleBarManager showSave(boolean iShow) {
        saveView.setVisibility(iShow ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public ECardTitleBarManager setTitle(int id) {
        return setTitle(mContext.getString(id));
    }

    @Override
    public ECardTitleBarManager setTitle(@Nullable String title) {
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        return this;
    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);

        showSave(false);
    }

    /**
     * Attaches the click handler for the QR description icon; it is reached through this class
     * rather than the interface.
     */
    public void onClickECardCicMemberQrDesc(View.OnClickListener onClickListener) {
        mCicMemberQrDesc.setOnClickListener(onClickListener);
    }
}
