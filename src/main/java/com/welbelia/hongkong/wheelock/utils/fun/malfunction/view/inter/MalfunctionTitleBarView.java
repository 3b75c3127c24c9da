/*
 * Declares a toolbar contract for the malfunction pages. Six of its members return a
 * MalfunctionTitleBarView, so a caller can chain init, setTitle, showSave, clickSave and
 * clickTitle in one expression. renew and the show and dismiss methods return nothing and end a
 * chain.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.view.View;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements MalfunctionTitleBarView.
 */
public interface MalfunctionTitleBarView {
    MalfunctionTitleBarView clickSave(View.OnClickListener onClickListener);

    MalfunctionTitleBarView clickTitle(View.OnClickListener onClickListener);

    void dismissToolBarView();

    TextView getTitleView();

    Toolbar getToolbar();

    MalfunctionTitleBarView init();

    void renew();

    MalfunctionTitleBarView setTitle(String title);

    /**
     * Overload of setTitle that takes a resource id instead of text.
     */
    MalfunctionTitleBarView setTitle(int resId);

    MalfunctionTitleBarView showSave(boolean isShow);

    void showToolBarView();

}
