/*
 * Declares a toolbar contract for the to-do booking pages. Its setters return the interface, so
 * init, setTitle, setRightImg and showSave can follow one another in one expression. renew and the
 * show and dismiss methods return nothing.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.view.View;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements MalfunctionToDoBookTitleBarView.
 */
public interface MalfunctionToDoBookTitleBarView {
    MalfunctionToDoBookTitleBarView clickSave(View.OnClickListener l);

    MalfunctionToDoBookTitleBarView clickTitle(View.OnClickListener l);

    void dismissToolBarView();

    TextView getTitleView();

    Toolbar getToolbar();

    MalfunctionToDoBookTitleBarView init();

    void renew();

    /**
     * Takes a resource id for the image on the right; the malfunction title bar contract has no
     * counterpart to this member.
     */
    MalfunctionToDoBookTitleBarView setRightImg(int resId);

    MalfunctionToDoBookTitleBarView setTitle(String title);

    MalfunctionToDoBookTitleBarView setTitle(int titleid);

    MalfunctionToDoBookTitleBarView showSave(boolean show);

    void showToolBarView();

}
