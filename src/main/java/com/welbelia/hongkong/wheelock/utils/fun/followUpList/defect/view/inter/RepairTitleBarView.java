/*
 * Declares a repair page's toolbar. Most setters and click hooks return the bar itself so calls
 * can be chained, while renew and the show and dismiss of the whole toolbar return nothing.
 * getToolbar and getTitleView return the views themselves. Save, skip, submit, remark, local
 * matters and complete-defect submit each pair a show flag with a click listener, and there are
 * two setTitle forms, one for a String and one for an int.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.view.View;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements RepairTitleBarView.
 */
public interface RepairTitleBarView {
    RepairTitleBarView clickCompleteDefectSubmit(View.OnClickListener listener);

    RepairTitleBarView clickGetMalfunctionToDoBook(final View.OnClickListener listener);

    RepairTitleBarView clickLocalMatters(final View.OnClickListener listener);

    RepairTitleBarView clickRemark(final View.OnClickListener listener);

    RepairTitleBarView clickSave(View.OnClickListener listener);

    RepairTitleBarView clickSkip(View.OnClickListener listener);

    RepairTitleBarView clickSubmit(final View.OnClickListener listener);

    RepairTitleBarView clickTitle(final View.OnClickListener listener);

    void dismissToolBarView();

    TextView getTitleView();

    Toolbar getToolbar();

    /**
     * init returns the bar too, so setup can go on in the same chain.
     */
    RepairTitleBarView init();

    void renew();

    RepairTitleBarView setRightImage(int resId);

    RepairTitleBarView setTitle(final String val);

    RepairTitleBarView setTitle(final int val);

    RepairTitleBarView showCompleteDefectSubmit(boolean visible);

    RepairTitleBarView showLocalMatters(final boolean visible);

    RepairTitleBarView showRemark(boolean visible);

    RepairTitleBarView showRightImg(final boolean visible);

    RepairTitleBarView showSave(boolean visible);

    RepairTitleBarView showSkip(boolean visible);

    RepairTitleBarView showSubmit(boolean visible);

    void showToolBarView();

}
