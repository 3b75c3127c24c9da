/*
 * Declares an appointment page's toolbar. Setters and click hooks return the bar so calls can be
 * chained, while renew and the show and dismiss of the whole toolbar return nothing. Report, save
 * and the submit text each pair a show flag with a click listener, and setSubmitEnable sets
 * whether submit is enabled.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.view.View;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FoaTitleBarView.
 */
public interface FoaTitleBarView {
    FoaTitleBarView clickReport(View.OnClickListener onClickListener);

    FoaTitleBarView clickSave(View.OnClickListener submit);

    FoaTitleBarView clickSubmitTv(View.OnClickListener onClickListener);

    FoaTitleBarView clickTitle(View.OnClickListener onClickListener);

    void dismissToolBarView();

    TextView getTitleView();

    Toolbar getToolbar();

    FoaTitleBarView init();

    void renew();

    FoaTitleBarView setSubmitEnable(boolean enable);

    FoaTitleBarView setTitle(String titlc);

    FoaTitleBarView setTitle(int stringId);

    FoaTitleBarView showReport(boolean show);

    FoaTitleBarView showSave(boolean show);

    FoaTitleBarView showSubmitTv(boolean show);

    void showToolBarView();

}
